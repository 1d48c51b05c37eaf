/*
 * Stand-in declaration for the deep-link result DeepLinkBuilder.build returns; no job reaches it.
 */
package unnamed;

public class DeepLink {
}

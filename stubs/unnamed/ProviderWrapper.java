/*
 * Stand-in declaration for the appcompat MenuItem wrapper that creates an ActionProviderListener; no job reaches it.
 */
package unnamed;

public class ProviderWrapper {
}

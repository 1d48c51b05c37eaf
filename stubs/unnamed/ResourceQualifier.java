/*
 * Stand-in declaration for the qualifier a ResourceComponent names its resource by; no job reaches it.
 */
package unnamed;

public class ResourceQualifier {
}

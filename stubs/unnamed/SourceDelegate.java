/*
 * Stand-in declaration for the delegate a SourceBase wraps; no job reaches it.
 */
package unnamed;

public class SourceDelegate {
}

/*
 * Stand-in declaration for the library marker interface EmptyImpl implements; no job reaches it.
 */
package unnamed;

public interface Marker {
}

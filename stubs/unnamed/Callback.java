/*
 * Stand-in declaration for the library callback interface BaseWidget implements; no job reaches it.
 */
package unnamed;

public interface Callback {
}

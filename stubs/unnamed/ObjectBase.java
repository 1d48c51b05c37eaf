/*
 * Stand-in declaration for the Kotlin random base RandomBase extends; no job reaches it.
 */
package unnamed;

public abstract class ObjectBase {
    public ObjectBase(int seed) {
    }
}

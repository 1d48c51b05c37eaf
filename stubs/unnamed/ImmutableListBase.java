/*
 * Stand-in for Guava's UnmodifiableIterator, the base of ReadOnlyListIterator: remove is not supported.
 */
package unnamed;

public abstract class ImmutableListBase {
    public final byte kind;

    public ImmutableListBase(byte kind) {
        this.kind = kind;
    }

    public final void remove() {
        throw new UnsupportedOperationException();
    }
}

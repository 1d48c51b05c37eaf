/*
 * Holds one value with a version counter. Reads map a shared null sentinel back to null. Writes
 * store the sentinel for null, skip a value equal to the current one, and move version to odd
 * while an update is in progress and back to even once it settles. A writer that finds the version
 * already odd only adds 2 and returns, leaving the writer in progress to notice the change and
 * finish the update.
 */
package unnamed;

public final class VersionedState {
    public static final long STATE_OFFSET;
    static {
        try {
            // The field offset is looked up once when the class loads. Any failure is rethrown
            // unchanged through the generic rethrow helper, which lets checked exceptions escape
            // the static initializer.
            STATE_OFFSET = UnsafeAccess.UNSAFE.objectFieldOffset(VersionedState.class.getDeclaredField("_state$volatile"));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    private volatile Object _state$volatile;
    public int version;

    public final Object getValue() {
        Object v = this._state$volatile;
        if (v == AbstractTutorialComponent.NULL_SENTINEL) {
            v = null;
        }

        return v;
    }

    public final void setValue(Object value) {
        if (value == null) {
            value = AbstractTutorialComponent.NULL_SENTINEL;
        }

        int expected;
        synchronized (this) {
            Object current = this._state$volatile;
            if (CompareUtils.areEqual(current, value)) {
                return;
            }

            this._state$volatile = value;
            int next = this.version;
            // An odd version means another caller is already finishing an update.
            if ((next & 1) != 0) {
                this.version = next + 2;
                return;
            }

            next++;
            this.version = next;
            expected = next;
        }

        // Repeat until no further update arrived, then mark the version even again.
        while(true) {
            synchronized (this) {
                int observed = this.version;
                // Example: this writer moves version 4 to 5 and a concurrent writer makes it 7.
                // This loop sees 7 != 5, adopts 7, and on the next pass sets 8.
                if (observed == expected) {
                    this.version = expected + 1;
                    return;
                }

                expected = observed;
            }
        }
    }
    public VersionedState(Object initial) {
        this._state$volatile = initial;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

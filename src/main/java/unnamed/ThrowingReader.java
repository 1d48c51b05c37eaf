package unnamed;

import java.io.Reader;

/**
 * A {@link Reader} that fails on any use.
 */
public final class ThrowingReader extends Reader {

    @Override
    public final int read(char[] cbuf, int off, int len) {
        // Any read or close throws AssertionError, so any use fails at once.
        throw new AssertionError();
    }

    @Override
    public final void close() {
        throw new AssertionError();
    }
}

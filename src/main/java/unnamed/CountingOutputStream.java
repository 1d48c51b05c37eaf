/*
 * Discards every byte written and only adds up how many were offered in the public byteCount
 * field, so callers can measure output size without storing it.
 */
package unnamed;

import java.io.OutputStream;

public final class CountingOutputStream extends OutputStream {

    public long byteCount;

    @Override
    public final void write(int oneByte) {
        byteCount++;
    }

    @Override
    public final void write(byte[] buffer) {
        byteCount += buffer.length;
    }

    @Override
    public final void write(byte[] buffer, int off, int len) {

        if(off < 0 || off > buffer.length || len < 0 || off + len > buffer.length || off + len < 0) {
            throw new IndexOutOfBoundsException();
        }

        byteCount += len;
    }
}

/*
 * Stand-in for the activity library's bar-style mode value (SystemBarStyle's night-mode field):
 * 0 light, 1 dark, 2 follows the device's night mode.
 */
package unnamed;

public final class ByteValue {
    public final byte value;

    public ByteValue(byte value) {
        this.value = value;
    }
}

/*
 * Holds an enabled flag and a long timestamp as plain mutable fields.
 */
package unnamed;

public final class TimedFlag {
    public boolean enabled;
    public long timestamp;
}

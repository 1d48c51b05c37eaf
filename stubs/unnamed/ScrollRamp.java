/*
 * Stand-in declaration for the support library's scroll ramp (AutoScrollHelper.ClampedScroller):
 * only what TaskRunner's kind 1 touches; no job reaches it.
 */
package unnamed;

public abstract class ScrollRamp {
    public long startTime;
    public long stopTime;
    public long deltaTime;
    public float stopValue;
    public int rampDownDuration;
    public float velocity;

    public abstract float valueAt(long currentTime);
}

package unnamed;

/**
 * The staggered data-box moves of StackFragment's first two steps: kinds 1 to 4 push the next box
 * in, kinds 5, 6, 7 and 0 pop the next one.
 */
public final class DelayedStepRunnable implements Runnable {
    public final StackFragment fragment;
    public final byte kind;

    public DelayedStepRunnable(StackFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind >= 1 && kind <= 4) {
            fragment.animateDataBoxPush();
        } else {
            fragment.animateDataBoxPop();
        }
    }
}

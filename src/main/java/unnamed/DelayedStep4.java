package unnamed;

/**
 * The staggered character moves of QueueAnimationFragment's first two steps: kinds 1 to 4 walk
 * the next character in, kinds 5, 6, 7 and 0 raise the next one.
 */
public final class DelayedStep4 implements Runnable {
    public final QueueAnimationFragment fragment;
    public final byte kind;

    public DelayedStep4(QueueAnimationFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind >= 1 && kind <= 4) {
            fragment.showNextCharacter();
        } else {
            fragment.raiseCharacter();
        }
    }
}

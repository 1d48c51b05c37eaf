package unnamed;

/**
 * One move of a merge: lifts box a row up (70 units) to x. The tag 10 keeps the arrival apart from
 * a row drop's last box, which carries 20.
 */
public final class BoxMoveRunnable implements Runnable {
    public final ArrayAnimator animator;
    public final AnimatedBox box;
    public final float x;

    public BoxMoveRunnable(ArrayAnimator animator, AnimatedBox box, float x) {
        this.animator = animator;
        this.box = box;
        this.x = x;
    }

    @Override
    public final void run() {
        box.setTag(10);
        animator.animateViewXY(box, x, box.getY() - 70.0f * animator.getScreenScale(), 1.0f);
    }
}

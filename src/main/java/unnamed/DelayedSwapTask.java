package unnamed;

/**
 * Swaps two boxes of the heap tree, each moving to the other's place, and the same two boxes of
 * the array row. Only the box moving to slot b carries tag 40, so the swap goes on once.
 */
public final class DelayedSwapTask implements Runnable {
    public final HeapSortFragment fragment;
    public final int a;
    public final int b;

    public DelayedSwapTask(HeapSortFragment fragment, int a, int b) {
        this.fragment = fragment;
        this.a = a;
        this.b = b;
    }

    @Override
    public final void run() {
        AnimatedBox boxA = (AnimatedBox) fragment.views.get(a);
        AnimatedBox boxB = (AnimatedBox) fragment.views.get(b);
        float xA = boxA.getX();
        float yA = boxA.getY();
        fragment.moveViewTo(boxA, boxB.getX(), boxB.getY());
        boxA.setTag(40);
        fragment.moveViewTo(boxB, xA, yA);
        boxB.setTag(41);
        fragment.views.set(a, boxB);
        fragment.views.set(b, boxA);
        fragment.animateNodeSwap(a, b);
    }
}

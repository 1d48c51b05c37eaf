package unnamed;

/**
 * A delayed step of the heap sort. Kind 1 resumes the study; kind 0 moves the last box of the heap
 * up to the root (tag 60) and swaps it with the root in views.
 */
public final class DelayedStepTask implements Runnable {
    public final HeapSortFragment fragment;
    public final byte kind;

    public DelayedStepTask(HeapSortFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 1) {
            fragment.resumeStudy();
            return;
        }
        // The edge to the last box is already hidden and its undo recorded by onViewReady.
        AnimatedBox last = (AnimatedBox) ListUtils.getFromEnd(fragment.views, 1);
        fragment.moveViewTo(last, fragment.nodePositions[0][0] - 11.5f * fragment.getScreenScale(),
                fragment.nodePositions[0][1] - 29.5f * fragment.getScreenScale());
        last.setTag(60);
        AnimatedBox root = (AnimatedBox) fragment.views.get(0);
        fragment.views.set(0, last);
        fragment.views.set(fragment.views.size() - 1, root);
    }
}

package unnamed;

/**
 * The next stage of GraphSearchFragment's animated grid searches, posted after a short delay.
 * Kinds 3 to 8 run the study's Dijkstra search, kinds 9 to 11 and 0 to 2 its A* search.
 */
public final class DelayedStep implements Runnable {
    public final GraphSearchFragment owner;
    public final byte kind;

    public DelayedStep(GraphSearchFragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: owner.scheduleSelect(); return;
            case 1: owner.scheduleMark(); return;
            case 2: owner.scheduleNextNode(); return;
            case 3: owner.scheduleStartStep(); return;
            case 4: owner.scheduleFinish(); return;
            case 5: owner.scheduleRetrieve(); return;
            case 6: owner.selectNextNode(); return;
            case 7: owner.scheduleSelectNext(); return;
            case 8: owner.scheduleRetrieve(); return;
            case 9: owner.scheduleExpand(); return;
            case 10: owner.scheduleStep(); return;
            default: owner.scheduleNextNode();
        }
    }
}

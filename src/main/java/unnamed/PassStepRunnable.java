package unnamed;

/**
 * One edge of DijkstraFragment's automatic Bellman-Ford passes, posted every 300 ms: kinds 1 and
 * 3 relax the current edge and move forward (the single pass of step 20, the passes until no
 * change of step 23); kinds 5, 7 and 9 relax it and move backward (steps 29, 33 and 46).
 */
public final class PassStepRunnable implements Runnable {
    public final DijkstraFragment owner;
    public final byte kind;

    public PassStepRunnable(DijkstraFragment owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                owner.relaxAndAdvance();
                owner.stepHook20();
                return;
            case 3:
                owner.relaxAndAdvance();
                owner.stepHook29();
                return;
            case 5:
                owner.relaxAndRetreat();
                owner.stepHook47();
                return;
            case 7:
                owner.relaxAndRetreat();
                owner.stepHook61();
                return;
            default:
                owner.relaxAndRetreat();
                owner.stepHook103();
        }
    }
}

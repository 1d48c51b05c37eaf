package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte id;
    public final QuickSortPivotLesson lesson;

    public ActionRunnable(QuickSortPivotLesson lesson, byte id) {
        this.id = id;
        this.lesson = lesson;
    }

    @Override
    public final void run() {
        // Both ids call lesson.resumeStudy(), so id does not change behaviour.
        if (this.id != 0) {
            this.lesson.resumeStudy();
            return;
        }
        this.lesson.resumeStudy();
    }
}

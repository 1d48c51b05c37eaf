package unnamed;

import java.util.ArrayList;

public final class ListFilter implements OperationGenerator {
    public final FragmentManagerHost target;
    public final int columnIndex;
    public final boolean descending;

    public ListFilter(FragmentManagerHost target2, int columnIndex2, int descending2) {
        target = target2;
        columnIndex = columnIndex2;
        // Any nonzero int counts as descending, and popState gets it back as 1 or 0.
        descending = descending2 != 0;
    }

    @Override
    public final boolean matches(ArrayList sources, ArrayList destination) {
        FragmentManagerHost host = target;
        ScreenFragment screen = host.primaryScreen;
        int i = columnIndex;
        // A negative index lets the child manager pop first; if it did, nothing is left to do here.
        if (screen == null || i >= 0 || !screen.childManager().popImmediate()) {
            return host.popState(sources, destination, i, descending ? 1 : 0);
        }
        return false;
    }
}

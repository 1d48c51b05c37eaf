package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * One square of the 7x7 search grid. Map flags: blocked (wall), marked (start), goal. Search
 * state: candidate (open, with the cell it was reached from in previous), visited (closed), cost
 * (9999 = unknown) and heuristic (-1 = none).
 */
public final class GridCell extends TextView {
    public boolean blocked;
    public boolean marked;
    public boolean goal;
    public boolean candidate;
    public boolean visited;
    /** On the found route. */
    public boolean route;
    public int cost = 9999;
    public int heuristic = -1;
    public int[] previous;
    /** Shows the heuristic; null where the screen shows none. */
    public TextView costLabel;

    public GridCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    /** Clears the search state and redraws the map look. */
    public final void reset() {
        candidate = false;
        visited = false;
        route = false;
        cost = 9999;
        previous = null;
        setText("");
        refresh();
    }

    /** The look of a free cell; walls, start and goal keep their own. */
    public final void prepare() {
        if (!blocked && !marked && !goal) setBackgroundColor(0xFFEEEEEE);
    }

    /** Redraws wall, start, goal or free. */
    public final void refresh() {
        if (blocked) setBackgroundColor(0xFF5A5A5A);
        else if (marked) setBackgroundColor(0xFF7ED321);
        else if (goal) setBackgroundColor(0xFFD62D1D);
        else prepare();
    }

    /** Clears the map flags. */
    public final void clearMarks() {
        blocked = false;
        marked = false;
        goal = false;
    }

    /** Open look; from is the cell it was reached from (null: the look only). */
    public final void setCandidate(int[] from) {
        candidate = true;
        if (from != null) previous = from;
        if (!marked && !goal) setBackgroundColor(0xFFFBE3A8);
    }

    public final void setPrevious(int[] from) {
        previous = from;
    }

    /** The cell being expanded. */
    public final void markPath() {
        if (!marked && !goal) setBackgroundColor(0xFFF5A623);
    }

    /** Closed: expanded. */
    public final void markVisited() {
        visited = true;
        if (!marked && !goal) setBackgroundColor(0xFFA8C8EE);
    }

    /** A cell whose cost was compared. */
    public final void markChecked() {
        if (!marked && !goal) setBackgroundColor(0xFFA8C8EE);
    }

    /** A pair of cells neither of which is reached yet. */
    public final void markUnreached() {
        if (!marked && !goal) setBackgroundColor(0xFFDDDDDD);
    }

    /** On the found route; the start keeps its own look, as in the other looks. */
    public final void markRoute() {
        route = true;
        if (!marked && !goal) setBackgroundColor(0xFFD62D1D);
    }

    public final int getCost() {
        return cost;
    }

    public final void setCost(int cost) {
        this.cost = cost;
        setText(String.valueOf(cost));
    }

    public final void setHCost(int h) {
        heuristic = h;
        if (costLabel != null) costLabel.setText(String.valueOf(h));
    }
}

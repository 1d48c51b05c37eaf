/*
 * A TextView used as a node that shows its look by swapping background drawables looked up by name
 * at runtime, and can show an integer cost as its text. Each setter picks a name from graphMode: a
 * graph name ending in index + 1, or a fixed prefix plus stateSuffixes[index]. It then records the
 * look in state (0 normal or default, 1 choice, 2 target, 3 selected). Callers must set context
 * (an Activity), index, graphMode, density and, outside graph mode, stateSuffixes before any
 * setter runs, since the constructor sets none of them.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public final class CostNodeView extends TextView {

    public Context context;
    public float density;
    public boolean used;
    public boolean graphMode;
    public int cost;
    public byte state;
    public int index;
    public int lastIndex;
    public String[] stateSuffixes;

    public CostNodeView(Context context, AttributeSet attrs) {

        super(context, attrs);
    }

    /**
     * Resolves the name with getIdentifier against the Activity's package, and a name with no
     * matching drawable gives id 0. The cast means context must be an Activity.
     */
    private void setBackgroundResource(String resourceName) {

        setBackgroundResource(
                ((Activity) context).getResources().getIdentifier(
                        resourceName, "drawable", ((Activity) context).getPackageName()));
    }

    public final void reset() {

        // Unlike setNormal, this also clears the text and the used flag and sets lastIndex to -1.
        // The padding left by setCost or clearCost stays as it is.
        int index = this.index;
        if (graphMode) {
            // With index 2 this asks for graphnodewithoutcost03.
            setBackgroundResource("graphnodewithoutcost0" + (index + 1));
        } else {
            setBackgroundResource("nodedefault" + stateSuffixes[index]);
        }
        setNormal();
        setText("");
        used = false;
        lastIndex = -1;
        state = 0;
    }

    public final void setNormal() {

        int index = this.index;
        if (graphMode) {
            setBackgroundResource("graphnodewithoutcost0" + (index + 1));
        } else {
            setBackgroundResource("nodedefault" + stateSuffixes[index]);
        }
        state = 0;
    }

    public final void setDefaultCost() {

        int index = this.index;
        if (graphMode) {
            setBackgroundResource("graphnodewithcostdefault0" + (index + 1));
        } else {
            setBackgroundResource("nodedefault" + stateSuffixes[index]);
        }
        state = 0;
    }

    public final void setChoice() {

        int index = this.index;
        setBackgroundResource("");
        if (graphMode) {
            setBackgroundResource("graphnodewithcostchoice0" + (index + 1));
        } else {
            setBackgroundResource("nodechoice" + stateSuffixes[index]);
        }
        state = 1;
    }

    public final void setSelected() {

        int index = this.index;
        if (graphMode) {
            setBackgroundResource("graphnodewithcostselected0" + (index + 1));
        } else {
            setBackgroundResource("nodeselected" + stateSuffixes[index]);
        }
        state = 3;
    }

    public final void setTarget() {

        int index = this.index;
        if (graphMode) {
            setBackgroundResource("graphnodewithcosttarget0" + (index + 1));
        } else {
            setBackgroundResource("nodexxx" + stateSuffixes[index]);
        }
        state = 2;
    }

    public void setCost(final int cost) {

        float density = this.density;
        // Only a node whose cost is still 0 gets the default-cost background. After clearCost the
        // cost is 9999, so a later setCost leaves the background alone.
        if (this.cost == 0) {
            setBackgroundResource("graphnodewithcostdefault0" + (index + 1));
        }
        this.cost = cost;
        // Costs above 9 get less left padding. With density 2, cost 12 gives left 50 px and top 4
        // px, while cost 7 gives left 60 px.
        if (this.cost > 9) {
            setPadding(Math.round(25 * density), Math.round(2 * density), 0, 0);
        } else {
            setPadding(Math.round(30 * density), Math.round(2 * density), 0, 0);
        }
        setText(String.valueOf(this.cost));
    }

    // Bellman-Ford's names for the looks: default, visited (reached), path (on the result).
    public final void setDefault() {
        setDefaultCost();
    }

    public final void setVisited() {
        setSelected();
    }

    public final void setPath() {
        setTarget();
    }

    public void setUsed(final boolean used) {
        this.used = used;
    }

    public final void clearCost() {

        float density = this.density;
        int index = this.index;
        byte state = this.state;

        // Only states 0 and 1 get a graph background back, and target (2) and selected (3) keep
        // the current one. Graph names are used here whatever graphMode is.
        if (state == 0) {
            setBackgroundResource("graphnodewithcostdefault0" + (index + 1));
        } else if (state == 1) {
            setBackgroundResource("graphnodewithcostchoice0" + (index + 1));
        }

        this.cost = 9999;
        setPadding(Math.round(26 * density), Math.round(1 * density), 0, 0);
        setText("");
    }
}

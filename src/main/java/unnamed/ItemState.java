/*
 * Mutable record of one item's positions, depth, owner, host, holder, views, saved Bundle, result
 * and status flags. It has no behaviour, so the code that holds it sets and reads every field.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ItemState {
    public int position;
    public int prevPosition;
    public int depth;
    public ItemOwner owner;
    public ItemHost host;
    public ItemHolder holder;
    public View itemView;
    public View contentView;
    public byte state;
    public Bundle savedState;
    public Result result;
    public boolean removed;
    public boolean pending;
    public boolean visible;
    public boolean dirty;
    public boolean attached;
}

/*
 * Stand-in for the support library's drop-down list popup of a spinner: the list it serves, its
 * adapter and dismiss(). The app creates none; ItemClickListener's kind 0 forwards its clicks.
 */
package unnamed;

import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public class DropdownPopup extends PopupWindow {
    public AdapterView ownerView;
    public ListAdapter adapter;
}

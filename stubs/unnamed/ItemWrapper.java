/*
 * Stand-in declaration for appcompat's menu wrapper, which wraps a platform MenuItem before MenuClickListener hands it on; no job reaches it.
 */
package unnamed;

import android.view.MenuItem;

public abstract class ItemWrapper {
    public abstract MenuItem wrapItem(MenuItem item);
}

/*
 * Handles menu item clicks in two ways. Kind 0 reflectively calls the Method held in target on the
 * delegate, passing the item. Kind 1 wraps the item through an ItemWrapper and forwards it to the
 * stored listener.
 */
package unnamed;

import android.view.MenuItem;

import java.lang.reflect.Method;

public final class MenuClickListener implements MenuItem.OnMenuItemClickListener {
    public final byte kind;
    public Object target;
    public Object delegate;
    public static final Class[] PARAM_TYPES = new Class[]{MenuItem.class};

    /**
     * The no-argument form leaves target and delegate null; both must be set to a Method and its
     * receiver before any click.
     */
    public MenuClickListener() {
        this.kind = (byte)0;
    }

    public MenuClickListener(ItemWrapper target, MenuItem.OnMenuItemClickListener listener) {
        this.kind = 1;
        this.target = target;
        delegate = listener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        boolean result;
        switch(this.kind) {
            case 0:
                Object receiver = delegate;
                Method method = (Method)this.target;

                try {
                    // A method returning boolean decides the result. Any other return type counts
                    // as handled, so the result is true.
                    if (method.getReturnType() == Boolean.TYPE) {
                        return ((Boolean)method.invoke(receiver, item)).booleanValue();
                    }

                    method.invoke(receiver, item);
                    result = true;
                } catch (Exception e) {
                    // Reflection failures, including exceptions thrown inside the invoked method,
                    // are rethrown unchecked.
                    throw new RuntimeException(e);
                }
                break;
            default:
                return ((MenuItem.OnMenuItemClickListener)this.delegate).onMenuItemClick(((ItemWrapper)this.target).wrapItem(item));
        }

        return result;
    }
}

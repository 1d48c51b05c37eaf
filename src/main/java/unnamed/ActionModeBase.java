/*
 * Declares the abstract contract for an action mode: subclasses supply its menu inflater, title,
 * subtitle and custom view, set home-as-up, redraw the menu on request, dismiss it and return its
 * Result callback.
 */
package unnamed;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionModeBase {
    public Object tag;
    public boolean overflowVisible;

    public abstract void invalidateMenu();

    public abstract boolean isTitleOptional();

    public abstract MenuInflater getMenuInflater();

    public abstract CharSequence getTitle();

    public abstract void setTitle(CharSequence title);

    public abstract void setTitleRes(int resId);

    public abstract CharSequence getSubtitle();

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setHomeAsUpEnabled(boolean enabled);

    public abstract void setSubtitleRes(int resId);

    public abstract View getCustomView();

    public abstract void setCustomView(View view);

    public abstract void dismiss();

    public abstract Result getCallback();
}

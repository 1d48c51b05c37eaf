/*
 * Applies a display-option bit set to a Toolbar. Bit 4 shows the navigation icon and its
 * description, bits 1 and 2 choose the logo, bit 8 shows the title and subtitle, and bit 16 shows
 * the custom view. setDisplayOptions acts only on bits that changed, reading the stored title,
 * icons and view, so those fields must be set before their bit is turned on.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarController implements ToolbarDecor {
    public Toolbar toolbar;
    public boolean titleSet;
    public CharSequence title;
    public CharSequence subtitle;
    public CharSequence navContentDescription;
    public View customView;
    public int displayOptions;
    public Drawable defaultNavIcon;
    public Drawable logo;
    public Drawable navIcon;
    public int defaultNavContentDescRes;
    public OverflowMenuPresenter menuPresenter;
    public Window.Callback windowCallback;
    public boolean menuPrepared;
    public Drawable defaultLogo;

    public final void setDisplayOptions(int options) {
        Toolbar toolbar = this.toolbar;
        // XOR gives the bits that differ. For example, old 12 and new 6 give 10, so only the logo
        // and title branches run.
        int changed = options ^ this.displayOptions;
        this.displayOptions = options;
        if (changed != 0) {
            if ((changed & 4) != 0) {
                if ((options & 4) != 0) {
                    this.updateHomeAccessibility();
                }

                if ((this.displayOptions & 4) != 0) {
                    Drawable icon = this.navIcon;
                    if (icon == null) {
                        // A custom navigation icon takes precedence over the default one.
                        icon = this.defaultNavIcon;
                    }

                    toolbar.setNavigationIcon(icon);
                } else {
                    toolbar.setNavigationIcon((Drawable)null);
                }
            }

            if ((changed & 3) != 0) {
                this.updateLogo();
            }

            if ((changed & 8) != 0) {
                if ((options & 8) != 0) {
                    toolbar.setTitle(this.title);
                    toolbar.setSubtitle(this.subtitle);
                } else {
                    toolbar.setTitle((CharSequence)null);
                    toolbar.setSubtitle((CharSequence)null);
                }
            }

            if ((changed & 16) != 0) {
                View customView = this.customView;
                if (customView != null) {
                    if ((options & 16) != 0) {
                        toolbar.addView(customView);
                        // Returning here skips nothing, since the custom view step is the last
                        // one.
                        return;
                    }

                    toolbar.removeView(customView);
                }
            }

        }
    }

    public final void updateHomeAccessibility() {
        if ((this.displayOptions & 4) != 0) {
            boolean empty = TextUtils.isEmpty(this.navContentDescription);
            Toolbar toolbar = this.toolbar;
            if (empty) {
                // A null or empty custom description falls back to the default resource.
                toolbar.setNavigationContentDescription(this.defaultNavContentDescRes);
            } else {
                toolbar.setNavigationContentDescription(this.navContentDescription);
            }
        }

    }

    public final void updateLogo() {
        int options = this.displayOptions;
        Drawable logo;
        // With bit 2 off, no logo is shown. With bit 2 on, bit 1 chooses the custom logo (falling
        // back to defaultLogo); otherwise defaultLogo is used.
        if ((options & 2) != 0) {
            if ((options & 1) != 0) {
                logo = this.logo;
                if (logo == null) {
                    logo = this.defaultLogo;
                }
            } else {
                logo = this.defaultLogo;
            }
        } else {
            logo = null;
        }

        this.toolbar.setLogo(logo);
    }
}

/*
 * Exposes a constraint helper's margin and gone-widget flag by reading and writing the
 * layoutParams object, plus a separate type field. layoutParams is never assigned here, so it must
 * be set from elsewhere before those accessors are used.
 */
package unnamed;

import android.content.Context;

public final class WidgetLayoutParams extends ConstraintHelperBase {

    public LayoutParamsBase layoutParams;
    public int type;

    public WidgetLayoutParams(Context context) {
        super(context);
    }

    public boolean getAllowsGoneWidget() {
        return layoutParams.allowsGoneWidget;
    }

    public int getMargin() {
        return layoutParams.margin;
    }

    public int getType() {
        return type;
    }

    public void setAllowsGoneWidget(boolean z) {
        layoutParams.allowsGoneWidget = z;
    }

    public void setDpMargin(int i) {
        // Converts dp to pixels with rounding: density 2.75 and 10 dp give 27.5 + 0.5 = 28 px.
        i = (int)(((float)i * getResources().getDisplayMetrics().density) + 0.5F);
        layoutParams.margin = i;
    }

    public void setMargin(int i) {
        layoutParams.margin = i;
    }

    public void setType(int i) {
        type = i;
    }
}

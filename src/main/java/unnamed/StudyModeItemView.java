/*
 * A list row that holds three labels and an icon whose drawable is chosen by variant.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class StudyModeItemView extends RelativeLayout {
    public Context context;
    public TextView labelPrimary;
    public TextView labelSecondary;
    public TextView labelTertiary;
    public ImageView icon;
    public String variant;
    public int position;

    public StudyModeItemView(Context context) {
        super(context);
    }

    /**
     * context, variant, icon and the three labels must be assigned first, or a
     * NullPointerException follows. Variant "B" loads the drawable
     * compressionhuffmanstudymodecharbnormal, and an unknown name gives identifier 0. All three
     * labels get the same fixed color.
     */
    public final void applyIconAndColors() {
        ImageView imageView = this.icon;
        Context context = this.context;
        int resourceId = context.getResources().getIdentifier("compressionhuffmanstudymodechar" + this.variant.toLowerCase() + "normal", "drawable", context.getPackageName());
        imageView.setImageResource(resourceId);
        this.labelTertiary.setTextColor(-8152479 + 315);
        this.labelSecondary.setTextColor(-8152479 + 315);
        this.labelPrimary.setTextColor(-8152479 + 315);
    }
}

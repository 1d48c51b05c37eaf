/*
 * A fixed-size image block that can switch between normal, grayed-out and split-in-two looks, with
 * its images looked up by name at run time. The constructor sizes both the layout and the main
 * image to 92 by 23 density-scaled units and loads the drawable named "hanoiblock" plus the
 * suffix. showBrokenBlocks hides that image and adds two half images, and showGrayedOut swaps in
 * the "_grayout" variant. resetBlock undoes either change: it drops the halves and reloads the
 * plain drawable.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public final class HanoiBlockView extends RelativeLayout {
    public final Context context;

    /**
     * Scale factor from the constructor's f; every pixel size here is a design size times this
     * value, so 92 at 1.5 gives 138 pixels.
     */
    public final float density;
    public final String blockSuffix;

    public final ImageView blockImage;

    public ImageView brokenLeft = null;
    public ImageView brokenRight = null;

    public HanoiBlockView(Context context, float f, String blockSuffix) {
        super(context);

        this.context = context;
        this.blockSuffix = blockSuffix;
        this.density = f;

        this.setLayoutParams(new LayoutParams(Math.round(92 * f), Math.round(23 * f)));

        // Create and select proper block image
        blockImage = new ImageView((Activity) context, null);
        blockImage.setLayoutParams(new LayoutParams(Math.round(92 * f), Math.round(23 * f)));
        // getIdentifier resolves the drawable by its name at run time, so a suffix with no
        // matching resource yields id 0 rather than a compile error.
        blockImage.setImageResource(context.getResources().getIdentifier("hanoiblock".concat(blockSuffix), "drawable", context.getPackageName()));
        addView(blockImage);
    }

    /**
     * The halves always use the "hanoiblock01" images, whatever blockSuffix is.
     */
    public final void showBrokenBlocks() {
        // Hide block
        blockImage.setVisibility(View.GONE);

        // Create broken block imageviews
        brokenLeft = new ImageView((Activity) context, null);
        brokenLeft.setLayoutParams(new LayoutParams(Math.round(22 * density), Math.round(23 * density)));
        brokenLeft.setImageResource(context.getResources().getIdentifier("hanoiblock01brokenleft", "drawable", context.getPackageName()));
        // The two 22-wide halves sit at offsets 20 and 50, leaving a gap between them inside the
        // 92-wide block.
        brokenLeft.setX(20 * density);
        addView(brokenLeft);

        brokenRight = new ImageView((Activity) context, null);
        brokenRight.setLayoutParams(new LayoutParams(Math.round(22 * density), Math.round(23 * density)));
        brokenRight.setImageResource(context.getResources().getIdentifier("hanoiblock01brokenright", "drawable", context.getPackageName()));
        brokenRight.setX(50 * density);
        addView(brokenRight);
    }

    /**
     * Only the image changes; the block stays visible and no views are added.
     */
    public final void showGrayedOut() {
        blockImage.setImageResource(((Activity) context).getResources().getIdentifier("hanoiblock" + blockSuffix + "_grayout", "drawable", context.getPackageName()));
    }

    public final void resetBlock() {
        // Remove these views
        if (brokenLeft != null)
            removeView(brokenLeft);
        if (brokenRight != null)
            removeView(brokenRight);

        // Null these
        brokenLeft = null;
        brokenRight = null;

        // Show block
        blockImage.setVisibility(View.VISIBLE);
        // Reloading the plain drawable also reverts a prior showGrayedOut.
        blockImage.setImageResource(((Activity) context).getResources().getIdentifier("hanoiblock" + blockSuffix, "drawable", context.getPackageName()));
    }
}

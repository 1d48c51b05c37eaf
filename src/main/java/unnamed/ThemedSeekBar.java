/*
 * SeekBar that applies theme tinting on creation and hands an extra drawable, the helper's thumb,
 * to a SeekBarTintHelper. The constructor attaches ThemeTinter, then builds the helper and loads
 * it with the same attrs and seekBarStyle default. The overrides keep that drawable in step with
 * the view: state changes, state jumps and drawing are forwarded to it after the SeekBar's own
 * handling.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import wiki.algorithm.algorithms.R;

public final class ThemedSeekBar extends SeekBar {

    public final SeekBarTintHelper tintHelper;

    public ThemedSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs, R.attr.seekBarStyle);

        ThemeTinter.attach(this, this.getContext());

        this.tintHelper = new SeekBarTintHelper(this);
        this.tintHelper.load(attrs, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final SeekBarTintHelper tintHelper = this.tintHelper;
        View view = tintHelper.view;
        Drawable drawable = tintHelper.thumb;
        // setState returns true only when the drawable's appearance changes, so the view is
        // invalidated only then.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        // Ends any state transition of the thumb at once, matching what super does for the
        // SeekBar's own drawables.
        Drawable drawable = this.tintHelper.thumb;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Drawn after super, so the helper's output sits on top of the bar.
        this.tintHelper.draw(canvas);
    }
}

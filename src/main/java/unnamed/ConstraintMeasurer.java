/*
 * Turns a solver widget's sizing request into Android measure specs, measures the widget's
 * companion view, and writes the size and baseline back into a Measure. measureWidget builds one
 * spec per axis from the behaviour in the Measure, the parent specs in widthSpec and heightSpec,
 * and the summed padding. It then either reuses the widget's cached size, or calls View.measure,
 * clamps the result to the match-constraint min and max, applies the dimension ratio, and measures
 * again if those steps changed the size. The padding and spec fields are shared input and must be
 * set before measureWidget runs. Each real measure also updates the widget's lastMeasureSpecW,
 * lastMeasureSpecH and needsLayout.
 */
package unnamed;

import static android.view.View.MeasureSpec.makeMeasureSpec;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;
import static android.view.ViewGroup.getChildMeasureSpec;

import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup.LayoutParams;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Measure cycle for ConstraintLayout
 */
public final class ConstraintMeasurer {

    /**
     * Only its mOptimizationLevel bits are read: bit 256 allows the cached size to be reused, and
     * the ratio step runs only while bit 1 is clear.
     */
    public final ConstraintLayout layout;
    public final ConstraintLayout parentLayout;

    /**
     * The padding on each axis is summed and passed to getChildMeasureSpec as space already used,
     * so the child spec is the parent size minus this padding.
     */
    public int paddingTop;
    public int paddingBottom;
    public int paddingEnd;
    public int paddingStart;
    /**
     * Specs of the enclosing layout. They are the starting point for every wrap and match-parent
     * child spec built in measureWidget.
     */
    public int widthSpec;
    public int heightSpec;

    public ConstraintMeasurer(ConstraintLayout layout, ConstraintLayout parentLayout) {
        this.layout = layout;
        this.parentLayout = parentLayout;
    }


    /**
     * True when the specs are equal, or when the old spec was AT_MOST or UNSPECIFIED, the new spec
     * is EXACTLY, and the new size equals the widget's current size. For example, an old AT_MOST
     * 200 and a new EXACTLY 120 with a size of 120 give true, because the exact spec only repeats
     * the size the view already has.
     */
    public static boolean isMeasureSpecSatisfied(int expectedSpec, int measureSpec, int size) {
        if (expectedSpec != measureSpec) {
            int expectedSpecMode = MeasureSpec.getMode(expectedSpec);
            int measureSpecMode = MeasureSpec.getMode(measureSpec);
            int measureSpecSize = MeasureSpec.getSize(measureSpec);

            return measureSpecMode == MeasureSpec.EXACTLY
                    && (expectedSpecMode == MeasureSpec.AT_MOST
                    || expectedSpecMode == MeasureSpec.UNSPECIFIED)
                    && size == measureSpecSize;
        }
        return true;
    }


    public final void measureWidget(ConstraintWidget widget, Measure measure) {
        int widthMeasureSpec;
        int heightMeasureSpec;

        ConstraintAnchor baselineTopAnchor = widget.right;
        ConstraintAnchor baselineBottomAnchor = widget.left;

        // A GONE widget takes up no space, so it reports zero size and baseline without its view
        // being measured.
        if (widget.visibility == View.GONE) {
            measure.width = 0;
            measure.height = 0;
            measure.baseline = 0;

            return;
        }

        // Without a parent the Measure is returned untouched.
        if (widget.parent == null) {
            return;
        }

        int horizontalBehavior = measure.horizontalBehavior;
        int verticalBehavior = measure.verticalBehavior;
        int horizontalDimension = measure.horizontalDimension;
        int verticalDimension = measure.verticalDimension;

        int horizontalStyle = this.paddingStart + this.paddingEnd;
        int verticalStyle = this.paddingTop + this.paddingBottom;
        View child = widget.companionView;

        // Cases 0 to 3 of ListUtils.dimensionType: 0 gives an exact spec of the requested
        // dimension; 1 gives a WRAP_CONTENT child spec, which is AT_MOST the parent size minus
        // padding when the parent is EXACTLY or AT_MOST; 2 starts as wrap but may lock to the
        // current width; 3 gives a MATCH_PARENT child spec.
        switch (ListUtils.dimensionType(horizontalBehavior)) {
            case 0:
                widthMeasureSpec = makeMeasureSpec(horizontalDimension, MeasureSpec.EXACTLY);
                break;
            case 1:
                widthMeasureSpec = getChildMeasureSpec(widthSpec, horizontalStyle, WRAP_CONTENT);
                break;
            case 2:
                widthMeasureSpec = getChildMeasureSpec(widthSpec, horizontalStyle, WRAP_CONTENT);

                boolean isLockedBecauseRatio = widget.matchConstraintDefaultWidth == 1;

                // With wrapStyle 2 the width is always locked to the widget's current width. With
                // wrapStyle 1 it is locked unless the width is ratio-driven
                // (matchConstraintDefaultWidth 1), the view's measured height differs from the
                // widget's height, and the widget is not resolved horizontally.
                if (measure.wrapStyle == 1 || measure.wrapStyle == 2) {
                    boolean isBasicallyLocked = child.getMeasuredHeight() == widget.getHeight();
                    if (measure.wrapStyle == 2 || !isLockedBecauseRatio
                            || (isLockedBecauseRatio && isBasicallyLocked)
                            || (widget.isResolvedHorizontally())
                    ) {
                        widthMeasureSpec = makeMeasureSpec(widget.getWidth(), MeasureSpec.EXACTLY);
                    }
                }

                break;
            case 3:
                // The margins of widget.left and widget.right count as used space. For example, a
                // parent spec of EXACTLY 400 with padding 16+16 and margins 8+8 gives EXACTLY 352.
                int totalWith = baselineBottomAnchor != null ? baselineBottomAnchor.margin : 0;
                if (baselineTopAnchor != null) totalWith += baselineTopAnchor.margin;

                widthMeasureSpec = getChildMeasureSpec(widthSpec, horizontalStyle + totalWith, LayoutParams.MATCH_PARENT);
                break;
            default:
                widthMeasureSpec = 0;
                break;
        }

        switch (ListUtils.dimensionType(verticalBehavior)) {
            case 0:
                heightMeasureSpec = makeMeasureSpec(verticalDimension, MeasureSpec.EXACTLY);
                break;
            case 1:
                heightMeasureSpec = getChildMeasureSpec(heightSpec, verticalStyle, WRAP_CONTENT);
                break;
            case 2:
                heightMeasureSpec = getChildMeasureSpec(heightSpec, verticalStyle, WRAP_CONTENT);

                boolean isLockedBecauseRatio = widget.matchConstraintDefaultHeight == 1;

                // Mirrors the width case: the height is locked unless it is ratio-driven, the
                // measured width has drifted from the widget's width, and the widget is not
                // resolved vertically.
                if (measure.wrapStyle == 1
                        || measure.wrapStyle == 2) {

                    boolean isBasicallyLocked = child.getMeasuredWidth() == widget.getWidth();
                    if (measure.wrapStyle == 2
                            || !isLockedBecauseRatio
                            || (isLockedBecauseRatio && isBasicallyLocked)
                            || (widget.isResolvedVertically())
                    ) {
                        heightMeasureSpec = makeMeasureSpec(widget.getHeight(), MeasureSpec.EXACTLY);
                    }
                }

                break;
            case 3:
                // The top and bottom margins are added here, under the same two null checks as the
                // horizontal case.
                int totalHeight = baselineBottomAnchor != null ? widget.top.margin : 0;
                if (baselineTopAnchor != null) totalHeight += widget.bottom.margin;

                heightMeasureSpec = getChildMeasureSpec(heightSpec, verticalStyle + totalHeight, LayoutParams.MATCH_PARENT);
                break;
            default:
                heightMeasureSpec = 0;
                break;
        }

        // A cache hit needs several things at once: bit 256, a measured size equal to the widget's
        // size and strictly smaller than the parent's on both axes, an unchanged baseline, no
        // pending measure request, and new specs that isMeasureSpecSatisfied accepts against the
        // last ones used.
        ConstraintWidget original = widget.parent;

        // reuse the previous measurement when nothing relevant changed
        if (original != null && Flags.hasFlag(layout.mOptimizationLevel, 256)
                && child.getMeasuredWidth() == widget.getWidth()
                && child.getMeasuredWidth() < original.getWidth()
                && child.getMeasuredHeight() == widget.getHeight()
                && child.getMeasuredHeight() < original.getHeight()
                && child.getBaseline() == widget.lastBaseline
                && !widget.isMeasureRequested()
                && isMeasureSpecSatisfied(widget.lastMeasureSpecW, widthMeasureSpec, widget.getWidth())
                && isMeasureSpecSatisfied(widget.lastMeasureSpecH, heightMeasureSpec, widget.getHeight())) {
            measure.width = widget.getWidth();
            measure.height = widget.getHeight();
            measure.baseline = widget.lastBaseline;
            return;
        }

        boolean horizontalMatchConstraints = horizontalBehavior == 3;
        boolean verticalMatchConstraints = verticalBehavior == 3;
        // Each name refers to the axis the ratio derives. The width can be derived from the height
        // only when the vertical behaviour is 4 or 1, and the height from the width only when the
        // horizontal behaviour is 4 or 1.
        boolean horizontalDimensionFixed = verticalBehavior == 4
                || verticalBehavior == 1;
        boolean verticalDimensionFixed = horizontalBehavior == 4
                || horizontalBehavior == 1;
        boolean horizontalUseRatio = horizontalMatchConstraints && widget.dimensionRatio > 0.0f;
        boolean verticalUseRatio = verticalMatchConstraints && widget.dimensionRatio > 0.0f;

        int measuredWidth = 0;
        int measuredHeight = 0;
        int baseline = 0;

        if (child != null) {
            ConstraintLayoutParams layoutParams = (ConstraintLayoutParams) child.getLayoutParams();

            // This is false only when both axes are behaviour 3 with default 0 and wrapStyle is
            // neither 1 nor 2. In that case the view is not measured, and width, height and
            // baseline are reported as 0.
            boolean hasNonMatchConstraints = measure.wrapStyle == 1
                    || measure.wrapStyle == 2
                    || !horizontalMatchConstraints
                    || widget.matchConstraintDefaultWidth != 0
                    || !verticalMatchConstraints
                    || widget.matchConstraintDefaultHeight != 0;

            if (hasNonMatchConstraints) {
                child.measure(widthMeasureSpec, heightMeasureSpec);
                // The specs are stored so that a later pass can compare against them in the cache
                // check.
                widget.lastMeasureSpecW = widthMeasureSpec;
                widget.lastMeasureSpecH = heightMeasureSpec;
                widget.needsLayout = false;
                int childWidth = child.getMeasuredWidth();
                int childHeight = child.getMeasuredHeight();
                baseline = child.getBaseline();
                measuredWidth = childWidth;
                measuredHeight = childHeight;

                // Clamping runs min first, then max, so max wins if both apply. For example, a
                // measured 50 with min 80 becomes 80, and with max 60 as well it ends at 60.
                int minWidth = widget.matchConstraintMinWidth;
                if (minWidth > 0) {
                    minWidth = Math.max(minWidth, measuredWidth);
                    measuredWidth = minWidth;
                }

                int maxWidth = widget.matchConstraintMaxWidth;
                if (maxWidth > 0) {
                    maxWidth = Math.min(maxWidth, measuredWidth);
                    measuredWidth = maxWidth;
                }

                int minHeight = widget.matchConstraintMinHeight;
                if (minHeight > 0) {
                    minHeight = Math.max(minHeight, measuredHeight);
                    measuredHeight = minHeight;
                }

                int maxHeight = widget.matchConstraintMaxHeight;
                if (maxHeight > 0) {
                    maxHeight = Math.min(maxHeight, measuredHeight);
                    measuredHeight = maxHeight;
                }

                // The ratio is rounded to the nearest integer by adding 0.5 before truncating. For
                // example, a height of 100 with ratio 1.5 gives a width of 150, and a width of 150
                // gives a height of 100.
                if (!Flags.hasFlag(layout.mOptimizationLevel, 1)) {

                    if (horizontalUseRatio && horizontalDimensionFixed) {
                        measuredWidth = (int) (measuredHeight * widget.dimensionRatio + 0.5f);
                    } else if (verticalUseRatio && verticalDimensionFixed) {
                        measuredHeight = (int) (measuredWidth / widget.dimensionRatio + 0.5f);
                    }
                }
                // Only an axis whose size changed gets a new EXACTLY spec. The other axis keeps
                // its original spec, and the values from this second measure are final.
                if (childWidth != measuredWidth
                        || childHeight != measuredHeight) {
                    if (childWidth != measuredWidth) {
                        widthMeasureSpec = MeasureSpec.makeMeasureSpec(measuredWidth, MeasureSpec.EXACTLY);
                    }
                    if (childHeight != measuredHeight) {
                        heightMeasureSpec = MeasureSpec.makeMeasureSpec(measuredHeight, MeasureSpec.EXACTLY);
                    }
                    child.measure(widthMeasureSpec, heightMeasureSpec);
                    widget.lastMeasureSpecW = widthMeasureSpec;
                    widget.lastMeasureSpecH = heightMeasureSpec;
                    widget.needsLayout = false;
                    measuredWidth = child.getMeasuredWidth();
                    measuredHeight = child.getMeasuredHeight();
                    baseline = child.getBaseline();
                }
            }

            // A baseline of -1 means the view has none. The layout params can still demand one.
            boolean imposesBaseline = baseline != -1 || layoutParams.needsBaseline;

            // A redraw is flagged when the size differs from the dimensions requested in the
            // Measure, or when a real baseline differs from the widget's last one.
            boolean hasDifferentDimension =
                    measuredWidth != measure.horizontalDimension
                            || measuredHeight != measure.verticalDimension;
            measure.needsRedraw = hasDifferentDimension;

            if (imposesBaseline && baseline != -1 && widget.lastBaseline != baseline) {
                measure.needsRedraw = true;
            }

            measure.width = measuredWidth;
            measure.height = measuredHeight;

            measure.hasBaseline = imposesBaseline;

            measure.baseline = baseline;
        }
    }
}

/*
 * Plays a step-by-step animated scene by placing, moving and swapping image views held in
 * stepViews, with layouts taken from a table of numbered rows. Forward hooks named stepHook either
 * rebuild or leave the views and then raise step and call resumeAfterDelay, or start moves through
 * helpers such as moveViewTo and shiftViewXTagged and leave step unchanged. onViewReady counts its
 * calls in pendingIndex for steps that wait on several, applies image or visibility changes for
 * particular steps, and then raises step itself. Rewind hooks load a numbered layout, apply the
 * end positions of the matching forward moves at once, and lower step. Every hook here that starts
 * more than one move zeroes pendingIndex first, since that field is shared by all steps.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Locale;

import wiki.algorithm.algorithms.R;

/**
 * The offsets in the move hooks agree with the row order and coordinates in buildStepImageMap, as
 * the traces below show, so a table row and the hook that moves that index have to be edited
 * together.
 */
public class SecurityAlgorithmScene extends AlgorithmFragment2 {

    /**
     * Upper caption, built hidden in onActivityCreated at 30,91 units; stepHook50 and rewindStep75
     * show it, while stepHook115, rewindStep53 and resetLayoutState hide it again.
     */
    public TextView descriptionText1;
    /**
     * Lower caption at 30,162 units, 71 below the first; every visibility change in this class
     * sets it together with descriptionText1.
     */
    public TextView descriptionText2;


    /**
     * Goes back one step to layout 1, the four opening rows of layout 0 plus securityarrow14 and
     * securitykey4.
     */
    @Override
    public final void rewindStep1()
       {
        loadStepImages(1);
        this.step -= 1;
    }

    /**
     * The view rebuild comes first, so the next step starts from the rebuilt images; step is
     * raised and resumeAfterDelay is called only after that. The same shape repeats in many hooks
     * below.
     */
    @Override
    public final  void stepHook1()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * A pause step: nothing on screen changes, step goes up by one and resumeAfterDelay is called
     * to go on.
     */
    @Override
    public final  void stepHook3()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Layout 26 has the three securitycode01 images as rows 6 to 8 at x 183; this rewind gives
     * those three views the text, music and picture images in place of the code image.
     */
    @Override
    public final void rewindStep5()
       {
        loadStepImages(26);
        this.step -= 1;
        ((ImageView) this.stepViews.get(6)).setImageResource(R.drawable.securitydatatext);
        ((ImageView) this.stepViews.get(7)).setImageResource(R.drawable.securitydatamusic);
        ((ImageView) this.stepViews.get(8)).setImageResource(R.drawable.securitydatapicture);
    }

    @Override
    public final void stepHook5()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Layout 5 holds characters A, X and B, the internet zone and the text, with no keys yet.
     */
    @Override
    public final void rewindStep8()
       {
        loadStepImages(5);
        this.step -= 1;
    }

    @Override
    public final void stepHook8()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook11()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook14()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Layout 30 lists the same six images at the same coordinates as layout 2, only in another
     * order.
     */
    @Override
    public final void rewindStep13()
       {
        loadStepImages(30);
        this.step -= 1;
    }

    @Override
    public final void stepHook17()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Moves view 2 58 units left. In layout 17, row 2 is securitykey3 at x 175, and 175 minus 58
     * gives 117, the x that layout 22 gives securitykey3. Step is not raised here.
     */
    @Override
    public final void stepHook20()
       {
        shiftViewXTagged((View) this.stepViews.get(2), -58.0f * getScreenScale());
    }

    /**
     * Layout 34 carries the rows of layout 7 with securitycharacterb moved to the end, so the two
     * keys sit at rows 4 and 5 instead of 5 and 6.
     */
    @Override
    public final void rewindStep17()
       {
        loadStepImages(34);
        this.step -= 1;
    }

    /**
     * Animates view 3 to 260,170 units with the extra argument 0.66. In layout 17, row 3 is
     * securitykey4, and layouts 22, 24 and 26 list securitykey4 at that same 260,170. rewindStep98
     * applies the same values at once through placeAndScale.
     */
    @Override
    public final void stepHook23()
       {
        animateViewXY((View) this.stepViews.get(3), 260.0f * getScreenScale(), 170.0f * getScreenScale(), 0.66f);
    }

    /**
     * Moves views 10, 11 and 12, three of the four stacked securitykey3 rows of layout 22, 86
     * units left and by -57, +15 and +87 units in y. At scale 2 the offsets become -172 in x and
     * -114, 30 and 174 in y. Each target is computed from the view's current x and y, so a second
     * call would move the views again.
     */
    @Override
    public final void stepHook29()
       {
        // Zeroed before the three moves start; the branches of onViewReady that wait for three
        // calls, at steps 23 and 25, count up from this field.
        this.pendingIndex = 0;
        View view = (View) this.stepViews.get(10);
        View view2 = (View) this.stepViews.get(10);
        float x = view2.getX();
        float screenScale = x - (86.0f * getScreenScale());
        View view3 = (View) this.stepViews.get(10);
        float y = view3.getY();
        moveViewTo(view, screenScale, y - (getScreenScale() * 57.0f));
        View view4 = (View) this.stepViews.get(11);
        View view5 = (View) this.stepViews.get(11);
        float x2 = view5.getX();
        float screenScale2 = x2 - (86.0f * getScreenScale());
        View view6 = (View) this.stepViews.get(11);
        float y2 = view6.getY();
        moveViewTo(view4, screenScale2, y2 + (15.0f * getScreenScale()));
        View view7 = (View) this.stepViews.get(12);
        View view8 = (View) this.stepViews.get(12);
        float x3 = view8.getX();
        float screenScale3 = x3 - (86.0f * getScreenScale());
        View view9 = (View) this.stepViews.get(12);
        float y3 = view9.getY();
        moveViewTo(view7, screenScale3, y3 + (87.0f * getScreenScale()));
    }

    @Override
    public final void stepHook32()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Shifts views 7, 8 and 9, the three securitycode01 rows that layout 24 has at x 50, 133 units
     * right each. That brings them to x 183, where layout 26 lists them. pendingIndex is zeroed
     * because three moves start together.
     */
    @Override
    public final void stepHook35()
       {
        this.pendingIndex = 0;
        View view = (View) this.stepViews.get(7);
        shiftViewXTagged(view, 133.0f * getScreenScale());
        View view2 = (View) this.stepViews.get(8);
        shiftViewXTagged(view2, 133.0f * getScreenScale());
        View view3 = (View) this.stepViews.get(9);
        shiftViewXTagged(view3, 133.0f * getScreenScale());
    }

    /**
     * After the rebuild, animates view 9 to 202,79 units with the extra argument 1.5. In layout
     * 26, row 9 is securitykey4 at 260,170. pendingIndex is reset after the rebuild and before the
     * move.
     */
    @Override
    public final void stepHook38()
       {

        rebuildStepViews();
        this.pendingIndex = 0;
        View view = (View) this.stepViews.get(9);
        float screenScale = 202.0f * getScreenScale();
        float screenScale2 = 79.0f * getScreenScale();
        animateViewXY(view, screenScale, screenScale2, 1.5f);
    }

    @Override
    public final void stepHook41()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook44()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook47()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep40()
       {
        loadStepImages(43);
        this.step -= 1;
    }

    /**
     * Shows both captions and sets step to 5 outright rather than adding one, so the run jumps to
     * step 5 from whatever step it was on. rewindStep53 hides the captions and sets step to 3.
     */
    @Override
    public final void stepHook50()
       {

        rebuildStepViews();
        this.descriptionText1.setVisibility(View.VISIBLE);
        this.descriptionText2.setVisibility(View.VISIBLE);
        this.step = 5;
        resumeAfterDelay();
    }

    /**
     * Loads layout 43 and makes the view four from the end visible again.
     */
    @Override
    public final void rewindStep43()
       {
        loadStepImages(43);
        this.step -= 1;
        ((ImageView) ListUtils.getFromEnd(this.stepViews, 4)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook27()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook142()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Layout 43 ends with four rows, three of them with a fourth value; this rewind makes the
     * views third and second from the end visible.
     */
    @Override
    public final void rewindStep49()
       {
        loadStepImages(43);
        this.step -= 1;
        ((ImageView) ListUtils.getFromEnd(this.stepViews, 3)).setVisibility(View.VISIBLE);
        ((ImageView) this.stepViews.get(this.stepViews.size() - 2)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void stepHook144()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Traced on layout 7: row 5, securitykey3, goes from x 175 to 50, and row 1, securitydatatext,
     * goes from y 134 to 66. Those are exactly where layout 9 places the two rows. rewindStep27
     * applies the same two shifts without animation.
     */
    @Override
    public final void stepHook60()
       {
        this.pendingIndex = 0;
        shiftViewXTagged((View) this.stepViews.get(5), -125.0f * getScreenScale());
        shiftViewYTagged((View) this.stepViews.get(1), -68.0f * getScreenScale());
    }

    /**
     * Moves the last view 85 units left without animation, the reverse of stepHook109's +85 shift.
     * No layout is loaded here, so the other views keep their places.
     */
    @Override
    public final void rewindStep51()
       {
        float screenScale = (-85.0f) * getScreenScale();
        shiftViewX((View) ListUtils.getFromEnd(this.stepViews, 1), screenScale);
        this.step -= 1;
    }

    /**
     * Sets step to 3 and previousStep to 2 outright rather than counting down, and hides the
     * captions that stepHook50 shows.
     */
    @Override
    public final void rewindStep53()
       {
        loadStepImages(2);
        this.descriptionText1.setVisibility(View.GONE);
        this.descriptionText2.setVisibility(View.GONE);
        this.step = 3;
        this.previousStep = 2;
    }

    @Override
    public final void stepHook53()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook56()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * On top of layout 43, shows the views third and second from the end. It then repeats the two
     * image changes that onViewReady makes at step 47: text on the second from the end and
     * securitycharacterx03 on view 2.
     */
    @Override
    public final void rewindStep55()
       {
        loadStepImages(43);
        this.step -= 1;
        ((ImageView) ListUtils.getFromEnd(this.stepViews, 3)).setVisibility(View.VISIBLE);
        ((ImageView) this.stepViews.get(this.stepViews.size() - 2)).setVisibility(View.VISIBLE);
        ((ImageView) this.stepViews.get(this.stepViews.size() - 2)).setImageResource(R.drawable.securitydatatext);
        ((ImageView) this.stepViews.get(2)).setImageResource(R.drawable.securitycharacterx03);
    }

    /**
     * Replays stepHook92 on layout 9 without animation: view 5 goes 25 units left and 64 up, and
     * view 1 goes 63 up. Traced from the layout 9 rows, that puts securitykey3 at 25,70 and
     * securitydatatext at 50,3, the coordinates layout 10 lists. Views 7 and 8 are then shown, as
     * onViewReady does at step 9.
     */
    @Override
    public final void rewindStep56()
       {
        loadStepImages(9);
        setViewPosition((View) this.stepViews.get(5), ((ImageView) this.stepViews.get(5)).getX() - (25.0f * getScreenScale()), ((ImageView) this.stepViews.get(5)).getY() - (64.0f * getScreenScale()));
        shiftViewY((View) this.stepViews.get(1), -63.0f * getScreenScale());
        ((ImageView) this.stepViews.get(7)).setVisibility(View.VISIBLE);
        ((ImageView) this.stepViews.get(8)).setVisibility(View.VISIBLE);
        this.step -= 1;
    }

    /**
     * Loads layout 49 and moves the view third from the end 65 units left, as stepHook112 does. It
     * then sets the view at size minus 5 to securitycode01, as onViewReady does at step 49.
     */
    @Override
    public final void rewindStep57()
       {
        loadStepImages(49);
        this.step -= 1;
        View view = (View) ListUtils.getFromEnd(this.stepViews, 3);
        float screenScale = (-65.0f) * getScreenScale();
        shiftViewX(view, screenScale);
        ((ImageView) this.stepViews.get(this.stepViews.size() - 5)).setImageResource(R.drawable.securitycode01);
    }

    @Override
    public final void stepHook26()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook68()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook63()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook65()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook67()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep59()
       {
        // Back at step 52: set 49 as steps 49 and 50 leave it, X's code and the code sent to B.
        loadStepImages(49);
        this.step -= 1;
        ((ImageView) this.stepViews.get(this.stepViews.size() - 5)).setImageResource(R.drawable.securitycode01);
        ((ImageView) ListUtils.getFromEnd(this.stepViews, 2)).setVisibility(View.VISIBLE);
        ((ImageView) this.stepViews.get(this.stepViews.size() - 1)).setVisibility(View.VISIBLE);
    }

    /**
     * Moves view 6 12 units right and 63 up from its current place. Starting from layout 10, where
     * row 6 is securitykey4 at 195,137, it ends at 207,74, the coordinates layout 11 gives
     * securitykey4. Step is not raised here.
     */
    @Override
    public final void stepHook70()
       {

        rebuildStepViews();
        View view = (View) this.stepViews.get(6);
        View view2 = (View) this.stepViews.get(6);
        float x = view2.getX();
        float screenScale = x + (12.0f * getScreenScale());
        View view3 = (View) this.stepViews.get(6);
        float y = view3.getY();
        moveViewTo(view, screenScale, y - (63.0f * getScreenScale()));
    }

    @Override
    public final void stepHook71()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Shifts view 5 59 units left; in layout 37, row 5 is securitykey9 at x 175, so it reaches
     * 116.
     */
    @Override
    public final void stepHook74()
       {
        shiftViewXTagged((View) this.stepViews.get(5), -59.0f * getScreenScale());
    }

    /**
     * Swaps views 5 and 7. Both positions are read before either move, so each target is the
     * other's starting place whatever moveViewTo does to the coordinates straight away. Reading
     * one position after moving the other view could return the moved value.
     */
    @Override
    public final void stepHook77()
       {
        View view = (View) this.stepViews.get(5);
        View view2 = (View) this.stepViews.get(5);
        float x = view2.getX();
        View view3 = (View) this.stepViews.get(5);
        float y = view3.getY();
        View view4 = (View) this.stepViews.get(7);
        View view5 = (View) this.stepViews.get(7);
        float x2 = view5.getX();
        View view6 = (View) this.stepViews.get(7);
        float y2 = view6.getY();
        // Zeroed after the four reads and before the two moves start.
        this.pendingIndex = 0;
        moveViewTo(view4, x, y);
        moveViewTo(view, x2, y2);
    }

    @Override
    public final void stepHook80()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep67()
       {
        loadStepImages(51);
        this.step -= 1;
    }

    /**
     * Moves view 1 68 units up and view 7 66 units left, together. Traced from layout 37 through
     * stepHook74 and the swap in stepHook77, view 7 starts at 116,134 and ends at 50,134, and view
     * 1 goes from y 134 to 66.
     */
    @Override
    public final void stepHook83()
       {
        this.pendingIndex = 0;
        View view = (View) this.stepViews.get(1);
        shiftViewYTagged(view, -68.0f * getScreenScale());
        View view2 = (View) this.stepViews.get(7);
        shiftViewXTagged(view2, -66.0f * getScreenScale());
    }

    @Override
    public final void stepHook87()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook91()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * After the rebuild, moves view 5 by -25,-64 and view 1 by -63 in y, together; rewindStep56
     * replays the same offsets on layout 9.
     */
    @Override
    public final void stepHook92()
       {

        rebuildStepViews();
        this.pendingIndex = 0;
        View view = (View) this.stepViews.get(5);
        View view2 = (View) this.stepViews.get(5);
        float x = view2.getX();
        float screenScale = x + (-25.0f * getScreenScale());
        View view3 = (View) this.stepViews.get(5);
        float y = view3.getY();
        moveViewTo(view, screenScale, y + (-64.0f * getScreenScale()));
        View view4 = (View) this.stepViews.get(1);
        shiftViewYTagged(view4, -63.0f * getScreenScale());
    }

    /**
     * Uses the same two offsets as stepHook92, but on view 7 instead of view 5, and with no
     * rebuild first, so the moves start from wherever the views are now.
     */
    @Override
    public final void stepHook94()
       {
        this.pendingIndex = 0;
        View view = (View) this.stepViews.get(7);
        View view2 = (View) this.stepViews.get(7);
        float x = view2.getX();
        float screenScale = x + (-25.0f * getScreenScale());
        View view3 = (View) this.stepViews.get(7);
        float y = view3.getY();
        moveViewTo(view, screenScale, y + (-64.0f * getScreenScale()));
        View view4 = (View) this.stepViews.get(1);
        shiftViewYTagged(view4, -63.0f * getScreenScale());
    }

    /**
     * Loads layout 10 and replays stepHook70's +12,-63 move of view 6 at once. It then shows views
     * 9 and 10, as onViewReady does at step 10; in layout 10 those are the two rows with a fourth
     * value.
     */
    @Override
    public final void rewindStep74()
       {
        loadStepImages(10);
        View view = (View) this.stepViews.get(6);
        float x = ((ImageView) this.stepViews.get(6)).getX();
        float screenScale = x + (12.0f * getScreenScale());
        float y = ((ImageView) this.stepViews.get(6)).getY();
        float screenScale2 = y - (63.0f * getScreenScale());
        setViewPosition(view, screenScale, screenScale2);
        ((ImageView) this.stepViews.get(9)).setVisibility(View.VISIBLE);
        ((ImageView) this.stepViews.get(10)).setVisibility(View.VISIBLE);
        this.step -= 1;
    }

    /**
     * Layout 3 has no rows in buildStepImageMap, so this step shows only the two captions. Step is
     * lowered by one and previousStep is set to 3.
     */
    @Override
    public final void rewindStep75()
       {
        loadStepImages(3);
        this.descriptionText1.setVisibility(View.VISIBLE);
        this.descriptionText2.setVisibility(View.VISIBLE);
        this.step -= 1;
        this.previousStep = 3;
    }

    @Override
    public final void stepHook97()
       {
        ((ImageView) ListUtils.getFromEnd(this.stepViews, 4)).setVisibility(View.VISIBLE);
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Hides the view four from the end and shows the one third from the end. The rest is left to a
     * DelayedStep2 with code 3, run 400 ms later; step is not changed here.
     */
    @Override
    public final void stepHook100()
       {
        ((ImageView) ListUtils.getFromEnd(this.stepViews, 4)).setVisibility(View.GONE);
        ((ImageView) this.stepViews.get(this.stepViews.size() - 3)).setVisibility(View.VISIBLE);
        // A Handler on the main looper runs the delayed task on the UI thread, where Android view
        // changes have to happen. The Handler is added to handlers like every other one this class
        // posts.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new DelayedStep2(this, (byte) 3), 400L);
        this.handlers.add(handler);
    }

    @Override
    public final void stepHook103()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep80()
       {
        loadStepImages(11);
        this.step -= 1;
    }

    @Override
    public final void stepHook105()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Moves the last view 85 units left; stepHook109 moves it the same 85 units back to the right.
     */
    @Override
    public final void stepHook106()
       {
        shiftViewXTagged((View) ListUtils.getFromEnd(this.stepViews, 1), -85.0f * getScreenScale());
    }

    @Override
    public final void stepHook109()
       {
        shiftViewXTagged((View) ListUtils.getFromEnd(this.stepViews, 1), 85.0f * getScreenScale());
    }

    /**
     * After the rebuild, moves the view third from the end 65 units left; stepHook118 moves it 65
     * units back to the right.
     */
    @Override
    public final void stepHook112()
       {

        rebuildStepViews();
        View view = (View) ListUtils.getFromEnd(this.stepViews, 3);
        shiftViewXTagged(view, -65.0f * getScreenScale());
    }

    /**
     * Rebuilds the views, hides both captions and advances, so the captions shown since stepHook50
     * are gone before the next step.
     */
    @Override
    public final void stepHook115()
       {

        rebuildStepViews();
        this.descriptionText1.setVisibility(View.GONE);
        this.descriptionText2.setVisibility(View.GONE);
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * pendingIndex is zeroed here even though only one move starts.
     */
    @Override
    public final void stepHook118()
       {
        this.pendingIndex = 0;
        View view = (View) ListUtils.getFromEnd(this.stepViews, 3);
        shiftViewXTagged(view, 65.0f * getScreenScale());
    }

    @Override
    public final void stepHook121()
       {

        rebuildStepViews();
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook124()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook126()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook128()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    /**
     * Moves view 0 to 108,128 and view 1 to 135,129 units. These are absolute places, not offsets,
     * and they are the coordinates that layout 55 gives securitycharacterb02 and securitykey3.
     */
    @Override
    public final void stepHook130()
       {

        rebuildStepViews();
        this.pendingIndex = 0;
        View view = (View) this.stepViews.get(0);
        float screenScale = 108.0f * getScreenScale();
        float screenScale2 = 128.0f * getScreenScale();
        moveViewTo(view, screenScale, screenScale2);
        View view2 = (View) this.stepViews.get(1);
        float screenScale3 = 135.0f * getScreenScale();
        float screenScale4 = 129.0f * getScreenScale();
        moveViewTo(view2, screenScale3, screenScale4);
    }

    /**
     * Raises step and then calls startStudyStep in place of resumeAfterDelay, the only hook in
     * this class that does so.
     */
    @Override
    public final void stepHook132()
       {
        this.step += 1;
        startStudyStep();
    }

    @Override
    public final void stepHook133()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook59()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void stepHook61()
       {
        this.step += 1;
        resumeAfterDelay();
    }

    @Override
    public final void rewindStep86()
       {
        loadStepImages(14);
        this.step -= 1;
    }

    /**
     * Returns to layout 0: data text, arrow, key and code, stacked from y 23 to 204.
     */
    @Override
    public final void rewindStep90()
       {
        loadStepImages(0);
        this.step -= 1;
    }

    @Override
    public final void rewindStep94()
       {
        loadStepImages(17);
        this.step -= 1;
    }

    /**
     * Loads layout 17 and replays stepHook20's 58-unit left shift of view 2 at once.
     */
    @Override
    public final void rewindStep96()
       {
        loadStepImages(17);
        this.step -= 1;
        View view = (View) this.stepViews.get(2);
        shiftViewX(view, -58.0f * getScreenScale());
    }

    /**
     * Layout 17 plus stepHook20's shift of view 2 and stepHook23's move of view 3 to 260,170 with
     * 0.66, placed directly instead of animated.
     */
    @Override
    public final void rewindStep98()
       {
        loadStepImages(17);
        this.step -= 1;
        View view = (View) this.stepViews.get(2);
        shiftViewX(view, -58.0f * getScreenScale());
        View view2 = (View) this.stepViews.get(3);
        float screenScale = 260.0f * getScreenScale();
        float screenScale2 = 170.0f * getScreenScale();
        placeAndScale(view2, screenScale, screenScale2, 0.66f);
    }

    @Override
    public final void rewindStep100()
       {
        loadStepImages(22);
        this.step -= 1;
    }

    /**
     * Replays stepHook29 at once on layout 22. Views 10 to 12 get the same -86 x offset and the y
     * offsets -57, +15 and +87, each added to the view's current position.
     */
    @Override
    public final void rewindStep102()
       {
        loadStepImages(22);
        this.step -= 1;
        float screenScale = (-86.0f) * getScreenScale();
        setViewPosition((View) this.stepViews.get(10), ((ImageView) this.stepViews.get(10)).getX() + screenScale, ((ImageView) this.stepViews.get(10)).getY() + ((-57.0f) * getScreenScale()));
        setViewPosition((View) this.stepViews.get(11), ((ImageView) this.stepViews.get(11)).getX() + screenScale, ((ImageView) this.stepViews.get(11)).getY() + (15.0f * getScreenScale()));
        setViewPosition((View) this.stepViews.get(12), ((ImageView) this.stepViews.get(12)).getX() + screenScale, ((ImageView) this.stepViews.get(12)).getY() + (87.0f * getScreenScale()));
    }

    @Override
    public final void rewindStep104()
       {
        loadStepImages(24);
        this.step -= 1;
    }

    /**
     * Layout 24 with views 7 to 9 shifted 133 units right, which puts the three code images at x
     * 183, as stepHook35 leaves them.
     */
    @Override
    public final void rewindStep106()
       {
        loadStepImages(24);
        this.step -= 1;
        float screenScale = 133.0f * getScreenScale();
        shiftViewX((View) this.stepViews.get(7), screenScale);
        float screenScale2 = 133.0f * getScreenScale();
        shiftViewX((View) this.stepViews.get(8), screenScale2);
        float screenScale3 = 133.0f * getScreenScale();
        shiftViewX((View) this.stepViews.get(9), screenScale3);
    }

    /**
     * Layout 37 with view 5 shifted 59 units left, the end state of stepHook74.
     */
    @Override
    public final void rewindStep25()
       {
        loadStepImages(37);
        this.step -= 1;
        View view = (View) this.stepViews.get(5);
        shiftViewX(view, -59.0f * getScreenScale());
    }

    @Override
    public final void rewindStep26()
       {
        loadStepImages(7);
        this.step -= 1;
    }

    /**
     * Layout 7 with stepHook60's two shifts applied at once: view 5 to x 50 and view 1 to y 66
     * when traced from the table rows.
     */
    @Override
    public final void rewindStep27()
       {
        loadStepImages(7);
        View view = (View) this.stepViews.get(5);
        shiftViewX(view, -125.0f * getScreenScale());
        View view2 = (View) this.stepViews.get(1);
        shiftViewY(view2, -68.0f * getScreenScale());
        this.step -= 1;
    }

    /**
     * Layout 37 with stepHook74's shift and then stepHook77's swap of views 5 and 7. The shift has
     * to come first, because the swap reads view 5's x after it. Traced from the table, view 7
     * therefore lands at 116,134 and not at 175,134.
     */
    @Override
    public final void rewindStep28()
       {
        loadStepImages(37);
        this.step -= 1;
        View view = (View) this.stepViews.get(5);
        shiftViewX(view, -59.0f * getScreenScale());
        View view2 = (View) this.stepViews.get(5);
        float x = view2.getX();
        View view3 = (View) this.stepViews.get(5);
        float y = view3.getY();
        View view5 = (View) this.stepViews.get(7);
        float x2 = view5.getX();
        View view6 = (View) this.stepViews.get(7);
        float y2 = view6.getY();
        setViewPosition((View) this.stepViews.get(7), x, y);
        setViewPosition((View) this.stepViews.get(5), x2, y2);
    }

    /**
     * The rewindStep28 state plus stepHook83's moves. The -66 shift of view 7 has to follow the
     * swap, because before the swap view 7 holds the other place. Traced from layout 37, view 7
     * ends at 50,134, view 5 at 160,227 and view 1 at y 66.
     */
    @Override
    public final void rewindStep37()
       {
        loadStepImages(37);
        this.step -= 1;
        View view = (View) this.stepViews.get(5);
        shiftViewX(view, -59.0f * getScreenScale());
        View view2 = (View) this.stepViews.get(5);
        float x = view2.getX();
        View view3 = (View) this.stepViews.get(5);
        float y = view3.getY();
        View view5 = (View) this.stepViews.get(7);
        float x2 = view5.getX();
        View view6 = (View) this.stepViews.get(7);
        float y2 = view6.getY();
        setViewPosition((View) this.stepViews.get(7), x, y);
        setViewPosition((View) this.stepViews.get(5), x2, y2);
        View view7 = (View) this.stepViews.get(1);
        shiftViewY(view7, -68.0f * getScreenScale());
        View view8 = (View) this.stepViews.get(7);
        shiftViewX(view8, -66.0f * getScreenScale());
    }

    @Override
    public final void rewindStep19()
       {
        loadStepImages(36);
        this.step -= 1;
    }

    @Override
    public final void rewindStep21()
       {
        loadStepImages(37);
        this.step -= 1;
    }

    /**
     * Loads layout 0 after the base setup, then builds both captions hidden, adds them to
     * algorithmView and places them. At scale 1.5 each caption box is 390 by 75 px, and the first
     * sits at 45,136.5 px.
     */
    @Override
    public final void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        loadStepImages(0);
        this.descriptionText1 = new TextView(this.activity, null);
        // Math.round turns the scaled size into whole pixels, as LayoutParams takes ints; 260
        // units at scale 1.25 gives 325 px.
        this.descriptionText1.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(260.0f * getScreenScale()), Math.round(50.0f * getScreenScale())));
        this.descriptionText1.setText(R.string.AlgorithmText1);
        this.descriptionText1.setVisibility(View.GONE);
        // The size is in dip, which Android multiplies by density, so dividing by getDensity
        // leaves 20 units times the screen scale in pixels. At scale 2 and density 3 that is 13.33
        // dip, drawn as 40 px. The 32 branch is taken when the default locale's language is
        // "ja", with or without a country part.
        this.descriptionText1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, "ja".equals(Locale.getDefault().getLanguage()) ? (32.0f * getScreenScale()) / getDensity() : (20.0f * getScreenScale()) / getDensity());
        this.descriptionText1.setTextColor(this.activity.getColor(R.color.textColor));
        this.descriptionText2 = new TextView(this.activity, null);
        this.descriptionText2.setLayoutParams(new RelativeLayout.LayoutParams(Math.round(260.0f * getScreenScale()), Math.round(50.0f * getScreenScale())));
        this.descriptionText2.setText(R.string.AlgorithmText2);
        this.descriptionText2.setVisibility(View.GONE);
        this.descriptionText2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, "ja".equals(Locale.getDefault().getLanguage()) ? (32.0f * getScreenScale()) / getDensity() : (20.0f * getScreenScale()) / getDensity());
        this.descriptionText2.setTextColor(this.activity.getColor(R.color.textColor));
        // setX and setY take pixels, so the 30, 91 and 162 unit positions are multiplied by
        // getScreenScale just like the sizes.
        this.algorithmView.addView(this.descriptionText1);
        this.algorithmView.addView(this.descriptionText2);
        this.descriptionText1.setX(30.0f * getScreenScale());
        this.descriptionText1.setY(91.0f * getScreenScale());
        this.descriptionText2.setX(30.0f * getScreenScale());
        this.descriptionText2.setY(162.0f * getScreenScale());
    }

    /**
     * Sets mCalled directly instead of calling super.onStop(), so no other onStop work from the
     * superclass chain runs when this stops.
     */
    @Override
    public final void onStop() {
        this.mCalled = true;
    }

    /**
     * After the superclass reset, reloads layout 0 and hides both captions, the same view state
     * that onActivityCreated leaves.
     */
    @Override
    public final void resetLayoutState() {
        super.resetLayoutState();
        loadStepImages(0);
        this.descriptionText1.setVisibility(View.GONE);
        this.descriptionText2.setVisibility(View.GONE);
    }

    // Advances to the next step once the current step has received the expected number of callbacks.
    @Override
    public final void onViewReady(View view) {
        // Nothing happens until resultShown is true.
        if (this.resultShown) {
            // Because || stops early, pendingIndex rises here only when step is 8. At step 8 the
            // first call makes it 1 and the method ends; the second makes it 2 and goes on.
            if (this.step != 8 || ++this.pendingIndex == 2) {
                // Step 9 also needs two calls; the second one also shows views 7 and 8.
                if (this.step == 9) {
                    if (++this.pendingIndex != 2) {
                        return;
                    }
                    ((ImageView) this.stepViews.get(7)).setVisibility(View.VISIBLE);
                    ((ImageView) this.stepViews.get(8)).setVisibility(View.VISIBLE);
                }
                // Step 10 goes on at its first call and shows views 9 and 10.
                if (this.step == 10) {
                    ((ImageView) this.stepViews.get(9)).setVisibility(View.VISIBLE);
                    ((ImageView) this.stepViews.get(10)).setVisibility(View.VISIBLE);
                }
                // Steps 23 and 25 each wait for the third call. Each clause counts only for its
                // own step, so pendingIndex gains exactly one per call.
                if ((this.step != 23 || ++this.pendingIndex == 3) && (this.step != 25 || ++this.pendingIndex == 3)) {
                    // Step 26 counts four calls. The first three each post a DelayedStep2, with
                    // codes 5, 6 and 7, 100 ms later and end. Only the fourth, with pendingIndex
                    // at 4, falls through to raise step.
                    if (this.step == 26) {
                        this.pendingIndex++;
                        if (this.pendingIndex == 1) {
                            final Handler handler = new Handler(Looper.getMainLooper());
                            handler.postDelayed(new DelayedStep2(this, (byte) 5), 100L);
                            this.handlers.add(handler);
                            return;
                        } else if (this.pendingIndex == 2) {
                            final Handler handler2 = new Handler(Looper.getMainLooper());
                            handler2.postDelayed(new DelayedStep2(this, (byte) 6), 100L);
                            this.handlers.add(handler2);
                            return;
                        } else if (this.pendingIndex == 3) {
                            final Handler handler3 = new Handler(Looper.getMainLooper());
                            handler3.postDelayed(new DelayedStep2(this, (byte) 7), 100L);
                            this.handlers.add(handler3);
                            return;
                        }
                    }
                    // Steps 39 and 40 wait for two calls, counted the same way.
                    if ((this.step != 39 || ++this.pendingIndex == 2) && (this.step != 40 || ++this.pendingIndex == 2)) {
                        // Step 43 waits for two calls, then rebuilds the views before advancing.
                        if (this.step == 43) {
                            if (++this.pendingIndex != 2) {
                                return;
                            }
                            rebuildStepViews();
                        }
                        // Step 47 changes two images before advancing: the second from the end to
                        // text, and view 2 to securitycharacterx03.
                        if (this.step == 47) {
                            ImageView imageView = (ImageView) ListUtils.getFromEnd(this.stepViews, 2);
                            imageView.setImageResource(R.drawable.securitydatatext);
                            ((ImageView) this.stepViews.get(2)).setImageResource(R.drawable.securitycharacterx03);
                        }
                        // Step 49 turns the view fifth from the end into securitycode01.
                        if (this.step == 49) {
                            ImageView imageView2 = (ImageView) ListUtils.getFromEnd(this.stepViews, 5);
                            imageView2.setImageResource(R.drawable.securitycode01);
                        }
                        // Step 50's first call posts DelayedStep2 with code 8 for 400 ms later and
                        // ends. Any later call shows the last view and goes on.
                        if (this.step == 50) {
                            this.pendingIndex++;
                            if (this.pendingIndex == 1) {
                            final Handler handler4 = new Handler(Looper.getMainLooper());
                            handler4.postDelayed(new DelayedStep2(this, (byte) 8), 400L);
                            this.handlers.add(handler4);
                            return;
                            } else {
                                ImageView imageView3 = (ImageView) ListUtils.getFromEnd(this.stepViews, 1);
                                imageView3.setVisibility(View.VISIBLE);
                            }
                        }
                        // Step 55 waits for two calls, then hides views 0 and 1 and shows the last
                        // three. In layout 55 those last three are the rows with a fourth value.
                        if (this.step == 55) {
                            if (++this.pendingIndex != 2) {
                                return;
                            }
                            ((ImageView) this.stepViews.get(0)).setVisibility(View.GONE);
                            ((ImageView) this.stepViews.get(1)).setVisibility(View.GONE);
                            ((ImageView) this.stepViews.get(this.stepViews.size() - 1)).setVisibility(View.VISIBLE);
                            ((ImageView) this.stepViews.get(this.stepViews.size() - 2)).setVisibility(View.VISIBLE);
                            ((ImageView) this.stepViews.get(this.stepViews.size() - 3)).setVisibility(View.VISIBLE);
                        }
                        // Reached only when the current step needs no more calls; every branch
                        // above that is still waiting has returned or stopped before this.
                        this.step++;
                        resumeAfterDelay();
                    }
                }
            }
        }
    }

       // Per step: image name, x, y and optional extra values.
       @Override
       public final HashMap buildStepImageMap() {
        // Coordinates here match the unscaled numbers the hooks pass; stepHook23's target of
        // 260,170, for example, is the securitykey4 row of layouts 22, 24 and 26.
        final LayoutTable t = new LayoutTable();
            // Opening layout of four rows; layouts 1 and 2 build on it.
            t.put("0", new String[][] {
                    { "securitydatatext", "116", "23" },
                    { "securityarrow5", "125", "84" },
                    { "securitykey3", "75", "115" },
                    { "securitycode01", "116", "204" }
            });

            // Adds securityarrow14 at 151,89 and securitykey4 at 158,121 to the four opening rows.
            t.put("1", new String[][] {
                    { "securityarrow5", "125", "84" },
                    { "securityarrow14", "151", "89" },
                    { "securitydatatext", "116", "23" },
                    { "securitykey3", "75", "115" },
                    { "securitycode01", "116", "204" },
                    { "securitykey4", "158", "121" }
            });

            // Same positions as layout 1, with securityarrow10 and securityarrow11 in place of the
            // two arrows there.
            t.put("2", new String[][] {
                    { "securityarrow10", "125", "84" },
                    { "securityarrow11", "151", "89" },
                    { "securitydatatext", "116", "23" },
                    { "securitykey3", "75", "115" },
                    { "securitycode01", "116", "204" },
                    { "securitykey4", "158", "121" }
            });

            // No rows; rewindStep75 loads it so that only the captions are shown.
            t.put("3", new String[][]{
            });

            // Characters A, X and B, the internet zone, and the text at 50,134.
            t.put("5", new String[][] {
                    { "securitycharactera", "10", "134" },
                    { "securitydatatext", "50", "134" },
                    { "securityinternetzone1", "121", "16" },
                    { "securitycharacterx", "132", "224" },
                    { "securitycharacterb", "254", "134" }
            });
            // Layout 5 plus securitykey3 at 175,134 and securitykey4 at 195,137; stepHook60's
            // moves start from these rows.
            t.put("7", new String[][] {
                    { "securitycharactera", "10", "134" },
                    { "securitydatatext", "50", "134" },
                    { "securityinternetzone1", "121", "16" },
                    { "securitycharacterx", "132", "224" },
                    { "securitycharacterb", "254", "134" },
                    { "securitykey3", "175", "134" },
                    { "securitykey4", "195", "137" }
            });
            // Rows 7 and 8 carry a fourth value, and they are the views onViewReady shows at step
            // 9.
            t.put("9", new String[][] {
                    { "securitycharactera", "10", "134" },
                    { "securitydatatext", "50", "66" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitycharacterb", "254", "134" },
                    {"securitykey3", "50", "134" },
                    {"securitykey4", "195", "137" },
                    {"securityarrow12", "73", "64", "1" },
                    {"securitycode01", "50", "134", "1" }
            });
            // Rows 9 and 10 carry a fourth value, the ones shown at step 10. securitykey3 at 25,70
            // and the text at 50,3 are where stepHook92 moves them.
            t.put("10", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securitydatatext", "50", "3" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitycharacterb", "254", "134" },
                    {"securitykey3", "25", "70" },
                    {"securitykey4", "195", "137" },
                    {"securityarrow12", "73", "64" },
                    {"securitycode01", "50", "134" },
                    {"securityarrow1", "111", "155", "1" },
                    {"securitycode01", "183", "134", "1" }
            });
            // securitykey4 moves to 207,74, stepHook70's end point, and a second text with
            // securityarrow13 is added.
            t.put("11", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securitydatatext", "50", "3" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitycharacterb", "254", "134" },
                    {"securitykey3", "25", "70" },
                    {"securitykey4", "207", "74" },
                    {"securityarrow12", "73", "64" },
                    {"securitycode01", "50", "134" },
                    {"securityarrow1", "111", "155" },
                    {"securitycode01", "183", "134" },
                    {"securitydatatext", "183", "3" },
                    {"securityarrow13", "205", "67" }
            });
            // Layout 11 plus three rows: securityarrow8, securitykey3 at 68,230, and a code at
            // 183,224.
            t.put("14", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securitydatatext", "50", "3" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitycharacterb", "254", "134" },
                    {"securitykey3", "25", "70" },
                    {"securitykey4", "207", "74" },
                    {"securityarrow12", "73", "64" },
                    {"securitycode01", "50", "134" },
                    {"securityarrow1", "111", "155" },
                    {"securitycode01", "183", "134" },
                    {"securitydatatext", "183", "3" },
                    {"securityarrow13", "205", "67" },
                    {"securityarrow8", "138", "167" },
                    {"securitykey3", "68", "230" },
                    {"securitycode01", "183", "224" }
            });
            // Four rows; stepHook20 and stepHook23 move rows 2 and 3 from here.
            t.put("17", new String[][] {
                    {"securitycharacterb", "254", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitykey3", "175", "134" },
                    {"securitykey4", "195", "137" }
            });
            // Four identical securitykey3 rows at 117,134, of which stepHook29 spreads rows 10 to
            // 12. securitykey4 has two extra values.
            t.put("22", new String[][] {
                    {"securitycharacterb", "254", "134" },
                    { "securityinternetzone1", "121", "16" },
                    { "securitykey4", "260", "170", "44", "38" },
                    { "securitycharacteranonymousc2", "10", "62" },
                    { "securitycharacteranonymousc1", "10", "134" },
                    { "securitycharacteranonymousc10", "10", "206" },
                    { "securitydatatext", "50", "62" },
                    { "securitydatamusic", "50", "134" },
                    { "securitydatapicture", "50", "206" },
                    { "securitykey3", "117", "134" },
                    { "securitykey3", "117", "134" },
                    { "securitykey3", "117", "134" },
                    { "securitykey3", "117", "134" }
            });
            // Rows 7 to 9 are three codes at x 50, which stepHook35 moves to x 183.
            t.put("24", new String[][] {
                    {"securitycharacterb", "254", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitykey4", "260", "170", "44", "38" },
                    {"securitycharacteranonymousc2", "10", "62" },
                    {"securitycharacteranonymousc1", "10", "134" },
                    {"securitycharacteranonymousc10", "10", "206" },
                    {"securitykey3", "117", "134" },
                    {"securitycode01", "50", "62" },
                    {"securitycode01", "50", "134" },
                    {"securitycode01", "50", "206" }
            });
            // The codes are already at x 183 as rows 6 to 8, and securitykey4 as row 9 is the view
            // stepHook38 animates.
            t.put("26", new String[][] {
                    {"securitycharacterb", "254", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacteranonymousc2", "10", "62" },
                    {"securitycharacteranonymousc1", "10", "134" },
                    {"securitycharacteranonymousc10", "10", "206" },
                    {"securitykey3", "117", "134" },
                    {"securitycode01", "183", "62" },
                    {"securitycode01", "183", "134" },
                    {"securitycode01", "183", "206" },
                    {"securitykey4", "260", "170", "44", "38" }
            });
            t.put("30", new String[][] {
                    {"securitydatatext", "116", "23" },
                    {"securityarrow10", "125", "84" },
                    {"securitykey3", "75", "115" },
                    {"securitycode01", "116", "204" },
                    {"securityarrow11", "151", "89" },
                    {"securitykey4", "158", "121" }
            });
            t.put("34", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securitydatatext", "50", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitykey3", "175", "134" },
                    {"securitykey4", "195", "137" },
                    {"securitycharacterb", "254", "134" }
            });
            // Like layout 7, but with securitykey9 and securitykey10 in place of securitykey3 and
            // securitykey4.
            t.put("36", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securitydatatext", "50", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitycharacterb", "254", "134" },
                    {"securitykey9", "175", "134" },
                    {"securitykey10", "195", "137" }
            });
            // Layout 36 plus securitykey11 at 160,227 and securitykey12 at 180,230. stepHook77
            // swaps rows 5 and 7, securitykey9 and securitykey11.
            t.put("37", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securitydatatext", "50", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitycharacterb", "254", "134" },
                    {"securitykey9", "175", "134" },
                    {"securitykey10", "195", "137" },
                    {"securitykey11", "160", "227" },
                    {"securitykey12", "180", "230" }
            });
            // Fourteen rows, of which rows 10 to 12 carry a fourth value.
            t.put("43", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitycharacterb", "254", "134" },
                    {"securitykey9", "160", "227" },
                    {"securitykey10", "195", "137" },
                    {"securitydatatext", "50", "3" },
                    {"securityarrow12", "73", "64" },
                    {"securitykey11", "25", "70" },
                    {"securitycode06", "50", "134" },
                    {"securityarrow1", "111", "155", "1" },
                    {"securityarrow15", "111", "155", "1" },
                    {"securitycode06", "61", "224", "1" },
                    {"securitykey12", "180", "230" }
            });
            // Eight rows near the foot: text and code at 61,224, both X images at 132,224, two
            // securitykey12 rows and two securitykey9 rows.
            t.put("44", new String[][] {
                    {"securitydatatext", "61", "224" },
                    {"securitykey12", "95", "230" },
                    {"securitycharacterx03", "132", "224" },
                    {"securitykey12", "180", "230" },
                    {"securitycode01", "61", "224" },
                    {"securitykey9", "95", "227" },
                    {"securitycharacterx", "132", "224" },
                    {"securitykey9", "160", "227" }
            });
            // Fifteen rows, the last two with a fourth value. With all fifteen as views, size
            // minus 5 in rewindStep57 and rewindStep59 is index 10, the text at 61,224.
            t.put("49", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx03", "132", "224" },
                    {"securitycharacterb", "254", "134" },
                    {"securitykey10", "195", "137" },
                    {"securitydatatext", "50", "3" },
                    {"securityarrow12", "73", "64" },
                    {"securitykey11", "25", "70" },
                    {"securitycode06", "50", "134" },
                    {"securityarrow15", "111", "155" },
                    {"securitydatatext", "61", "224" },
                    {"securitykey12", "180", "230" },
                    {"securitykey9", "160", "227" },
                    {"securityarrow16", "154", "155", "1" },
                    {"securitycode01", "183", "134", "1" }
            });
            // Seventeen rows; rewindStep67 loads it.
            t.put("51", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitycharacterb", "254", "134" },
                    {"securitydatatext", "50", "3" },
                    {"securityarrow12", "73", "64" },
                    {"securitykey11", "25", "70" },
                    {"securitycode06", "50", "134" },
                    {"securityarrow15", "111", "155" },
                    {"securitycode01", "61", "224" },
                    {"securitykey12", "180", "230" },
                    {"securitykey9", "160", "227" },
                    {"securityarrow16", "154", "155" },
                    {"securitycode01", "183", "134" },
                    {"securitykey10", "207", "74" },
                    {"securitydatatext", "183", "3" },
                    {"securityarrow13", "205", "67" }
            });
            // The same seventeen rows as layout 51, with securitycharacterb and securitykey9 moved
            // to the end.
            t.put("54", new String[][] {
                    {"securitycharactera", "10", "134" },
                    {"securityinternetzone1", "121", "16" },
                    {"securitycharacterx", "132", "224" },
                    {"securitydatatext", "50", "3" },
                    {"securityarrow12", "73", "64" },
                    {"securitykey11", "25", "70" },
                    {"securitycode06", "50", "134" },
                    {"securityarrow15", "111", "155" },
                    {"securitycode01", "61", "224" },
                    {"securitykey12", "180", "230" },
                    {"securitykey10", "207", "74" },
                    {"securityarrow16", "154", "155" },
                    {"securitycode01", "183", "134" },
                    {"securitydatatext", "183", "3" },
                    {"securityarrow13", "205", "67" },
                    {"securitycharacterb", "254", "134" },
                    {"securitykey9", "160", "227" }
            });
            // Five rows; the last three carry a fourth value. Rows 3 and 4 give the places
            // stepHook130 moves views 0 and 1 to.
            t.put("55", new String[][] {
                    {"securitycharacterb", "254", "134" },
                    {"securitykey9", "160", "227" },
                    {"securitydigitalsignaturecirtification", "70", "94", "1" },
                    {"securitycharacterb02", "108", "128", "1" },
                    {"securitykey3", "135", "129", "1" }
            });


        // Returned as the HashMap type that the overridden method declares.
        return t;
    }

    /**
     * Returns true on every call for this scene.
     */
    @Override
    public final boolean isTestLayout() {
        return true;
    }
}

/*
 * Runs a step-by-step animated lesson. It lays out coloured blocks under a[0] to a[3] labels,
 * shifts them into outline frames and brings in a fourth, green block. onActivityCreated builds
 * every view once, resetLayoutState returns the views to the starting layout, and
 * buildStepImageMap supplies per-step image lists. The stepHookN methods move the scene forward
 * and the rewindStepN methods undo their changes. Hooks that change views directly end with step++
 * and a resume call, while hooks that only start a move (moveViewTo or shiftViewXTagged) leave
 * step alone. Coordinates are written in unscaled units and multiplied by getScreenScale() where
 * used.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.HashMap;

import wiki.algorithm.algorithms.R;

public class ArrayPiecesLesson extends AlgorithmFragment2 {

    /**
     * The three row pieces start in the slots at x 42.1, 115.8 and 189.5. greenPiece starts hidden
     * below the row at (70, 200) and is the only piece that resetLayoutState repositions instead
     * of recreating.
     */
    public BlockView bluePiece, yellowPiece, redPiece, greenPiece;
    /**
     * Outline images at x 79, 153 and 226 serve as move targets; they stay hidden until
     * stepHook70, and rewindStep56 and resetLayoutState hide them again.
     */
    public ImageView pieceFrame1, pieceFrame2, pieceFrame3;
    /**
     * Labels sit 31 units above the pieces (y 105 against 136); a[3] stays hidden until stepHook70
     * or rewindStep88 shows it.
     */
    public TextView indexLabel0, indexLabel1, indexLabel2, indexLabel3;

    /**
     * Maps a step key to rows of {image name, x, y}, and an empty array means no extra images for
     * that key. The rewind handlers pass 0, 2 and 3 to loadStepImages, the same numbers used as
     * keys here.
     */
    @Override
    public HashMap buildStepImageMap() {
        HashMap m = new LayoutTable();
        m.put("0", new String[][]{});
        m.put("2", new String[][]{
            { "algarreyframewithpiece", "92", "50" },
            { "datamsgmemory",        "20", "20" }
        });
        m.put("3", new String[][]{
            { "datamsgrandomaccess", "20", "20" }
        });
        m.put("8", new String[][]{});
        m.put("10", new String[][]{});
        m.put("11", new String[][]{});
        return m;
    }


    /**
     * Creates every view once, after super has prepared activity and algorithmView. The three
     * visible slots are 73.7 units apart (115.8 - 42.1 = 73.7), the same distance rewindStep74 and
     * rewindStep76 shift a piece by.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        indexLabel0 = new TextView(activity, null);
        indexLabel0.setGravity(Gravity.CENTER);
        indexLabel0.setVisibility(View.GONE);
        indexLabel0.setLayoutParams(new RelativeLayout.LayoutParams(
            Math.round(68.4f * getScreenScale()), Math.round(30f * getScreenScale())));
        indexLabel0.setX(42.1f * getScreenScale());
        indexLabel0.setY(105f * getScreenScale());
        indexLabel0.setText("a[0]");
        // The size is divided by density because DIP units are multiplied by density again,
        // leaving 20 × getScreenScale() pixels; for example, scale 3 and density 2 give 30 dip,
        // rendered as 60 px.
        indexLabel0.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f * getScreenScale() / getDensity());
        indexLabel0.setTextColor(activity.getColor(R.color.textColor));

        indexLabel1 = new TextView(activity, null);
        indexLabel1.setGravity(Gravity.CENTER);
        indexLabel1.setVisibility(View.GONE);
        indexLabel1.setLayoutParams(new RelativeLayout.LayoutParams(
            Math.round(68.4f * getScreenScale()), Math.round(30f * getScreenScale())));
        indexLabel1.setX(115.8f * getScreenScale());
        indexLabel1.setY(105f * getScreenScale());
        indexLabel1.setText("a[1]");
        indexLabel1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f * getScreenScale() / getDensity());
        indexLabel1.setTextColor(activity.getColor(R.color.textColor));

        indexLabel2 = new TextView(activity, null);
        indexLabel2.setGravity(Gravity.CENTER);
        indexLabel2.setVisibility(View.GONE);
        indexLabel2.setLayoutParams(new RelativeLayout.LayoutParams(
            Math.round(68.4f * getScreenScale()), Math.round(30f * getScreenScale())));
        indexLabel2.setX(189.5f * getScreenScale());
        indexLabel2.setY(105f * getScreenScale());
        indexLabel2.setText("a[2]");
        indexLabel2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f * getScreenScale() / getDensity());
        indexLabel2.setTextColor(activity.getColor(R.color.textColor));

        indexLabel3 = new TextView(activity, null);
        indexLabel3.setGravity(Gravity.CENTER);
        indexLabel3.setVisibility(View.GONE);
        indexLabel3.setLayoutParams(new RelativeLayout.LayoutParams(
            Math.round(68.4f * getScreenScale()), Math.round(30f * getScreenScale())));
        indexLabel3.setX(226.4f * getScreenScale());
        indexLabel3.setY(105f * getScreenScale());
        indexLabel3.setText("a[3]");
        indexLabel3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f * getScreenScale() / getDensity());
        indexLabel3.setTextColor(activity.getColor(R.color.textColor));

        algorithmView.addView(indexLabel0);
        algorithmView.addView(indexLabel1);
        algorithmView.addView(indexLabel2);
        algorithmView.addView(indexLabel3);

        // 68.4 × 27 is the same size as the label width and the frames passed to
        // addScaledImageView, so a piece moved onto a frame's x and y covers it.
        bluePiece = new BlockView(activity, "Blue", 68.4f, 27f);
        bluePiece.setX(42.1f * getScreenScale());
        bluePiece.setY(136f * getScreenScale());

        yellowPiece = new BlockView(activity, "Yellow", 68.4f, 27f);
        yellowPiece.setX(115.799995f * getScreenScale());
        yellowPiece.setY(136f * getScreenScale());

        redPiece = new BlockView(activity, "Red", 68.4f, 27f);
        redPiece.setX(189.5f * getScreenScale());
        redPiece.setY(136f * getScreenScale());

        greenPiece = new BlockView(activity, "Green", 68.4f, 27f);
        // Green stays GONE until stepHook92 shows it.
        greenPiece.setX(70f * getScreenScale());
        greenPiece.setY(200f * getScreenScale());
        greenPiece.setVisibility(View.GONE);

        pieceFrame1 = addScaledImageView("colorpieceframe", 79f, 136f, 68.4f, 27f);
        pieceFrame1.setVisibility(View.GONE);

        pieceFrame2 = addScaledImageView("colorpieceframe", 153f, 136f, 68.4f, 27f);
        pieceFrame2.setVisibility(View.GONE);

        pieceFrame3 = addScaledImageView("colorpieceframe", 226f, 136f, 68.4f, 27f);
        pieceFrame3.setVisibility(View.GONE);

        algorithmView.addView(bluePiece);
        algorithmView.addView(yellowPiece);
        algorithmView.addView(redPiece);
        algorithmView.addView(greenPiece);
    }

    /**
     * Returns the scene to its starting layout. The three row pieces are removed and replaced by
     * new BlockView instances, so nothing left on the old instances carries over. greenPiece, the
     * frames and the labels are reused and only repositioned, hidden or restyled. animDuration
     * goes back to 300, and loadStepImages(0) runs last, after every view is back in place.
     */
    @Override
    public void resetLayoutState() {
        super.resetLayoutState();
        algorithmView.removeView(bluePiece);
        algorithmView.removeView(yellowPiece);
        algorithmView.removeView(redPiece);

        bluePiece = new BlockView(activity, "Blue", 68.4f, 27f);
        bluePiece.setX(42.1f * getScreenScale());
        bluePiece.setY(136f * getScreenScale());
        indexLabel0.setX(42.1f * getScreenScale());
        indexLabel0.setY(105f * getScreenScale());

        yellowPiece = new BlockView(activity, "Yellow", 68.4f, 27f);
        yellowPiece.setX(115.799995f * getScreenScale());
        yellowPiece.setY(136f * getScreenScale());
        indexLabel1.setX(115.799995f * getScreenScale());
        indexLabel0.setY(105f * getScreenScale());

        redPiece = new BlockView(activity, "Red", 68.4f, 27f);
        redPiece.setX(189.5f * getScreenScale());
        redPiece.setY(136f * getScreenScale());
        indexLabel2.setX(189.5f * getScreenScale());
        indexLabel0.setY(105f * getScreenScale());

        greenPiece.setX(70f * getScreenScale());
        greenPiece.setY(200f * getScreenScale());
        greenPiece.setVisibility(View.GONE);
        indexLabel3.setVisibility(View.GONE);

        animDuration = 300;

        pieceFrame1.setVisibility(View.GONE);
        pieceFrame2.setVisibility(View.GONE);
        pieceFrame3.setVisibility(View.GONE);
        bluePiece.clearHighlight();
        redPiece.clearHighlight();
        yellowPiece.clearHighlight();
        // Re-added in the order red, blue, yellow, unlike onActivityCreated, so red now draws
        // beneath the other two where they overlap.
        algorithmView.addView(redPiece);
        algorithmView.addView(bluePiece);
        algorithmView.addView(yellowPiece);

        indexLabel0.setTextColor(activity.getColor(R.color.textColor));
        indexLabel0.setTypeface(null, Typeface.NORMAL);
        indexLabel0.setVisibility(View.GONE);

        indexLabel1.setTextColor(activity.getColor(R.color.textColor));
        indexLabel1.setTypeface(null, Typeface.NORMAL);
        indexLabel1.setVisibility(View.GONE);

        indexLabel2.setTextColor(activity.getColor(R.color.textColor));
        indexLabel2.setTypeface(null, Typeface.NORMAL);
        indexLabel2.setVisibility(View.GONE);

        loadStepImages(0);
    }

    /**
     * Undoes stepHook27: yellow and its a[1] label get back the highlight, the c9 colour and bold
     * type.
     */
    @Override
    public void rewindStep8() {
        yellowPiece.highlight();
        indexLabel1.setTextColor(activity.getColor(R.color.c9));
        indexLabel1.setTypeface(null, Typeface.BOLD);
        
        step--;
    }
    /**
     * Only starts an animated move of red into pieceFrame2 and leaves step unchanged, unlike the
     * hooks that end with step++ and resumeAfterDelay.
     */
    @Override
    public void stepHook8() {
        moveViewTo(redPiece, pieceFrame2.getX(), pieceFrame2.getY());
    }

    /**
     * Hides the third frame and the a[3] label; rewindStep88 shows them again.
     */
    @Override
    public void stepHook11() {
        pieceFrame3.setVisibility(View.GONE);
        indexLabel3.setVisibility(View.GONE);
        step++;
        resumeAfterDelay();
    }

    /**
     * Advances like the other hooks but continues through startStudyStep rather than
     * resumeAfterDelay.
     */
    @Override
    public void stepHook14() {
        step++;
        startStudyStep();
    }

    /**
     * Shows again the six views that stepHook17 hides and reloads image set 0.
     */
    @Override
    public void rewindStep1() {
        bluePiece.setVisibility(View.VISIBLE);
        yellowPiece.setVisibility(View.VISIBLE);
        redPiece.setVisibility(View.VISIBLE);
        indexLabel0.setVisibility(View.VISIBLE);
        indexLabel1.setVisibility(View.VISIBLE);
        indexLabel2.setVisibility(View.VISIBLE);
        loadStepImages(0);
        step--;
    }

    /**
     * rebuildStepViews runs after the visibility changes and before step moves on.
     */
    @Override
    public void stepHook17() {
        // Hide color pieces and labels
        bluePiece.setVisibility(View.GONE);
        yellowPiece.setVisibility(View.GONE);
        redPiece.setVisibility(View.GONE);
        indexLabel0.setVisibility(View.GONE);
        indexLabel1.setVisibility(View.GONE);
        indexLabel2.setVisibility(View.GONE);
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Hides the same six views as stepHook17, the opposite of stepHook50, and loads image set 2,
     * the one with two images.
     */
    @Override
    public void rewindStep23() {
        bluePiece.setVisibility(View.GONE);
        yellowPiece.setVisibility(View.GONE);
        redPiece.setVisibility(View.GONE);
        indexLabel0.setVisibility(View.GONE);
        indexLabel1.setVisibility(View.GONE);
        indexLabel2.setVisibility(View.GONE);
        loadStepImages(2);

        step--;
    }

    /**
     * Reloads image set 3, the one with a single image.
     */
    @Override
    public void rewindStep26() {
        loadStepImages(3);
        step--;
    }

    /**
     * The offset is taken from live positions, so red ends at pieceFrame3's x wherever it stood;
     * only x changes.
     */
    @Override
    public void stepHook105() {
        shiftViewXTagged(redPiece, pieceFrame3.getX() - redPiece.getX());
    }

    /**
     * Removes the highlight that stepHook142 put on yellow and a[1].
     */
    @Override
    public void stepHook27() {
        yellowPiece.clearHighlight();
        indexLabel1.setTextColor(activity.getColor(R.color.textColor));
        indexLabel1.setTypeface(null, Typeface.NORMAL);
        step++;
        resumeAfterDelay();
    }

    /**
     * Inverse of rewindStep23: shows the pieces and their labels, then rebuilds the step views.
     */
    @Override
    public void stepHook50() {
        bluePiece.setVisibility(View.VISIBLE);
        yellowPiece.setVisibility(View.VISIBLE);
        redPiece.setVisibility(View.VISIBLE);
        indexLabel0.setVisibility(View.VISIBLE);
        indexLabel1.setVisibility(View.VISIBLE);
        indexLabel2.setVisibility(View.VISIBLE);
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Changes no views and only advances the step.
     */
    @Override
    public void stepHook1() {
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook80's highlight on red and a[2], and reloads image set 3.
     */
    @Override
    public void rewindStep53() {
        redPiece.clearHighlight();
        indexLabel2.setTextColor(activity.getColor(R.color.textColor));
        indexLabel2.setTypeface(null, Typeface.NORMAL);
        loadStepImages(3);
        step--;
    }

    // Restores the three-slot layout and hides the fourth slot
    @Override
    public void rewindStep56() {
        // Sets x back to 42.1, 115.8 and 189.5, each 36.8 units right of the positions stepHook70
        // uses, which reverses that hook.
        bluePiece.setX(42.1f*getScreenScale());
        bluePiece.setY(136f*getScreenScale());
        indexLabel0.setX(42.1f*getScreenScale());
        indexLabel0.setY(105f*getScreenScale());
        yellowPiece.setX(115.799995f*getScreenScale());
        bluePiece.setY(136f*getScreenScale());
        indexLabel1.setX(115.799995f*getScreenScale());
        indexLabel0.setY(105f*getScreenScale());
        redPiece.setX(189.5f*getScreenScale());
        bluePiece.setY(136f*getScreenScale());
        indexLabel2.setX(189.5f*getScreenScale());
        indexLabel0.setY(105f*getScreenScale());
        indexLabel3.setVisibility(View.GONE);
        pieceFrame1.setVisibility(View.GONE);
        pieceFrame2.setVisibility(View.GONE);
        pieceFrame3.setVisibility(View.GONE);
        step--;
    }

    /**
     * Rebuilds the step views without changing any piece, then advances.
     */
    @Override
    public void stepHook60() {
        rebuildStepViews();
        step++;
        resumeAfterDelay();
    }

    /**
     * Shows only the three labels; rewindStep90 hides them.
     */
    @Override
    public void stepHook67() {
        indexLabel0.setVisibility(View.VISIBLE);
        indexLabel1.setVisibility(View.VISIBLE);
        indexLabel2.setVisibility(View.VISIBLE);

        step++;
        resumeAfterDelay();
    }

    // Shifts the pieces left and shows the fourth slot
    @Override
    public void stepHook70() {
        // Each piece and its label moves 36.8 units left (42.1 to 5.3, 115.8 to 79, 189.5 to
        // 152.7), so yellow's new x equals pieceFrame1's 79.
        bluePiece.setX(5.3f*getScreenScale());
        bluePiece.setY(136f*getScreenScale());
        indexLabel0.setX(5.3f*getScreenScale());
        indexLabel0.setY(105f*getScreenScale());
        yellowPiece.setX(79f*getScreenScale());
        bluePiece.setY(136f*getScreenScale());
        indexLabel1.setX(79f*getScreenScale());
        indexLabel0.setY(105f*getScreenScale());
        redPiece.setX(152.7f*getScreenScale());
        bluePiece.setY(136f*getScreenScale());
        indexLabel2.setX(152.7f*getScreenScale());
        indexLabel0.setY(105f*getScreenScale());
        indexLabel3.setVisibility(View.VISIBLE);
        pieceFrame1.setVisibility(View.VISIBLE);
        pieceFrame2.setVisibility(View.VISIBLE);
        pieceFrame3.setVisibility(View.VISIBLE);

        step++;
        resumeAfterDelay();
    }

    /**
     * Starts the highlight sequence on red and a[2]; stepHook115 then passes it to blue and
     * stepHook142 to yellow.
     */
    @Override
    public void stepHook80() {
        redPiece.highlight();
        indexLabel2.setTextColor(activity.getColor(R.color.c9));
        indexLabel2.setTypeface(null, Typeface.BOLD);

        step++;
        resumeAfterDelay(); 
    }

    /**
     * Moves red back by one slot spacing, 73.7 units to the left, with step decremented before the
     * shift.
     */
    @Override
    public void rewindStep74() {
        step--;
        shiftViewX(redPiece, -73.7f * getScreenScale());
    }

    /**
     * Undoes stepHook115: the highlight returns from blue and a[0] to red and a[2].
     */
    @Override
    public void rewindStep75() {
        redPiece.highlight();
        indexLabel2.setTextColor(activity.getColor(R.color.c9));
        indexLabel2.setTypeface(null, Typeface.BOLD);

        bluePiece.clearHighlight();
        indexLabel0.setTextColor(activity.getColor(R.color.textColor));
        indexLabel0.setTypeface(null, Typeface.NORMAL);
        step--;
    }

    /**
     * Moves yellow one slot spacing, 73.7 units, to the left.
     */
    @Override
    public void rewindStep76() {
        step--;
        shiftViewX(yellowPiece, -73.7f * getScreenScale());
    }

    /**
     * Puts green back at its starting point (70, 200), the same spot that onActivityCreated and
     * resetLayoutState use.
     */
    @Override
    public void rewindStep78() {
        greenPiece.setX(70f * getScreenScale());
        greenPiece.setY(200f * getScreenScale());
        step--;
    }

    /**
     * setViewPosition places green on pieceFrame1 at once, while stepHook144 reaches the same spot
     * through an animated moveViewTo.
     */
    @Override
    public void rewindStep82() {
        setViewPosition(greenPiece, pieceFrame1.getX(), pieceFrame1.getY());
        step--;
    }

    /**
     * Animates green to a point 50 units right of and 80 units above pieceFrame1; with scale 2,
     * that is 100 px right of and 160 px above the frame.
     */
    @Override
    public void stepHook3() {
        moveViewTo(greenPiece, pieceFrame1.getX() + 50f * getScreenScale(), pieceFrame1.getY() - 80f * getScreenScale());
    }

    /**
     * Snaps yellow back onto pieceFrame2, the target that stepHook133 animates it to.
     */
    @Override
    public void rewindStep84() {
        setViewPosition(yellowPiece, pieceFrame2.getX(), pieceFrame2.getY());
        step--;
    }

    /**
     * Animates yellow into pieceFrame1 and leaves step unchanged.
     */
    @Override
    public void stepHook5() {
        moveViewTo(yellowPiece, pieceFrame1.getX(), pieceFrame1.getY());
    }

    /**
     * Snaps red onto pieceFrame3, the spot stepHook105 moves it to.
     */
    @Override
    public void rewindStep86() {
        setViewPosition(redPiece, pieceFrame3.getX(), pieceFrame3.getY());
        step--;
    }


    /**
     * Inverse of stepHook11: shows the third frame and a[3] again.
     */
    @Override
    public void rewindStep88() {
        pieceFrame3.setVisibility(View.VISIBLE);
        indexLabel3.setVisibility(View.VISIBLE);
        step--;
    }

    /**
     * Inverse of stepHook67: hides the first three labels.
     */
    @Override
    public void rewindStep90() {
        indexLabel0.setVisibility(View.GONE);
        indexLabel1.setVisibility(View.GONE);
        indexLabel2.setVisibility(View.GONE);
        step--;
    }


    /**
     * Inverse of stepHook92: hides green again.
     */
    @Override
    public void rewindStep27() {
        greenPiece.setVisibility(View.GONE);
        step--;
    }

    /**
     * Shows green, which starts hidden in both onActivityCreated and resetLayoutState.
     */
    @Override
    public void stepHook92() {
        greenPiece.setVisibility(View.VISIBLE);
        step++;
        resumeAfterDelay();
    }

    /**
     * Undoes stepHook142: the highlight returns from yellow and a[1] to blue and a[0].
     */
    @Override
    public void rewindStep97() {
        bluePiece.highlight();
        indexLabel0.setTextColor(activity.getColor(R.color.c9));
        indexLabel0.setTypeface(null, Typeface.BOLD);

        yellowPiece.clearHighlight();
        indexLabel1.setTextColor(activity.getColor(R.color.textColor));
        indexLabel1.setTypeface(null, Typeface.NORMAL);
        step--;
    }

    /**
     * Passes the highlight from red and a[2] to blue and a[0].
     */
    @Override
    public void stepHook115() {
        redPiece.clearHighlight();
        indexLabel2.setTextColor(activity.getColor(R.color.textColor));
        indexLabel2.setTypeface(null, Typeface.NORMAL);
        bluePiece.highlight();
        indexLabel0.setTextColor(activity.getColor(R.color.c9));
        indexLabel0.setTypeface(null, Typeface.BOLD);
        step++;
        resumeAfterDelay();
    }

    /**
     * Animates yellow into pieceFrame2 and leaves step unchanged.
     */
    @Override
    public void stepHook133() {
        moveViewTo(yellowPiece, pieceFrame2.getX(), pieceFrame2.getY());
    }

    /**
     * Passes the highlight from blue and a[0] to yellow and a[1].
     */
    @Override
    public void stepHook142() {
        bluePiece.clearHighlight();
        indexLabel0.setTextColor(activity.getColor(R.color.textColor));
        indexLabel0.setTypeface(null, Typeface.NORMAL);

        yellowPiece.highlight();
        indexLabel1.setTextColor(activity.getColor(R.color.c9));
        indexLabel1.setTypeface(null, Typeface.BOLD);
        step++;
        resumeAfterDelay(); 
    }

    /**
     * Animates green into pieceFrame1 and leaves step unchanged.
     */
    @Override
    public void stepHook144() {
        moveViewTo(greenPiece, pieceFrame1.getX(), pieceFrame1.getY());
    }

    /**
     * Advances and resumes only when resultShown is set; otherwise the call has no effect.
     */
    @Override
    public void onViewReady(View targetView) {
        if(resultShown){
            step++;
            resumeAfterDelay(); 
        }
    }

    @Override
    public void onStop()
    {
        mCalled = true;
    }
}

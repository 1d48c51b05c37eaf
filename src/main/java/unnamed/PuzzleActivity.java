/*
 * Drives a step-by-step picture animation: it builds a table of numbered layouts, each a list of
 * image names with x and y positions, and switches between them as the step counter moves forward
 * or back. Forward hooks either bump step and call resumeAfterDelay at once, or rebuild the views,
 * reset pendingIndex and start moves with the tagged shift helpers. In the second case onViewReady
 * counts the views that report back and bumps step only when the expected number has arrived.
 * Rewind hooks load an earlier layout, decrement step, and apply with shiftView the offsets the
 * forward moves would have made, so the reloaded screen matches the end of the step being undone.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * step, pendingIndex, stepViews, animDuration, resultShown and handlers are shared with the base
 * class; the index into stepViews in each hook refers to a row of whichever layout was last loaded
 * or rebuilt, so changing a table row's order changes which piece every hook moves.
 */
public class PuzzleActivity extends AlgorithmFragment2 {
	// This screen's names for the base moves. Its tables show what they do: shiftView and
	// shiftViewTaggedY move across (a name piece enters from x -48 to 12), shiftViewTaggedX moves
	// up and down (layout "4" is layout "0" raised by 20).
	public static void shiftView(View v, float dx) { shiftViewX(v, dx); }
	public final void shiftViewTaggedX(View v, float dy) { shiftViewYTagged(v, dy); }
	public final void shiftViewTaggedY(View v, float dx) { shiftViewXTagged(v, dx); }
	@Override public void stepHook1() { step++; resumeAfterDelay(); }
	@Override public void stepHook2() { step++; resumeAfterDelay(); }
	/**
	 * Numbers passed to loadStepImages in this class each match a key of buildStepImageMap; here
	 * key "28" is restored and the step goes back by one.
	 */
	@Override public void rewindStep3() { loadStepImages(28); step--; }
	@Override public void stepHook3() { step++; resumeAfterDelay(); }
	@Override public void stepHook4() { step++; resumeAfterDelay(); }
	/**
	 * In layout 29 view 9 is the placed piece at x 317; moving it by -200 gives 117, its x in
	 * layout 30, so the undone step ends where the forward move would have left it (at a scale of
	 * 1).
	 */
	@Override public void rewindStep5() { loadStepImages(29); step--; shiftView(stepViews.get(9), -200 * getScreenScale()); }
	@Override public void stepHook5() { step++; resumeAfterDelay(); }
	/**
	 * Unlike the other plain hooks, this one hands over to startStudyStep instead of
	 * resumeAfterDelay after the bump.
	 */
	@Override public void stepHook6() { step++; startStudyStep(); }
	/**
	 * View 3 of layout 30 is the entering name piece at x -48; adding 60 gives 12, its x in layout
	 * 31.
	 */
	@Override public void rewindStep7() { loadStepImages(30); step--; shiftView(stepViews.get(3), 60 * getScreenScale()); }
	/**
	 * Views are rebuilt before the bump so the next step starts from fresh views rather than ones
	 * left moved by earlier animations.
	 */
	@Override public void stepHook8() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void rewindStep9() { loadStepImages(31); step--; }
	@Override public void stepHook11() { step++; resumeAfterDelay(); }
	/**
	 * Layout 32 view 10 sits at x 317; -200 gives 117, matching its place in layout 33.
	 */
	@Override public void rewindStep11() { loadStepImages(32); step--; shiftView(stepViews.get(10), -200 * getScreenScale()); }
	/**
	 * No step bump here: the move's completion reaches onViewReady, which advances the step.
	 */
	@Override public void stepHook14() { rebuildStepViews(); shiftViewTaggedY(stepViews.get(1), 60 * getScreenScale()); }
	/**
	 * Layout 33 view 4 enters at x -48; +60 gives 12 as in layout 34.
	 */
	@Override public void rewindStep13() { loadStepImages(33); step--; shiftView(stepViews.get(4), 60 * getScreenScale()); }
	@Override public void stepHook17() { step++; resumeAfterDelay(); }
	@Override public void rewindStep15() { loadStepImages(34); step--; }
	@Override public void stepHook20() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook23() { step++; resumeAfterDelay(); }
	/**
	 * Layout 35 view 11 is at x 309; -100 gives 209, its x in layout 37, next to the piece at 117.
	 */
	@Override public void rewindStep19() { loadStepImages(35); step--; shiftView(stepViews.get(11), -100 * getScreenScale()); }
	@Override public void stepHook26() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook27() { step++; resumeAfterDelay(); }
	@Override public void stepHook29() { step++; resumeAfterDelay(); }
	@Override public void stepHook32() { step++; resumeAfterDelay(); }
	/**
	 * The longer 400 duration is set only around this move and put back to 300 right after, so
	 * later moves keep the usual speed.
	 */
	@Override public void stepHook35() { rebuildStepViews(); animDuration = 400; shiftViewTaggedY(stepViews.get(8), -200 * getScreenScale()); animDuration = 300; }
	@Override public void stepHook38() { step++; resumeAfterDelay(); }
	@Override public void stepHook41() { rebuildStepViews(); shiftViewTaggedY(stepViews.get(2), 60 * getScreenScale()); }
	@Override public void stepHook44() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook47() { rebuildStepViews(); animDuration = 400; shiftViewTaggedY(stepViews.get(9), -200 * getScreenScale()); animDuration = 300; }
	/**
	 * Hides views 0 and 7 and moves the six views on each side toward each other; pendingIndex is
	 * zeroed first because onViewReady counts the twelve reports from these moves.
	 */
	@Override public void stepHook50() {
		stepViews.get(0).setVisibility(View.GONE);
		stepViews.get(7).setVisibility(View.GONE);
		pendingIndex = 0;
		// Views 1 to 6 and 8 to 13 are the two columns of layout 1; six moves each way give the
		// twelve reports that steps 1 and 3 wait for.
		for (int sh = 1; sh < 7; sh++) shiftViewTaggedY(stepViews.get(sh), 50 * getScreenScale());
		for (int sh = 8; sh < 14; sh++) shiftViewTaggedY(stepViews.get(sh), -50 * getScreenScale());
	}
	@Override public void stepHook53() { rebuildStepViews(); shiftViewTaggedY(stepViews.get(3), 60 * getScreenScale()); }
	@Override public void stepHook56() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook59() { rebuildStepViews(); animDuration = 400; shiftViewTaggedY(stepViews.get(10), -200 * getScreenScale()); animDuration = 300; }
	@Override public void stepHook60() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook61() { rebuildStepViews(); shiftViewTaggedY(stepViews.get(4), 60 * getScreenScale()); }
	@Override public void stepHook63() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook65() { rebuildStepViews(); shiftViewTaggedY(stepViews.get(11), -100 * getScreenScale()); }
	/**
	 * Mirror of stepHook50: the two columns move apart by 50 each, again giving twelve counted
	 * reports.
	 */
	@Override public void stepHook67() {
		rebuildStepViews();
		pendingIndex = 0;
		for (int sh = 1; sh < 7; sh++) shiftViewTaggedY(stepViews.get(sh), -50 * getScreenScale());
		for (int sh = 8; sh < 14; sh++) shiftViewTaggedY(stepViews.get(sh), 50 * getScreenScale());
	}
	@Override public void stepHook68() { step++; resumeAfterDelay(); }
	@Override public void stepHook70() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook71() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook74() { step++; resumeAfterDelay(); }
	/**
	 * Moves the first five views 76 left; at step 39 onViewReady waits for these five before
	 * moving view 5.
	 */
	@Override public void stepHook77() {
		rebuildStepViews();
		pendingIndex = 0;
		for (int sh = 0; sh < 5; sh++) shiftViewTaggedY(stepViews.get(sh), -76 * getScreenScale());
	}
	/**
	 * Raises every view by 20; layout "4" is layout "0" with each y less 20 (55 becomes 35), and
	 * step 4 waits for six reports, the size of layouts 0 and 3.
	 */
	@Override public void stepHook80() {
		pendingIndex = 0;
		for (ImageView iv : stepViews) shiftViewTaggedX(iv, -20 * getScreenScale());
	}
	@Override public void stepHook83() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook87() { rebuildStepViews(); animDuration = 400; shiftViewTaggedY(stepViews.get(13), -200 * getScreenScale()); animDuration = 300; }
	@Override public void stepHook91() { rebuildStepViews(); shiftViewTaggedY(stepViews.get(6), 60 * getScreenScale()); }
	@Override public void stepHook92() { rebuildStepViews(); step++; resumeAfterDelay(); }
	/**
	 * Restores layout 54 and then hides its rows 14 and 15 and shows row 16, which the table
	 * itself has marked with a fourth field "1".
	 */
	@Override public void rewindStep73() {
		loadStepImages(54); step--;
		ImageView t0 = stepViews.get(14); t0.setVisibility(View.GONE);
		ImageView t1 = stepViews.get(15); t1.setVisibility(View.GONE);
		ImageView t2 = stepViews.get(16); t2.setVisibility(View.VISIBLE);
	}
	@Override public void stepHook94() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook97() { rebuildStepViews(); shiftViewTaggedY(stepViews.get(14), -100 * getScreenScale()); }
	@Override public void stepHook100() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook103() { rebuildStepViews(); shiftViewTaggedY(stepViews.get(7), 60 * getScreenScale()); }
	@Override public void stepHook105() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook106() { step++; resumeAfterDelay(); }
	@Override public boolean isTestLayout() { return true; }
	@Override public void stepHook109() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook112() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook115() { step++; resumeAfterDelay(); }
	@Override public void stepHook118() { step++; resumeAfterDelay(); }
	@Override public void stepHook121() { rebuildStepViews(); shiftViewTaggedY(stepViews.get(7), 60 * getScreenScale()); }
	@Override public void stepHook124() { step++; resumeAfterDelay(); }
	@Override public void stepHook126() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook128() { rebuildStepViews(); step++; resumeAfterDelay(); }
	/**
	 * The next step is run from a StepRunnable posted on the main looper after 600 ms; its Handler
	 * is added to handlers with the others.
	 */
	@Override public void stepHook130() {
		Handler h = new Handler(Looper.getMainLooper());
		h.postDelayed(new StepRunnable(this, (byte) 0), 600); handlers.add(h);
	}
	@Override public void stepHook132() { step++; resumeAfterDelay(); }
	@Override public void stepHook133() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook134() { step++; resumeAfterDelay(); }
	@Override public void stepHook136() { rebuildStepViews(); step++; resumeAfterDelay(); }
	@Override public void stepHook139() { step++; resumeAfterDelay(); }
	@Override public void stepHook142() { step++; resumeAfterDelay(); }
	@Override public void stepHook144() { step++; resumeAfterDelay(); }
	@Override public void stepHook145() { step++; resumeAfterDelay(); }
	/**
	 * Layout 1 is reloaded with the columns already pulled apart: names at 117 go to 67 and the
	 * pieces at 160 go to 210, the same offsets stepHook67 animates.
	 */
	@Override public void rewindStep23() {
		loadStepImages(1);
		for (int sh = 1; sh < 7; sh++) shiftView(stepViews.get(sh), -50 * getScreenScale());
		for (int sh = 8; sh < 14; sh++) shiftView(stepViews.get(sh), 50 * getScreenScale());
		step--;
	}
	@Override public void rewindStep25() { loadStepImages(37); step--; }
	@Override public void rewindStep26() { loadStepImages(4); step--; }
	@Override public void rewindStep27() { loadStepImages(8); step--; }
	/**
	 * In layout 39 the five placed views move 76 left (86 to 10, 117 to 41, 209 to 133) and view
	 * 5, the entering piece at -48, moves to 12, giving layout 40's positions.
	 */
	@Override public void rewindStep28() {
		loadStepImages(39); step--;
		for (int sh = 0; sh < 5; sh++) shiftView(stepViews.get(sh), -76 * getScreenScale());
		shiftView(stepViews.get(5), 60 * getScreenScale());
	}
	@Override public void rewindStep31() { loadStepImages(40); step--; }
	/**
	 * Layout 41 view 13 goes from 333 to 133; row 12, marked with "1" in the table, is made
	 * visible as onViewReady does at step 41.
	 */
	@Override public void rewindStep34() {
		loadStepImages(41); step--;
		shiftView(stepViews.get(13), -200 * getScreenScale());
		stepViews.get(12).setVisibility(View.VISIBLE);
	}
	@Override public void rewindStep37() { loadStepImages(42); step--; shiftView(stepViews.get(6), 60 * getScreenScale()); }
	@Override public void rewindStep40() { loadStepImages(43); step--; }
	/**
	 * Layout 44 view 14 goes from 325 to 225, its x in layout 45; row 13, marked "1", is shown as
	 * onViewReady does at step 44.
	 */
	@Override public void rewindStep43() {
		loadStepImages(44); step--;
		shiftView(stepViews.get(14), -100 * getScreenScale());
		stepViews.get(13).setVisibility(View.VISIBLE);
	}
	@Override public void rewindStep46() { loadStepImages(45); step--; }
	@Override public void rewindStep51() { loadStepImages(46); step--; shiftView(stepViews.get(7), 60 * getScreenScale()); }
	@Override public void rewindStep53() { loadStepImages(3); step--; }
	@Override public void rewindStep55() { loadStepImages(48); step--; }
	@Override public void rewindStep56() { loadStepImages(9); step--; }
	@Override public void rewindStep59() { loadStepImages(49); step--; }
	@Override public void rewindStep63() { loadStepImages(51); step--; shiftView(stepViews.get(7), 60 * getScreenScale()); }
	@Override public void rewindStep65() { loadStepImages(53); step--; }
	@Override public void rewindStep67() { loadStepImages(54); step--; }
	@Override public void rewindStep74() { loadStepImages(10); step--; }
	@Override public void rewindStep76() { loadStepImages(11); step--; }
	@Override public void rewindStep86() { loadStepImages(12); step--; }
	@Override public void rewindStep90() { loadStepImages(0); step--; }
	@Override public void rewindStep92() { loadStepImages(17); step--; }
	/**
	 * The shift comes before the decrement here; layout 19's entering piece moves from -48 to 12.
	 */
	@Override public void rewindStep94() { loadStepImages(19); shiftView(stepViews.get(1), 60 * getScreenScale()); step--; }
	@Override public void rewindStep98() { loadStepImages(20); step--; }
	@Override public void rewindStep104() { loadStepImages(22); step--; }
	/**
	 * Layout 25 view 8 moves from 317 to 117, its x in layout 27.
	 */
	@Override public void rewindStep108() { loadStepImages(25); step--; shiftView(stepViews.get(8), -200 * getScreenScale()); }
	/**
	 * Layout 27 view 2 enters at -48 and is moved to 12.
	 */
	@Override public void rewindStep110() { loadStepImages(27); step--; shiftView(stepViews.get(2), 60 * getScreenScale()); }
	/**
	 * Layout 0 is loaded only after the base class has set itself up.
	 */
	@Override public void onActivityCreated(Bundle b) { super.onActivityCreated(b); loadStepImages(0); }
	/**
	 * After the base reset, the screen is put back on layout 0.
	 */
	@Override public void resetLayoutState() { super.resetLayoutState(); loadStepImages(0); }
	@Override public void onStop() { mCalled = true; }
	// advances the step once enough views have reported for the current step
	@Override public void onViewReady(View v) {
		// Reports are ignored until resultShown is set, so no step can advance early.
		if (!resultShown) return;
		// Only the first two checks use this copy; the later ones read step again.
		int s = step;
		// At step 1 the twelve column moves must all report before the step advances; the first
		// eleven just return.
		if (s == 1) { if (++pendingIndex != 12) return; }
		// At step 3 the twelfth report also rebuilds the views before advancing.
		if (s == 3) { if (++pendingIndex != 12) return; rebuildStepViews(); }
		// At step 4 six reports, one per view of the raised layout, are needed.
		if (step == 4) { if (++pendingIndex != 6) return; rebuildStepViews(); }
		// Reports one to four return; the fifth starts the move of view 5 from -48 to 12 and
		// returns; that move's report makes the count six and falls through to advance to step 40.
		if (step == 39) { pendingIndex++; if (pendingIndex < 5) return; if (pendingIndex == 5) { shiftViewTaggedY(stepViews.get(5), 60 * getScreenScale()); return; } }
		// Row 12 is shown as the step moves on from 41; rewindStep34 repeats this when undoing.
		if (step == 41) stepViews.get(12).setVisibility(View.VISIBLE);
		// Row 13 is shown as the step moves on from 44; rewindStep43 repeats this when undoing.
		if (step == 44) stepViews.get(13).setVisibility(View.VISIBLE);
		// Any step not handled above advances on its first report.
		step++; resumeAfterDelay();
	}
	/**
	 * Each row is an image name, an x and a y as strings, and some rows add a fourth field "1";
	 * keys are step layout numbers and the row order fixes the stepViews index used by the hooks.
	 */
	@Override public HashMap buildStepImageMap() {
		LayoutTable map = new LayoutTable();
		// Six name pieces in one column at x 117, 39 apart in y: 55, 94, 133, 172, 211, 250.
		map.put("0", new String[][]{
			{"datanamepiecejoewithsex", "117", "55"},
			{"datanamepiecesuewithsex", "117", "94"},
			{"datanamepiecedanwithsex", "117", "133"},
			{"datanamepiecenellwithsex", "117", "172"},
			{"datanamepieceallywithsex", "117", "211"},
			{"datanamepiecebobwithsex", "117", "250"},
		});
		// Two columns with a header each: names at x 117 and pieces at x 160 on the same rows; the
		// names are rows 1 to 6 and the pieces rows 8 to 13, the ranges the column moves use.
		map.put("1", new String[][]{
			{"datahashtablemsg1", "42", "21"},
			{"datanamepiecejoe", "117", "55"},
			{"datanamepiecesue", "117", "94"},
			{"datanamepiecedan", "117", "133"},
			{"datanamepiecenell", "117", "172"},
			{"datanamepieceally", "117", "211"},
			{"datanamepiecebob", "117", "250"},
			{"datahashtablemsg2", "175", "21"},
			{"datasexpiecem", "160", "55"},
			{"datasexpiecef", "160", "94"},
			{"datasexpiecem", "160", "133"},
			{"datasexpiecef", "160", "172"},
			{"datasexpiecef", "160", "211"},
			{"datasexpiecem", "160", "250"},
		});
		map.put("3", new String[][]{
			{"datanamepiecejoewithsex", "117", "55"},
			{"datanamepiecesuewithsex", "117", "94"},
			{"datanamepiecedanwithsex", "117", "133"},
			{"datanamepiecenellwithsex", "117", "172"},
			{"datanamepieceallywithsex", "117", "211"},
			{"datanamepiecebobwithsex", "117", "250"},
		});
		// The frame at y 29 holds the names at y 35, 74 and so on, so row k of a frame sits at
		// frame y plus 6 plus 39 times k (29 + 6 + 39 = 74 for row 1).
		map.put("4", new String[][]{
			{"datahashtableframe1", "86", "29"},
			{"datanamepiecejoewithsex", "117", "35"},
			{"datanamepiecesuewithsex", "117", "74"},
			{"datanamepiecedanwithsex", "117", "113"},
			{"datanamepiecenellwithsex", "117", "152"},
			{"datanamepieceallywithsex", "117", "191"},
			{"datanamepiecebobwithsex", "117", "230"},
		});
		// Layouts 8 to 12 each add a red number one pixel left of the frame and five pixels below
		// the matching name (85 and 40 for the name at 35) plus a selected copy of that name over
		// it.
		map.put("8", new String[][]{
			{"datahashtableframe1", "86", "29"},
			{"datanamepiecejoewithsex", "117", "35"},
			{"datanamepiecesuewithsex", "117", "74"},
			{"datanamepiecedanwithsex", "117", "113"},
			{"datanamepiecenellwithsex", "117", "152"},
			{"datanamepieceallywithsex", "117", "191"},
			{"datanamepiecebobwithsex", "117", "230"},
			{"datahashtableframenumred0", "85", "40"},
			{"datanamepiecejoewithsex_selected", "117", "35"},
		});
		map.put("9", new String[][]{
			{"datahashtableframe1", "86", "29"},
			{"datanamepiecejoewithsex", "117", "35"},
			{"datanamepiecesuewithsex", "117", "74"},
			{"datanamepiecedanwithsex", "117", "113"},
			{"datanamepiecenellwithsex", "117", "152"},
			{"datanamepieceallywithsex", "117", "191"},
			{"datanamepiecebobwithsex", "117", "230"},
			{"datahashtableframenumred1", "85", "79"},
			{"datanamepiecesuewithsex_selected", "117", "74"},
		});
		map.put("10", new String[][]{
			{"datahashtableframe1", "86", "29"},
			{"datanamepiecejoewithsex", "117", "35"},
			{"datanamepiecesuewithsex", "117", "74"},
			{"datanamepiecedanwithsex", "117", "113"},
			{"datanamepiecenellwithsex", "117", "152"},
			{"datanamepieceallywithsex", "117", "191"},
			{"datanamepiecebobwithsex", "117", "230"},
			{"datahashtableframenumred2", "85", "118"},
			{"datanamepiecedanwithsex_selected", "117", "113"},
		});
		map.put("11", new String[][]{
			{"datahashtableframe1", "86", "29"},
			{"datanamepiecejoewithsex", "117", "35"},
			{"datanamepiecesuewithsex", "117", "74"},
			{"datanamepiecedanwithsex", "117", "113"},
			{"datanamepiecenellwithsex", "117", "152"},
			{"datanamepieceallywithsex", "117", "191"},
			{"datanamepiecebobwithsex", "117", "230"},
			{"datahashtableframenumred3", "85", "157"},
			{"datanamepiecenellwithsex_selected", "117", "152"},
		});
		map.put("12", new String[][]{
			{"datahashtableframe1", "86", "29"},
			{"datanamepiecejoewithsex", "117", "35"},
			{"datanamepiecesuewithsex", "117", "74"},
			{"datanamepiecedanwithsex", "117", "113"},
			{"datanamepiecenellwithsex", "117", "152"},
			{"datanamepieceallywithsex", "117", "191"},
			{"datanamepiecebobwithsex", "117", "230"},
			{"datahashtableframenumred4", "85", "196"},
			{"datanamepieceallywithsex_selected", "117", "191"},
		});
		map.put("17", new String[][]{
			{"datahashtableframe2", "86", "86"},
		});
		// A name piece first appears at x -48 and y 19; the next layout has it at x 12, which is
		// the 60 the tagged forward moves add.
		map.put("19", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoe", "-48", "19"},
		});
		// Once the piece is at 12 the layout adds an arrow, a mixer image and a number image along
		// y 24 or so.
		map.put("20", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoe", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum4928", "127", "24"},
		});
		// A mod image at 188 and a red result number at 274 complete the row.
		map.put("22", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoe", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum4928", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred3", "274", "24"},
		});
		// The piece is placed at x 317 beside the frame number; in layout 27 it sits inside the
		// frame at 117, a move of 200.
		map.put("25", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoe", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum4928", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred3", "274", "24"},
			{"datahashtableframenumred3", "85", "214"},
			{"datanamepiecejoewithsex", "317", "209"},
		});
		map.put("27", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesue", "-48", "19"},
		});
		// Same pattern for the second piece: it enters at 12 and gets its own number and result.
		map.put("28", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesue", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum7291", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred1", "274", "24"},
		});
		map.put("29", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesue", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum7291", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred1", "274", "24"},
			{"datahashtableframenumred1", "85", "136"},
			{"datanamepiecesuewithsex", "317", "131"},
		});
		// Pieces already placed stay at x 117 on the rows their numbers gave them (131, 209, 248
		// for frame y 86).
		map.put("30", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesuewithsex", "117", "131"},
			{"datanamepiecedan", "-48", "19"},
		});
		map.put("31", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesuewithsex", "117", "131"},
			{"datanamepiecedan", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum1539", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred4", "274", "24"}
		});
		map.put("32", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesuewithsex", "117", "131"},
			{"datanamepiecedan", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum1539", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred4", "274", "24"},
			{"datahashtableframenumred4", "85", "253"},
			{"datanamepiecedanwithsex", "317", "248"},
		});
		map.put("33", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesuewithsex", "117", "131"},
			{"datanamepiecedanwithsex", "117", "248"},
			{"datanamepiecenell", "-48", "19"},
		});
		map.put("34", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesuewithsex", "117", "131"},
			{"datanamepiecedanwithsex", "117", "248"},
			{"datanamepiecenell", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum6276", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred1", "274", "24"}
		});
		map.put("35", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesuewithsex", "117", "131"},
			{"datanamepiecedanwithsex", "117", "248"},
			{"datanamepiecenell", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum6276", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred1", "274", "24"},
			{"datahashtableframenumred1", "85", "136"},
			{"datanamepiecenellwithsex", "309", "131"},
		});
		// When a second piece lands on an occupied row it is placed 92 to the right (117 + 92 =
		// 209) and the first piece's image changes to its "andarrow" variant.
		map.put("37", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecedanwithsex", "117", "248"},
			{"datanamepiecenell", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum6276", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred1", "274", "24"},
			{"datahashtableframenumred1", "85", "136"},
			{"datanamepiecenellwithsex", "209", "131"},
			{"datanamepiecesuewithsexandarrow", "117", "131"},
		});
		map.put("39", new String[][]{
			{"datahashtableframe2", "86", "86"},
			{"datanamepiecejoewithsex", "117", "209"},
			{"datanamepiecesuewithsexandarrow", "117", "131"},
			{"datanamepiecedanwithsex", "117", "248"},
			{"datanamepiecenellwithsex", "209", "131"},
			{"datanamepieceally", "-48", "19"},
		});
		// Everything in the frame is drawn 76 further left than in layout 39 (frame 86 to 10,
		// pieces 117 to 41 and 209 to 133), leaving room for a third piece on a row.
		map.put("40", new String[][]{
			{"datanamepieceally", "12", "19"},
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecejoewithsex", "41", "209"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum9143", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred3", "274", "24"},
		});
		// Row 12 carries the fourth field "1"; onViewReady makes this row visible at step 41, and
		// rewindStep34 does the same.
		map.put("41", new String[][]{
			{"datanamepieceally", "12", "19"},
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecejoewithsex", "41", "209"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum9143", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred3", "274", "24"},
			{"datahashtableframenumred3", "9", "214"},
			{"datanamepiecejoewithsexandarrow", "41", "209", "1"},
			{"datanamepieceallywithsex", "333", "209"},
		});
		map.put("42", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsex", "133", "209"},
			{"datanamepiecebob", "-48", "19"},
		});
		map.put("43", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsex", "133", "209"},
			{"datanamepiecebob", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum5278", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred3", "274", "24"},
		});
		// Row 13 is the row marked "1" here; it is shown at step 44 or by rewindStep43, and the
		// new piece lands at 225 after moving from 325.
		map.put("44", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsex", "133", "209"},
			{"datanamepiecebob", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum5278", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred3", "274", "24"},
			{"datahashtableframenumred3", "9", "214"},
			{"datanamepieceallywithsexandarrow", "133", "209", "1"},
			{"datanamepiecebobwithsex", "325", "209"},
		});
		map.put("45", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsexandarrow", "133", "209"},
			{"datanamepiecebobwithsex", "225", "209"},
		});
		map.put("46", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsexandarrow", "133", "209"},
			{"datanamepiecebobwithsex", "225", "209"},
			{"datanamepiecedan", "-48", "19"},
		});
		map.put("48", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsexandarrow", "133", "209"},
			{"datanamepiecebobwithsex", "225", "209"},
			{"datanamepiecedan", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum1539", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred4", "274", "24"},
		});
		// The piece looked up again is highlighted with a selected image over its place and a red
		// number beside its row.
		map.put("49", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsexandarrow", "133", "209"},
			{"datanamepiecebobwithsex", "225", "209"},
			{"datanamepiecedan", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum1539", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred4", "274", "24"},
			{"datahashtableframenumred4", "9", "253"},
			{"datanamepiecedanwithsex_selected", "41", "248"},
		});
		map.put("51", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsexandarrow", "133", "209"},
			{"datanamepiecebobwithsex", "225", "209"},
			{"datanamepieceally", "-48", "19"}
		});
		map.put("53", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsexandarrow", "133", "209"},
			{"datanamepiecebobwithsex", "225", "209"},
			{"datanamepieceally", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum9143", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred3", "274", "24"},
			{"datahashtableframenumred3", "9", "214"},
		});
		// Rows 15 and 16 carry the "1" field; rewindStep73 reloads this layout and then hides rows
		// 14 and 15 and shows row 16.
		map.put("54", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsexandarrow", "133", "209"},
			{"datanamepiecebobwithsex", "225", "209"},
			{"datanamepieceally", "12", "19"},
			{"datahashtablearrow1", "54", "26"},
			{"datahashtablemixer", "64", "10"},
			{"datahashtablenum9143", "127", "24"},
			{"datahashtablemod", "188", "24"},
			{"datahashtableresultnumred3", "274", "24"},
			{"datahashtableframenumred3", "9", "214"},
			{"datanamepiecejoewithsexandarrow_selected", "41", "209"},
			{"datanamepiecejoewithsexandselectedarrow", "41", "209", "1"},
			{"datanamepieceallywithsexandarrow_selected", "133", "209", "1"},
		});
		// Same rows as layout 45: every piece in its final place.
		map.put("58", new String[][]{
			{"datahashtableframe2", "10", "86"},
			{"datanamepiecesuewithsexandarrow", "41", "131"},
			{"datanamepiecedanwithsex", "41", "248"},
			{"datanamepiecenellwithsex", "133", "131"},
			{"datanamepiecejoewithsexandarrow", "41", "209"},
			{"datanamepieceallywithsexandarrow", "133", "209"},
			{"datanamepiecebobwithsex", "225", "209"},
		});
		// The map is built fresh on each call.
		return map;
	}
}

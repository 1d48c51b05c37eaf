/*
 * Draws a binary tree as a bracket diagram. values holds the root's two children, and every node
 * is either a StudyModeItemView leaf or a two-element ArrayList. The static helpers count leaves,
 * measure height and find a subtree's vertical centre in row units. drawBranches and addNodeViews
 * use these to place shapes on a grid of 46-unit rows whose first centre is at 24, multiplied by
 * scale. onDraw draws the tree whenever mode is not 0. mode 3 adds badge views, mode 4 highlights
 * the rows around frameIndex, and updateColors recolours leaves, labels and frame.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

public final class ChartView extends RelativeLayout {

	public byte mode;
	public int rowCount;
	public float scale;
	public Paint linePaint;
	public ArrayList nodeViews;
	public ArrayList values;
	public Context context;
	public int levelCount;
	public int count;
	public int frameIndex;
	public ImageView frameImage;
	public TextView leftLabel;
	public TextView rightLabel;

	public ChartView(Context context) {
		super(context);
	}

	// A node is either a leaf item or a two-element ArrayList of child nodes.
	public static ArrayList<StudyModeItemView> flattenLeaves(Object node) {
		// Leaves come out depth-first, first child before second, so for [[a,b],c] the result is
		// [a,b,c]. This matches the top-to-bottom row order used by the drawing code.
		ArrayList<StudyModeItemView> leaves = new ArrayList();
		// Only an object whose class is named exactly ArrayList counts as a branch. Any other
		// object is cast to StudyModeItemView and fails with ClassCastException if it is not one.
		if (node.getClass().getSimpleName().equals("ArrayList")) {
			Iterator<Object> it = ((ArrayList) node).iterator();

			while (it.hasNext()) {
				Object obj = it.next();
				if (obj.getClass().getSimpleName().equals("ArrayList")) {
					leaves.addAll(flattenLeaves(obj));
				} else {
					leaves.add((StudyModeItemView)obj);
				}
			}
			return leaves;
		} else {
			leaves.add((StudyModeItemView) node);
			return leaves;
		}
	}

	/**
	 * Returns level plus the height of node, counting a leaf as 1. For example, computeDepth(0,
	 * leaf) is 1, computeDepth(0, [a,b]) is 2 and computeDepth(0, [[a,b],c]) is 3. When only one
	 * child is a pair, only that child is followed. Its height always exceeds a leaf's, so the
	 * result equals the max taken in the last branch.
	 */
	public static int computeDepth(int level, Object node) {
		if (node.getClass().getSimpleName().equals("ArrayList")) {
			ArrayList<Object> list = (ArrayList) node;
			if (list.get(0).getClass().getSimpleName().equals("ArrayList") && !list.get(1).getClass().getSimpleName().equals("ArrayList")) {
				return computeDepth(level + 1, list.get(0));
			} else if (!list.get(0).getClass().getSimpleName().equals("ArrayList") && list.get(1).getClass().getSimpleName().equals("ArrayList")) {
				return computeDepth(level + 1, list.get(1));
			} else {
				return Math.max(computeDepth(level + 1, list.get(0)), computeDepth(level + 1, list.get(1)));
			}
		} else {
			return level + 1;
		}
	}

	/**
	 * Returns the vertical centre of node in row units, measured from row offset. One leaf gives
	 * offset and two leaves give offset+0.5. Larger nodes average their children's centres, with
	 * the second child shifted down by the first child's leaf count. For [[a,b],c] at offset 0 the
	 * children's centres are 0.5 and 2, giving 1.25.
	 */
	public static float computeCenter(int offset, Object node) {
		int leaves = flattenLeaves(node).size();
		if (leaves == 1) {
			return offset;
		} else if (leaves == 2) {
			return offset + 0.5F;
		} else {
			ArrayList<Object> list = (ArrayList) node;
			int y_offset = flattenLeaves(list.get(0)).size();
			float sum = computeCenter(offset, list.get(0)) + computeCenter(offset + y_offset, list.get(1));
			return 0.5F * sum;
		}
	}

	/**
	 * Every leaf gets its red icon, chosen by its lower-cased variant. Both leaf labels, both side
	 * labels and the frame, chosen by rowCount, move to the same colour.
	 */
	public final void updateColors() {
		Context context = this.context;
		ArrayList<StudyModeItemView> leaves = flattenLeaves(values);
		Iterator<StudyModeItemView> it = leaves.iterator();

		while (it.hasNext()) {
			StudyModeItemView item = it.next();
			item.icon.setImageResource(item.context.getResources().getIdentifier("compressionhuffmanstudymodechar" + item.variant.toLowerCase() + "red", "drawable", item.context.getPackageName()));
			item.labelTertiary.setTextColor(-2740963);
			item.labelSecondary.setTextColor(-2740963);
		}

		rightLabel.setTextColor(-2740963);
		leftLabel.setTextColor(-2740963);
		frameImage.setImageResource(context.getResources().getIdentifier("compressionhuffmanstudymodeframe" + rowCount + "red", "drawable", context.getPackageName()));
	}

	/**
	 * Draws the bracket that joins node (upper) and otherNode (lower), whose leaves begin at row
	 * startIndex. A side that is a leaf starts at x 200, and a side that is a pair starts at 236 -
	 * depth*34. The vertical bar sits at 202 - 34*max(depth). Two leaves at startIndex 0 give the
	 * path 200,24 → 168,24 → 168,70 → 200,70.
	 */
	public final void drawBranches(Object node, Object otherNode, boolean highlighted, int startIndex, Canvas canvas) {
		Path highlightPath;
		Paint paint = this.linePaint;
		float scale = this.scale;
		int leaves = flattenLeaves(node).size();
		int depth = computeDepth(0,node);
		float startX = leaves == 1 ? 200.0F : (float)(236 - depth*34);
		float startY = (float) startIndex * 46.0F + 24.0F + 46.0F * computeCenter(0, node);
		int num = flattenLeaves(otherNode).size();
		int calc_depth = computeDepth(0, otherNode);
		float endX = num == 1 ? 200.0F : (float) (236 - calc_depth * 34);
		// The lower side's rows start after the upper side's leaves, so its centre is offset by
		// leaves*46.
		float endY = (float) startIndex * 46.0F + 24.0F + (float)leaves * 46.0F + 46.0F * computeCenter(0, otherNode);

		// Only the bracket passed as highlighted is drawn at width 8 in the highlight colour. The
		// rest use width 4 in the plain colour, and linePaint keeps whatever was set last.
		if (highlighted) {
			paint.setStrokeWidth(scale * 8.0F);
			paint.setColor(-7490263);
		} else {
			paint.setStrokeWidth(4.0F * scale);
			paint.setColor(-5129537);
		}


		// pos is the midpoint of the bar, where the two halves meet.
		float pos = 0.5F * (startY + endY);
		Path path = new Path();
		path.moveTo(scale * startX, scale * startY);
		path.lineTo((float)(202 - Math.max(depth, calc_depth) * 34) * scale, scale * startY);
		path.lineTo((float)(202 - Math.max(depth, calc_depth) * 34) * scale, scale * endY);
		path.lineTo(scale * endX, scale * endY);
		canvas.drawPath(path, paint);

		// In mode 4, whichever side contains row frameIndex is retraced in the highlight colour.
		// The trace runs from 4 units past the bar's midpoint, along the bar to that side's centre
		// and across to it. If frameIndex is in neither side, nothing is traced.
		if (mode == 4) {
			highlightPath = null;
			if (frameIndex >= startIndex && frameIndex < startIndex + leaves) {
				paint.setStrokeWidth(8.0F * scale);
				paint.setColor(-7490263);
				highlightPath = new Path();
				highlightPath.moveTo(scale * (float)(202 - Math.max(depth, calc_depth) * 34), scale * (pos + 4.0F));
				highlightPath.lineTo(scale * (float)(202 - Math.max(depth, calc_depth) * 34), scale * startY);
				highlightPath.lineTo(scale * startX, scale * startY);
			} else if (frameIndex >= startIndex + leaves && frameIndex < startIndex + leaves + num) {
				paint.setStrokeWidth(scale * 8.0F);
				paint.setColor(-7490263);
				highlightPath = new Path();
				highlightPath.moveTo(scale * (float)(202 - Math.max(depth, calc_depth) * 34), scale * (pos - 4.0F));
				highlightPath.lineTo(scale * (float)(202 - Math.max(depth, calc_depth) * 34), scale * endY);
				highlightPath.lineTo(scale * endX, scale * endY);
			}
		} else {
			highlightPath = null;
		}
		// A bracket covering exactly 6 leaves in mode 3 or above gets a 15-unit stub leftward from
		// its bar midpoint. It is appended to the mode 4 trace, if any, so both draw with the
		// current paint.
		if (mode >= 3 && leaves + num == 6) {
			if (highlightPath == null) {
				highlightPath = new Path();
			}

			highlightPath.moveTo(scale * (float)(202 - Math.max(depth, calc_depth) * 34), pos * scale);
			highlightPath.lineTo(((float)(202 - Math.max(depth, calc_depth) * 34) - 15.0F) * scale, pos * scale);
		}
		if (highlightPath != null) {
			canvas.drawPath(highlightPath, paint);
		}

		// Child brackets are always drawn unhighlighted. The lower side's recursion starts at
		// startIndex+leaves so its rows follow the upper side's.
		if (node.getClass().getSimpleName().equals("ArrayList")) {
			ArrayList list = (ArrayList) node;
			drawBranches(list.get(0), list.get(1), false, startIndex, canvas);
		}
		if (otherNode.getClass().getSimpleName().equals("ArrayList")) {
			ArrayList value = (ArrayList) otherNode;
			drawBranches(value.get(0), value.get(1), false, leaves + startIndex, canvas);
		}
	}

	/**
	 * One entry is returned as is; otherwise a new list holds the same entries, so changes to the
	 * returned list do not affect values.
	 */
	public final Object getSelectedValue() {
		if (this.values.size() == 1) {
			return this.values.get(0);
		} else {
			ArrayList copy = new ArrayList();
			for (Object val : values) {
				copy.add(val);
			}
			return copy;
		}
	}

	/**
	 * With mode other than 0, values needs at least two entries, which become the root's upper and
	 * lower sides; only mode 1 highlights that root bracket.
	 */
	@Override
	public final void onDraw(Canvas canvas) {
		if (mode != 0) {
			drawBranches(values.get(0), values.get(1), mode == 1, 0, canvas);
		}
	}

	/**
	 * Only mode 3 creates views here: two 22-unit badges, tagged 0 for the upper subtree and 1 for
	 * the lower. Each is centred on the bracket bar at its side's centre and added hidden. Each
	 * leaf row's list in nodeViews collects the badges on its path, so
	 * nodeViews needs one ArrayList per leaf index.
	 */
	public final void addNodeViews(Object nodeObj, Object otherNode, int startIndex) {
		ArrayList nodeViews = this.nodeViews;
		Context context = this.context;
		float scaleScreen = this.scale;
		int num = flattenLeaves(nodeObj).size();
		int depth = computeDepth(0, nodeObj);
		float currentY = (float) startIndex * 46.0F + 24.0F + 46.0F * computeCenter(0, nodeObj);

		int num1 = flattenLeaves(otherNode).size();
		int depth1 = computeDepth(0, otherNode);
		float nextY = (float) startIndex * 46.0F + 24.0F + (float) num * 46.0F + 46.0F * computeCenter(0, otherNode);
		// Same bar x as in drawBranches, so each badge sits on its bracket's bar.
		double branchX = 202 - Math.max(depth, depth1) * 34;
		if (mode == 3) {
			ImageView imageView = new ImageView(context, null);
			imageView.setLayoutParams(new LayoutParams(Math.round(22.0F * scaleScreen), Math.round(22.0F * scaleScreen)));
			// Subtracting 11, half the 22-unit size, centres the badge on the bar and on each
			// side's centre line.
			imageView.setX((float) (branchX - 11.0F) * scaleScreen);
			imageView.setY(scaleScreen * (currentY - 11.0F));
			imageView.setTag(0);
			imageView.setImageResource(context.getResources().getIdentifier("compressionhuffmanstudymodenum0normal", "drawable", context.getPackageName()));
			imageView.setVisibility(View.GONE);
			addView(imageView);
			ImageView imageView_01 = new ImageView(context, null);
			imageView_01.setLayoutParams(new LayoutParams(Math.round(22.0F * scaleScreen), Math.round(22.0F * scaleScreen)));
			imageView_01.setX((float) (branchX - 11.0F) * scaleScreen);
			imageView_01.setY((nextY - 11.0F) * scaleScreen);
			imageView_01.setTag(1);
			imageView_01.setImageResource(context.getResources().getIdentifier("compressionhuffmanstudymodenum1normal", "drawable", context.getPackageName()));
			imageView_01.setVisibility(View.GONE);
			addView(imageView_01);

			// For example, with startIndex 0, num 2 and num1 1, rows 0 and 1 receive the upper
			// badge and row 2 the lower one.
			for (int i = startIndex; i < num + startIndex; i++) {
				((ArrayList) nodeViews.get(i)).add(imageView);
			}

			for (int i = num + startIndex; i < num + num1 + startIndex; i++) {
				((ArrayList) nodeViews.get(i)).add(imageView_01);
			}
		}

		// The recursion runs in every mode, but badges are only created in mode 3. In that mode
		// every bracket in the tree adds its own pair.
		if (nodeObj.getClass().getSimpleName().equals("ArrayList")) {
			ArrayList list = (ArrayList) nodeObj;
			addNodeViews(list.get(0), list.get(1), startIndex);
		}
		if (otherNode.getClass().getSimpleName().equals("ArrayList")) {
			ArrayList list = (ArrayList) otherNode;
			addNodeViews(list.get(0), list.get(1), num + startIndex);
		}
	}
}

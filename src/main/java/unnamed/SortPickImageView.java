/*
 * Marker image whose drawable depends on its fixed position and on two flags, isSame and isEnd.
 * Left and pivot show different plain images but share the left variants for the same, end and
 * same-end states. Each show method sets its own flag and switches to the same-end image when the
 * other flag is already set. resetImage clears both flags.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import wiki.algorithm.algorithms.R;

public final class SortPickImageView extends ImageView {
	public final byte position;
	//0=left;1=pivot;2=right
	public boolean isSame;
	public boolean isEnd;

	public SortPickImageView(Context context, byte position) {
		super(context);
		this.position = position;
	}

	public final int getSameEndDrawable() {
		switch (position) {
			case 0:
			case 1:
				return R.drawable.sortquickpickleftsameend;
			default:
				return R.drawable.sortquickpickrightsameend;
		}
	}

	public final void resetImage() {
		// Both flags are cleared so the next show call starts from the plain image rather than a
		// combined one.
		isSame = false;
		isEnd = false;
		switch (position) {
			case 0:
				setImageResource(R.drawable.sortquickpickleft);
				break;
			case 1:
				setImageResource(R.drawable.sortquickpickpivot);
				break;
			default:
				setImageResource(R.drawable.sortquickpickright);
		}
	}

	public final void showEndImage() {
		isEnd = true;
		if (isSame) {
			setImageResource(getSameEndDrawable());
			return;
		}
		int bRes;
		switch (position) {
			case 0:
			case 1:
				bRes = R.drawable.sortquickpickleftend;
				break;
			default:
				bRes = R.drawable.sortquickpickrightend;
		}
		setImageResource(bRes);
	}

	public final void showSameImage() {
		isSame = true;
		if (isEnd) {
			setImageResource(getSameEndDrawable());
			return;
		}
		int i;
		switch (position) {
			case 0:
			case 1:
				i = R.drawable.sortquickpickleftsame;
				break;
			default:
				i = R.drawable.sortquickpickrightsame;
		}

		setImageResource(i);
	}

	/**
	 * The marker's scan has stopped: the end mark goes, while a box shared with the other marker
	 * stays marked.
	 */
	public final void showStopImage() {
		// isEnd is cleared first; otherwise showSameImage would see it set and choose the same-end
		// drawable instead of the same one.
		isEnd = false;
		if (isSame) {
			showSameImage();
			return;
		}
		resetImage();
	}
}

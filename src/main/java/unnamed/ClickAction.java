/*
 * Click listener that shows the owner's node icons when kind is 0 and hides them for any other
 * kind.
 */
package unnamed;

import android.view.View;

public final class ClickAction implements View.OnClickListener {
	public final BaseSearchFragment owner;
	public final byte kind;

	public ClickAction(BaseSearchFragment owner, byte kind) {
		this.kind = kind;
		this.owner = owner;
	}

	@Override
	public final void onClick(View view) {
		switch(this.kind) {
			case 0:
				owner.showNodeIcons();
				return;
			default:
				owner.hideNodeIcons();
		}
	}
}

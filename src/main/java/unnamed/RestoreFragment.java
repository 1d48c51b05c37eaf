/*
 * Restore screen built on the purchase item layout. onCreateView relabels the title, image,
 * description and buy button, and wires the button to an InquiryBackListener of kind 4.
 * onActivityCreated runs afterwards; if the activity's purchased flag is set, it disables the
 * button and swaps in the already-bought texts.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import wiki.algorithm.algorithms.R;

public class RestoreFragment extends PurchaseItemFragment {
    public final ActionHandler restoreHelper;
    public final RestoreListener presenter;
    public final ActionHandler purchaseHelper;
    public Button buyButton;

    public RestoreFragment() {
        this.restoreHelper = new ActionHandler((byte)13);
        this.presenter = new RestoreListener(this);
        this.purchaseHelper = new ActionHandler((byte)13);
    }

    public final void showAlreadyBought() {
        this.buyButton.setEnabled(false);
        this.buyButton.setText(R.string.AlreadyBought);
        ((TextView)((Activity)this.activity).findViewById(R.id.descText)).setText(this.requireContext().getResources().getString(R.string.AlreadyBoughtRestoreAndroid));
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (this.activity.purchased) {
            this.showAlreadyBought();
        }

        if (this.activity.purchased) {
        }

    }

    @Override
    public final void onResume() {
        // Sets the framework's super-called flag directly, so the lifecycle check passes without
        // running the parent's onResume body.
        this.mCalled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView)view.findViewById(R.id.sampleMenuText)).setText(((Activity)this.activity).getString(R.string.Restore));
        ((ImageView)view.findViewById(R.id.sampleAlgorithmImageView)).setImageResource(((Activity)this.activity).getResources().getIdentifier("othersrecovery", "drawable", ((Activity)this.activity).getPackageName()));
        ((TextView)view.findViewById(R.id.descText)).setText(this.requireContext().getResources().getString(R.string.YouCanRestore));
        this.buyButton = (Button)view.findViewById(R.id.btnBuy);
        // A null transformation shows the label exactly as written, not transformed by the
        // button's default.
        this.buyButton.setTransformationMethod(null);
        this.buyButton.setText(R.string.RestoreBuyingLog);
        this.buyButton.setPadding(0, 0, 0, this.activity.dpToPx(3));
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the size is 18dp. Style 1 on the next line is
        // Typeface.BOLD.
        this.buyButton.setTextSize(1, 18.0F);
        this.buyButton.setTypeface(null, 1);
        this.buyButton.setOnClickListener(new InquiryBackListener(this, (byte)4));
        return view;
    }
}

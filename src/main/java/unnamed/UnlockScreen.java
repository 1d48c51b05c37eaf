package unnamed;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import wiki.algorithm.algorithms.R;

/**
 * Buy-all screen of the Others section. It starts a billing session when it opens: the offered
 * product puts its price on the buy button and enables it, and the button starts the purchase
 * flow. Bought purchases go to MenuActivity.savePurchase, which keeps only verified ones. While
 * purchased the button reads "already bought".
 */
public class UnlockScreen extends PurchaseItemFragment implements PurchaseListener, ResponseListener, ErrorListener {
    public Button buyButton;

    public UnlockScreen() {
    }

    public final void showAlreadyBought() {
        buyButton.setEnabled(false);
        buyButton.setText(R.string.AlreadyBought);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ((TextView) view.findViewById(R.id.sampleMenuText)).setText(activity.getString(R.string.Unlock));
        ((ImageView) view.findViewById(R.id.sampleAlgorithmImageView)).setImageResource(activity.getResources().getIdentifier("menuiconunlock", "drawable", activity.getPackageName()));
        ((TextView) view.findViewById(R.id.descText)).setText(R.string.UnlockDescription);
        buyButton = (Button) view.findViewById(R.id.btnBuy);
        buyButton.setTransformationMethod(null);
        buyButton.setText("Now Loading...");
        buyButton.setEnabled(false);
        buyButton.setPadding(0, 0, 0, activity.dpToPx(3));
        buyButton.setTextSize(1, 18.0f);
        buyButton.setTypeface(null, 1);
        buyButton.setOnClickListener(new InquiryBackListener(this, (byte) 2));
        return view;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (activity.purchased) {
            showAlreadyBought();
        } else {
            activity.initBillingSession(this, this, this);
        }
    }

    /** The product on offer: its price enables the button; none leaves it disabled. */
    @Override
    public final void onProductDetails(int responseCode, List products) {
        if (activity.purchased) {
            return;
        }
        if (responseCode == 0 && !products.isEmpty()) {
            buyButton.setText(ButtonSlot.priceLabel((ProductDetails) products.get(0)));
            buyButton.setEnabled(true);
        } else {
            buyButton.setText(R.string.PurchaseUnavailable);
        }
    }

    @Override
    public final void onPurchases(int responseCode, List purchases) {
        for (Object purchase : purchases) {
            activity.savePurchase((PurchaseData) purchase);
        }
        if (activity.purchased) {
            showAlreadyBought();
        }
    }

    /** Response code 1 is the user cancelling the flow, which needs no message. */
    @Override
    public final void onError(int responseCode) {
        if (responseCode != 1) {
            new AlertDialog.Builder(activity).setMessage(R.string.PurchaseFailed).setPositiveButton(activity.getString(R.string.OK), null).show();
        }
    }
}

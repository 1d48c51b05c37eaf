package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wiki.algorithm.algorithms.R;

/**
 * Shared base of the purchase screens of the Others section (Unlock and Restore): the locked
 * preview's layout with its back button. They have no study/test mode, so the right nav button
 * is hidden; the subclass fills in the title, image, description and the buy button.
 */
public class PurchaseItemFragment extends ScreenFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.sample_algorithm_fragment, null);
        view.findViewById(R.id.sampleBackButton).setOnClickListener(new InquiryBackListener(this, (byte) 0));
        view.findViewById(R.id.sampleBtnNavRight).setVisibility(View.INVISIBLE);
        return view;
    }
}

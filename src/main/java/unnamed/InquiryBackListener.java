package unnamed;

import android.view.View;
import android.widget.CheckBox;

/**
 * Buttons of the Others screens, chosen by kind: 0 back to the menu, 1 send the inquiry, 2 buy
 * on the Unlock screen, 3 share the app, 4 ask billing for the owned purchases (Restore), 5 the
 * review dialog (Share), 6 the unread-marks check box, 7 mark all read and 8 mark all unread
 * (Setting).
 */
public final class InquiryBackListener implements View.OnClickListener {
    public final ScreenFragment fragment;
    public final byte kind;

    public InquiryBackListener(ScreenFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        ScreenFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                fragment.activity.popBackStackIfNeeded();
                return;
            case 1:
                ((InquiryScreen) fragment).send(this);
                return;
            case 2:
                fragment.activity.launchPurchaseFlow();
                return;
            case 3:
                ((ShareScreen) fragment).shareApp();
                return;
            case 4:
                RestoreFragment restore = (RestoreFragment) fragment;
                // Once connected, billing reports the owned purchases to the presenter.
                restore.activity.initBillingSession(restore.restoreHelper, restore.presenter, restore.purchaseHelper);
                return;
            case 5:
                ((ShareScreen) fragment).showReviewDialog();
                return;
            case 6:
                ((SettingScreen) fragment).setUnreadMarksHidden(((CheckBox) view).isChecked());
                return;
            default:
                ((SettingScreen) fragment).confirmReadMarks(kind == 7 ? (byte) 0 : (byte) 1);
        }
    }
}

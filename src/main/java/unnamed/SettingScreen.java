package unnamed;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import wiki.algorithm.algorithms.R;

/**
 * Settings of the Others section. Language: the row opens a list of the locales (LanguageChooser);
 * the choice is saved as "locale" in "DataSave" and applied at once and on every start. Unread
 * marks: the check box hides or shows the menu's dots ("isUnreadMarkHidden"), and two rows mark
 * every entry read or unread after a confirmation (ReadDictClickListener).
 */
public class SettingScreen extends ScreenFragment {
    /** Each tag is also the name of the string that shows it. */
    public final String[] locales = {"en", "ja", "es", "ru", "pt"};
    public TextView notShowUnreadText;
    public TextView markAllReadText;
    public TextView markAllUnreadText;
    public TextView languageText;
    public ImageView subheadingIcon1;
    public ImageView subheadingIcon2;

    public SettingScreen() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.setting_fragment, null);
        view.findViewById(R.id.sampleBackButton).setOnClickListener(new InquiryBackListener(this, (byte) 0));
        ((TextView) view.findViewById(R.id.sampleMenuText)).setText(activity.getString(R.string.Setting));
        subheadingIcon1 = (ImageView) view.findViewById(R.id.subheadingIcon1);
        subheadingIcon1.setImageResource(activity.getResources().getIdentifier("otherssettingssubheding1", "drawable", activity.getPackageName()));
        subheadingIcon2 = (ImageView) view.findViewById(R.id.subheadingIcon2);
        subheadingIcon2.setImageResource(activity.getResources().getIdentifier("otherssettingssubheding2", "drawable", activity.getPackageName()));
        languageText = (TextView) view.findViewById(R.id.languageText);
        languageText.setText(activity.getString(activity.getResources().getIdentifier(currentTag(), "string", activity.getPackageName())));
        view.findViewById(R.id.languageRow).setOnClickListener(new LanguageChooser(this));
        notShowUnreadText = (TextView) view.findViewById(R.id.notShowUnreadText);
        notShowUnreadText.setText(R.string.SettingNotShowUnreadButtons);
        CheckBox unreadCheckBox = (CheckBox) view.findViewById(R.id.notShowUnreadCheckBox);
        unreadCheckBox.setChecked(activity.unreadMarksHidden);
        unreadCheckBox.setOnClickListener(new InquiryBackListener(this, (byte) 6));
        markAllReadText = (TextView) view.findViewById(R.id.markAllReadText);
        markAllReadText.setText(R.string.MarkAllAsRead);
        markAllReadText.setOnClickListener(new InquiryBackListener(this, (byte) 7));
        markAllUnreadText = (TextView) view.findViewById(R.id.markAllUnreadText);
        markAllUnreadText.setText(R.string.MarkAllAsUnread);
        markAllUnreadText.setOnClickListener(new InquiryBackListener(this, (byte) 8));
        return view;
    }

    /** The tag of the language in use; one this screen does not offer shows as English. */
    public final String currentTag() {
        String tag = activity.currentLocale.getLanguage();
        for (String locale : locales) {
            if (locale.equals(tag)) {
                return tag;
            }
        }
        return "en";
    }

    public final void setUnreadMarksHidden(boolean hidden) {
        activity.unreadMarksHidden = hidden;
        SharedPreferences.Editor editor = activity.getSharedPreferences("DataSave", 0).edit();
        editor.putBoolean("isUnreadMarkHidden", hidden);
        editor.apply();
        if (activity.menuFragment != null) {
            activity.menuFragment.listView.invalidateViews();
        }
    }

    /** mode 0 marks every entry read, 1 unread, once the user confirms. */
    public final void confirmReadMarks(byte mode) {
        new AlertDialog.Builder(activity).setMessage(mode == 0 ? R.string.MarkAllAsReadConfirmation : R.string.MarkAllAsUnreadConfirmation).setPositiveButton(activity.getString(R.string.OK), new ReadDictClickListener(this, mode)).setNegativeButton(activity.getString(R.string.Cancel), new DialogActionListener((byte) 1)).show();
    }
}

package unnamed;

import android.app.AlertDialog;
import android.view.View;

/**
 * The language row of the settings: lists the offered languages, each under its own name; a
 * choice goes to ClickHandler kind 1, which asks for confirmation.
 */
public final class LanguageChooser implements View.OnClickListener {
    public final SettingScreen fragment;

    public LanguageChooser(SettingScreen fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String[] names = new String[fragment.locales.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = fragment.activity.getString(fragment.activity.getResources().getIdentifier(fragment.locales[i], "string", fragment.activity.getPackageName()));
        }
        new AlertDialog.Builder(fragment.activity).setItems(names, new ClickHandler(this, (byte) 1)).show();
    }
}

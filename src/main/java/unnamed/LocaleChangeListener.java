/*
 * Applies a language choice from a settings dialog. The tag fixed at construction is compared with
 * the activity's current locale, and only when they differ is it saved to preferences, made the
 * process default and pushed into the resource configuration. The screen's labels, the language
 * name, the menu title and two subheading icons are then reloaded, so they show the new language
 * without the activity being recreated.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.widget.TextView;

import java.util.Locale;

import wiki.algorithm.algorithms.MenuActivity;
import wiki.algorithm.algorithms.R;

public final class LocaleChangeListener implements DialogInterface.OnClickListener {
    public final String localeTag;
    public final SettingScreen owner;

    public LocaleChangeListener(SettingScreen settingScreen, String str) {
        owner = settingScreen;
        localeTag = str;
    }

    /**
     * The clicked index is ignored; each listener instance stands for exactly one locale tag.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        SettingScreen settingScreen = owner;
        settingScreen.activity.getClass();
        if (!MenuActivity.toLocale(localeTag).equals(owner.activity.currentLocale)) {
            // Saved under "locale" in the "DataSave" preferences; apply writes the change
            // asynchronously.
            SharedPreferences.Editor edit = ((Activity) owner.activity).getSharedPreferences("DataSave", 0).edit();
            edit.putString("locale", localeTag);
            edit.apply();
            MenuActivity menuActivity = owner.activity;
            String str = localeTag;
            menuActivity.getClass();
            menuActivity.currentLocale = MenuActivity.toLocale(str);
            Locale.setDefault(owner.activity.currentLocale);
            Configuration configuration = new Configuration();
            configuration.locale = owner.activity.currentLocale;
            owner.activity.getBaseContext().getResources().updateConfiguration(configuration, null);
            owner.notShowUnreadText.setText(R.string.SettingNotShowUnreadButtons);
            owner.markAllReadText.setText(R.string.MarkAllAsRead);
            owner.markAllUnreadText.setText(R.string.MarkAllAsUnread);
            // The language label is a string resource named by the tag itself, so tag "en" looks
            // up a string named "en". If none exists, getIdentifier returns 0 and getString
            // throws.
            int identifier = ((Activity) owner.activity).getResources().getIdentifier(localeTag, "string", ((Activity) owner.activity).getPackageName());
            owner.languageText.setText(owner.activity.getString(identifier));
            ((TextView) ((Activity) owner.activity).findViewById(R.id.sampleMenuText)).setText(((Activity) owner.activity).getString(R.string.Setting));
            owner.subheadingIcon1.setImageResource(((Activity) owner.activity).getResources().getIdentifier("otherssettingssubheding1", "drawable", ((Activity) owner.activity).getPackageName()));
            owner.subheadingIcon2.setImageResource(((Activity) owner.activity).getResources().getIdentifier("otherssettingssubheding2", "drawable", ((Activity) owner.activity).getPackageName()));
        }
    }
}

/*
 * Handles a dialog choice for one of four screens, chosen by kind. Kind 0 sets K-means point and
 * cluster counts from a preset, then regenerates random points and centroids. Kind 1 asks the user
 * to confirm a locale change. Kind 2 opens the app's store page. Any other kind refills the
 * shuffle fragment's numbers (random, descending, or values 1 to 3) and saves them to shared
 * preferences.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.Random;

import wiki.algorithm.algorithms.R;

public final class ClickHandler implements DialogInterface.OnClickListener {
    public final byte kind;
    public final Object target;

    public ClickHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte kind = this.kind;
        Object target = this.target;
        switch(kind) {
            case 0:
                KMeansFragment kMeans = (KMeansFragment)target;
                // the chosen option sets how many points and clusters are generated
                switch(which) {
                    case 0:
                        kMeans.pointCount = 40;
                        kMeans.clusterCount = 5;
                        break;
                    case 1:
                        kMeans.pointCount = 80;
                        kMeans.clusterCount = 3;
                        break;
                    case 2:
                        kMeans.pointCount = 80;
                        kMeans.clusterCount = 5;
                        break;
                    case 3:
                        kMeans.pointCount = 80;
                        kMeans.clusterCount = 10;
                        break;
                    case 4:
                        kMeans.pointCount = 120;
                        kMeans.clusterCount = 5;
                }

                // Index 5 leaves the data untouched. Every other index regenerates, and an index
                // past the presets reuses the current counts.
                if (which != 5) {
                    kMeans.points.clear();
                    kMeans.centroids.clear();
                    Random random = new Random();

                    for(int i = 0; i < kMeans.pointCount; ++i) {
                        // Each point coordinate falls in 0..289.
                        int x = random.nextInt(290);
                        int y = random.nextInt(290);
                        kMeans.points.add(new float[]{(float)x, (float)y});
                    }

                    for(int i = 0; i < kMeans.clusterCount; ++i) {
                        // nextInt(5000) % 260 + 20 gives 20..279. For example, 4321 % 260 = 161,
                        // and adding 20 gives 181.
                        int x = random.nextInt(5000) % 260 + 20;
                        int y = random.nextInt(5000) % 260 + 20;
                        kMeans.centroids.add(new float[]{(float)x, (float)y});
                    }

                    // Called only after both lists have been refilled.
                    kMeans.resetLayoutState();
                    return;
                }
                break;
            case 1:
                LanguageChooser chooser = (LanguageChooser)target;
                // A which at or past the end of locales does nothing.
                if (which < chooser.fragment.locales.length) {
                    String locale = chooser.fragment.locales[which];
                    (new AlertDialog.Builder((Activity)chooser.fragment.activity)).setTitle(R.string.ChangeConfirmation).setPositiveButton(((Activity)chooser.fragment.activity).getString(R.string.OK), new LocaleChangeListener(chooser.fragment, locale)).setNegativeButton(((Activity)chooser.fragment.activity).getString(R.string.Cancel), new DialogActionListener((byte)1)).show();
                    return;
                }
                break;
            case 2:
                ShareScreen share = (ShareScreen)target;
                Uri uri = Uri.parse("market://details?id=" + ((Activity)share.activity).getPackageName());
                share.startActivity(new Intent("android.intent.action.VIEW", uri));
                return;
            default:
                ShuffleFragment shuffle = (ShuffleFragment)target;
                switch(which) {
                    case 0:
                        shuffle.numbers = AbstractTask.randomArray(shuffle.getCount());
                        shuffle.resetLayoutState();
                        break;
                    case 1:
                        for(int i = 0; i < shuffle.getCount(); ++i) {
                            // Fills the array in descending order; for example, a count of 4 gives
                            // 4, 3, 2, 1.
                            shuffle.numbers[i] = shuffle.getCount() - i;
                        }

                        shuffle.resetLayoutState();
                        break;
                    case 2:
                        int count = shuffle.getCount();
                        int[] numbers = new int[count];
                        Random random = new Random();

                        for(int i = 0; i < count; ++i) {
                            // Every value is 1, 2 or 3, so the array is full of duplicates.
                            numbers[i] = random.nextInt(1000) % 3 + 1;
                        }

                        shuffle.numbers = numbers;
                        shuffle.resetLayoutState();
                }

                // Saves even when which matched no case. The key is "numbers" plus the count, for
                // example numbers10 for ten entries, so each size keeps its own saved array.
                SharedPreferences.Editor editor = ((Activity)shuffle.activity).getSharedPreferences("DataSave", 0).edit();
                editor.putString("numbers" + shuffle.getCount(), AlgorithmFragment2.joinIntArray(shuffle.numbers));
                editor.apply();
        }

    }
}

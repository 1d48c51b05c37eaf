/*
 * Stand-in for AppCompatActivity's saved-state provider under "androidx:appcompat". It saves what
 * the AppCompat delegate saves; with no delegate here (the base is a plain Activity) that is an
 * empty bundle.
 */
package unnamed;

import android.os.Bundle;

import wiki.algorithm.algorithms.MenuActivity;

public final class AppCompatBootstrap {
    public final MenuActivity activity;

    public AppCompatBootstrap(MenuActivity activity) {
        this.activity = activity;
    }

    public final Bundle saveState() {
        return new Bundle();
    }
}

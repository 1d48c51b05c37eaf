/*
 * Stand-in for the support library's activity base (FragmentActivity / AppCompatActivity): it
 * owns the fragment manager, moves its fragments along with its own lifecycle, restores and saves
 * its saved-state registry, fires the context-available listeners in onCreate and turns the system
 * Back into a back-stack pop.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;

import wiki.algorithm.algorithms.MenuActivity;

public class BaseActivity extends Activity {
    public final SavedStateController savedStateRegistryController = new SavedStateController();
    public final ArrayList contextListeners = new ArrayList();
    public FragmentManagerHost fragments;

    public final void addOnContextAvailableListener(ContextAvailableListener listener) {
        contextListeners.add(listener);
    }

    public final FragmentManagerHost getSupportFragmentManager() {
        if (fragments == null) {
            fragments = new FragmentManagerHost((MenuActivity) this);
        }
        return fragments;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((ConfigRegistry) savedStateRegistryController.registry).performRestore(savedInstanceState);
        for (Object listener : contextListeners) {
            ((ContextAvailableListener) listener).onContextAvailable(this);
        }
        super.onCreate(savedInstanceState);
        getSupportFragmentManager().dispatchState(FragmentManagerHost.CREATED);
    }

    @Override
    public void onStart() {
        super.onStart();
        getSupportFragmentManager().stateSaved = false;
        fragments.dispatchState(FragmentManagerHost.STARTED);
        fragments.executePendingActions(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        getSupportFragmentManager().stateSaved = false;
        fragments.dispatchState(FragmentManagerHost.RESUMED);
        fragments.executePendingActions(true);
    }

    @Override
    public void onPause() {
        getSupportFragmentManager().dispatchState(FragmentManagerHost.STARTED);
        super.onPause();
    }

    @Override
    public void onStop() {
        getSupportFragmentManager().dispatchState(FragmentManagerHost.CREATED);
        fragments.stateSaved = true;
        super.onStop();
    }

    @Override
    public void onDestroy() {
        getSupportFragmentManager().dispatchState(FragmentManagerHost.INITIALIZING);
        super.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ((ConfigRegistry) savedStateRegistryController.registry).performSave(outState);
        getSupportFragmentManager().stateSaved = true;
    }

    /** System Back pops the back stack first, and leaves the activity only when it is empty. */
    @Override
    public void onBackPressed() {
        FragmentManagerHost manager = getSupportFragmentManager();
        manager.executePendingActions(true);
        if (!manager.popImmediate()) {
            super.onBackPressed();
        }
    }

    /** Holds the saved-state registry the app registers its providers with. */
    public static final class SavedStateController {
        public final Object registry = new ConfigRegistry();
    }
}

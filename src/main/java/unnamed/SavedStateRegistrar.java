package unnamed;

import android.content.Context;

import wiki.algorithm.algorithms.MenuActivity;

public final class SavedStateRegistrar implements ContextAvailableListener {
    public final MenuActivity activity;

    public SavedStateRegistrar(MenuActivity obj) {
        this.activity = obj;
    }

    /**
     * Consumes the state saved under "androidx:appcompat". The AppCompat delegate calls around it
     * (install the view factory, then create) have no counterpart here: the base is a plain Activity.
     */
    @Override
    public final void onContextAvailable(Context context) {
        MenuActivity menuActivity = this.activity;
        ((ConfigRegistry) menuActivity.savedStateRegistryController.registry).consumeRestoredStateForKey("androidx:appcompat");
    }
}

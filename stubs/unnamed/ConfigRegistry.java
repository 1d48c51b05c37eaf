/*
 * Stand-in for two library classes merged under one name:
 * - no-arg: the saved-state library's SavedStateRegistry (providers by key; restored state handed
 *   out once per key);
 * - (kind 4, flag): Play Billing's ProductDetailsParams.Builder (productDetails, offerToken).
 */
package unnamed;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ConfigRegistry {
    public final LinkedHashMap providers = new LinkedHashMap();
    public Bundle restoredState;
    public Object productDetails;
    public String offerToken;

    public ConfigRegistry() {
    }

    public ConfigRegistry(byte kind, boolean flag) {
    }

    public final void register(String key, AppCompatBootstrap provider) {
        if (providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        providers.put(key, provider);
    }

    public final Bundle consumeRestoredStateForKey(String key) {
        if (restoredState == null) {
            return null;
        }
        Bundle state = restoredState.getBundle(key);
        restoredState.remove(key);
        if (restoredState.isEmpty()) {
            restoredState = null;
        }
        return state;
    }

    /** From the activity's onCreate(Bundle): the bundle performSave wrote, or null. */
    public final void performRestore(Bundle savedState) {
        Bundle state = savedState != null ? savedState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key") : null;
        restoredState = state != null ? new Bundle(state) : null;
    }

    /** From the activity's onSaveInstanceState(Bundle). */
    public final void performSave(Bundle outState) {
        Bundle components = new Bundle();
        if (restoredState != null) {
            components.putAll(restoredState);
        }
        for (Object entry : providers.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            components.putBundle((String) e.getKey(), ((AppCompatBootstrap) e.getValue()).saveState());
        }
        if (!components.isEmpty()) {
            outState.putBundle("androidx.lifecycle.BundlableSavedStateRegistry.key", components);
        }
    }
}

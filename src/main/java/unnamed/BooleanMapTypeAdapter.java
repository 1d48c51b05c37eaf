package unnamed;

import java.util.HashMap;

/**
 * As a subclass, it keeps HashMap<String, Boolean> in its generic superclass signature, which
 * erasure would drop from a plain instance.
 */
class BooleanMapTypeAdapter extends TypeToken<HashMap<String, Boolean>> {
    public BooleanMapTypeAdapter() {
    }
}

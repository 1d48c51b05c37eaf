package unnamed;

import java.util.HashMap;

/**
 * Fixes HashMap<String, Boolean> as the superclass type argument, which stays readable at runtime.
 */
class StringBooleanMapAdapter extends TypeToken<HashMap<String, Boolean>> {}

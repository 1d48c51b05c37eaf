/*
 * Fixes the type argument HashMap<String, Boolean> in a subclass of TypeReference.
 */
package wiki.algorithm.algorithms;

import java.util.HashMap;

import unnamed.TypeReference;

public class ReadStatusMapType extends TypeReference<HashMap<String, Boolean>> {
    public ReadStatusMapType() {
    }
}

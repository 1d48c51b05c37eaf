/*
 * Maps step keys to arrays of image placements, each inner array holding an image name, then x and
 * y as strings; lookups use the inherited HashMap get.
 */
package unnamed;

import java.util.HashMap;

/**
 * DijkstraScreen's study images. Each key maps to one graph image at (5, 24). Keys absent here,
 * such as "47", "48" and "54", return null from get.
 */
public final class DijkstraStepImages extends HashMap<String, String[][]> {

    /**
     * Fills the map once, with string keys from 39 to 55 and gaps; callers must pass the exact
     * string form.
     */
    public DijkstraStepImages() {
        put("39", new String[][]{new String[]{"graphimg01", "5", "24"}});
        put("40", new String[][]{new String[]{"graphimg02", "5", "24"}});
        put("41", new String[][]{new String[]{"graphimg01", "5", "24"}});
        put("42", new String[][]{new String[]{"graphimg03", "5", "24"}});
        put("43", new String[][]{new String[]{"graphimg04", "5", "24"}});
        put("44", new String[][]{new String[]{"graphimg03", "5", "24"}});
        put("45", new String[][]{new String[]{"graphimg08", "5", "24"}});
        // Key 46 holds two placements, the graph image plus graphtextmin at (134, 24), so callers
        // must loop over the outer array.
        put("46", new String[][]{new String[]{"graphimg09", "5", "24"}, new String[]{"graphtextmin", "134", "24"}});
        put("49", new String[][]{new String[]{"graphimg10", "5", "24"}});
        // Key 50 also adds graphtextmin, here at (252, 129).
        put("50", new String[][]{new String[]{"graphimg11", "5", "24"}, new String[]{"graphtextmin", "252", "129"}});
        put("51", new String[][]{new String[]{"graphimg12", "5", "24"}});
        put("52", new String[][]{new String[]{"graphimg05", "5", "24"}});
        put("53", new String[][]{new String[]{"graphimg06", "5", "24"}});
        // Keys 55, 39 and 41 all show graphimg01, and each put builds its own arrays.
        put("55", new String[][]{new String[]{"graphimg01", "5", "24"}});
    }
}

/*
 * Holds four constant int arrays of ids, each in ascending order. The last array repeats two
 * entries of the second array and one of the third.
 */
package unnamed;

public abstract class StyleableAttrs {
    public static final int[] styleablePrimary = {
            16843173, 16843551, 16844359, 2130903083, 2130903308
    };

    public static final int[] styleableSecondary = {
            2130903260, 2130903261, 2130903262, 2130903263, 2130903264,
            2130903265, 2130903266, 2130903267
    };

    public static final int[] styleableTertiary = {
            16844082, 16844083, 16844095, 16844143, 16844144,
            2130903258, 2130903268, 2130903269, 2130903270, 2130903595
    };

    public static final int[] styleableQuaternary = {
            2130903266, 2130903267, 2130903269
    };
}

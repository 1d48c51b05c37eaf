/*
 * Builds a fixed lookup table from numeric string keys to arrays of string rows, filled entirely
 * by put calls in the constructor. Each row starts with a name such as securitykey3, followed by
 * two or more numeric strings; some rows end with an extra "1". Keys run from "0" to "55" with
 * gaps, so get on a key that is never put, such as "4", returns null, while "3" maps to an empty
 * array. Many entries repeat the rows of an earlier key and add, move or renumber a few, so the
 * rows change step by step from key to key.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * Extends HashMap directly, so callers use the inherited get, keySet and iteration. Keys must be
 * looked up in string form: get("10") finds the eleven-row entry, but get(10) boxes an Integer,
 * matches no String key and returns null.
 */
class PKCAlgorithmFragment$10 extends HashMap<String, String[][]> {

    /**
     * Holds the PKCAlgorithmFragment passed to the constructor; the rows below are literals and do
     * not depend on it.
     */
    final PKCAlgorithmFragment fragment;

    /**
     * Puts 24 entries in the order below. Every key is distinct, so no put replaces an earlier
     * entry, and each value is its own array literal.
     */
    PKCAlgorithmFragment$10(final PKCAlgorithmFragment fragment) {

        // Starts from a default HashMap (capacity 16, load factor 0.75), which resizes itself once
        // when the 13th entry goes in.
        super();
        this.fragment = fragment;

        // Key "0" holds four rows. Key "1" keeps all four, reordered, and adds securityarrow14 and
        // securitykey4.
        this.put("0", new String[][]{
                {"securitydatatext", "116", "23"},
                {"securityarrow5", "125", "84"},
                {"securitykey3", "75", "115"},
                {"securitycode01", "116", "204"}
        });
        this.put("1", new String[][]{
                {"securityarrow5", "125", "84"},
                {"securityarrow14", "151", "89"},
                {"securitydatatext", "116", "23"},
                {"securitykey3", "75", "115"},
                {"securitycode01", "116", "204"},
                {"securitykey4", "158", "121"}
        });
        // Key "2" has the same numbers as "1", with securityarrow10 and securityarrow11 in place
        // of securityarrow5 and securityarrow14 (125,84 and 151,89). Key "30" later repeats these
        // six rows in another order.
        this.put("2", new String[][]{
                {"securityarrow10", "125", "84"},
                {"securityarrow11", "151", "89"},
                {"securitydatatext", "116", "23"},
                {"securitykey3", "75", "115"},
                {"securitycode01", "116", "204"},
                {"securitykey4", "158", "121"}
        });
        // Key "3" maps to an empty array rather than null. A loop over it does nothing, whereas an
        // absent key such as "4" yields null and would fail on .length.
        final String[][] data3 = {
        };
        this.put("3", data3);
        // These five rows also open keys "7", "9", "10", "11" and "14". From "9" on, the
        // securitydatatext row changes its numbers: 50,134 here, 50,66 in "9", and 50,3 from "10".
        final String[][] data5 = {
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"}
        };
        this.put("5", data5);
        final String[][] data7 = {
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey3", "175", "134"},
                {"securitykey4", "195", "137"}
        };
        this.put("7", data7);
        // Key "9" is the first with four-element rows; its last two end in "1". In "10" those two
        // rows reappear with three elements, and two new rows take the "1". "11" then drops the
        // "1" from those as well. A reader must therefore check row length before using index 3.
        final String[][] data9 = {
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "66"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey3", "50", "134"},
                {"securitykey4", "195", "137"},
                {"securityarrow12", "73", "64", "1"},
                {"securitycode01", "50", "134", "1"}
        };
        this.put("9", data9);
        // securitycode01 appears twice in this key with different numbers. Names are not unique
        // within a key's rows, so rows are told apart by position rather than by name.
        final String[][] data10 = {
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "3"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey3", "25", "70"},
                {"securitykey4", "195", "137"},
                {"securityarrow12", "73", "64"},
                {"securitycode01", "50", "134"},
                {"securityarrow1", "111", "155", "1"},
                {"securitycode01", "183", "134", "1"}
        };
        this.put("10", data10);
        final String[][] data11 = {
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "3"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey3", "25", "70"},
                {"securitykey4", "207", "74"},
                {"securityarrow12", "73", "64"},
                {"securitycode01", "50", "134"},
                {"securityarrow1", "111", "155"},
                {"securitycode01", "183", "134"},
                {"securitydatatext", "183", "3"},
                {"securityarrow13", "205", "67"}
        };
        this.put("11", data11);
        // Key "14" is the thirteen rows of "11" in the same order, plus three rows at the end.
        final String[][] data14 = {
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "3"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey3", "25", "70"},
                {"securitykey4", "207", "74"},
                {"securityarrow12", "73", "64"},
                {"securitycode01", "50", "134"},
                {"securityarrow1", "111", "155"},
                {"securitycode01", "183", "134"},
                {"securitydatatext", "183", "3"},
                {"securityarrow13", "205", "67"},
                {"securityarrow8", "138", "167"},
                {"securitykey3", "68", "230"},
                {"securitycode01", "183", "224"}
        };
        this.put("14", data14);
        // Key "17" keeps four of the rows of "7" with unchanged numbers and drops the rest.
        final String[][] data17 = {
                {"securitycharacterb", "254", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitykey3", "175", "134"},
                {"securitykey4", "195", "137"}
        };
        this.put("17", data17);
        // Key "22" has 13 rows. The securitykey4 row has five elements, with four numbers after
        // the name. securitykey3 at 117,134 appears four times, and the array keeps every
        // duplicate.
        final String[][] data22 = {
                {"securitycharacterb", "254", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitykey4", "260", "170", "44", "38"},
                {"securitycharacteranonymousc2", "10", "62"},
                {"securitycharacteranonymousc1", "10", "134"},
                {"securitycharacteranonymousc10", "10", "206"},
                {"securitydatatext", "50", "62"},
                {"securitydatamusic", "50", "134"},
                {"securitydatapicture", "50", "206"},
                {"securitykey3", "117", "134"},
                {"securitykey3", "117", "134"},
                {"securitykey3", "117", "134"},
                {"securitykey3", "117", "134"}
        };
        this.put("22", data22);
        // Keys "24" and "26" share the five-element securitykey4 row and the three
        // securitycharacteranonymous rows with "22". In place of the data rows they hold three
        // securitycode01 rows, whose second element is 50 in "24" and 183 in "26".
        final String[][] data24 = {
                {"securitycharacterb", "254", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitykey4", "260", "170", "44", "38"},
                {"securitycharacteranonymousc2", "10", "62"},
                {"securitycharacteranonymousc1", "10", "134"},
                {"securitycharacteranonymousc10", "10", "206"},
                {"securitykey3", "117", "134"},
                {"securitycode01", "50", "62"},
                {"securitycode01", "50", "134"},
                {"securitycode01", "50", "206"}
        };
        this.put("24", data24);
        final String[][] data26 = {
                {"securitycharacterb", "254", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacteranonymousc2", "10", "62"},
                {"securitycharacteranonymousc1", "10", "134"},
                {"securitycharacteranonymousc10", "10", "206"},
                {"securitykey3", "117", "134"},
                {"securitycode01", "183", "62"},
                {"securitycode01", "183", "134"},
                {"securitycode01", "183", "206"},
                {"securitykey4", "260", "170", "44", "38"}
        };
        this.put("26", data26);
        final String[][] data30 = {
                {"securitydatatext", "116", "23"},
                {"securityarrow10", "125", "84"},
                {"securitykey3", "75", "115"},
                {"securitycode01", "116", "204"},
                {"securityarrow11", "151", "89"},
                {"securitykey4", "158", "121"}
        };
        this.put("30", data30);
        // Key "34" holds exactly the seven rows of "7", with securitycharacterb moved to the end.
        final String[][] data34 = {
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitykey3", "175", "134"},
                {"securitykey4", "195", "137"},
                {"securitycharacterb", "254", "134"}
        };
        this.put("34", data34);
        // Key "36" matches "7" except that securitykey9 and securitykey10 replace securitykey3 and
        // securitykey4 at the same numbers. Key "37" adds securitykey11 and securitykey12 to it.
        final String[][] data36 = {
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey9", "175", "134"},
                {"securitykey10", "195", "137"}
        };
        this.put("36", data36);
        final String[][] data37 = {
                {"securitycharactera", "10", "134"},
                {"securitydatatext", "50", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey9", "175", "134"},
                {"securitykey10", "195", "137"},
                {"securitykey11", "160", "227"},
                {"securitykey12", "180", "230"}
        };
        this.put("37", data37);
        // Key "43" marks three rows with a trailing "1": securityarrow1 and securityarrow15 share
        // 111,155, and securitycode06 is at 61,224.
        final String[][] data43 = {
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey9", "160", "227"},
                {"securitykey10", "195", "137"},
                {"securitydatatext", "50", "3"},
                {"securityarrow12", "73", "64"},
                {"securitykey11", "25", "70"},
                {"securitycode06", "50", "134"},
                {"securityarrow1", "111", "155", "1"},
                {"securityarrow15", "111", "155", "1"},
                {"securitycode06", "61", "224", "1"},
                {"securitykey12", "180", "230"}
        };
        this.put("43", data43);
        // Key "44" has no four-element rows. securitykey12 and securitykey9 each occur twice with
        // different numbers, and securitydatatext and securitycode01 share 61,224.
        final String[][] data44 = {
                {"securitydatatext", "61", "224"},
                {"securitykey12", "95", "230"},
                {"securitycharacterx03", "132", "224"},
                {"securitykey12", "180", "230"},
                {"securitycode01", "61", "224"},
                {"securitykey9", "95", "227"},
                {"securitycharacterx", "132", "224"},
                {"securitykey9", "160", "227"}
        };
        this.put("44", data44);
        // Key "49" carries its two new rows with "1". In "51" both reappear with three elements,
        // beside securitycode01 at 61,224 where "49" had securitydatatext.
        final String[][] data49 = {
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx03", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitykey10", "195", "137"},
                {"securitydatatext", "50", "3"},
                {"securityarrow12", "73", "64"},
                {"securitykey11", "25", "70"},
                {"securitycode06", "50", "134"},
                {"securityarrow15", "111", "155"},
                {"securitydatatext", "61", "224"},
                {"securitykey12", "180", "230"},
                {"securitykey9", "160", "227"},
                {"securityarrow16", "154", "155", "1"},
                {"securitycode01", "183", "134", "1"}
        };
        this.put("49", data49);
        final String[][] data51 = {
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitycharacterb", "254", "134"},
                {"securitydatatext", "50", "3"},
                {"securityarrow12", "73", "64"},
                {"securitykey11", "25", "70"},
                {"securitycode06", "50", "134"},
                {"securityarrow15", "111", "155"},
                {"securitycode01", "61", "224"},
                {"securitykey12", "180", "230"},
                {"securitykey9", "160", "227"},
                {"securityarrow16", "154", "155"},
                {"securitycode01", "183", "134"},
                {"securitykey10", "207", "74"},
                {"securitydatatext", "183", "3"},
                {"securityarrow13", "205", "67"}
        };
        this.put("51", data51);
        // Key "54" holds the same 17 rows as "51" in a different order, with securitycharacterb
        // and securitykey9 moved to the end.
        final String[][] data54 = {
                {"securitycharactera", "10", "134"},
                {"securityinternetzone1", "121", "16"},
                {"securitycharacterx", "132", "224"},
                {"securitydatatext", "50", "3"},
                {"securityarrow12", "73", "64"},
                {"securitykey11", "25", "70"},
                {"securitycode06", "50", "134"},
                {"securityarrow15", "111", "155"},
                {"securitycode01", "61", "224"},
                {"securitykey12", "180", "230"},
                {"securitykey10", "207", "74"},
                {"securityarrow16", "154", "155"},
                {"securitycode01", "183", "134"},
                {"securitydatatext", "183", "3"},
                {"securityarrow13", "205", "67"},
                {"securitycharacterb", "254", "134"},
                {"securitykey9", "160", "227"}
        };
        this.put("54", data54);
        // Key "55" has five rows, of which the last three end in "1"; the name
        // securitydigitalsignaturecirtification is used as it stands.
        final String[][] data55 = {
                {"securitycharacterb", "254", "134"},
                {"securitykey9", "160", "227"},
                {"securitydigitalsignaturecirtification", "70", "94", "1"},
                {"securitycharacterb02", "108", "128", "1"},
                {"securitykey3", "135", "129", "1"}
        };
        this.put("55", data55);

    }
}

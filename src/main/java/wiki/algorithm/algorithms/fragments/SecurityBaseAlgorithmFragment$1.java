/*
 * Builds a fixed lookup table from step keys to lists of rows. Each row holds an image-like name
 * followed by two whole numbers written as strings, and sometimes a fourth string "1". The
 * constructor fills every entry once, and the table is then only read through the usual HashMap
 * calls. Keys are sparse decimal strings, so a key with no entry, such as "2", yields null from
 * get. Each entry is a complete list in its own right rather than a change to the one before it.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * Keys are step strings and values are arrays of rows; code that reads a row must accept three or
 * four elements.
 */
class SecurityBaseAlgorithmFragment$1 extends HashMap<String, String[][]> {
    /**
     * Holds the host handed to the constructor; nothing in this class reads it.
     */
    final /* synthetic */ SecurityFragmentHost this$0;

    /**
     * Stores the host first, then registers every step; each key is put once, so no later put
     * overwrites an earlier one.
     */
    SecurityBaseAlgorithmFragment$1(SecurityFragmentHost this$0) {
        this.this$0 = this$0;
        // The four-row layout that several early steps repeat and then extend.
        put("0", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}});
        // Repeats step "0" and appends securityarrow1 plus a second securitydatatext at 183,113,
        // to the right of the first at 50,113.
        put("1", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitydatatext", "183", "113"}});
        // Step "1" plus securitycharacterx at 132,224; with no key "2", steps "1" and "3" are not
        // consecutive in the table.
        put("3", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitydatatext", "183", "113"}, new String[]{"securitycharacterx", "132", "224"}});
        // Step "3" plus securityarrow2 and a third securitydatatext at 183,224, the same second
        // number as securitycharacterx.
        put("4", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitydatatext", "183", "113"}, new String[]{"securitycharacterx", "132", "224"}, new String[]{"securityarrow2", "138", "146"}, new String[]{"securitydatatext", "183", "224"}});
        // Step "5" drops the arrow and the second securitydatatext that "4" had, showing that
        // entries are not cumulative: each list must be edited on its own.
        put("5", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securitycharacterx", "132", "224"}});
        // securitydatatext moves up to 50,28 and securitycode01 takes its old place at 50,113,
        // with securityarrow3 placed between them.
        put("6", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securitycharacterx", "132", "224"}, new String[]{"securitydatatext", "50", "28"}, new String[]{"securityarrow3", "72", "88"}, new String[]{"securitycode01", "50", "113"}});
        // Step "6" plus securityarrow1 and a second securitycode01 at 183,113, following the
        // pattern that "1" follows after "0".
        put("7", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securitycharacterx", "132", "224"}, new String[]{"securitydatatext", "50", "28"}, new String[]{"securityarrow3", "72", "88"}, new String[]{"securitycode01", "50", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitycode01", "183", "113"}});
        // Adds a second securitydatatext at 183,28 above the right-hand securitycode01, joined by
        // securityarrow4.
        put("8", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securitycharacterx", "132", "224"}, new String[]{"securitydatatext", "50", "28"}, new String[]{"securityarrow3", "72", "88"}, new String[]{"securitycode01", "50", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitycode01", "183", "113"}, new String[]{"securitydatatext", "183", "28"}, new String[]{"securityarrow4", "204", "92"}});
        // Step "8" plus securityarrow2 and a third securitycode01 at 183,224, the same slot step
        // "4" gave to its third securitydatatext.
        put("10", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securitycharacterx", "132", "224"}, new String[]{"securitydatatext", "50", "28"}, new String[]{"securityarrow3", "72", "88"}, new String[]{"securitycode01", "50", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitycode01", "183", "113"}, new String[]{"securitydatatext", "183", "28"}, new String[]{"securityarrow4", "204", "92"}, new String[]{"securityarrow2", "138", "146"}, new String[]{"securitycode01", "183", "224"}});
        // A separate layout with no characters or zone: one value on the left,
        // securityoperatorequal1 in the middle and securitydigittext on the right.
        put("12", new String[][]{new String[]{"securitydatatext", "50", "113"}, new String[]{"securityoperatorequal1", "134", "136"}, new String[]{"securitydigittext", "183", "113"}});
        // securitydatamusic shares the 50,113 position of securitydatatext, and both it and
        // securitydatapicture carry the extra "1" that no other row in this step has.
        put("14", new String[][]{new String[]{"securitydatatext", "50", "113"}, new String[]{"securitydatamusic", "50", "113", "1"}, new String[]{"securitydatapicture", "50", "204", "1"}});
        // Nine rows in three lines with second numbers of roughly 23, 113 and 204, each made of a
        // left value, securityoperatorequal1 at x 134 and a matching digit item at x 183.
        put("15", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securitydatamusic", "50", "113"}, new String[]{"securitydatapicture", "50", "204"}, new String[]{"securityoperatorequal1", "134", "45"}, new String[]{"securityoperatorequal1", "134", "136"}, new String[]{"securityoperatorequal1", "134", "226"}, new String[]{"securitydigittext", "183", "23"}, new String[]{"securitydigitmusic", "183", "113"}, new String[]{"securitydigitpicture", "183", "204"}});
        // Starts the vertical layout: securitydatatext at the top, securitycode01 at the bottom
        // and securityarrow5 between them.
        put("16", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securityarrow5", "72", "84"}, new String[]{"securitycode01", "50", "204"}});
        // securitydigittext sits at x 182 here and in the steps that follow, one less than the 183
        // used for it in step "12".
        put("17", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securityarrow5", "72", "84"}, new String[]{"securitycode01", "50", "204"}, new String[]{"securityoperatorequal1", "134", "45"}, new String[]{"securitydigittext", "182", "23"}});
        // A second securityarrow5 at x 204 joins the right-hand column, ending in
        // securitydigitcode01 at 183,204.
        put("18", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securityarrow5", "72", "84"}, new String[]{"securitycode01", "50", "204"}, new String[]{"securityoperatorequal1", "134", "45"}, new String[]{"securitydigittext", "182", "23"}, new String[]{"securityarrow5", "204", "84"}, new String[]{"securityoperatorequal1", "134", "226"}, new String[]{"securitydigitcode01", "183", "204"}});
        // Step "18" with securitykey2 added at 10,119 on the left edge.
        put("20", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securityarrow5", "72", "84"}, new String[]{"securitycode01", "50", "204"}, new String[]{"securityoperatorequal1", "134", "45"}, new String[]{"securitydigittext", "182", "23"}, new String[]{"securityarrow5", "204", "84"}, new String[]{"securityoperatorequal1", "134", "226"}, new String[]{"securitydigitcode01", "183", "204"}, new String[]{"securitykey2", "10", "119"}});
        // Completes the middle line: a third securityoperatorequal1 at 134,136 and
        // securitydigitkey at 226,114.
        put("21", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securityarrow5", "72", "84"}, new String[]{"securitycode01", "50", "204"}, new String[]{"securityoperatorequal1", "134", "45"}, new String[]{"securitydigittext", "182", "23"}, new String[]{"securityarrow5", "204", "84"}, new String[]{"securityoperatorequal1", "134", "226"}, new String[]{"securitydigitcode01", "183", "204"}, new String[]{"securitykey2", "10", "119"}, new String[]{"securityoperatorequal1", "134", "136"}, new String[]{"securitydigitkey", "226", "114"}});
        // Drops the arrows and every securityoperatorequal1 row from step "21" and adds
        // securityoperatormultiple and securityoperatorequal2 pairs at x 73 and 206, all four
        // marked with "1".
        put("22", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securitycode01", "50", "204"}, new String[]{"securitydigittext", "182", "23"}, new String[]{"securitydigitcode01", "183", "204"}, new String[]{"securitykey2", "10", "119"}, new String[]{"securitydigitkey", "226", "114"}, new String[]{"securityoperatormultiple", "73", "92", "1"}, new String[]{"securityoperatorequal2", "73", "182", "1"}, new String[]{"securityoperatormultiple", "206", "92", "1"}, new String[]{"securityoperatorequal2", "206", "182", "1"}});
        // The same name, securityoperatorequal1, appears twice here, as it does in several other
        // steps, so rows cannot be looked up by name alone.
        put("24", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securitykey2", "50", "119"}, new String[]{"securityoperatorequal1", "134", "45"}, new String[]{"securityoperatorequal1", "134", "136"}, new String[]{"securitydigitalnumber1", "181", "43"}, new String[]{"securitydigitalnumber2", "181", "134"}});
        // Steps "25" and "26" share their first two rows and differ only in the third message and
        // its second number, 107 against 132.
        put("25", new String[][]{new String[]{"securitymsg1", "30", "16"}, new String[]{"securitymsg1_2", "30", "48"}, new String[]{"securitymsg2", "30", "107"}});
        put("26", new String[][]{new String[]{"securitymsg1", "30", "16"}, new String[]{"securitymsg1_2", "30", "48"}, new String[]{"securitymsg3", "30", "132"}});
        // Two columns, each with securityoperatorxor and securityoperatorequal2, placed at x 55
        // and 73 on the left and at 197 and 215 on the right.
        put("29", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securityoperatorxor", "55", "92"}, new String[]{"securitykey2", "50", "119"}, new String[]{"securityoperatorequal2", "73", "182"}, new String[]{"securitydigitalnumber1", "181", "43"}, new String[]{"securityoperatorxor", "197", "92"}, new String[]{"securitydigitalnumber2", "181", "134"}, new String[]{"securityoperatorequal2", "215", "182"}});
        // Step "29" plus securitycode01 at 50,204 and securitydigitalnumber3 at 181,224.
        put("30", new String[][]{new String[]{"securitydatatext", "50", "23"}, new String[]{"securityoperatorxor", "55", "92"}, new String[]{"securitykey2", "50", "119"}, new String[]{"securityoperatorequal2", "73", "182"}, new String[]{"securitydigitalnumber1", "181", "43"}, new String[]{"securityoperatorxor", "197", "92"}, new String[]{"securitydigitalnumber2", "181", "134"}, new String[]{"securityoperatorequal2", "215", "182"}, new String[]{"securitycode01", "50", "204"}, new String[]{"securitydigitalnumber3", "181", "224"}});
        // Matches step "30" except that the vertical places swap: securitydatatext and
        // securitycode01 trade 23 for 204, and securitydigitalnumber1 and securitydigitalnumber3
        // trade 43 for 224.
        put("33", new String[][]{new String[]{"securitydatatext", "50", "204"}, new String[]{"securityoperatorxor", "55", "92"}, new String[]{"securitykey2", "50", "119"}, new String[]{"securityoperatorequal2", "73", "182"}, new String[]{"securitydigitalnumber1", "181", "224"}, new String[]{"securityoperatorxor", "197", "92"}, new String[]{"securitydigitalnumber2", "181", "134"}, new String[]{"securityoperatorequal2", "215", "182"}, new String[]{"securitycode01", "50", "23"}, new String[]{"securitydigitalnumber3", "181", "43"}});
    }
}

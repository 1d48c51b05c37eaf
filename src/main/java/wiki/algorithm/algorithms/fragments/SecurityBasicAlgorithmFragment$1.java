/*
 * Holds a second fixed table in the same form: step keys map to rows of a name, two whole numbers
 * as strings and an optional "1". The constructor fills every key once. Some steps reuse the other
 * table's rows, while others add items with negative first numbers or first numbers of 300. A key
 * that was never put returns null from get.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * Values are arrays of three- or four-element rows, and their order is the order given in each
 * put.
 */
class SecurityBasicAlgorithmFragment$1 extends HashMap<String, String[][]> {
    /**
     * Set from the constructor argument and not read within this class.
     */
    final /* synthetic */ BasicFragmentHost this$0;

    /**
     * Each step key is registered exactly once after the host is stored.
     */
    SecurityBasicAlgorithmFragment$1(BasicFragmentHost this$0) {
        this.this$0 = this$0;
        // Identical to step "0" of the other table's layout.
        put("0", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}});
        // Row for row the same as step "1" in the other table, though stored under key "3".
        put("3", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitydatatext", "183", "113"}});
        // Places securityarrow2 ahead of securitycharacterx and adds no third securitydatatext,
        // unlike the other table's step "4".
        put("4", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitydatatext", "183", "113"}, new String[]{"securityarrow2", "138", "146"}, new String[]{"securitycharacterx", "132", "224"}});
        // Two securitycharacterx rows sit far to the sides at first numbers 300 and -36, each
        // beside a fukidashi row that carries the "1" marker.
        put("6", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitydatatext", "183", "113"}, new String[]{"securitydigitalsignaturefukidashi05", "248", "71", "1"}, new String[]{"securitycharacterx", "300", "113"}, new String[]{"securitycharacterx", "-36", "113"}, new String[]{"securitydigitalsignaturefukidashi01", "8", "71", "1"}});
        // securitymacdatatext2 has the same 183,113 position as the right-hand securitydatatext
        // and is listed after it.
        put("12", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitydatatext", "183", "113"}, new String[]{"securityarrow25", "138", "151"}, new String[]{"securitycharacterx", "132", "224"}, new String[]{"securitymacdatatext2", "183", "113"}});
        // securitycharacterabad shares 10,113 with securitycharactera and is the only row in this
        // step marked "1".
        put("15", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securitycharacterabad", "10", "113", "1"}, new String[]{"securitydatatext", "50", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitydatatext", "183", "113"}});
        // The right side is replaced by securitysite1 at first number 300, reached through
        // securityarrow26, which is marked "1".
        put("20", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securityarrow26", "55", "119", "1"}, new String[]{"securitysite1", "300", "113"}});
        // The whole layout sits lower than in step "0", with characters at 134 instead of 113, to
        // make room for a securitydatatext, arrow and securitykey2 chain above each
        // securitycode01.
        put("23", new String[][]{new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharactera", "10", "134"}, new String[]{"securitycharacterb", "254", "134"}, new String[]{"securitydatatext", "50", "3"}, new String[]{"securityarrow6", "73", "64"}, new String[]{"securitykey2", "53", "73"}, new String[]{"securitycode01", "50", "134"}, new String[]{"securityarrow1", "111", "155"}, new String[]{"securitydatatext", "183", "3"}, new String[]{"securityarrow7", "205", "67"}, new String[]{"securitykey2", "185", "73"}, new String[]{"securitycode01", "183", "134"}});
        // Both securitykey2 rows sit at the outer edges, one at -7, and each securitymacmac1 lies
        // under a securitydatatext.
        put("24", new String[][]{new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharactera", "10", "113"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securitydatatext", "50", "100"}, new String[]{"securitydatatext", "183", "100"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitymacmac1", "50", "155"}, new String[]{"securitymacmac1", "183", "155"}, new String[]{"securitykey2", "-7", "166"}, new String[]{"securitykey2", "240", "166"}});
        // Step "24" with securitydigitalsignaturesig rows replacing the securitymacmac1 rows and
        // with securitykey3 and securitykey4 as the keys.
        put("25", new String[][]{new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharactera", "10", "113"}, new String[]{"securitycharacterb", "254", "113"}, new String[]{"securitydatatext", "50", "100"}, new String[]{"securitydatatext", "183", "100"}, new String[]{"securityarrow1", "111", "134"}, new String[]{"securitydigitalsignaturesig", "50", "158"}, new String[]{"securitydigitalsignaturesig", "183", "158"}, new String[]{"securitykey3", "238", "169"}, new String[]{"securitykey4", "-6", "172"}});
        // Steps "29" and "30" each show only a single item.
        put("29", new String[][]{new String[]{"securitytable1", "6", "12"}});
        put("30", new String[][]{new String[]{"securitycirt4", "72", "69"}});
        // Only the two characters and the zone remain, with no data between them.
        put("31", new String[][]{new String[]{"securitycharactera", "10", "113"}, new String[]{"securityinternetzone1", "121", "16"}, new String[]{"securitycharacterb", "254", "113"}});
    }
}

/*
 * Builds a fixed lookup table from decimal step keys to ordered arrays of rows. Each row is a name
 * string followed by two numeric strings. The constructor stores the owning fragment and then
 * fills every entry, so the map is complete once construction returns, and nothing in this class
 * writes to it afterwards. Keys are sparse, running from "0" to "117" with gaps. Many entries
 * repeat or extend the rows of an earlier key, but each new String[][] literal makes its own
 * arrays, so keys never share row objects.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * A HashMap subclass whose only behaviour is the filling done in its constructor. Lookups are
 * plain inherited HashMap.get calls, which return null for keys with no entry, such as "1" or "5".
 * Keys are strings, so a step must be looked up in plain decimal form: "4", not "04".
 */
class HuffmanAlgorithmFragment$1 extends HashMap<String, String[][]> {
    /**
     * The fragment passed in at construction. It is final and set before any entry is added, and
     * none of the rows refer to it.
     */
    final HuffmanAlgorithmFragment owner;

    /**
     * The put calls run in source order, so a key listed twice would keep its later value; each
     * key here appears only once.
     */
    HuffmanAlgorithmFragment$1(HuffmanAlgorithmFragment owner) {
        super();
        this.owner = owner;
        // Key "0" holds one row. It has the same name as the leading row of later entries, but its
        // second number is 136 instead of 18. Rows with the same name must therefore be read with
        // their own numbers rather than a per-name default.
        put("0", new String[][]{{"compressionhuffmanphasea1msg1", "57", "136"}});
        // Every entry from "4" through "28" starts with the same row ("57", "18") and adds rows
        // after it. Array order is the listed order.
        put("4", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanphasea2msg1", "23", "70"}, {"compressionhuffmanphasea2msg2", "23", "113"}});
        put("6", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"}, {"compressionhuffmanphasea3msg1", "53", "78"}});
        // Entry "10" has the same contents as "17". They are two separate arrays, so changing one
        // at run time leaves the other as it was.
        put("10", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanphaseb1msg1", "104", "98"}});
        put("11", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "73"}, {"compressionhuffmanphaseb2msg1", "57", "114"}});
        put("15", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "73"}, {"compressionhuffmanphaseb3msg1", "38", "114"}});
        // Entry "16" is entry "15" plus two rows. Its fifth row reuses the name of its first row
        // with a different second number (253 versus 18), so a name can occur twice in one array
        // and rows cannot be indexed by name alone.
        put("16", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "73"}, {"compressionhuffmanphaseb3msg1", "38", "114"}, {"compressionhuffmanarrow", "112", "209"}, {"compressionhuffmanphasea1msg1", "57", "253"}});
        put("17", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanphaseb1msg1", "104", "98"}});
        put("19", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanphasec2msg1", "104", "98"}});
        put("22", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"}, {"compressionhuffmanphasec3msg1", "27", "89"}});
        // Entries "22", "23", "26" and "27" grow cumulatively: "23" adds two rows to the three of
        // "22", "26" adds one more and "27" one more again, giving 3, 5, 6 and 7 rows.
        put("23", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"}, {"compressionhuffmanphasec3msg1", "27", "89"}, {"compressionhuffmanphasec4msg1", "27", "130"}, {"compressionhuffmanarrow", "112", "175"}});
        put("26", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"}, {"compressionhuffmanphasec3msg1", "27", "89"}, {"compressionhuffmanphasec4msg1", "27", "130"}, {"compressionhuffmanarrow", "112", "175"}, {"compressionhuffmanphasec6msg1", "27", "198"}});
        put("27", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "55"}, {"compressionhuffmanphasec3msg1", "27", "89"}, {"compressionhuffmanphasec4msg1", "27", "130"}, {"compressionhuffmanarrow", "112", "175"}, {"compressionhuffmanphasec6msg1", "27", "198"}, {"compressionhuffmanphasec6msg2", "27", "229"}});
        put("28", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanphasec7msg1", "104", "98"}});
        put("29", new String[][]{{"compressionhuffmanphased1msg1", "70", "113"}});
        // Keys "30" through "37" (with no "32") share their last two rows and differ only in the
        // first row's name. "38" is "37" with one extra row, giving four rows in all.
        put("30", new String[][]{{"compressionhuffmanphased2msg1", "83", "112"}, {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        put("31", new String[][]{{"compressionhuffmanphased3msg1", "83", "112"}, {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        put("33", new String[][]{{"compressionhuffmanphased4msg1", "83", "112"}, {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        put("34", new String[][]{{"compressionhuffmanphased5msg1", "83", "112"}, {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        put("35", new String[][]{{"compressionhuffmanphased6msg1", "83", "112"}, {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        put("36", new String[][]{{"compressionhuffmanphased7msg1", "83", "112"}, {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        put("37", new String[][]{{"compressionhuffmanphased8msg1", "83", "112"}, {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}});
        put("38", new String[][]{{"compressionhuffmanphased8msg1", "83", "112"}, {"compressionhuffmanphased2msg2", "69", "150"}, {"compressionhuffmanarrow", "112", "192"}, {"compressionhuffmanphased9msg1", "129", "221"}});
        // "42" and "50" are identical two-row entries, while "44" keeps only the first of those
        // rows.
        put("42", new String[][]{{"compressionhuffmanphasec4msg1", "27", "101"}, {"compressionhuffmanphased2msg2", "69", "172"}});
        put("44", new String[][]{{"compressionhuffmanphasec4msg1", "27", "101"}});
        put("45", new String[][]{{"compressionhuffmanphasec4msg1", "27", "26"}, {"compressionhuffmanphasee3msg1", "75", "97"}});
        put("46", new String[][]{{"compressionhuffmanphasec4msg1", "27", "26"}, {"compressionhuffmanphasee4msg1", "75", "97"}});
        put("47", new String[][]{{"compressionhuffmanphased2msg2", "69", "26"}});
        put("48", new String[][]{{"compressionhuffmanphased2msg2", "69", "26"}, {"compressionhuffmanphasee6msg1", "19", "95"}});
        put("49", new String[][]{{"compressionhuffmanphased2msg2", "69", "26"}, {"compressionhuffmanphasee7msg1", "19", "67"}});
        put("50", new String[][]{{"compressionhuffmanphasec4msg1", "27", "101"}, {"compressionhuffmanphased2msg2", "69", "172"}});
        // In entries "54" to "90" and "94" to "117", every row has "38" as its second number, and
        // the first numbers come only from 21, 102, 148 and 239. Rows are not sorted by first
        // number: "59" lists 148 before 21, while "61" lists 21 first.
        put("54", new String[][]{{"compressionhuffmanphasef1msg1", "102", "38"}});
        put("58", new String[][]{{"compressionhuffmanphasef3msg1", "148", "38"}});
        put("59", new String[][]{{"compressionhuffmanphasef3msg1", "148", "38"}, {"compressionhuffmanphasef4msg1", "21", "38"}});
        put("60", new String[][]{{"compressionhuffmanphasef5msg1", "148", "38"}, {"compressionhuffmanphasef4msg1", "21", "38"}});
        put("61", new String[][]{{"compressionhuffmanphasef6msg1", "21", "38"}, {"compressionhuffmanphasef6msg2", "148", "38"}});
        put("63", new String[][]{{"compressionhuffmanphasef7msg1", "148", "38"}, {"compressionhuffmanphasef6msg1", "21", "38"}});
        put("64", new String[][]{{"compressionhuffmanphasef7msg1", "148", "38"}, {"compressionhuffmanphasef8msg1", "21", "38"}});
        put("65", new String[][]{{"compressionhuffmanphasef8msg1", "21", "38"}, {"compressionhuffmanphasef9msg1", "148", "38"}});
        put("66", new String[][]{{"compressionhuffmanphasef10msg1", "21", "38"}, {"compressionhuffmanphasef10msg2", "148", "38"}});
        put("67", new String[][]{{"compressionhuffmanphasef10msg1", "21", "38"}, {"compressionhuffmanphasef11msg1", "148", "38"}});
        put("68", new String[][]{{"compressionhuffmanphasef11msg1", "148", "38"}, {"compressionhuffmanphasef12msg1", "21", "38"}});
        put("69", new String[][]{{"compressionhuffmanphasef12msg1", "21", "38"}, {"compressionhuffmanphasef13msg1", "148", "38"}});
        put("70", new String[][]{{"compressionhuffmanphasef14msg1", "21", "38"}, {"compressionhuffmanphasef14msg2", "148", "38"}});
        put("71", new String[][]{{"compressionhuffmanphasef1msg1", "148", "38"}, {"compressionhuffmanphaseg1msg1", "21", "38"}});
        put("73", new String[][]{{"compressionhuffmanphasef1msg1", "148", "38"}, {"compressionhuffmanphaseg2msg1", "21", "38"}});
        put("74", new String[][]{{"compressionhuffmanphasef1msg1", "148", "38"}, {"compressionhuffmanphaseg2msg2", "21", "38"}});
        put("75", new String[][]{{"compressionhuffmanphasef1msg1", "148", "38"}, {"compressionhuffmanphaseg2msg3", "21", "38"}});
        put("77", new String[][]{{"compressionhuffmanphaseg3msg1", "21", "38"}, {"compressionhuffmanphaseg3msg2", "148", "38"}});
        // "78" is "77" plus a third row with first number 239. From here through "90", every entry
        // has three rows.
        put("78", new String[][]{{"compressionhuffmanphaseg3msg1", "21", "38"}, {"compressionhuffmanphaseg3msg2", "148", "38"}, {"compressionhuffmanphaseg4msg3", "239", "38"}});
        put("79", new String[][]{{"compressionhuffmanphaseg5msg1", "21", "38"}, {"compressionhuffmanphaseg5msg2", "148", "38"}, {"compressionhuffmanphaseg5msg3", "239", "38"}});
        put("80", new String[][]{{"compressionhuffmanphaseg5msg1", "21", "38"}, {"compressionhuffmanphaseg5msg2", "148", "38"}, {"compressionhuffmanphaseg6msg1", "239", "38"}});
        put("81", new String[][]{{"compressionhuffmanphaseg7msg1", "21", "38"}, {"compressionhuffmanphaseg7msg2", "148", "38"}, {"compressionhuffmanphaseg7msg3", "239", "38"}});
        put("82", new String[][]{{"compressionhuffmanphaseg7msg1", "21", "38"}, {"compressionhuffmanphaseg7msg2", "148", "38"}, {"compressionhuffmanphaseg8msg1", "239", "38"}});
        put("83", new String[][]{{"compressionhuffmanphaseg9msg1", "21", "38"}, {"compressionhuffmanphaseg9msg2", "148", "38"}, {"compressionhuffmanphaseg9msg3", "239", "38"}});
        put("84", new String[][]{{"compressionhuffmanphaseg9msg1", "21", "38"}, {"compressionhuffmanphaseg9msg2", "148", "38"}, {"compressionhuffmanphaseg10msg1", "239", "38"}});
        put("85", new String[][]{{"compressionhuffmanphaseg2msg3", "21", "38"}, {"compressionhuffmanphasef1msg1", "148", "38"}, {"compressionhuffmanphaseg11msg2", "239", "38"}});
        put("90", new String[][]{{"compressionhuffmanphaseg2msg3", "21", "38"}, {"compressionhuffmanphaseg12msg1", "148", "38"}, {"compressionhuffmanphaseg11msg2", "239", "38"}});
        // "92" and "93" go back to the leading ("57", "18") row of the early entries, interrupting
        // the run of "38" rows between "90" and "94".
        put("92", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanphaseg13msg1", "104", "98"}});
        put("93", new String[][]{{"compressionhuffmanphasea1msg1", "57", "18"}, {"compressionhuffmanarrow", "112", "73"}, {"compressionhuffmanphaseg14msg1", "57", "114"}});
        // "94" mirrors "54": a single row whose first number is 102. From "97" on, entries again
        // pair rows at 21 and 148.
        put("94", new String[][]{{"compressionhuffmanphaseh1msg1", "102", "38"}});
        put("97", new String[][]{{"compressionhuffmanphaseh3msg1", "148", "38"}});
        put("98", new String[][]{{"compressionhuffmanphaseh3msg1", "148", "38"}, {"compressionhuffmanphaseh4msg1", "21", "38"}});
        put("99", new String[][]{{"compressionhuffmanphaseh4msg1", "21", "38"}, {"compressionhuffmanphaseh5msg1", "148", "38"}});
        put("100", new String[][]{{"compressionhuffmanphaseh6msg1", "21", "38"}, {"compressionhuffmanphaseh6msg2", "148", "38"}});
        put("102", new String[][]{{"compressionhuffmanphaseh6msg1", "21", "38"}, {"compressionhuffmanphaseh7msg1", "148", "38"}});
        put("103", new String[][]{{"compressionhuffmanphaseh7msg1", "148", "38"}, {"compressionhuffmanphaseh8msg1", "21", "38"}});
        put("104", new String[][]{{"compressionhuffmanphaseh8msg1", "21", "38"}, {"compressionhuffmanphaseh9msg1", "148", "38"}});
        put("105", new String[][]{{"compressionhuffmanphaseh10msg1", "21", "38"}, {"compressionhuffmanphaseh10msg2", "148", "38"}});
        put("106", new String[][]{{"compressionhuffmanphaseh10msg1", "21", "38"}, {"compressionhuffmanphaseh11msg1", "148", "38"}});
        put("107", new String[][]{{"compressionhuffmanphaseh12msg1", "21", "38"}, {"compressionhuffmanphaseh11msg1", "148", "38"}});
        put("108", new String[][]{{"compressionhuffmanphaseh12msg1", "21", "38"}, {"compressionhuffmanphaseh13msg1", "148", "38"}});
        // Row order still varies here. "109", "110" and "111" put the 148 row before the 21 row,
        // while "113" to "117" list 21, 148 and 239 in that order.
        put("109", new String[][]{{"compressionhuffmanphaseh14msg2", "148", "38"}, {"compressionhuffmanphasei1msg1", "21", "38"}});
        put("110", new String[][]{{"compressionhuffmanphaseh1msg1", "148", "38"}, {"compressionhuffmanphasei1msg1", "21", "38"}});
        put("111", new String[][]{{"compressionhuffmanphaseh1msg1", "148", "38"}, {"compressionhuffmanphasei2msg1", "21", "38"}});
        put("113", new String[][]{{"compressionhuffmanphasei3msg1", "21", "38"}, {"compressionhuffmanphasei3msg2", "148", "38"}, {"compressionhuffmanphasei3msg3", "239", "38"}});
        put("114", new String[][]{{"compressionhuffmanphasei4msg1", "21", "38"}, {"compressionhuffmanphasei4msg2", "148", "38"}, {"compressionhuffmanphasei4msg3", "239", "38"}});
        put("115", new String[][]{{"compressionhuffmanphasei5msg1", "21", "38"}, {"compressionhuffmanphasei5msg2", "148", "38"}, {"compressionhuffmanphasei5msg3", "239", "38"}});
        put("116", new String[][]{{"compressionhuffmanphasei6msg1", "21", "38"}, {"compressionhuffmanphasei6msg2", "148", "38"}, {"compressionhuffmanphasei6msg3", "239", "38"}});
        // "117" is the highest key in the table, so any larger step returns null from get.
        put("117", new String[][]{{"compressionhuffmanphasei2msg1", "21", "38"}, {"compressionhuffmanphaseh1msg1", "148", "38"}, {"compressionhuffmanphasei17msg1", "239", "38"}});
    }
}

/*
 * Builds a fixed lookup table that maps decimal string keys, from "0" to "65" with gaps, to arrays
 * of rows; each row holds a name beginning with "mathprimalitytest" followed by two numeric
 * strings. The constructor stores the given host and then fills every entry with put, so the map
 * is complete once construction returns. Each value lists the full set of rows for its key, not a
 * change from an earlier key. Runs such as "8" to "17" grow by one row per key, while keys such as
 * "29", "41" and "62" drop, swap or reorder rows.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * 소수판별 알고리즘 스토리 텔링
 */
class PrimalityTestAlgorithmFragment$1 extends HashMap<String, String[][]> {
    /**
     * Reference passed to the constructor and kept for the life of the map; the entries below are
     * plain literals and do not read it.
     */
    final PrimalityTestHost host;

    /**
     * Each put below adds a distinct key, so no later put overwrites an earlier one; the keys are
     * strings, so a lookup must use "10", not the integer 10, which would find nothing.
     */
    PrimalityTestAlgorithmFragment$1(PrimalityTestHost host) {
        super();
        this.host = host;
        // Key "0" holds two rows that share the first number "25"; the "_2" row is placed first,
        // so code that walks the array in order meets it before the plain name.
        put("0", new String[][]{
                {"mathprimalitytestamsg1_2", "25", "30"},
                {"mathprimalitytestamsg1", "25", "81"}
        });

        // Single-row entry whose name ends in "l", with numbers "84","126"; the same pair recurs
        // as the only row at "22", "32", "45" and "58". Keys "1"-"3" and "5"-"7" have no entry, so
        // get returns null for them.
        put("4", new String[][]{
                {"mathprimalitytestbnum3599l", "84", "126"}
        });

        // Starts a run through "17" in which each key copies every row of the previous key and
        // appends one more, so "8" has 1 row and "17" has 10.
        put("8", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"}
        });

        put("9", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"},
                {"mathprimalitytestbmsg1", "14", "83"}
        });

        // From here on, "checkgood" rows with first number "245" alternate with "bmsg" rows whose
        // first number is "14"; only the second number (87, 127, 210) tells the repeated checkgood
        // rows apart.
        put("10", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"},
                {"mathprimalitytestbmsg1", "14", "83"},
                {"mathprimalitytestcheckgood", "245", "87"}
        });

        put("11", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"},
                {"mathprimalitytestbmsg1", "14", "83"},
                {"mathprimalitytestcheckgood", "245", "87"},
                {"mathprimalitytestbmsg2", "14", "123"}
        });

        put("12", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"},
                {"mathprimalitytestbmsg1", "14", "83"},
                {"mathprimalitytestcheckgood", "245", "87"},
                {"mathprimalitytestbmsg2", "14", "123"},
                {"mathprimalitytestcheckgood", "245", "127"}
        });

        put("13", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"},
                {"mathprimalitytestbmsg1", "14", "83"},
                {"mathprimalitytestcheckgood", "245", "87"},
                {"mathprimalitytestbmsg2", "14", "123"},
                {"mathprimalitytestcheckgood", "245", "127"},
                {"mathprimalitytestbmsg3", "14", "156"}
        });

        put("14", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"},
                {"mathprimalitytestbmsg1", "14", "83"},
                {"mathprimalitytestcheckgood", "245", "87"},
                {"mathprimalitytestbmsg2", "14", "123"},
                {"mathprimalitytestcheckgood", "245", "127"},
                {"mathprimalitytestbmsg3", "14", "156"},
                {"mathprimalitytestcheckgood", "245", "210"}
        });

        put("15", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"},
                {"mathprimalitytestbmsg1", "14", "83"},
                {"mathprimalitytestcheckgood", "245", "87"},
                {"mathprimalitytestbmsg2", "14", "123"},
                {"mathprimalitytestcheckgood", "245", "127"},
                {"mathprimalitytestbmsg3", "14", "156"},
                {"mathprimalitytestcheckgood", "245", "210"},
                {"mathprimalitytestbmsg4", "14", "247"}
        });

        // Same as "15" plus one row, but the appended row is "checkbad" rather than "checkgood",
        // still with "245" as its first number.
        put("16", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"},
                {"mathprimalitytestbmsg1", "14", "83"},
                {"mathprimalitytestcheckgood", "245", "87"},
                {"mathprimalitytestbmsg2", "14", "123"},
                {"mathprimalitytestcheckgood", "245", "127"},
                {"mathprimalitytestbmsg3", "14", "156"},
                {"mathprimalitytestcheckgood", "245", "210"},
                {"mathprimalitytestbmsg4", "14", "247"},
                {"mathprimalitytestcheckbad", "245", "251"}
        });

        // The tenth row, "bmsg5", breaks the run's pattern: its numbers are "86","32", unlike the
        // other bmsg rows, which start at "14".
        put("17", new String[][]{
                {"mathprimalitytestbnum3599s", "14", "32"},
                {"mathprimalitytestbmsg1", "14", "83"},
                {"mathprimalitytestcheckgood", "245", "87"},
                {"mathprimalitytestbmsg2", "14", "123"},
                {"mathprimalitytestcheckgood", "245", "127"},
                {"mathprimalitytestbmsg3", "14", "156"},
                {"mathprimalitytestcheckgood", "245", "210"},
                {"mathprimalitytestbmsg4", "14", "247"},
                {"mathprimalitytestcheckbad", "245", "251"},
                {"mathprimalitytestbmsg5", "86", "32"}
        });

        // Key "18" is absent, so get("18") returns null; "19" holds only the "msgft" row with
        // "17","127", which stands alone again at "54" and closes "55", "56", "57" and "65".
        put("19", new String[][]{
                {"mathprimalitytestmsgft", "17", "127"}
        });

        put("22", new String[][]{
                {"mathprimalitytestdnum5l", "84", "126"}
        });

        // Begins the "d" run; "23" to "27" grow by one row per key, in the same way as "8" to
        // "17".
        put("23", new String[][]{
                {"mathprimalitytestdmsg1", "20", "31"}
        });

        put("24", new String[][]{
                {"mathprimalitytestdmsg1", "20", "31"},
                {"mathprimalitytestdmsg2", "19", "86"}
        });

        // "dmsg3" repeats the exact numbers of "dmsg1" ("20","31"), so two rows here differ only
        // by name.
        put("25", new String[][]{
                {"mathprimalitytestdmsg1", "20", "31"},
                {"mathprimalitytestdmsg2", "19", "86"},
                {"mathprimalitytestdmsg3", "20", "31"}
        });

        put("26", new String[][]{
                {"mathprimalitytestdmsg1", "20", "31"},
                {"mathprimalitytestdmsg2", "19", "86"},
                {"mathprimalitytestdmsg3", "20", "31"},
                {"mathprimalitytestdmsg4", "36", "78"}
        });

        put("27", new String[][]{
                {"mathprimalitytestdmsg1", "20", "31"},
                {"mathprimalitytestdmsg2", "19", "86"},
                {"mathprimalitytestdmsg3", "20", "31"},
                {"mathprimalitytestdmsg4", "36", "78"},
                {"mathprimalitytestdmsg5", "49", "86"}
        });

        // "28" appends two rows at once, "dmsg6" and "dmsg7", so a key's array can differ from the
        // previous key's by more than one row.
        put("28", new String[][]{
                {"mathprimalitytestdmsg1", "20", "31"},
                {"mathprimalitytestdmsg2", "19", "86"},
                {"mathprimalitytestdmsg3", "20", "31"},
                {"mathprimalitytestdmsg4", "36", "78"},
                {"mathprimalitytestdmsg5", "49", "86"},
                {"mathprimalitytestdmsg6", "49", "86"},
                {"mathprimalitytestdmsg7", "164", "86"}
        });

        // "29" is not a superset of "28": it drops "dmsg5" and adds "dmsg8", keeping seven rows.
        put("29", new String[][]{
                {"mathprimalitytestdmsg1", "20", "31"},
                {"mathprimalitytestdmsg2", "19", "86"},
                {"mathprimalitytestdmsg3", "20", "31"},
                {"mathprimalitytestdmsg4", "36", "78"},
                {"mathprimalitytestdmsg6", "49", "86"},
                {"mathprimalitytestdmsg7", "164", "86"},
                {"mathprimalitytestdmsg8", "265", "86"}
        });

        // "30" drops "dmsg2" and "dmsg8" and adds "dmsg9" and "dmsg10"; "dmsg9" has numbers
        // ("19","85") one off from those of the removed "dmsg2" ("19","86").
        put("30", new String[][]{
                {"mathprimalitytestdmsg1", "20", "31"},
                {"mathprimalitytestdmsg3", "20", "31"},
                {"mathprimalitytestdmsg4", "36", "78"},
                {"mathprimalitytestdmsg6", "49", "86"},
                {"mathprimalitytestdmsg7", "164", "86"},
                {"mathprimalitytestdmsg9", "19", "85"},
                {"mathprimalitytestdmsg10", "265", "86"}
        });

        // Two-row entry shaped like "0": the "_2" row comes first and both rows share the first
        // number "42"; "42" repeats this pattern with "fmsg" names and the same numbers.
        put("31", new String[][]{
                {"mathprimalitytestdmsg11_2", "42", "76"},
                {"mathprimalitytestdmsg11", "42", "111"}
        });

        put("32", new String[][]{
                {"mathprimalitytestenum6l", "84", "126"}
        });

        // Starts the "e" run; "33" to "37" each add one row to the previous key.
        put("33", new String[][]{
                {"mathprimalitytestenum6s", "20", "31"},
                {"mathprimalitytestemsg1", "56", "31"}
        });

        put("34", new String[][]{
                {"mathprimalitytestenum6s", "20", "31"},
                {"mathprimalitytestemsg1", "56", "31"},
                {"mathprimalitytestemsg2", "19", "86"}
        });

        // The "green" row reuses the numbers of "enum6s" ("20","31"), and both rows stay in the
        // array, the plain one first.
        put("35", new String[][]{
                {"mathprimalitytestenum6s", "20", "31"},
                {"mathprimalitytestemsg1", "56", "31"},
                {"mathprimalitytestemsg2", "19", "86"},
                {"mathprimalitytestenum6sgreen", "20", "31"}
        });

        put("36", new String[][]{
                {"mathprimalitytestenum6s", "20", "31"},
                {"mathprimalitytestemsg1", "56", "31"},
                {"mathprimalitytestemsg2", "19", "86"},
                {"mathprimalitytestenum6sgreen", "20", "31"},
                {"mathprimalitytestemsg3", "35", "78"}
        });

        put("37", new String[][]{
                {"mathprimalitytestenum6s", "20", "31"},
                {"mathprimalitytestemsg1", "56", "31"},
                {"mathprimalitytestemsg2", "19", "86"},
                {"mathprimalitytestenum6sgreen", "20", "31"},
                {"mathprimalitytestemsg3", "35", "78"},
                {"mathprimalitytestemsg4", "48", "86"}
        });

        // "38" is not built on "37": "emsg5" replaces "emsg4" with the same numbers ("48","86"),
        // and "39" and "40" then each add one row to the key before.
        put("38", new String[][]{
                {"mathprimalitytestenum6s", "20", "31"},
                {"mathprimalitytestemsg1", "56", "31"},
                {"mathprimalitytestemsg2", "19", "86"},
                {"mathprimalitytestenum6sgreen", "20", "31"},
                {"mathprimalitytestemsg3", "35", "78"},
                {"mathprimalitytestemsg5", "48", "86"}
        });

        put("39", new String[][]{
                {"mathprimalitytestenum6s", "20", "31"},
                {"mathprimalitytestemsg1", "56", "31"},
                {"mathprimalitytestemsg2", "19", "86"},
                {"mathprimalitytestenum6sgreen", "20", "31"},
                {"mathprimalitytestemsg3", "35", "78"},
                {"mathprimalitytestemsg5", "48", "86"},
                {"mathprimalitytestemsg6", "158", "86"}
        });

        put("40", new String[][]{
                {"mathprimalitytestenum6s", "20", "31"},
                {"mathprimalitytestemsg1", "56", "31"},
                {"mathprimalitytestemsg2", "19", "86"},
                {"mathprimalitytestenum6sgreen", "20", "31"},
                {"mathprimalitytestemsg3", "35", "78"},
                {"mathprimalitytestemsg5", "48", "86"},
                {"mathprimalitytestemsg6", "158", "86"},
                {"mathprimalitytestemsg7", "251", "86"}
        });

        // "41" reorders as well as changes rows: "emsg8" sits second, ahead of "emsg1"; "emsg2" is
        // gone; "emsg9" replaces "emsg7" with the same numbers; "emsg10" is appended, for nine
        // rows.
        put("41", new String[][]{
                {"mathprimalitytestenum6s", "20", "31"},
                {"mathprimalitytestemsg8", "19", "86"},
                {"mathprimalitytestemsg1", "56", "31"},
                {"mathprimalitytestenum6sgreen", "20", "31"},
                {"mathprimalitytestemsg3", "35", "78"},
                {"mathprimalitytestemsg5", "48", "86"},
                {"mathprimalitytestemsg6", "158", "86"},
                {"mathprimalitytestemsg9", "251", "86"},
                {"mathprimalitytestemsg10", "273", "86"}
        });

        put("42", new String[][]{
                {"mathprimalitytestfmsg1_2", "42", "76"},
                {"mathprimalitytestfmsg1", "42", "111"}
        });

        // "43" equals "42" plus a "msgflt" row with "17","25"; key "44" has no entry.
        put("43", new String[][]{
                {"mathprimalitytestfmsg1_2", "42", "76"},
                {"mathprimalitytestfmsg1", "42", "111"},
                {"mathprimalitytestmsgflt", "17", "25"}
        });

        put("45", new String[][]{
                {"mathprimalitytestgnum113l", "84", "126"}
        });

        put("46", new String[][]{
                {"mathprimalitytestgnum113s", "15", "31"},
                {"mathprimalitytestgmsg1", "16", "131"}
        });

        // "47" swaps "gnum113s" for its "green" form with the same numbers and adds three rows;
        // "gmsg3" is listed before "gmsg2", so array order follows this literal, not the digits in
        // the names.
        put("47", new String[][]{
                {"mathprimalitytestgnum113sgreen", "15", "31"},
                {"mathprimalitytestgmsg1", "16", "131"},
                {"mathprimalitytestgmsg3", "82", "131"},
                {"mathprimalitytestgmsg2", "62", "121"},
                {"mathprimalitytestgmsg4", "207", "131"}
        });

        // "48" drops "gmsg1" and adds "gmsg5" with the same numbers ("16","131"), plus "gmsg6" and
        // "gmsg7"; the blank line inside the literal has no effect on the array.
        put("48", new String[][]{
                {"mathprimalitytestgnum113sgreen", "15", "31"},
                {"mathprimalitytestgmsg3", "82", "131"},
                {"mathprimalitytestgmsg2", "62", "121"},

                {"mathprimalitytestgmsg5", "16", "131"},
                {"mathprimalitytestgmsg6", "207", "131"},
                {"mathprimalitytestgmsg7", "263", "131"}
        });

        put("49", new String[][]{
                {"mathprimalitytestgnum113sgreen", "15", "31"},
                {"mathprimalitytestgmsg3", "82", "131"},
                {"mathprimalitytestgmsg2", "62", "121"},

                {"mathprimalitytestgmsg5", "16", "131"},
                {"mathprimalitytestgmsg6", "207", "131"},
                {"mathprimalitytestgmsg7", "263", "131"},
                {"mathprimalitytestgmsg8", "77", "31"}
        });

        // "50" holds the same seven rows as "49" but in separate array objects, so changing the
        // array returned by get("49") does not alter get("50"); keys "51" to "53" have no entry.
        put("50", new String[][]{
                {"mathprimalitytestgnum113sgreen", "15", "31"},
                {"mathprimalitytestgmsg3", "82", "131"},
                {"mathprimalitytestgmsg2", "62", "121"},

                {"mathprimalitytestgmsg5", "16", "131"},
                {"mathprimalitytestgmsg6", "207", "131"},
                {"mathprimalitytestgmsg7", "263", "131"},
                {"mathprimalitytestgmsg8", "77", "31"}
        });

        put("54", new String[][]{
                {"mathprimalitytestmsgft", "17", "127"}
        });

        // Starts the "h" run: "55" adds two rows to the "msgft"-only entry at "54", "56" adds two
        // more and "57" one, with "msgft" kept as the last row each time.
        put("55", new String[][]{
                {"mathprimalitytesthmsg1_2", "34", "42"},
                {"mathprimalitytesthmsg1", "34", "94"},
                {"mathprimalitytestmsgft", "17", "127"}
        });

        put("56", new String[][]{
                {"mathprimalitytesthmsg1_2", "34", "42"},
                {"mathprimalitytesthmsg1", "34", "94"},
                {"mathprimalitytesthmsg2_2", "156", "42"},
                {"mathprimalitytesthmsg2", "156", "94"},
                {"mathprimalitytestmsgft", "17", "127"}
        });

        put("57", new String[][]{
                {"mathprimalitytesthmsg1_2", "34", "42"},
                {"mathprimalitytesthmsg1", "34", "94"},
                {"mathprimalitytesthmsg2_2", "156", "42"},
                {"mathprimalitytesthmsg2", "156", "94"},
                {"mathprimalitytesthmsg3", "103", "94"},
                {"mathprimalitytestmsgft", "17", "127"}
        });

        put("58", new String[][]{
                {"mathprimalitytestinum561l", "84", "126"}
        });

        put("59", new String[][]{
                {"mathprimalitytestinum561s", "15", "31"},
                {"mathprimalitytestimsg1", "72", "31"}
        });

        put("60", new String[][]{
                {"mathprimalitytestinum561s", "15", "31"},
                {"mathprimalitytestimsg1", "72", "31"},
                {"mathprimalitytestimsg2", "16", "73"}
        });

        // "61" drops the plain "inum561s" row, inserts its "green" form third, after "imsg1" and
        // "imsg2", and then adds "imsg3" and "imsg4".
        put("61", new String[][]{
                {"mathprimalitytestimsg1", "72", "31"},
                {"mathprimalitytestimsg2", "16", "73"},
                {"mathprimalitytestinum561sgreen", "15", "31"},
                {"mathprimalitytestimsg3", "62", "73"},
                {"mathprimalitytestimsg4", "206", "73"}
        });

        // "62" puts "imsg5" first, drops "imsg2" and "imsg4", and adds "imsg6" and "imsg7";
        // "imsg7" takes the numbers "206","73" that "imsg4" had.
        put("62", new String[][]{
                {"mathprimalitytestimsg5", "16", "73"},
                {"mathprimalitytestimsg1", "72", "31"},
                {"mathprimalitytestinum561sgreen", "15", "31"},
                {"mathprimalitytestimsg3", "62", "73"},
                {"mathprimalitytestimsg6", "263", "73"},
                {"mathprimalitytestimsg7", "206", "73"}
        });

        // Two-row entry with the same first-row numbers as "0" ("25","30"), but its first name
        // ends in "_1" rather than "_2", and its second row has "83" where "0" has "81".
        put("63", new String[][]{
                {"mathprimalitytestimsg8_1", "25", "30"},
                {"mathprimalitytestimsg8", "25", "83"}
        });

        // "65" matches "57" except that "jmsg1" replaces "hmsg3" with the same numbers
        // ("103","94"); key "64" has no entry.
        put("65", new String[][]{
                {"mathprimalitytesthmsg1_2", "34", "42"},
                {"mathprimalitytesthmsg1", "34", "94"},
                {"mathprimalitytesthmsg2_2", "156", "42"},
                {"mathprimalitytesthmsg2", "156", "94"},
                {"mathprimalitytestjmsg1", "103", "94"},
                {"mathprimalitytestmsgft", "17", "127"}
        });
    }
}

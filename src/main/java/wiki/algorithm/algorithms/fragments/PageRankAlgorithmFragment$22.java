/*
 * Builds a fixed table from numeric string keys ("0" through "87", with gaps) to arrays of rows.
 * Each row is a name followed by two numeric strings and sometimes a trailing "1". Everything is
 * put in the constructor. Most keys hold one row, and several hold a row plus a second row that
 * repeats its numbers and adds "1". Keys never put here, such as "1" or "17", return null from
 * get, and lookups must use the string form of the key.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * Inherits all access from HashMap. Since the key type is String, get(5) with an int finds
 * nothing, while get("5") returns the single-row array.
 */
class PageRankAlgorithmFragment$22 extends HashMap<String, String[][]> {

    /**
     * Holds the PageRankAlgorithmFragment passed to the constructor; none of the rows below depend
     * on it.
     */
    final PageRankAlgorithmFragment fragment;

    PageRankAlgorithmFragment$22(final PageRankAlgorithmFragment fragment) {
        // Puts 51 entries, all with distinct keys. A default HashMap resizes when the 13th, 25th
        // and 49th entries arrive, ending at capacity 128.
        super();
        this.fragment = fragment;

        // Keys "0" and "87" hold identical single rows as separate arrays, so changing one leaves
        // the other as it is.
        final String[][] data0 = {
                {"webpageranksearchresult", "17", "14"}
        };
        this.put("0", data0);
        // Keys "5" and "9" hold equal rows. Keys "8", "10" and "11" use other webpagerankbbase
        // names with the same 19,37.
        final String[][] data5 = {
                {"webpagerankbbase01", "19", "37"}
        };
        this.put("5", data5);
        final String[][] data8 = {
                {"webpagerankbbase02", "19", "37"}
        };
        this.put("8", data8);
        final String[][] data9 = {
                {"webpagerankbbase01", "19", "37"}
        };
        this.put("9", data9);
        final String[][] data10 = {
                {"webpagerankbbase04", "19", "37"}
        };
        this.put("10", data10);
        final String[][] data11 = {
                {"webpagerankbbase05", "19", "37"}
        };
        this.put("11", data11);
        // Keys "12" and "13" use 45,43, and keys "14" to "16" use 14,7, each with a single row.
        final String[][] data12 = {
                {"webpagerankbbase06", "45", "43"}
        };
        this.put("12", data12);
        final String[][] data13 = {
                {"webpagerankbbase07", "45", "43"}
        };
        this.put("13", data13);
        final String[][] data14 = {
                {"webpagerankbbase08", "14", "7"}
        };
        this.put("14", data14);
        final String[][] data15 = {
                {"webpagerankbbase09", "14", "7"}
        };
        this.put("15", data15);
        final String[][] data16 = {
                {"webpagerankbbase10", "14", "7"}
        };
        this.put("16", data16);

        // Keys "19" to "24" each hold one webpagerankcbase row, numbered 01 to 06, all at 42,16.
        final String[][] data19 = {
                {"webpagerankcbase01", "42", "16"}
        };
        this.put("19", data19);

        final String[][] data20 = {
                {"webpagerankcbase02", "42", "16"}
        };
        this.put("20", data20);

        final String[][] data21 = {
                {"webpagerankcbase03", "42", "16"}
        };
        this.put("21", data21);
        final String[][] data22 = {
                {"webpagerankcbase04", "42", "16"}
        };
        this.put("22", data22);
        final String[][] data23 = {
                {"webpagerankcbase05", "42", "16"}
        };
        this.put("23", data23);
        final String[][] data24 = {
                {"webpagerankcbase06", "42", "16"}
        };
        this.put("24", data24);
        final String[][] data26 = {
                {"webpagerankdbase01", "42", "16"},
                {"webpagerankdsuferr", "44", "191"}
        };
        this.put("26", data26);
        // This is the only negative value in the table, "-2". Converting it with Integer.parseInt
        // gives -2, so a reader turning these strings into numbers must allow a leading minus
        // sign.
        final String[][] data30 = {
                {"webpagerankdbase01", "42", "16"},
                {"webpagerankdstar", "181", "-2"}
        };
        this.put("30", data30);
        // The "1" row reuses the 181,133 of the webpagerankdstar row before it.
        final String[][] data31 = {
                {"webpagerankdbase01", "42", "16"},
                {"webpagerankdstar", "181", "133"},
                {"webpagerankdsuferr", "181", "133", "1"}
        };
        this.put("31", data31);
        final String[][] data33 = {
                {"webpagerankdbase01", "42", "16"},
                {"webpagerankdstar", "44", "65"}
        };
        this.put("33", data33);
        // Key "37" keeps the first two rows of "35", moves webpagerankesufer01 from 57,52 to
        // 193,52, and adds rows at 162, 221 and 201. Three of its rows end in "1".
        final String[][] data35 = {
                {"webpagerankemsg01", "16", "12"},
                {"webpagerankebase01a", "58", "72"},
                {"webpagerankesufer01", "57", "52"}
        };
        this.put("35", data35);
        final String[][] data37 = {
                {"webpagerankemsg01", "16", "12"},
                {"webpagerankebase01a", "58", "72"},
                {"webpagerankesufer01", "193", "52"},
                {"webpagerankemsg02", "16", "162"},
                {"webpagerankebase01b", "58", "221"},
                {"webpagerankesufer01", "57", "201"},
                {"webpagerankestar01", "57", "201", "1"},
                {"webpagerankestar01", "193", "201", "1"},
                {"webpagerankesufer01", "193", "201", "1"}
        };
        this.put("37", data37);
        // Key "38" has no "1" rows. Its webpagerankesufer01 at 193,201 appears in "37" only as a
        // "1" row.
        final String[][] data38 = {
                {"webpagerankemsg01", "16", "12"},
                {"webpagerankemsg02", "16", "162"},
                {"webpagerankebase01a", "58", "72"},
                {"webpagerankesufer01", "193", "52"},
                {"webpagerankebase01b", "58", "221"},
                {"webpagerankemsg03", "105", "12"},
                {"webpagerankemsg04", "105", "162"},
                {"webpagerankesufer01", "193", "201"}
        };
        this.put("38", data38);
        final String[][] data40 = {
                {"webpagerankebase04", "42", "16"}
        };
        this.put("40", data40);
        // Each "1" row here repeats the numbers of a plain row above it: webpagerankebase05 those
        // of webpagerankebase04 (42,16), and webpagerankesufer02 those of webpagerankestar02
        // (84,234).
        final String[][] data43 = {
                {"webpagerankebase04", "42", "16"},
                {"webpagerankestar02", "84", "234"},
                {"webpagerankebase05", "42", "16", "1"},
                {"webpagerankesufer02", "84", "234", "1"}
        };
        this.put("43", data43);
        final String[][] data44 = {
                {"webpagerankebase06", "42", "16"},
                {"webpagerankesufer02", "83", "108"}
        };
        this.put("44", data44);
        final String[][] data45 = {
                {"webpagerankebase07", "42", "16"},
                {"webpagerankesufer02", "220", "41"}
        };
        this.put("45", data45);

        // Key "46" holds two "1" pairs, webpagerankebase08 with webpagerankestar02 and
        // webpagerankebase09 with webpagerankesufer02, both at 42,16 and 83,108.
        final String[][] data46 = {
                {"webpagerankebase07", "42", "16"},
                {"webpagerankestar02", "220", "41"},
                {"webpagerankebase08", "42", "16", "1"},
                {"webpagerankestar02", "83", "108", "1"},
                {"webpagerankebase09", "42", "16", "1"},
                {"webpagerankesufer02", "83", "108", "1"}
        };
        this.put("46", data46);

        final String[][] data47 = {
                {"webpagerankebase10", "42", "16"},
                {"webpagerankesufer02", "220", "41"}
        };
        this.put("47", data47);

        final String[][] data48 = {
                {"webpagerankebase11", "42", "16"},
                {"webpagerankesufer02", "220", "176"}
        };
        this.put("48", data48);
        final String[][] data50 = {
                {"webpagerankebase12a", "42", "16"},
                {"webpagerankebase12b", "42", "16", "1"}
        };
        this.put("50", data50);
        final String[][] data51 = {
                {"webpagerankebase13a", "42", "16"},
                {"webpagerankebase13b", "42", "16", "1"}
        };
        this.put("51", data51);
        final String[][] data56 = {
                {"webpagerankfbase01", "19", "34"}
        };
        this.put("56", data56);
        final String[][] data58 = {
                {"webpagerankfbase02", "19", "34"}
        };
        this.put("58", data58);
        final String[][] data61 = {
                {"webpagerankfbase03", "19", "34"}
        };
        this.put("61", data61);
        // Keys "62" and "63" differ only in where webpagerankfsufer sits: 81,218 in "62" and 81,65
        // in "63".
        final String[][] data62 = {
                {"webpagerankfbase04a", "19", "34"},
                {"webpagerankfsufer", "81", "218"}
        };
        this.put("62", data62);
        final String[][] data63 = {
                {"webpagerankfbase04a", "19", "34"},
                {"webpagerankfsufer", "81", "65"}
        };
        this.put("63", data63);
        // Key "67" places webpagerankfsufer at all four pairings of 81 or 234 with 65 or 218.
        final String[][] data67 = {
                {"webpagerankfbase04a", "19", "34"},
                {"webpagerankfsufer", "81", "65"},
                {"webpagerankfsufer", "234", "65"},
                {"webpagerankfsufer", "81", "218"},
                {"webpagerankfsufer", "234", "218"}
        };
        this.put("67", data67);
        // Key "68" has 13 rows. It puts webpagerankfstar at the four pairings of "67" and adds
        // eight "1" rows, with webpagerankfstar and webpagerankfsufer each at every pairing of 32
        // or 81 with 17 or 65.
        final String[][] data68 = {
                {"webpagerankfbase04a", "19", "34"},
                {"webpagerankfstar", "81", "65"},
                {"webpagerankfstar", "234", "65"},
                {"webpagerankfstar", "81", "218"},
                {"webpagerankfstar", "234", "218"},
                {"webpagerankfstar", "32", "17", "1"},
                {"webpagerankfstar", "81", "17", "1"},
                {"webpagerankfstar", "32", "65", "1"},
                {"webpagerankfstar", "81", "65", "1"},
                {"webpagerankfsufer", "32", "17", "1"},
                {"webpagerankfsufer", "81", "17", "1"},
                {"webpagerankfsufer", "32", "65", "1"},
                {"webpagerankfsufer", "81", "65", "1"}
        };
        this.put("68", data68);

        // Key "72" holds only the shared first row of keys "62" to "68".
        final String[][] data72 = {
                {"webpagerankfbase04a", "19", "34"}
        };
        this.put("72", data72);

        final String[][] data73 = {
                {"webpagerankfbase04b", "19", "34"}
        };
        this.put("73", data73);

        final String[][] data74 = {
                {"webpagerankfbase06", "19", "34"}
        };
        this.put("74", data74);

        // Keys "75", "77" and "79" each pair a row with a second row at the same 19,34 that ends
        // in "1".
        final String[][] data75 = {
                {"webpagerankfbase07a", "19", "34"},
                {"webpagerankfbase07b", "19", "34", "1"}
        };
        this.put("75", data75);

        final String[][] data77 = {
                {"webpagerankfbase08a", "19", "34"},
                {"webpagerankfbase08b", "19", "34", "1"}
        };
        this.put("77", data77);

        final String[][] data79 = {
                {"webpagerankfbase09a", "19", "34"},
                {"webpagerankfbase09b", "19", "34", "1"}
        };
        this.put("79", data79);

        final String[][] data81 = {
                {"webpagerankgbase01", "19", "37"}
        };
        this.put("81", data81);

        final String[][] data83 = {
                {"webpagerankgbase02a", "19", "37"},
                {"webpagerankgbase02b", "19", "37", "1"}
        };
        this.put("83", data83);

        final String[][] data84 = {
                {"webpagerankgbase03", "14", "7"}
        };
        this.put("84", data84);

        // Key "85" pairs webpagerankgbase04a with webpagerankgbase05b, both at 14,7, with the
        // second ending in "1"; the names are used as they stand.
        final String[][] data85 = {
                {"webpagerankgbase04a", "14", "7"},
                {"webpagerankgbase05b", "14", "7", "1"}
        };
        this.put("85", data85);

        final String[][] data87 = {
                {"webpageranksearchresult", "17", "14"}
        };
        this.put("87", data87);
    }
}

/*
 * Builds a fixed lookup table from numeric-string keys to ordered lists of rows. Each row starts
 * with a name such as "securityhashmixer", then has two numeric strings and, in some rows, a
 * trailing "1". All content is inserted by the constructor, so the table is full as soon as the
 * object exists. Callers look up a row list by key with the usual HashMap get, and must parse the
 * numeric fields themselves because every field is stored as a String.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * Keys skip values such as "1", "4" to "7", "10", "12", "31", "38", "41" and "42". A get on one of
 * those returns null, while "46" returns a zero-length array, so a caller sees the two cases
 * differently. Keys are compared as strings, so "02" does not match "2".
 */
class HashFunctionAlgorithmFragment$1 extends HashMap<String, String[][]> {
    /**
     * Holds the reference passed to the constructor; it is assigned before any entry is added.
     */
    final HashFunctionAlgorithmFragment owner;

    /**
     * Every key passed to put below is distinct, so no later put replaces an earlier entry.
     */
    HashFunctionAlgorithmFragment$1(HashFunctionAlgorithmFragment owner) {
        this.owner = owner;
        // Rows with the same name and numbers recur under several keys, as here and in "13", "16"
        // and "43", and each key gets its own array instance.
        put("0", new String[][] {
                {"securityhashmixer", "117", "110"}
        });
        // A fourth field "1" appears only in rows under "2", "3", "14" and "17", so row lengths
        // are either three or four and a reader must check the length before using index 3.
        put("2", new String[][] {
                {"securityhasharrow1", "137", "87", "1"},
                {"securityhashmixer", "117", "110"},
                {"securitydatatext", "117", "-67"}
        });
        // Repeats the first two rows of "2" and changes the data-text row's last field from "-67"
        // to "26". It then adds three rows, two of which carry the trailing "1".
        put("3", new String[][] {
                {"securityhasharrow1", "137", "87"},
                {"securityhashmixer", "117", "110"},
                {"securitydatatext", "117", "26"},
                {"securityhashhash7f0l", "82", "230"},
                {"securityhashoperatorequal", "157", "36", "1"},
                {"securitydigittext", "194", "26", "1"}
        });
        // Uses the same names as "3" plus two more, but with different numbers for the first four
        // rows and no "1" markers. The name "securityhashoperatorequal" occurs twice with last
        // fields "36" and "218", so a name alone does not identify a row.
        put("8", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhashmixer", "50", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0l", "15", "230"},
                {"securityhashoperatorequal", "157", "36"},
                {"securitydigittext", "194", "26"},
                {"securityhashoperatorequal", "157", "218"},
                {"securitydigithash", "194", "205"}
        });
        // Equals "8" with one extra arrow row placed first. The blank line before the closing
        // brace adds no element.
        put("9", new String[][] {
                {"securityhasharrow1", "213", "67"},
                {"securityhasharrow1", "70", "87"},
                {"securityhashmixer", "50", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0l", "15", "230"},
                {"securityhashoperatorequal", "157", "36"},
                {"securitydigittext", "194", "26"},
                {"securityhashoperatorequal", "157", "218"},
                {"securitydigithash", "194", "205"}

        });
        // Equals the first four rows of "8", in the same order.
        put("11", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhashmixer", "50", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0l", "15", "230"}
        });
        put("13", new String[][] {
                {"securityhashmixer", "117", "110"}
        });
        // Mirrors "2" except that the third row is named "securitydatatext2" with second field
        // "24" instead of "117".
        put("14", new String[][] {
                {"securityhasharrow1", "137", "87", "1"},
                {"securityhashmixer", "117", "110"},
                {"securitydatatext2", "24", "-67"}
        });
        // Mirrors the first four rows of "3", using "securitydatatext2" and "securityhashhashe12l"
        // with their own numbers.
        put("15", new String[][] {
                {"securityhasharrow1", "137", "87"},
                {"securityhashmixer", "117", "110"},
                {"securitydatatext2", "24", "26"},
                {"securityhashhashe12l", "82", "230"}
        });
        put("16", new String[][] {
                {"securityhashmixer", "117", "110"}
        });
        // Same numbers as "2", with "securitydatatext3" as the third row.
        put("17", new String[][] {
                {"securityhasharrow1", "137", "87", "1"},
                {"securityhashmixer", "117", "110"},
                {"securitydatatext3", "117", "-67"}
        });
        // Same pattern as "15", with "securitydatatext3" and "securityhashhash041l" and the
        // numbers used by "3".
        put("18", new String[][] {
                {"securityhasharrow1", "137", "87"},
                {"securityhashmixer", "117", "110"},
                {"securitydatatext3", "117", "26"},
                {"securityhashhash041l", "82", "230"}
        });
        // Holds two identical rows. The trailing comma adds no element, so the array length is 2.
        put("19", new String[][] {
                {"securityhashmixer", "117", "110"},
                {"securityhashmixer", "117", "110"},
        });
        // Each of two names appears twice, once with second field "50" and once with "183".
        put("20", new String[][] {
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "-67"},
                {"securitydatatext", "183", "-67"}
        });
        // Adds an equality-operator row at "136", "36" and moves both data-text rows from "-67" to
        // "26".
        put("21", new String[][] {
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securityhashoperatorequal", "136", "36"},
                {"securitydatatext", "50", "26"},
                {"securitydatatext", "183", "26"}
        });
        // Adds two arrow rows to "21". The trailing comma leaves the length at 7.
        put("22", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhasharrow1", "203", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securityhashoperatorequal", "136", "36"},
                {"securitydatatext", "50", "26"},
                {"securitydatatext", "183", "26"},
        });
        // Adds two "securityhashhash7f0s" rows at "13" and "176", giving 9 rows.
        put("23", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhasharrow1", "203", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securityhashoperatorequal", "136", "36"},
                {"securitydatatext", "50", "26"},
                {"securitydatatext", "183", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securityhashhash7f0s", "176", "232"}
        });
        // Adds an equality-operator row with last field "218", giving 10 rows.
        put("24", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhasharrow1", "203", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securityhashoperatorequal", "136", "36"},
                {"securitydatatext", "50", "26"},
                {"securitydatatext", "183", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securityhashhash7f0s", "176", "232"},
                {"securityhashoperatorequal", "136", "218"}
        });
        // Keeps both mixer rows but only the arrow, data-text and hash rows whose second field is
        // "50" or "13".
        put("25", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"}
        });
        // Extends "25" with a "securitydatatext4" row at "183", "-67".
        put("26", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatatext4", "183", "-67"}
        });
        // Moves the "securitydatatext4" row's last field to "26" and adds a
        // "securityhashoperatornearlyequal" row.
        put("27", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatatext4", "183", "26"},
                {"securityhashoperatornearlyequal", "136", "36"}
        });
        // Adds a second arrow row at "203", "87" to "27".
        put("28", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhasharrow1", "203", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatatext4", "183", "26"},
                {"securityhashoperatornearlyequal", "136", "36"}
        });
        // Adds a "securityhashhash375s" row at "176", "232".
        put("29", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhasharrow1", "203", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatatext4", "183", "26"},
                {"securityhashoperatornearlyequal", "136", "36"},
                {"securityhashhash375s", "176", "232"}
        });
        // Adds a "securityhashoperatornotequal" row at "136", "218", giving 10 rows.
        put("30", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhasharrow1", "203", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatatext4", "183", "26"},
                {"securityhashoperatornearlyequal", "136", "36"},
                {"securityhashhash375s", "176", "232"},
                {"securityhashoperatornotequal", "136", "218"}
        });
        // Holds the same five rows as "25", in the same order.
        put("32", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"}
        });
        // Follows the "26" pattern, with "securitydatamusic" in place of "securitydatatext4".
        put("33", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatamusic", "183", "-67"}
        });
        // Follows "27" with the music row, but with the not-equal operator instead of the
        // nearly-equal one.
        put("34", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatamusic", "183", "26"},
                {"securityhashoperatornotequal", "136", "36"}
        });
        put("35", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhasharrow1", "203", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatamusic", "183", "26"},
                {"securityhashoperatornotequal", "136", "36"}
        });
        // Adds a "securityhashhash7f0s" row at "176", "232", matching the second hash row in "23".
        put("36", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhasharrow1", "203", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatamusic", "183", "26"},
                {"securityhashoperatornotequal", "136", "36"},
                {"securityhashhash7f0s", "176", "232"}
        });
        // Adds an equality-operator row at "136", "218", giving 10 rows.
        put("37", new String[][] {
                {"securityhasharrow1", "70", "87"},
                {"securityhasharrow1", "203", "87"},
                {"securityhashmixer", "50", "110"},
                {"securityhashmixer", "183", "110"},
                {"securitydatatext", "50", "26"},
                {"securityhashhash7f0s", "13", "232"},
                {"securitydatamusic", "183", "26"},
                {"securityhashoperatornotequal", "136", "36"},
                {"securityhashhash7f0s", "176", "232"},
                {"securityhashoperatorequal", "136", "218"}
        });
        // The only row whose last field is "300" rather than "230".
        put("39", new String[][] {
                {"securityhashhash7f0l", "82", "300"}
        });
        // The only key whose rows use "securityhasharrow2", with numbers "129" and "90".
        put("40", new String[][] {
                {"securityhasharrow2", "129", "90"},
                {"securitydatatext", "117", "26"},
                {"securityhashhash7f0l", "82", "230"}
        });
        put("43", new String[][] {
                {"securityhashmixer", "117", "110"}
        });
        // Holds the same data-text and mixer rows as "2" but in reverse order and without the
        // arrow row.
        put("44", new String[][] {
                {"securitydatatext", "117", "-67"},
                {"securityhashmixer", "117", "110"}
        });
        // Holds the first four rows of "3" without the "1" markers, with the mixer row moved last.
        put("45", new String[][] {
                {"securityhasharrow1", "137", "87"},
                {"securitydatatext", "117", "26"},
                {"securityhashhash7f0l", "82", "230"},
                {"securityhashmixer", "117", "110"}
        });
        // Maps to an empty array, so a loop over the rows runs zero times, unlike a null from an
        // absent key.
        put("46", new String[][] {
        });
        // Holds the same four rows as "45" with the mixer and hash rows swapped. Callers that
        // depend on row order get a different sequence.
        put("47", new String[][] {
                {"securityhasharrow1", "137", "87"},
                {"securitydatatext", "117", "26"},
                {"securityhashmixer", "117", "110"},
                {"securityhashhash7f0l", "82", "230"}
        });
    }
}

/*
 * Builds a fixed lookup table from decimal-number string keys to lists of rows. Each row holds a
 * name and two numeric strings, and two rows carry an extra fourth element "1". All 30 entries are
 * filled inside the constructor, so every new instance starts with the same contents. Many keys
 * repeat the previous key's rows and append a few more, so neighbouring keys often form a growing
 * sequence. Keys are compared as exact strings, so "3" and "03" differ, and any absent key makes
 * HashMap.get return null.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * Subclassing HashMap lets the table be passed wherever a Map<String, String[][]> is expected. The
 * map stays mutable, so a later put on an existing key replaces that key's whole row array.
 */
class CKCAlgorithmFragment$1 extends HashMap<String, String[][]> {
    /**
     * Every key below is distinct, so the order of the puts does not change the contents, though
     * HashMap iteration order does not follow numeric key order.
     */
    CKCAlgorithmFragment$1() {
        // Key "0" has four rows. The same four rows appear again under "40" as separate array
        // objects.
        put("0", new String[][]{{"securitydatatext", "116", "23"}, {"securityarrow9", "138", "89"}, {"securitykey2", "116", "119"}, {"securitycode01", "116", "204"}});
        // Key "1" starts a sequence of four rows, three of which share 113 as their last number.
        put("1", new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"}});
        // Key "2" equals "1" plus two rows. Here securitydatatext appears twice in one key, told
        // apart only by its numbers (50 versus 183).
        put("2", new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"}, {"securityarrow1", "111", "134"}, {"securitydatatext", "183", "113"}});
        // Key "4" equals "2" plus securitycharacterx at 132, 224. There is no "3" entry, so a
        // lookup of "3" yields null.
        put("4", new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"}, {"securityarrow1", "111", "134"}, {"securitydatatext", "183", "113"}, {"securitycharacterx", "132", "224"}});
        // Key "5" appends securityarrow2 and a third securitydatatext to "4", giving nine rows.
        put("5", new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"}, {"securityarrow1", "111", "134"}, {"securitydatatext", "183", "113"}, {"securitycharacterx", "132", "224"}, {"securityarrow2", "138", "146"}, {"securitydatatext", "183", "224"}});
        // Key "6" is not a superset of "5": it is "4" without securityarrow1 and the second
        // securitydatatext, giving five rows.
        put("6", new String[][]{{"securitycharactera", "10", "113"}, {"securitydatatext", "50", "113"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "113"}, {"securitycharacterx", "132", "224"}});
        // Key "7" starts a new layout. Here securitydatatext sits at 50, 3, while
        // securitycharactera and securitycharacterb move from 113 to 134.
        put("7", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securityarrow6", "73", "64"}, {"securitykey2", "53", "73"}});
        // Key "8" is "7" plus one securitycode01 row (8 rows).
        put("8", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securityarrow6", "73", "64"}, {"securitykey2", "53", "73"}, {"securitycode01", "50", "134"}});
        // Key "9" appends securityarrow1 and a second securitycode01 (10 rows).
        put("9", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securityarrow6", "73", "64"}, {"securitykey2", "53", "73"}, {"securitycode01", "50", "134"}, {"securityarrow1", "111", "155"}, {"securitycode01", "183", "134"}});
        // Key "10" appends securityarrow7 and a second securitykey2 at 185, 73 (12 rows).
        put("10", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securityarrow6", "73", "64"}, {"securitykey2", "53", "73"}, {"securitycode01", "50", "134"}, {"securityarrow1", "111", "155"}, {"securitycode01", "183", "134"}, {"securityarrow7", "205", "67"}, {"securitykey2", "185", "73"}});
        // Key "11" appends securitydatatext at 183, 3 (13 rows).
        put("11", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securityarrow6", "73", "64"}, {"securitykey2", "53", "73"}, {"securitycode01", "50", "134"}, {"securityarrow1", "111", "155"}, {"securitycode01", "183", "134"}, {"securityarrow7", "205", "67"}, {"securitykey2", "185", "73"}, {"securitydatatext", "183", "3"}});
        // Key "12" appends securityarrow8 and a third securitycode01, ending this run at 15 rows.
        put("12", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securityarrow6", "73", "64"}, {"securitykey2", "53", "73"}, {"securitycode01", "50", "134"}, {"securityarrow1", "111", "155"}, {"securitycode01", "183", "134"}, {"securityarrow7", "205", "67"}, {"securitykey2", "185", "73"}, {"securitydatatext", "183", "3"}, {"securityarrow8", "138", "167"}, {"securitycode01", "183", "224"}});
        // Key "14" holds a single row, unlike the larger lists around it.
        put("14", new String[][]{{"securitymsg4", "18", "14"}});
        // Key "17" matches "9" row for row, except that securitykey2 is at 50, 73 instead of 53,
        // 73.
        put("17", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securityarrow6", "73", "64"}, {"securitykey2", "50", "73"}, {"securitycode01", "50", "134"}, {"securityarrow1", "111", "155"}, {"securitycode01", "183", "134"}});
        // Key "18" is "17" plus securityarrow8 and securitycode01 at 183, 224.
        put("18", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securityarrow6", "73", "64"}, {"securitykey2", "50", "73"}, {"securitycode01", "50", "134"}, {"securityarrow1", "111", "155"}, {"securitycode01", "183", "134"}, {"securityarrow8", "138", "167"}, {"securitycode01", "183", "224"}});
        // Key "19" appends securitykeyx at 185, 73, the same numbers "10" uses for its second
        // securitykey2.
        put("19", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securityarrow6", "73", "64"}, {"securitykey2", "50", "73"}, {"securitycode01", "50", "134"}, {"securityarrow1", "111", "155"}, {"securitycode01", "183", "134"}, {"securityarrow8", "138", "167"}, {"securitycode01", "183", "224"}, {"securitykeyx", "185", "73"}});
        // Key "21" drops securitydatatext and both arrows, leaving seven rows.
        put("21", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitykey2", "50", "73"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}});
        // Key "22" moves securitykey2 to 50, 139 and adds securityarrow1.
        put("22", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}, {"securitykey2", "50", "139"}, {"securityarrow1", "111", "155"}});
        // Key "23" appends securityarrow7 and securitykey2 at 185, 73.
        put("23", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}, {"securitykey2", "50", "139"}, {"securityarrow1", "111", "155"}, {"securityarrow7", "205", "67"}, {"securitykey2", "185", "73"}});
        // Key "24" appends securitydatatext at 183, 3.
        put("24", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}, {"securitykey2", "50", "139"}, {"securityarrow1", "111", "155"}, {"securityarrow7", "205", "67"}, {"securitykey2", "185", "73"}, {"securitydatatext", "183", "3"}});
        // Key "25" appends securityarrow8 and a third securitykey2 at 117, 238.
        put("25", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}, {"securitykey2", "50", "139"}, {"securityarrow1", "111", "155"}, {"securityarrow7", "205", "67"}, {"securitykey2", "185", "73"}, {"securitydatatext", "183", "3"}, {"securityarrow8", "138", "167"}, {"securitykey2", "117", "238"}});
        // Key "26" removes securitycode01 at 183, 224 and ends with securitydatatext at that same
        // position, keeping 13 rows.
        put("26", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitykey2", "50", "139"}, {"securityarrow1", "111", "155"}, {"securityarrow7", "205", "67"}, {"securitykey2", "185", "73"}, {"securitydatatext", "183", "3"}, {"securityarrow8", "138", "167"}, {"securitykey2", "117", "238"}, {"securitydatatext", "183", "224"}});
        // Key "28" is "22" without securityarrow1.
        put("28", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}, {"securitykey2", "50", "139"}});
        // Key "29" replaces securitykey2 with securitydatakey at 50, 134.
        put("29", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}, {"securitydatakey", "50", "134"}});
        // Key "31" moves securitydatakey to 50, 3 and adds securityarrow6 and securitykey1 at 53,
        // 73.
        put("31", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}, {"securitydatakey", "50", "3"}, {"securityarrow6", "73", "64"}, {"securitykey1", "53", "73"}});
        // Key "32" appends securitycode02 at 53, 130.
        put("32", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}, {"securitydatakey", "50", "3"}, {"securityarrow6", "73", "64"}, {"securitykey1", "53", "73"}, {"securitycode02", "53", "130"}});
        // The last row here has four elements, so rows are either three or four long. A reader
        // must check the length before reading index 3, or it gets ArrayIndexOutOfBoundsException
        // on the three-element rows.
        put("33", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "183", "134"}, {"securitycode01", "183", "224"}, {"securitydatakey", "50", "3"}, {"securityarrow6", "73", "64"}, {"securitykey1", "53", "73"}, {"securityarrow1", "111", "155"}, {"securitycode02", "53", "130"}, {"securitycode02", "180", "134", "1"}});
        // Key "35" lists securitycode01 at 186, 118 twice (fifth and tenth rows), and both copies
        // are kept. Only its final row carries the fourth element "1".
        put("35", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "186", "118"}, {"securitycode01", "183", "224"}, {"securitydatakey", "50", "3"}, {"securityarrow6", "73", "64"}, {"securitykey1", "53", "73"}, {"securitycode01", "186", "118"}, {"securityarrow1", "111", "155"}, {"securitycode02", "53", "130"}, {"securitycode02", "180", "134"}, {"securityarrow8", "138", "167"}, {"securitycode02", "180", "224", "1"}});
        // Key "36" has nine rows and omits securitydatakey, securityarrow6 and all arrows, unlike
        // "35".
        put("36", new String[][]{{"securityinternetzone1", "121", "16"}, {"securitycharactera", "10", "134"}, {"securitycharacterb", "254", "134"}, {"securitycharacterx", "132", "224"}, {"securitycode01", "186", "208"}, {"securitykey1", "53", "73"}, {"securitycode01", "186", "118"}, {"securitycode02", "180", "134"}, {"securitycode02", "180", "224"}});
        // Key "40" repeats the four rows of "0" exactly, so both keys return equal but distinct
        // arrays.
        put("40", new String[][]{{"securitydatatext", "116", "23"}, {"securityarrow9", "138", "89"}, {"securitykey2", "116", "119"}, {"securitycode01", "116", "204"}});
    }
}

/*
 * Builds a fixed lookup table from string step keys to lists of rows, where each row is a name
 * followed by numbers written as strings. The constructor fills all 39 entries in one pass, so the
 * table is complete as soon as the object exists, and nothing in this class changes it afterwards.
 * Keys run from "0" to "70" with gaps such as "1" to "3". Under HashMap rules, a get for a missing
 * key, or for a non-String key such as the Integer 4, returns null. Every entry contains the rows
 * securityinternetzone1 121,16 and securitycharacterb 254,134.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * Because the class is a plain HashMap, anyone holding it can still put or remove entries. A get
 * returns the stored array itself, so writing into that array changes what later lookups see.
 */
class MACAlgorithmFragment$15 extends HashMap<String, String[][]> {
    /**
     * Set once from the constructor argument and final, so it keeps referring to the same fragment
     * for the life of the map.
     */
    final MACAlgorithmFragment fragment;

    // Maps a step key to the drawable names shown in that step, each with its layout values.
    MACAlgorithmFragment$15(MACAlgorithmFragment fragment) {
        // Starts an empty HashMap with default capacity. The 39 puts below grow it by resizing,
        // and all of that happens here, before the map is handed out.
        super();
        this.fragment = fragment;
        // Step "0" has four rows of exactly three strings each. Rows are not all the same length:
        // later steps use four- and five-string rows, so code reading a row has to check its
        // length rather than assume three.
        this.put("0", new String[][]{{"securitycharactera", "10", "134"}, {"securitydatatext", "50", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}});

        // Step "4" keeps the securitycharactera, securityinternetzone1 and securitycharacterb rows
        // exactly as in "0". It changes the third value of securitydatatext from 134 to 3 and adds
        // securitykey2 at 52,138.
        this.put("4", new String[][]{{"securitydatatext", "50", "3"}, {"securitykey2", "52", "138"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}});

        // Step "5" adds a second securitykey2 row, at 185 instead of 52. Two rows now share a name
        // and differ only in their values, so a name alone does not pick out one row.
        this.put("5", new String[][]{{"securitykey2", "185", "138"}, {"securitydatatext", "50", "3"}, {"securitykey2", "52", "138"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}});

        // The securityarrow1 row from step "5" is absent here, so each entry must list every row
        // it needs. Both securitykey2 rows move their third value from 138 to 73.
        this.put("8", new String[][]{{"securitykey2", "52", "73"}, {"securitykey2", "185", "73"}, {"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}});

        // Step "9" lists the two securitykey2 rows last, whereas step "8" listed them first.
        // Arrays keep rows in the order written, so the same set of rows can appear in a different
        // sequence from one step to the next.
        this.put("9", new String[][]{{"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacarrow1", "73", "63"}, {"securitycode03", "50", "134"}, {"securitykey2", "52", "73"}, {"securitykey2", "185", "73"}});

        // Step "10" is step "9" plus securityarrow1 and a second securitycode03 at 183,134,
        // mirroring the one at 50,134.
        this.put("10", new String[][]{{"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacarrow1", "73", "63"}, {"securitycode03", "50", "134"}, {"securitykey2", "52", "73"}, {"securitykey2", "185", "73"}, {"securityarrow1", "111", "156"}, {"securitycode03", "183", "134"}});

        // Twelve rows. A second securitydatatext appears at 183,3, level with the first at 50,3,
        // together with securitymacarrow2 at 205,66.
        this.put("11", new String[][]{{"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacarrow1", "73", "63"}, {"securitycode03", "50", "134"}, {"securityarrow1", "111", "156"}, {"securitycode03", "183", "134"}, {"securitydatatext", "183", "3"}, {"securitymacarrow2", "205", "66"}, {"securitykey2", "52", "73"}, {"securitykey2", "185", "73"}});

        // securitycharacterx at 132,214 first appears in step "13". The second securitycode03, at
        // 183,134, is dropped.
        this.put("13", new String[][]{{"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacarrow1", "73", "63"}, {"securitycode03", "50", "134"}, {"securityarrow1", "111", "156"}, {"securitykey2", "52", "73"}, {"securitykey2", "185", "73"}, {"securitycharacterx", "132", "214"}});

        // Adds securitymacarrow3 at 138,172 and securitycode04 at 183,134. securitycode04 sits
        // where securitycode03 sat on the right side in step "10".
        this.put("15", new String[][]{{"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacarrow1", "73", "63"}, {"securitycode03", "50", "134"}, {"securityarrow1", "111", "156"}, {"securitykey2", "52", "73"}, {"securitykey2", "185", "73"}, {"securitymacarrow3", "138", "172"}, {"securitycharacterx", "132", "214"}, {"securitycode04", "183", "134"}});

        // Step "17" has fourteen rows and is the only entry with securitymacdatatext2, at 183,3.
        this.put("17", new String[][]{{"securitydatatext", "50", "3"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacarrow1", "73", "63"}, {"securitycode03", "50", "134"}, {"securityarrow1", "111", "156"}, {"securitymacarrow3", "138", "172"}, {"securitycharacterx", "132", "214"}, {"securitycode04", "183", "134"}, {"securitymacdatatext2", "183", "3"}, {"securitymacarrow2", "205", "66"}, {"securitykey2", "52", "73"}, {"securitykey2", "185", "73"}});

        // Step "24" is the first entry without any securitydatatext row. It keeps securitycode03
        // at 50,134 and both securitykey2 rows at third value 73.
        this.put("24", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitycode03", "50", "134"}, {"securitykey2", "52", "73"}, {"securitykey2", "185", "73"}});

        // Step "25" introduces five-string rows: securitykey2 at 17,183,34,29 and at
        // 263,183,34,29. Code that reads only the second and third strings ignores the last two
        // values of these rows.
        this.put("25", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitycode03", "50", "3"}, {"securitymackey3", "52", "138"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}});

        // Adds a second securitymackey3 row at 185,138, beside the existing one at 52,138, and
        // brings back securityarrow1.
        this.put("26", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securityarrow1", "111", "156"}, {"securitycharacterb", "254", "134"}, {"securitycode03", "50", "3"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "138"}, {"securitymackey3", "52", "138"}});

        // securitymacarrow4 here has a fourth string "1". Step "28" repeats the row without it, so
        // these two steps differ in that row only by its length and by the rows step "28" adds.
        this.put("27", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacarrow4", "73", "63", "1"}, {"securitycode03", "50", "3"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymachashmixer", "51", "128"}});

        // Adds securitymacmachash1 at 50,220, under securitymachashmixer at 51,128.
        this.put("28", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacarrow4", "73", "63"}, {"securitycode03", "50", "3"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymachashmixer", "51", "128"}, {"securitymacmachash1", "50", "220"}});

        // Step "30" replaces securitymacmachash1 with securitymacmac1 at the same 50,220 and keeps
        // the other rows of step "28".
        this.put("30", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymacarrow4", "73", "63"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymachashmixer", "51", "128"}, {"securitymacmac1", "50", "220"}, {"securitycode03", "50", "3"}});

        // Drops securitymacarrow4 and securitymachashmixer. Two securitymacmac1 rows sit at 181,
        // and two securitycode03 rows at 121, one at second value 50 and one at 183.
        this.put("35", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacmac1", "183", "181"}, {"securitycode03", "183", "121"}, {"securitycode03", "50", "121"}});

        // Moves securitymacarrow4 to 206,63 with the trailing "1" and securitymachashmixer to
        // 183,128. The right-side securitymacmac1 drops to 183,261 while the left one stays at
        // 50,181.
        this.put("37", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitymacarrow4", "206", "63", "1"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacmac1", "183", "261"}, {"securitycode03", "183", "3"}, {"securitycode03", "50", "121"}, {"securitymachashmixer", "183", "128"}});

        // Sixteen rows, with three securitymacmac1 rows. securitymacoperatorequal is also a
        // four-string row ending in "1", and securitymacarrow4 here has no trailing "1".
        this.put("38", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitymacarrow4", "206", "63"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacmac1", "183", "261"}, {"securitymachashmixer", "183", "128"}, {"securitymacmac1", "183", "220"}, {"securitycode03", "183", "3"}, {"securitycode03", "50", "121"}, {"securitymacoperatorequal", "206", "251", "1"}});

        // Here the five-string row at 263 is named securitymackey3 instead of securitykey2, and
        // the row at 185,73 is securitykey2 instead of securitymackey3. The name is what
        // distinguishes these rows from those of step "35".
        this.put("41", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitymacarrow2", "205", "66"}, {"securitykey2", "17", "183", "34", "29"}, {"securitymackey3", "263", "183", "34", "29"}, {"securitykey2", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacmac1", "183", "181"}, {"securitycode03", "183", "121"}, {"securitycode03", "50", "121"}, {"securitydatatext", "183", "3"}});

        // Eleven rows. Only the left securitymacmac1 and securitycode03 remain, together with
        // securitycharacterx.
        this.put("42", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitykey2", "17", "183", "34", "29"}, {"securitymackey3", "263", "183", "34", "29"}, {"securitykey2", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitycode03", "50", "121"}, {"securitycharacterx", "132", "214"}});

        // Follows step "35", but the right-side code row is securitycode04 at 183,121, and
        // securitymacarrow3 and securitycharacterx are added.
        this.put("45", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacarrow3", "138", "172"}, {"securitycharacterx", "132", "214"}, {"securitymacmac1", "183", "181"}, {"securitycode04", "183", "121"}, {"securitycode03", "50", "121"}});

        // Follows step "37" in layout, with securitycode04 at 183,3 in place of the right-side
        // securitycode03.
        this.put("46", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitymacarrow4", "206", "63", "1"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacarrow3", "138", "172"}, {"securitycharacterx", "132", "214"}, {"securitymacmac1", "183", "261"}, {"securitymachashmixer", "183", "128"}, {"securitycode04", "183", "3"}, {"securitycode03", "50", "121"}});

        // Eighteen rows. securitymacmac2 sits at 183,220, where step "38" had a third
        // securitymacmac1. securitymacoperatornotequal carries the trailing "1" where step "38"
        // had securitymacoperatorequal.
        this.put("47", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitymacarrow4", "206", "63"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacarrow3", "138", "172"}, {"securitycharacterx", "132", "214"}, {"securitymacmac1", "183", "261"}, {"securitymachashmixer", "183", "128"}, {"securitymacmac2", "183", "220"}, {"securitymacoperatornotequal", "206", "251", "1"}, {"securitycode04", "183", "3"}, {"securitycode03", "50", "121"}});

        // Same rows as step "42" except for two names: the five-string row at 263 is securitykey2,
        // and the row at 185,73 is securitymackey3.
        this.put("50", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitycode03", "50", "121"}, {"securitycharacterx", "132", "214"}});

        // Same rows as step "45", except that the right-side row at 183,181 is securitymacmac3
        // instead of securitymacmac1.
        this.put("52", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacarrow3", "138", "172"}, {"securitycharacterx", "132", "214"}, {"securitymacmac3", "183", "181"}, {"securitycode04", "183", "121"}, {"securitycode03", "50", "121"}});

        // Same rows as step "46", except that the row at 183,261 is securitymacmac3.
        this.put("53", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitymacarrow4", "206", "63", "1"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacarrow3", "138", "172"}, {"securitycharacterx", "132", "214"}, {"securitymacmac3", "183", "261"}, {"securitymachashmixer", "183", "128"}, {"securitycode04", "183", "3"}, {"securitycode03", "50", "121"}});

        // Same rows as step "47", with securitymacmac3 at 183,261 and securitymacoperatornotequal
        // listed last instead of before securitycode04.
        this.put("54", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securityarrow1", "111", "156"}, {"securitymacarrow4", "206", "63"}, {"securitykey2", "17", "183", "34", "29"}, {"securitykey2", "263", "183", "34", "29"}, {"securitymackey3", "185", "73"}, {"securitymackey3", "52", "73"}, {"securitymacmac1", "50", "181"}, {"securitymacarrow3", "138", "172"}, {"securitycharacterx", "132", "214"}, {"securitymacmac3", "183", "261"}, {"securitymachashmixer", "183", "128"}, {"securitymacmac2", "183", "220"}, {"securitycode04", "183", "3"}, {"securitycode03", "50", "121"}, {"securitymacoperatornotequal", "206", "251", "1"}});

        // Step "57" has seven rows and no five-string rows. securitykey2 and securitymackey3 pairs
        // stand at second values 56 and 189, with third values 117 and 156.
        this.put("57", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitykey2", "56", "117"}, {"securitymackey3", "56", "156"}, {"securitykey2", "189", "117"}, {"securitymackey3", "189", "156"}});

        // Adds securitydatatext at 50,3 to the seven rows of step "57".
        this.put("60", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatatext", "50", "3"}, {"securitykey2", "56", "117"}, {"securitymackey3", "56", "156"}, {"securitykey2", "189", "117"}, {"securitymackey3", "189", "156"}});

        // Adds securitymacarrow5 at 73,63 and securitycode03 at 50,99. The left securitykey2 moves
        // its third value from 117 to 36, while the right one stays at 117.
        this.put("61", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatatext", "50", "3"}, {"securitymacarrow5", "73", "63"}, {"securitycode03", "50", "99"}, {"securitykey2", "56", "36"}, {"securitymackey3", "56", "156"}, {"securitykey2", "189", "117"}, {"securitymackey3", "189", "156"}});

        // Adds securitymacarrow6, securitymachashmixer at 50,178 and securitymacmac1 at 50,262.
        // The left securitymackey3 moves from 156 to 132.
        this.put("62", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatatext", "50", "3"}, {"securitymacarrow5", "73", "63"}, {"securitymacarrow6", "73", "160"}, {"securitycode03", "50", "99"}, {"securitymachashmixer", "50", "178"}, {"securitymacmac1", "50", "262"}, {"securitykey2", "56", "36"}, {"securitymackey3", "56", "132"}, {"securitykey2", "189", "117"}, {"securitymackey3", "189", "156"}});

        // Step "63" is step "62" plus a second securitydatatext at 183,3.
        this.put("63", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatatext", "50", "3"}, {"securitymacarrow5", "73", "63"}, {"securitymacarrow6", "73", "160"}, {"securitycode03", "50", "99"}, {"securitymachashmixer", "50", "178"}, {"securitymacmac1", "50", "262"}, {"securitydatatext", "183", "3"}, {"securitykey2", "56", "36"}, {"securitymackey3", "56", "132"}, {"securitykey2", "189", "117"}, {"securitymackey3", "189", "156"}});

        // The right side starts to follow the left: securitymacarrow5 at 206,63 and securitycode03
        // at 183,99 are added, and the right securitykey2 moves from 117 to 36.
        this.put("64", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatatext", "50", "3"}, {"securitymacarrow5", "73", "63"}, {"securitymacarrow6", "73", "160"}, {"securitycode03", "50", "99"}, {"securitymachashmixer", "50", "178"}, {"securitymacmac1", "50", "262"}, {"securitymacarrow5", "206", "63"}, {"securitydatatext", "183", "3"}, {"securitycode03", "183", "99"}, {"securitykey2", "56", "36"}, {"securitymackey3", "56", "132"}, {"securitykey2", "189", "36"}, {"securitymackey3", "189", "156"}});

        // With nineteen rows this is the largest entry. Every left-side row from second value 50
        // or 56 now has a right-side partner at 183, 189 or 206, including securitymachashmixer at
        // 183,178 and securitymacmac1 at 183,262.
        this.put("65", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatatext", "50", "3"}, {"securitymacarrow5", "73", "63"}, {"securitymacarrow6", "73", "160"}, {"securitycode03", "50", "99"}, {"securitymachashmixer", "50", "178"}, {"securitymacmac1", "50", "262"}, {"securitymacarrow5", "206", "63"}, {"securitymacarrow6", "206", "160"}, {"securitydatatext", "183", "3"}, {"securitycode03", "183", "99"}, {"securitykey2", "56", "36"}, {"securitymackey3", "56", "132"}, {"securitykey2", "189", "36"}, {"securitymackey3", "189", "132"}, {"securitymachashmixer", "183", "178"}, {"securitymacmac1", "183", "262"}});

        // securitycharacterabad and securitycharactera both sit at 10,134 in this step. Two
        // differently named rows share the same values here.
        this.put("67", new String[][]{{"securitycharacterabad", "10", "134"}, {"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacmac1", "50", "262"}, {"securitykey2", "56", "36"}, {"securitymackey3", "56", "132"}, {"securitykey2", "189", "36"}, {"securitymackey3", "189", "132"}, {"securitycode03", "50", "99"}});

        // From step "68" on, securitycharacterabad replaces securitycharactera at 10,134. The
        // securitymackey3 rows move their third value from 132 to 72, and both securitymacmac1
        // rows return to 181.
        this.put("68", new String[][]{{"securitycharacterabad", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitymacmac1", "50", "181"}, {"securitykey2", "56", "36"}, {"securitymackey3", "56", "72"}, {"securitykey2", "189", "36"}, {"securitymackey3", "189", "72"}, {"securityarrow1", "111", "156"}, {"securitymacmac1", "183", "181"}, {"securitycode03", "50", "121"}, {"securitycode03", "183", "121"}});

        // Drops the left-side securitymacmac1 and securitycode03, so only the pair at 183 remains.
        this.put("69", new String[][]{{"securitycharacterabad", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitykey2", "56", "36"}, {"securitymackey3", "56", "72"}, {"securitykey2", "189", "36"}, {"securitymackey3", "189", "72"}, {"securitymacmac1", "183", "181"}, {"securitycode03", "183", "121"}});

        // "70" is the highest key, so a get for any later step number returns null. This entry has
        // eight rows, and securitydatatext sits at 183,134 in place of the earlier right-side code
        // and mac rows.
        this.put("70", new String[][]{{"securitycharacterabad", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitykey2", "56", "36"}, {"securitymackey3", "56", "72"}, {"securitykey2", "189", "36"}, {"securitymackey3", "189", "72"}, {"securitydatatext", "183", "134"}});
    }
}

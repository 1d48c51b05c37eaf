/*
 * Builds a fixed lookup table that maps a key made of digits to an ordered list of string records,
 * each record starting with a name followed by numeric text values. The constructor fills the
 * whole table, so it is complete as soon as an instance exists, and it also keeps the fragment
 * passed in. Because it is a plain HashMap, it stays mutable after construction. A get for a key
 * that is never put here, such as "1" or "61", returns null, so readers must handle that case.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

/**
 * Keys are Strings, not Integers, so a caller holding a number must first turn it into its decimal
 * text: get(10) finds nothing, while get("10") returns the eight records put for that key.
 */
class DigitalCertificationAlgorithmFragment$10 extends HashMap<String, String[][]>
{
    // Owning fragment instance
    final DigitalCertificationAlgorithmFragment fragment;

    /**
     * The fragment argument is only stored, and none of the puts below read it, so the table is
     * filled the same way whatever fragment is passed.
     */
    DigitalCertificationAlgorithmFragment$10(DigitalCertificationAlgorithmFragment fragment) {
        this.fragment = fragment;
        // Each record has three, four or five elements: a name, then two integer strings. A fourth
        // element, where present, is always "1". The five-element form instead carries the decimal
        // strings "43.5" and "37.7". All values are text that a reader must parse.
        this.put("0", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterx", "132", "224" }, { "securitycharacterb", "254", "134" }, { "securitykey11", "160", "227" }, { "securitykey12", "180", "230" }, { "securitykey8", "58", "137" }, { "securitykey7", "38", "134" } });
        // Single-record lists also occur, here and for keys "42" and "60", so callers cannot
        // assume a fixed number of records per key.
        this.put("3", new String[][] { { "securitycirt4", "72", "69" } });
        this.put("4", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securitykey7", "38", "134" }, { "securitykey8", "58", "137" }, { "securityca1", "300", "134" } });
        // HashMap gives no fixed key order, but the records inside each array keep the order
        // written, so a walk over key "10" sees "securitycharactera" first and "securitycirt3"
        // last.
        this.put("10", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securityca1", "254", "134" }, { "securitykey7", "38", "134" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "180", "137" }, { "securitykey13", "160", "134" }, { "securitycirt3", "28", "112", "1" } });
        this.put("12", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securityca1", "254", "134" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "180", "137" }, { "securitykey13", "267", "173", "43.5", "37.7" }, { "securitycirt1", "50", "134" } });
        this.put("13", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securityca1", "254", "134" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "208", "199" }, { "securitykey13", "267", "173", "43.5", "37.7" }, { "securitycirt1", "183", "134" }, { "securityarrow17", "206", "194" }, { "securitydigitalsignaturesig2", "183", "256" }, { "securitycirt2", "183", "134", "1" } });
        this.put("17", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "300", "134" }, { "securityca1", "254", "134" }, { "securitycirt2", "50", "134", "1" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "208", "199" }, { "securitykey13", "267", "173", "43.5", "37.7" }, { "securitycirt4", "5", "89" } });
        this.put("21", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securityca1", "132", "2" }, { "securitycirt1", "183", "134" }, { "securitydigitalsignaturesig2", "183", "164" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "103", "36", "43.5", "37.7" }, { "securitykey13", "209", "199" } });
        this.put("24", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securityca1", "132", "2" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "103", "36", "43.5", "37.7" }, { "securitykey13", "209", "199" }, { "securitykey7", "193", "134" } });
        this.put("26", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securitycharacterx", "132", "224" }, { "securityca1", "132", "2" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "103", "36", "43.5", "37.7" } });
        this.put("27", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securitycharacterx", "132", "224" }, { "securityca1", "132", "2" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "103", "36", "43.5", "37.7" }, { "securitydigitalsignaturefukidashi04", "92", "196" }, { "securityarrow19", "146", "155" }, { "securitykey11", "171", "134" } });
        this.put("28", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securitycharacterx", "132", "224" }, { "securityca1", "132", "2" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "103", "36", "43.5", "37.7" }, { "securitydigitalsignaturefukidashi04", "92", "196" }, { "securityarrow19", "146", "155" }, { "securitykey11", "171", "134" }, { "securitydigitalsignatureng", "222", "154" } });
        this.put("29", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securitycharacterx", "132", "224" }, { "securityca1", "132", "2" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "103", "36", "43.5", "37.7" }, { "securitydigitalsignaturefukidashi04", "92", "196" }, { "securitycirt5", "117", "96" }, { "securityarrow20", "138", "161" }, { "securitydigitalsignatureng", "135", "69", "1" } });
        this.put("33", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securitycharacterx", "132", "224" }, { "securityca1", "132", "2" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "103", "36", "43.5", "37.7" }, { "securitykey13", "117", "63" } });
        this.put("34", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securitycharacterx", "132", "224" }, { "securityca1", "132", "2" }, { "securitykey8", "-10", "165", "43.5", "37.7" }, { "securitykey14", "103", "36", "43.5", "37.7" }, { "securityarrow21", "146", "68" }, { "securitykey13", "191", "134" }, { "securityarrow22", "146", "68", "1" }, { "securitydigitalsignaturefukidashi03", "92", "196", "1" } });
        // Negative numbers appear in either numeric position, for example "-10" as the second
        // element of the "securitykey14" record and "-62" as the third element of the
        // "securityca2" record.
        this.put("39", new String[][] { { "securityca1", "10", "134" }, { "securitykey14", "-10", "173", "43.5", "37.7" }, { "securityinternetzone1", "121", "16" }, { "securitycharacterb", "254", "134" }, { "securitycharacterx", "132", "224" }, { "securitycirt6", "50", "134" }, { "securityca2", "132", "-62" } });
        this.put("42", new String[][] { { "securityca3", "9", "30" } });
        this.put("44", new String[][] { { "securityca2", "132", "31" }, { "securityca1", "132", "200", "1" }, { "securitycirt7", "62", "113", "1" }, { "securityarrow23", "128", "96", "1" }, { "securityarrow24", "150", "96", "1" }, { "securitycirt6", "171", "113", "1" } });
        // A name can repeat within one list: "securityca4" appears twice here, differing only in
        // its second element ("81" versus "163"), so a name alone does not identify a record.
        this.put("49", new String[][] { { "securityca3", "9", "30" }, { "securityca4", "81", "5", "1" }, { "securityca4", "163", "5", "1" } });
        this.put("55", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securityca1", "132", "2" }, { "securitycharacterb", "254", "134" }, { "securitysite1", "300", "134" }, { "securitycirt8", "116", "63", "1" } });
        this.put("59", new String[][] { { "securitycharactera", "10", "134" }, { "securityinternetzone1", "121", "16" }, { "securityca1", "132", "2" }, { "securitysite1", "238", "134" }, { "securitycirt9", "138", "89" }, { "securitycirt8", "173", "134", "1" } });
        // Keys run from "0" to "60" with gaps, and each key is put exactly once, so no entry
        // overwrites another; adding a put for an existing key would silently replace that list.
        this.put("60", new String[][] { { "securitycirt8", "50", "134" } });
    }
}

/*
 * Fills a fixed table mapping decimal step keys to ordered rows. Each row is a name string
 * followed by two numeric strings and, on some rows, a fourth string "1". Every entry is added in
 * the constructor after the owning fragment is stored. Keys run from "0" to "22" with gaps, so
 * HashMap.get returns null for absent steps such as "3".
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

class HybridEncodingAlgorithmFragment$6 extends HashMap<String, String[][]> {
   /**
    * The fragment handed to the constructor. It is final and no row refers to it.
    */
   final HybridEncodingAlgorithmFragment owner;

   HybridEncodingAlgorithmFragment$6(HybridEncodingAlgorithmFragment owner) {
      super();
      this.owner = owner;
      // Rows have three or four elements, so a reader must check the length before reading index
      // 3. The only value that appears there is "1".
      this.put("0", new String[][]{{"securitydatatext", "116", "23"}, {"securityarrow9", "138", "89"}, {"securitykey2", "116", "119"}, {"securitycode01", "116", "204"}});
      this.put("1", new String[][]{{"securitydatatext", "116", "23"}, {"securityarrow10", "125", "84"}, {"securitykey3", "75", "115"}, {"securitycode01", "116", "204"}, {"securityarrow11", "151", "89"}, {"securitykey4", "158", "121"}});
      // Entry "2" is entry "0" with each first number lowered by 70 (116 to 46, 138 to 68) and
      // each of those rows given the fourth element "1". These are followed by the six rows of "1"
      // unchanged.
      this.put("2", new String[][]{{"securitydatatext", "46", "23", "1"}, {"securityarrow9", "68", "89", "1"}, {"securitykey2", "46", "119", "1"}, {"securitycode01", "46", "204", "1"}, {"securitydatatext", "116", "23"}, {"securityarrow10", "125", "84"}, {"securitykey3", "75", "115"}, {"securitycode01", "116", "204"}, {"securityarrow11", "151", "89"}, {"securitykey4", "158", "121"}});
      // Every entry from "6" through "21" starts with these same three rows and adds rows after
      // them.
      this.put("6", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}});
      this.put("8", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitykey2", "50", "139"}});
      this.put("9", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatakey", "50", "134"}});
      this.put("11", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatakey", "50", "134"}, {"securitykey3", "175", "134"}, {"securitykey4", "195", "137"}});
      this.put("14", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitykey4", "195", "137"}, {"securitydatakey", "50", "66"}, {"securitykey3", "50", "134"}, {"securityarrow12", "73", "64", "1"}, {"securitycode01", "50", "134", "1"}});
      // Rows carrying the fourth element in one entry recur without it in the next. "14" adds
      // arrow12 and code01 with "1"; "15" keeps them as three-element rows and adds two new
      // four-element rows, which "17" in turn lists without the fourth element.
      this.put("15", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitykey4", "195", "137"}, {"securitydatakey", "50", "3"}, {"securitykey3", "25", "70"}, {"securityarrow12", "73", "64"}, {"securitycode01", "50", "134"}, {"securityarrow1", "111", "155", "1"}, {"securitycode01", "183", "134", "1"}});
      this.put("17", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatakey", "50", "3"}, {"securitykey3", "25", "70"}, {"securityarrow12", "73", "64"}, {"securitycode01", "50", "134"}, {"securityarrow1", "111", "155"}, {"securitycode01", "183", "134"}, {"securitykey4", "207", "74"}, {"securitydatakey", "183", "3"}, {"securityarrow13", "205", "67"}});
      this.put("18", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatakey", "50", "3"}, {"securitydatakey", "183", "3"}, {"securitykey2", "50", "139", "1"}, {"securitykey2", "183", "139", "1"}});
      this.put("19", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitykey2", "50", "139"}, {"securitykey2", "183", "139"}, {"securitydatatext", "50", "134", "1"}});
      this.put("21", new String[][]{{"securitycharactera", "10", "134"}, {"securityinternetzone1", "121", "16"}, {"securitycharacterb", "254", "134"}, {"securitydatatext", "50", "134"}, {"securityarrow6", "73", "64", "1"}, {"securitycode01", "50", "134", "1"}, {"securityarrow1", "111", "155", "1"}, {"securitycode01", "183", "134", "1"}, {"securityarrow7", "205", "67", "1"}, {"securitydatatext", "183", "3", "1"}, {"securitykey2", "53", "73"}, {"securitykey2", "183", "139"}});
      // "22" repeats the rows of "2" without any fourth elements, and the second group's first
      // numbers are raised by 70 (116 to 186, 158 to 228).
      this.put("22", new String[][]{{"securitydatatext", "46", "23"}, {"securityarrow9", "68", "89"}, {"securitykey2", "46", "119"}, {"securitycode01", "46", "204"}, {"securitydatatext", "186", "23"}, {"securityarrow10", "195", "84"}, {"securitykey3", "145", "115"}, {"securitycode01", "186", "204"}, {"securityarrow11", "221", "89"}, {"securitykey4", "228", "121"}});
   }
}

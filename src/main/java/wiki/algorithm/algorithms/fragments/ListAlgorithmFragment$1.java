/*
 * Maps twelve consecutive step keys, "0" through "11", to one or two rows, each a name string and
 * two numeric strings. The map is filled in the constructor after the owning fragment is stored.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

class ListAlgorithmFragment$1 extends HashMap<String, String[][]> {
   final ListAlgorithmFragment owner;

   ListAlgorithmFragment$1(ListAlgorithmFragment owner) {
      super();
      this.owner = owner;
      // Several numbers are decimal text such as "13.5" and "90.2", so they need floating-point
      // parsing; Integer.parseInt would throw on them.
      this.put("0", new String[][]{{"alglist01", "13.5", "135"}});
      this.put("1", new String[][]{{"alglist02", "13.5", "135"}, {"datamsgpointer", "20", "20"}});
      this.put("2", new String[][]{{"alglist03_01", "62.5", "15"}, {"datamsgmemory", "10", "20"}});
      this.put("3", new String[][]{{"alglist03_02", "62.5", "15"}, {"datamsgmemory", "10", "20"}});
      this.put("4", new String[][]{{"alglist04_01", "13.5", "135"}, {"datamsgsequentialaccess", "20", "20"}});
      this.put("5", new String[][]{{"alglist04_02", "13.5", "135"}, {"datamsgsequentialaccess", "20", "20"}});
      this.put("6", new String[][]{{"alglist04_03", "13.5", "135"}, {"datamsgsequentialaccess", "20", "20"}});
      this.put("7", new String[][]{{"alglist04_04", "13.5", "135"}, {"datamsgsequentialaccess", "20", "20"}});
      this.put("8", new String[][]{{"alglist04_05", "13.5", "135"}, {"datamsgsequentialaccess", "20", "20"}});
      // From "9" on, each entry has only one row.
      this.put("9", new String[][]{{"alglist05_01", "13.5", "90.2"}});
      this.put("10", new String[][]{{"alglist05_02", "13.5", "90.2"}});
      this.put("11", new String[][]{{"alglist05_03", "13.5", "90.2"}});
   }
}

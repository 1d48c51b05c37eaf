/*
 * Builds a fixed lookup table, filled entirely in the constructor, from decimal step keys to lists
 * of image placements. Each placement is a string array of an image name followed by x and y as
 * decimal text, and some carry a fourth element "1". Placements repeat from step to step, so each
 * step lists its full picture rather than only the changes. The numbers in the image names follow
 * the remainder chain 1112 = 1×695+417, 695 = 1×417+278, 417 = 1×278+139 and 278 = 2×139+0.
 */
package wiki.algorithm.algorithms.fragments;

import java.util.HashMap;

// Maps a step number to the images shown in it: name, x and y, with an optional fourth flag.
class EuclideanAlgorithmFragment$13 extends HashMap<String, String[][]> {
   final EuclideanAlgorithmFragment fragment;

   /**
    * Each key is put only once, so no later put replaces an earlier step; the fragment reference
    * is stored but not read here.
    */
   EuclideanAlgorithmFragment$13(EuclideanAlgorithmFragment fragment) {
      super();
      this.fragment = fragment;
      // Keys are sparse: steps such as 1, 5 to 7, 9, 10, 14 and 22 have no entry, and HashMap.get
      // returns null for them.
      this.put("0", new String[][]{{"euclidportrait", "34", "10"}, {"euclidportraitmsg", "34", "181"}});
      this.put("2", new String[][]{{"euclidnum1112l", "30", "131"}, {"euclidnum695l", "170", "131"}});
      // Two rows share one layout: y 70 for 1112 and y 132 for 695, with euclidmsg1 at x 84 and
      // euclidnum139 at x 109 on both.
      this.put("3", new String[][]{{"euclidnum1112", "14", "70"}, {"euclidmsg1", "84", "70"}, {"euclidnum139", "109", "70"}, {"euclidmsg2", "166", "70"}, {"euclidnum695", "23", "132"}, {"euclidmsg1", "84", "132"}, {"euclidnum139", "109", "132"}, {"euclidmsg3", "166", "132"}});
      // Step 4 keeps step 3's rows minus both euclidnum139 placements and adds euclidmsg5 at
      // 107,70 and euclidmsg6 at 174,194.
      this.put("4", new String[][]{{"euclidnum1112", "14", "70"}, {"euclidmsg1", "84", "70"}, {"euclidmsg2", "166", "70"}, {"euclidnum695", "23", "132"}, {"euclidmsg1", "84", "132"}, {"euclidmsg3", "166", "132"}, {"euclidmsg5", "107", "70"}, {"euclidmsg6", "174", "194"}});
      this.put("8", new String[][]{{"modmsg1", "29", "131"}});
      this.put("11", new String[][]{{"modmsg2", "29", "41"}});
      // Step 12 repeats step 2's two placements exactly.
      this.put("12", new String[][]{{"euclidnum1112l", "30", "131"}, {"euclidnum695l", "170", "131"}});
      this.put("13", new String[][]{{"euclidnum1112", "14", "31"}, {"euclidmsg7", "82", "31"}, {"euclidnum695", "124", "31"}, {"euclidmsg1", "194", "31"}});
      this.put("15", new String[][]{{"euclidnum1112", "14", "31"}, {"euclidmsg7", "82", "31"}, {"euclidnum695", "124", "31"}, {"euclidmsg1", "194", "31"}, {"euclidnum417", "228", "31"}});
      // Each entry flagged "1" here returns unflagged in step 17 at the same name and position,
      // such as euclidline1 at 68,54. The pair euclidnum695bg at 124,31 appears twice; in step 17
      // one copy stays and the other sits at 20,82, and likewise euclidnum417bg moves from 228,31
      // to 124,82.
      this.put("16", new String[][]{{"euclidnum1112", "14", "31"}, {"euclidmsg7", "82", "31"}, {"euclidmsg1", "194", "31"}, {"euclidline1", "68", "54", "1"}, {"euclidline2", "172", "54", "1"}, {"euclidnum695bg", "124", "31"}, {"euclidnum417bg", "228", "31"}, {"euclidnum695bg", "124", "31"}, {"euclidnum417bg", "228", "31"}, {"euclidmsg7", "82", "82", "1"}, {"euclidmsg1", "194", "82", "1"}});
      this.put("17", new String[][]{{"euclidnum1112", "14", "31"}, {"euclidmsg7", "82", "31"}, {"euclidmsg1", "194", "31"}, {"euclidline1", "68", "54"}, {"euclidline2", "172", "54"}, {"euclidnum695bg", "124", "31"}, {"euclidnum417bg", "228", "31"}, {"euclidnum695bg", "20", "82"}, {"euclidnum417bg", "124", "82"}, {"euclidmsg7", "82", "82"}, {"euclidmsg1", "194", "82"}, {"euclidnum278", "228", "82"}});
      // The same pattern repeats one row lower each time: rows sit at y 31, 82, 133 and 184, 51
      // apart, and each line image lies 23 below its row, at 54, 105, 156 and 207.
      this.put("18", new String[][]{{"euclidnum1112", "14", "31"}, {"euclidmsg7", "82", "31"}, {"euclidmsg1", "194", "31"}, {"euclidline1", "68", "54"}, {"euclidline2", "172", "54"}, {"euclidnum695bg", "124", "31"}, {"euclidnum417bg", "228", "31"}, {"euclidnum695bg", "20", "82"}, {"euclidnum417bg", "124", "82"}, {"euclidmsg7", "82", "82"}, {"euclidmsg1", "194", "82"}, {"euclidline2", "68", "105", "1"}, {"euclidline3", "172", "105", "1"}, {"euclidnum417bg", "124", "82"}, {"euclidnum278bg", "228", "82"}, {"euclidnum278bg", "228", "82"}, {"euclidmsg7", "82", "133", "1"}, {"euclidmsg1", "194", "133", "1"}});
      this.put("19", new String[][]{{"euclidnum1112", "14", "31"}, {"euclidmsg7", "82", "31"}, {"euclidmsg1", "194", "31"}, {"euclidline1", "68", "54"}, {"euclidline2", "172", "54"}, {"euclidnum695bg", "124", "31"}, {"euclidnum417bg", "228", "31"}, {"euclidnum695bg", "20", "82"}, {"euclidnum417bg", "124", "82"}, {"euclidmsg7", "82", "82"}, {"euclidmsg1", "194", "82"}, {"euclidline2", "68", "105"}, {"euclidline3", "172", "105"}, {"euclidnum278bg", "228", "82"}, {"euclidnum417bg", "20", "133"}, {"euclidnum278bg", "124", "133"}, {"euclidmsg7", "82", "133"}, {"euclidmsg1", "194", "133"}, {"euclidnum139", "228", "133"}});
      this.put("20", new String[][]{{"euclidnum1112", "14", "31"}, {"euclidmsg7", "82", "31"}, {"euclidmsg1", "194", "31"}, {"euclidline1", "68", "54"}, {"euclidline2", "172", "54"}, {"euclidnum695bg", "124", "31"}, {"euclidnum417bg", "228", "31"}, {"euclidnum695bg", "20", "82"}, {"euclidnum417bg", "124", "82"}, {"euclidmsg7", "82", "82"}, {"euclidmsg1", "194", "82"}, {"euclidline2", "68", "105"}, {"euclidline3", "172", "105"}, {"euclidnum278bg", "228", "82"}, {"euclidnum417bg", "20", "133"}, {"euclidnum278bg", "124", "133"}, {"euclidmsg7", "82", "133"}, {"euclidmsg1", "194", "133"}, {"euclidline3", "68", "156", "1"}, {"euclidline4", "172", "156", "1"}, {"euclidnum139bg", "228", "133"}, {"euclidnum278bg", "124", "133"}, {"euclidnum278bg", "124", "133"}, {"euclidnum139bg", "228", "133"}, {"euclidmsg7", "82", "184", "1"}, {"euclidmsg1", "194", "184", "1"}});
      // Step 21 completes the fourth row with euclidnum0red at 228,184, the zero remainder of 278
      // divided by 139.
      this.put("21", new String[][]{{"euclidnum1112", "14", "31"}, {"euclidmsg7", "82", "31"}, {"euclidmsg1", "194", "31"}, {"euclidline1", "68", "54"}, {"euclidline2", "172", "54"}, {"euclidnum695bg", "124", "31"}, {"euclidnum417bg", "228", "31"}, {"euclidnum695bg", "20", "82"}, {"euclidnum417bg", "124", "82"}, {"euclidmsg7", "82", "82"}, {"euclidmsg1", "194", "82"}, {"euclidline2", "68", "105"}, {"euclidline3", "172", "105"}, {"euclidnum278bg", "228", "82"}, {"euclidnum417bg", "20", "133"}, {"euclidnum278bg", "124", "133"}, {"euclidmsg7", "82", "133"}, {"euclidmsg1", "194", "133"}, {"euclidline3", "68", "156"}, {"euclidline4", "172", "156"}, {"euclidnum139bg", "228", "133"}, {"euclidnum278bg", "124", "133"}, {"euclidnum278bg", "20", "184"}, {"euclidnum139bg", "124", "184"}, {"euclidmsg7", "82", "184"}, {"euclidmsg1", "194", "184"}, {"euclidnum0red", "228", "184"}});
      // Only euclidline4 and euclidmsg6 are flagged here; no fifth row of numbers follows.
      this.put("23", new String[][]{{"euclidnum1112", "14", "31"}, {"euclidmsg7", "82", "31"}, {"euclidmsg1", "194", "31"}, {"euclidline1", "68", "54"}, {"euclidline2", "172", "54"}, {"euclidnum695bg", "124", "31"}, {"euclidnum417bg", "228", "31"}, {"euclidnum695bg", "20", "82"}, {"euclidnum417bg", "124", "82"}, {"euclidmsg7", "82", "82"}, {"euclidmsg1", "194", "82"}, {"euclidline2", "68", "105"}, {"euclidline3", "172", "105"}, {"euclidnum278bg", "228", "82"}, {"euclidnum417bg", "20", "133"}, {"euclidnum278bg", "124", "133"}, {"euclidmsg7", "82", "133"}, {"euclidmsg1", "194", "133"}, {"euclidline3", "68", "156"}, {"euclidline4", "172", "156"}, {"euclidnum139bg", "228", "133"}, {"euclidnum278bg", "124", "133"}, {"euclidnum278bg", "20", "184"}, {"euclidmsg7", "82", "184"}, {"euclidmsg1", "194", "184"}, {"euclidnum0red", "228", "184"}, {"euclidline4", "68", "207", "1"}, {"euclidnum139bg", "124", "184"}, {"euclidnum139bg", "124", "184"}, {"euclidmsg6", "87", "235", "1"}});
      // From step 25 the layout changes to bars, with the two current numbers at y 256, one at x
      // 46 or 50 and the other at x 192.
      this.put("25", new String[][]{{"euclidbar1", "65", "18"}, {"euclidnum1112", "46", "256"}, {"euclidbar2", "206", "102"}, {"euclidnum695", "192", "256"}});
      this.put("26", new String[][]{{"euclidnum1112", "46", "256"}, {"euclidnum695", "192", "256"}, {"euclidmsg8", "16", "216"}, {"euclidbar3", "65", "18"}, {"euclidbar4", "206", "102"}});
      // The flagged euclidnum417 at 50,256 is the one number that stays on the left in step 35,
      // where 1112 no longer appears.
      this.put("31", new String[][]{{"euclidnum1112", "46", "256"}, {"euclidnum695", "192", "256"}, {"euclidmsg8", "16", "216"}, {"euclidbar5", "65", "18"}, {"euclidbarhorizontal", "103", "102"}, {"euclidbarhorizontal", "103", "242"}, {"euclidbar6", "206", "102"}, {"euclidbar7", "65", "18", "1"}, {"euclidnum417", "50", "256", "1"}, {"euclidbar4", "206", "102", "1"}});
      // An unflagged and a flagged number share a spot here: euclidnum695 and euclidnum278 both
      // sit at 192,256, and step 37 keeps only euclidnum278 there.
      this.put("35", new String[][]{{"euclidnum695", "192", "256"}, {"euclidnum417", "50", "256"}, {"euclidnum278", "192", "256", "1"}, {"euclidbar8", "65", "158"}, {"euclidbarhorizontal", "103", "158"}, {"euclidbarhorizontal", "103", "242"}, {"euclidbar9", "206", "102"}, {"euclidbar10", "206", "102", "1"}, {"euclidbar7", "65", "158", "1"}, {"euclidmsg8", "16", "216"}});
      // Step 37 repeats the swap on the left: euclidnum417 and the flagged euclidnum139 both sit
      // at 50,256.
      this.put("37", new String[][]{{"euclidnum417", "50", "256"}, {"euclidnum278", "192", "256"}, {"euclidnum139", "50", "256", "1"}, {"euclidbar12", "206", "186"}, {"euclidbarhorizontal", "103", "186"}, {"euclidbarhorizontal", "103", "242"}, {"euclidbar11", "65", "158"}, {"euclidbar13", "65", "158", "1"}, {"euclidbar10", "206", "186", "1"}, {"euclidmsg8", "16", "216"}});
      // The flagged euclidnum0 at 192,256 takes the right spot from euclidnum278, leaving 139 on
      // the left.
      this.put("38", new String[][]{{"euclidnum278", "192", "256"}, {"euclidnum139", "50", "256"}, {"euclidnum0", "192", "256", "1"}, {"euclidbar14", "65", "186"}, {"euclidbarhorizontal", "103", "186"}, {"euclidbarhorizontal", "103", "242"}, {"euclidbar12", "206", "186"}, {"euclidbar13", "65", "214", "1"}, {"euclidmsg8", "16", "216"}});
      // Step 40 puts 1112 and 695 back at the same spots they held in step 25, 46,256 and 192,256.
      this.put("40", new String[][]{{"euclidmsg9", "65", "18"}, {"euclidnum1112", "46", "256"}, {"euclidnum695", "192", "256"}});
   }
}

/*
 * Runs a step-numbered animation built from image layers. buildStepImageMap supplies a table that
 * maps numeric string keys to rows; each row holds an image name, two numeric strings and, on some
 * rows, a fourth "1". The inherited integer step selects the current stage. Most stepHook methods
 * add one to step and call resumeAfterDelay; the others rebuild the views, move one entry of
 * stepViews, or post a StepRunnable2 to the main looper and keep its Handler in handlers. Moves
 * finish through onViewReady, which counts its callbacks in pendingIndex, and most rewindStep
 * methods reload a table entry with loadStepImages, adjust the loaded views and lower step.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;

/**
 * Every view index and coordinate below is a fixed number. If you change the rows of an entry in
 * buildStepImageMap, check each hook and rewind that loads that key or indexes stepViews after
 * loading it.
 */
public class WebPageRankScreen extends AlgorithmFragment2 {
  
  /**
   * Builds a new LayoutTable on each call. Because it is returned as a HashMap, LayoutTable must
   * be a HashMap subtype. The keys are decimal numbers held as strings and skip values, with
   * nothing for "1" to "4", for example. Every integer this class passes to loadStepImages appears
   * here as a key.
   */
  @Override public final HashMap buildStepImageMap() {
    LayoutTable map=new LayoutTable();
    // Keys "0" and "87" hold the same single row. onActivityCreated, resetLayoutState and
    // rewindStep75 all load entry 0.
    map.put("0",  new String[][]{{"webpageranksearchresult",							"17", "14"}});
    map.put("5",  new String[][]{{"webpagerankbbase01",	 								"19", "37"}});
    map.put("8",  new String[][]{{"webpagerankbbase02",	 								"19", "37"}});
    map.put("9",  new String[][]{{"webpagerankbbase01",	 								"19", "37"}});
    map.put("10", new String[][]{{"webpagerankbbase04",	 								"19", "37"}});
    map.put("11", new String[][]{{"webpagerankbbase05", 								"19", "37"}});
    map.put("12", new String[][]{{"webpagerankbbase06", 								"45", "43"}});
    map.put("13", new String[][]{{"webpagerankbbase07", 								"45", "43"}});
    map.put("14", new String[][]{{"webpagerankbbase08", 								"14", "7"}});
    map.put("15", new String[][]{{"webpagerankbbase09", 								"14", "7"}});
    map.put("16", new String[][]{{"webpagerankbbase10",									"14", "7"}});
    map.put("19", new String[][]{{"webpagerankcbase01",									"42", "16"}});
    map.put("20", new String[][]{{"webpagerankcbase02",									"42", "16"}});
    map.put("21", new String[][]{{"webpagerankcbase03",									"42", "16"}});
    map.put("22", new String[][]{{"webpagerankcbase04",									"42", "16"}});
    map.put("23", new String[][]{{"webpagerankcbase05",									"42", "16"}});
    map.put("24", new String[][]{{"webpagerankcbase06",									"42", "16"}});
    // Entries from here on can list several rows. In "31" the second and third rows share the
    // numbers 181 and 133, and only the third carries the fourth "1".
    map.put("26", new String[][]{{"webpagerankdbase01",									"42", "16"},
        																				 {"webpagerankdsuferr",					"44", "191"}});
    // The dstar row at 181,-2 has the same numbers that rewindStep5 and stepHook47 multiply by
    // getScreenScale for view 1.
    map.put("30", new String[][]{{"webpagerankdbase01",									"42", "16"},
       																					 {"webpagerankdstar",					"181", "-2"}});
    map.put("31", new String[][]{{"webpagerankdbase01",									"42", "16"},
       																					 {"webpagerankdstar",					"181", "133"},
       																					 {"webpagerankdsuferr",					"181", "133", "1"}});
    // The dstar row of "33" at 44,65 matches the point that stepHook59 and rewindStep11 give to
    // view 2.
    map.put("33", new String[][]{{"webpagerankdbase01",									"42", "16"},
       																					 {"webpagerankdstar",					"44", "65"}});
    map.put("35", new String[][]{{"webpagerankemsg01",									"16", "12"},
       																					 {"webpagerankebase01a",				"58", "72"},
       																					 {"webpagerankesufer01",				"57", "52"}});
    // Key "37" has nine rows, indices 0 to 8, and rows 6 to 8 carry the fourth "1". rewindStep21
    // loads it, hides index 5 and shows index 8, the last row.
    map.put("37", new String[][]{{"webpagerankemsg01",									"16", "12"},
       																					 {"webpagerankebase01a",				"58", "72"},
       																					 {"webpagerankesufer01",				"193", "52"},   
       																					 {"webpagerankemsg02",					"16", "162"},
       																					 {"webpagerankebase01b",				"58", "221"},
       																					 {"webpagerankesufer01",				"57", "201"},
       																					 {"webpagerankestar01",					"57", "201", "1"},
       																					 {"webpagerankestar01",					"193", "201", "1"},
       																					 {"webpagerankesufer01",				"193", "201", "1"}});
    // Key "38" has eight rows and none carries a fourth field. rewindStep28 loads it without
    // changing any visibility.
    map.put("38", new String[][]{{"webpagerankemsg01",									"16", "12"},
       																					 {"webpagerankemsg02",					"16", "162"},
       																					 {"webpagerankebase01a",				"58", "72"},
       																					 {"webpagerankesufer01",				"193", "52"},
       																					 {"webpagerankebase01b",				"58", "221"},
       																					 {"webpagerankemsg03",					"105", "12"},
       																					 {"webpagerankemsg04",					"105", "162"},
       																					 {"webpagerankesufer01",				"193", "201"}});
    // Key "40" is a single row. rewindStep37 loads it and only lowers step.
    map.put("40", new String[][]{{"webpagerankebase04",									"42", "16"}});
    // Of the four rows in "43", rows 2 and 3 carry the fourth "1". rewindStep40 hides indices 0
    // and 1 and shows 2 and 3.
    map.put("43", new String[][]{{"webpagerankebase04",									"42", "16"},
       																					 {"webpagerankestar02",					"84", "234"},
       																					 {"webpagerankebase05",					"42", "16", "1"},
       																					 {"webpagerankesufer02",				"84", "234", "1"}});
    // The esufer02 row at 83,108 is the point where onViewReady ends the step-44 movement, in
    // unscaled units.
    map.put("44", new String[][]{{"webpagerankebase06",									"42", "16"},
       																					 {"webpagerankesufer02",				"83", "108"}});
    // 220,41 here and in "47" is where the step-45 and step-47 movements in onViewReady end.
    map.put("45", new String[][]{{"webpagerankebase07",									"42", "16"},
       																					 {"webpagerankesufer02",				"220", "41"}});
    // Key "46" has six rows, and rows 2 to 5 carry the fourth "1". rewindStep49 shows indices 2, 4
    // and 5 and hides 0, 1 and 3.
    map.put("46", new String[][]{{"webpagerankebase07",									"42", "16"},
       																					 {"webpagerankestar02",					"220", "41"},
       																					 {"webpagerankebase08",					"42", "16", "1"},
       																					 {"webpagerankestar02",					"83", "108", "1"},
       																					 {"webpagerankebase09",					"42", "16", "1"},
       																					 {"webpagerankesufer02",				"83", "108", "1"}});
    map.put("47", new String[][]{{"webpagerankebase10",									"42", "16"},
       																					 {"webpagerankesufer02",				"220", "41"}});
    // The esufer02 row at 220,176 matches the end point of the step-48 movement in onViewReady.
    map.put("48", new String[][]{{"webpagerankebase11",									"42", "16"},
       																					 {"webpagerankesufer02",				"220", "176"}});
    // Keys "50" and "51" each hold two rows, and only the second carries "1". rewindStep59 and
    // rewindStep69 hide index 0 and show index 1 after loading them.
    map.put("50", new String[][]{{"webpagerankebase12a",								"42", "16"},
       																					 {"webpagerankebase12b",				"42", "16", "1"}});
    map.put("51", new String[][]{{"webpagerankebase13a",								"42", "16"},
       																					 {"webpagerankebase13b",				"42", "16", "1"}});
    map.put("56", new String[][]{{"webpagerankfbase01",									"19", "34"}});
    map.put("58", new String[][]{{"webpagerankfbase02",									"19", "34"}});
    map.put("61", new String[][]{{"webpagerankfbase03",									"19", "34"}});
    map.put("62", new String[][]{{"webpagerankfbase04a",								"19", "34"},
       																				 	 {"webpagerankfsufer",					"81", "218"}});
    map.put("63", new String[][]{{"webpagerankfbase04a",								"19", "34"},
       																				 	 {"webpagerankfsufer",					"81", "65"}});
    map.put("67", new String[][]{{"webpagerankfbase04a",								"19", "34"},
       																				 	 {"webpagerankfsufer",					"81", "65"},
       																					 {"webpagerankfsufer",					"234", "65"},
       																					 {"webpagerankfsufer",					"81", "218"},
       																					 {"webpagerankfsufer",					"234", "218"}});
    // Key "68" has thirteen rows, indices 0 to 12. Rows 5 to 12 carry the fourth "1", and
    // rewindStep105 sets the visibility of indices 1 to 12.
    map.put("68", new String[][]{{"webpagerankfbase04a",								"19", "34"},
       																				 	 {"webpagerankfstar",					"81", "65"},
       																					 {"webpagerankfstar",					"234", "65"},
       																					 {"webpagerankfstar",					"81", "218"},
       																					 {"webpagerankfstar",					"234", "218"},
       																					 {"webpagerankfstar",					"32", "17", "1"},
       																					 {"webpagerankfstar",					"81", "17", "1"},
       																					 {"webpagerankfstar",					"32", "65", "1"},
       																					 {"webpagerankfstar",					"81", "65", "1"},
       																					 {"webpagerankfsufer",					"32", "17", "1"},
       																					 {"webpagerankfsufer",					"81", "17", "1"},
       																					 {"webpagerankfsufer",					"32", "65", "1"},
       																					 {"webpagerankfsufer",					"81", "65", "1"}});
    map.put("72", new String[][]{{"webpagerankfbase04a",								"19", "34"}});
    map.put("73", new String[][]{{"webpagerankfbase04b",								"19", "34"}});
    map.put("74", new String[][]{{"webpagerankfbase06",									"19", "34"}});
    // Keys "75", "77", "79", "83" and "85" follow the same two-row pattern. rewindStep4,
    // rewindStep10, rewindStep14, rewindStep20 and rewindStep70 hide index 0 and show index 1
    // after loading them.
    map.put("75", new String[][]{{"webpagerankfbase07a",								"19", "34"},
       																					 {"webpagerankfbase07b",				"19", "34", "1"}});
    map.put("77", new String[][]{{"webpagerankfbase08a",								"19", "34"},
       																					 {"webpagerankfbase08b",				"19", "34", "1"}});
    map.put("79", new String[][]{{"webpagerankfbase09a",								"19", "34"},
       																					 {"webpagerankfbase09b",				"19", "34", "1"}});
    map.put("81", new String[][]{{"webpagerankgbase01",									"19", "37"}});
    map.put("83", new String[][]{{"webpagerankgbase02a",								"19", "37"},
       																					 {"webpagerankgbase02b",				"19", "37", "1"}});
    map.put("84", new String[][]{{"webpagerankgbase03",									"14", "7"}});
    map.put("85", new String[][]{{"webpagerankgbase04a",								"14", "7"},
       																					 {"webpagerankgbase05b",				"14", "7", "1"}});
    map.put("87", new String[][]{{"webpageranksearchresult",							"17", "14"}});
    return map;
  }
  
  /**
   * Loads entry 0 only after super.onActivityCreated returns, so the inherited setup is done
   * before any image entry is loaded.
   */
  @Override public final void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    loadStepImages(0);
  }
  /**
   * Calls the inherited reset first and then reloads entry 0, the same starting entry as
   * onActivityCreated.
   */
  @Override public final void resetLayoutState(){
	  super.resetLayoutState();
	  loadStepImages(0);
  }
  
  /**
   * The 0.3 factor sits on top of the same getScreenScale that scales every coordinate here. With
   * a screen scale of 2 the result is 0.6.
   */
  @Override public final float getSpeedScale() { return 0.3f * getScreenScale(); }
  @Override public final boolean isTestLayout() { return true; }

  // Steps 44, 45, 47, 48 and 63 animate in parts; the third callback rebuilds the views and moves on
  @Override
  public final void onViewReady(View containerView) {
    
    // When resultShown is false the callback is dropped completely. pendingIndex is not counted
    // and step does not advance.
    if(!resultShown) return;
    // For step 44, pendingIndex climbs 1, 2, 3 across three callbacks. The first moves view 3 to
    // (50,130) times scale, the second to (83,108), and the third rebuilds and falls through to
    // advance step. If pendingIndex is already above 3, no branch matches and control goes
    // straight to step++ without a rebuild.
    if(step == 44){
      pendingIndex++;
      
      if(pendingIndex==3){
        rebuildStepViews();
      }
      else if(pendingIndex==1){
        moveViewTo(stepViews.get(3),  50  * getScreenScale(), 130  * getScreenScale());
        return;
      }
      else if(pendingIndex==2){
        moveViewTo(stepViews.get(3), 83   * getScreenScale(), 108   * getScreenScale());
        return;
      } 
    } else if(step == 45 || step ==47){
      pendingIndex++;
      // Step 45 moves view 1 and step 47 moves view 5. Both follow the same path through (160,10)
      // to (220,41) times scale, so with scale 2 the view ends at (440,82).
      ImageView starOrUser=null;
      if(step == 45) {
        starOrUser = (ImageView)stepViews.get(1);
      }
      if(step == 47) starOrUser = (ImageView)stepViews.get(5);
      if(pendingIndex==3){
        rebuildStepViews();
      }
      else if(pendingIndex==1){
        moveViewTo(starOrUser,  160  * getScreenScale(), 10  * getScreenScale());
        return;
      }
      else if(pendingIndex==2){
        moveViewTo(starOrUser, 220  * getScreenScale(), 41  * getScreenScale());
        return;
      } 
    } else if(step == 48){
      pendingIndex++;
      if(pendingIndex==3){
        rebuildStepViews();
      }
      else if(pendingIndex==1){
        moveViewTo(stepViews.get(1), 200   * getScreenScale(), 150   * getScreenScale());
        return;
      }
      else if(pendingIndex==2){
        moveViewTo(stepViews.get(1), 220   * getScreenScale(), 176   * getScreenScale());
        return;
      } 
    } else if(step == 63){
      pendingIndex++;
      
      if(pendingIndex==3){
        rebuildStepViews();
      }
      else if(pendingIndex==1){
        shiftViewYTagged(stepViews.get(1), -93   * getScreenScale());
        return;
      }
      else if(pendingIndex==2){
    	// The cast to ImageView holds only while index 1 of stepViews is an ImageView. getX and
    	// getY are read at this moment, so the target depends on the first shift having already
    	// applied.
    	ImageView starImage = (ImageView) stepViews.get(1);
        animateViewXY(starImage, (starImage.getX()+25  * getScreenScale()), (starImage.getY()-15* getScreenScale()), 1);
      
        return;
      } 
    }
    // Reached for any step without a branch above and after the third-callback rebuild. Without
    // this line the sequence would stay on the same step after a move.
    step++;  resumeAfterDelay();
  } 
  
  /**
   * Zeroes pendingIndex so that onViewReady counts from one, then starts an animated move of view
   * 1 by -25 in x and -45 in y times scale. The move is relative, so running it twice moves the
   * view twice as far.
   */
  @Override
  public final void stepHook6(){
    pendingIndex = 0;
    ImageView starImage = (ImageView) stepViews.get(1);
    animateViewXY(starImage, (starImage.getX()-25  * getScreenScale()), (starImage.getY()-45  * getScreenScale()), 1);
  }
  /**
   * Entry "30" has two rows. After loading it, index 1 is hidden and step drops by one.
   */
  @Override
  public final void rewindStep7(){
    loadStepImages(30);
    ((ImageView)stepViews.get(1)).setVisibility(View.GONE);
    step--;
  }
  /**
   * Like most hooks below, this only adds one to step and calls resumeAfterDelay. Hooks that do
   * neither, such as stepHook44 or stepHook47, leave step unchanged when they return.
   */
  @Override
  public final void stepHook8(){step++;  resumeAfterDelay();}
   
  @Override
  public final void stepHook9(){step++;  resumeAfterDelay();}
  /**
   * Entry "31" has three rows. Index 1 is hidden and index 2 is shown; index 2 is the row carrying
   * the fourth "1".
   */
  @Override
  public final void rewindStep9(){
    loadStepImages(31);
    ((ImageView)stepViews.get(1)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(2)).setVisibility(View.VISIBLE);
    step--;
  }


  
  @Override
  public final void stepHook11(){step++;  resumeAfterDelay();}
  @Override
  public final void stepHook12(){step++;  resumeAfterDelay();}
  /**
   * Loads the same entry as rewindStep9, then puts view 2 at (44,65) times scale, the point
   * stepHook59 moves view 2 to. The rewound view therefore sits where that move ended.
   */
  @Override
  public final void rewindStep11(){
    loadStepImages(31);
    ((ImageView)stepViews.get(1)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(2)).setVisibility(View.VISIBLE);
    setViewPosition(stepViews.get(2), 44  * getScreenScale(), 65  * getScreenScale());
    step--;
  } 
  /**
   * Rebuilds before advancing, so the views are refreshed before resumeAfterDelay runs.
   */
  @Override
  public final void stepHook14(){rebuildStepViews(); step++;  resumeAfterDelay();}
  @Override
  public final void stepHook15(){step++;  resumeAfterDelay();}
  /**
   * Sets step and previousStep to the fixed values 101 and 100 instead of lowering step.
   * stepHook63 jumps to 100 and rewindStep15 writes 101 into previousStep, so these three must be
   * changed together if the numbering changes.
   */
  @Override
  public final void rewindStep13(){step = 101; previousStep = 100;}
  @Override
  public final void stepHook17(){step++;  resumeAfterDelay();}
  @Override
  public final void stepHook18(){rebuildStepViews(); step++;  resumeAfterDelay();}
  /**
   * Loads "33", hides index 1 and sets previousStep to 101 before lowering step.
   */
  @Override
  public final void rewindStep15(){
    loadStepImages(33);
    ((ImageView)stepViews.get(1)).setVisibility(View.GONE);
    previousStep = 101;
    step--;
  }
  @Override
  public final void stepHook20(){rebuildStepViews(); step++;  resumeAfterDelay();}
  
  /**
   * Does not advance step. After rebuilding, it posts a StepRunnable2 built with this fragment and
   * the byte 4, to run after 200 ms, and leaves any further progress to that runnable.
   */
  @Override
  public final void stepHook21(){
    rebuildStepViews();
     
    // Each call makes a new Handler on the main looper, so the runnable runs on the UI thread.
    // Each Handler is added to the shared handlers list, which grows by one per call.
    final Handler handler = new Handler(Looper.getMainLooper());
     handler.postDelayed(new StepRunnable2(this, (byte)4), 200);
    handlers.add(handler);
  }
  @Override
  public final void stepHook24(){step++;  resumeAfterDelay();}
  /**
   * Reverses the +136 horizontal shift that stepHook68 applies to view 2, and reloads no entry.
   * This uses the untagged shiftViewX, while stepHook68 uses shiftViewXTagged.
   */
  @Override
  public final void rewindStep17(){
    shiftViewX(stepViews.get(2), -(136  * getScreenScale()));
    step--;
  }
  /**
   * Reloads "61", the single-row fbase03 entry, and lowers step.
   */
  @Override
  public final void rewindStep83(){
    loadStepImages(61);
    step--;
  }
  
  
  @Override
  public final void stepHook26(){rebuildStepViews(); step++;  resumeAfterDelay();}
  @Override
  public final void stepHook27(){step++;  resumeAfterDelay();}
  /**
   * Reloads "35" and then applies to view 2 the same +136 times scale shift as stepHook68, which
   * rebuilds that shifted layout.
   */
  @Override
  public final void rewindStep19(){
    loadStepImages(35);
    shiftViewX(stepViews.get(2), 136  * getScreenScale());
    step--;
  }
  /**
   * Loads "26" and shifts view 1 up by 126 times scale, the same amount stepHook44 uses.
   * rewindStep110 shifts view 1 back down by 126.
   */
  @Override
  public final void rewindStep3(){
    loadStepImages(26);
    shiftViewY(stepViews.get(1), -126  * getScreenScale());
    step--;
  } 
  /**
   * Hides index 5 and shows index 8 of the nine rows of "37". Index 8 is an esufer01 row carrying
   * "1".
   */
  @Override
  public final void rewindStep21(){
    loadStepImages(37);
    ((ImageView)stepViews.get(5)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(8)).setVisibility(View.VISIBLE);
    step--;
  }
  @Override
  public final void rewindStep28(){
    // Entry "38" has no rows with a fourth field, so a plain reload is all this rewind needs.
    loadStepImages(38);
    step--;
  }
  @Override
  public final void stepHook29(){rebuildStepViews(); step++;  resumeAfterDelay();}
  @Override
  public final void stepHook30(){step++;  resumeAfterDelay();}
  
  
  @Override
  public final void stepHook32(){rebuildStepViews(); step++;  resumeAfterDelay();}
  @Override
  public final void stepHook33(){step++;  resumeAfterDelay();}
  /**
   * After loading "26", puts view 1 at (181,-2) times scale, the same numbers as the dstar row of
   * "30" and the target of stepHook47. A negative y places the view partly above the top of its
   * parent.
   */
  @Override
  public final void rewindStep5(){
    loadStepImages(26);
    setViewPosition(stepViews.get(1), 181  * getScreenScale(), -2  * getScreenScale());
    step--;
    }
  /**
   * Lowers step before setting visibility. The order does not matter here, because only stepViews
   * indices 0 and 1 of entry "50" are touched.
   */
  @Override
  public final void rewindStep59(){
    loadStepImages(50);
    step--;
    ((ImageView)stepViews.get(0)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(1)).setVisibility(View.VISIBLE);
  }
  @Override
  public final void stepHook35(){step++;  resumeAfterDelay();}
  @Override
  public final void stepHook36(){rebuildStepViews(); step++;  resumeAfterDelay();}
  /**
   * Reloads the single-row entry "5" and lowers step. rewindStep27 does the same with "8".
   */
  @Override
  public final void rewindStep26(){loadStepImages(5); step--;}

  @Override
  public final void rewindStep27(){loadStepImages(8); step--;}
  /**
   * Reloads "84", a single row at 14,7, and lowers step.
   */
  @Override
  public final void rewindStep22(){loadStepImages(84); step--;}
  @Override
  public final void stepHook38(){rebuildStepViews(); step++;  resumeAfterDelay();}
  @Override
  public final void stepHook39(){rebuildStepViews(); step++;  resumeAfterDelay();}
  /**
   * Like rewindStep13, this writes fixed values, step 34 and previousStep 33, instead of
   * decrementing. rewindStep33 sets previousStep to 34.
   */
  @Override
  public final void rewindStep30(){step = 34; previousStep = 33;}
  @Override
  public final void stepHook41(){step++;  resumeAfterDelay();}
  @Override
  public final void stepHook42(){rebuildStepViews(); step++;  resumeAfterDelay();}
  /**
   * Keeps the current entry and lowers step by one, recording 34 as previousStep.
   */
  @Override
  public final void rewindStep33(){
    step--;
    previousStep = 34;
    }
  /**
   * A tagged shift of view 1 up by 126 times scale. With scale 2 that is 252 pixels. step is left
   * unchanged.
   */
  @Override
  public final void stepHook44(){
    shiftViewYTagged(stepViews.get(1), -126  * getScreenScale());
  }
  /**
   * Rebuilds, then posts StepRunnable2 with the byte 7 after 500 ms. Like stepHook21, it leaves
   * step to that runnable.
   */
  @Override
  public final void stepHook45(){
    rebuildStepViews();
    final Handler handler = new Handler(Looper.getMainLooper());
     handler.postDelayed(new StepRunnable2(this, (byte)7), 500);
    handlers.add(handler);
  
  }
  @Override
  public final void rewindStep37(){
    loadStepImages(40);
    step--;
  }
  /**
   * An absolute move of view 1 to (181,-2) times scale. Unlike stepHook6, repeating it lands on
   * the same point.
   */
  @Override
  public final void stepHook47(){
    moveViewTo(stepViews.get(1), 181  * getScreenScale(), -2  * getScreenScale());
    
  }
  @Override
  public final void stepHook48(){step++;  resumeAfterDelay();}
  
  /**
   * Loads "43", hides indices 0 and 1 and shows 2 and 3. Rows 2 and 3 are the two rows of that
   * entry that carry "1".
   */
  @Override
  public final void rewindStep40(){
    loadStepImages(43);
    ((ImageView)stepViews.get(0)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(1)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(2)).setVisibility(View.VISIBLE);
    ((ImageView)stepViews.get(3)).setVisibility(View.VISIBLE);
    step--;
  }
  
  
  @Override
  public final void stepHook50(){step++;  resumeAfterDelay();}
  /**
   * Same pattern as stepHook45 with the byte 8 and a 500 ms delay.
   */
  @Override
  public final void stepHook51(){
    rebuildStepViews();
   
    final Handler handler = new Handler(Looper.getMainLooper());
     handler.postDelayed(new StepRunnable2(this, (byte)8), 500);
    handlers.add(handler);
  
  }
  
  @Override 
  public final void rewindStep4(){
    loadStepImages(75);
    step--;
    ((ImageView)stepViews.get(0)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(1)).setVisibility(View.VISIBLE);
  }
  
  /**
   * Reloads the two-row entry "44" and lowers step. The esufer02 position of that entry matches
   * the end of the step-44 movement.
   */
  @Override
  public final void rewindStep43(){
    loadStepImages(44);
    step--;
  }
  
  /**
   * Posts StepRunnable2 with the byte 10 after 200 ms. The other posting hooks use delays of 200,
   * 400 or 500 ms.
   */
  @Override
  public final void stepHook53(){  
    rebuildStepViews();
    final Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new StepRunnable2(this, (byte)10), 200);
    handlers.add(handler);
  }
    
  
  @Override
  public final void stepHook54(){step++;  resumeAfterDelay();}
  
  /**
   * Reloads "45", whose second row sits at 220,41, and lowers step.
   */
  @Override
  public final void rewindStep46(){
    loadStepImages(45);
    step--;
  }  
  /**
   * Posts the byte 13 after 200 ms. stepHook57 posts 9 after 500 ms.
   */
  @Override
  public final void stepHook56(){    
    rebuildStepViews();
    final Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new StepRunnable2(this, (byte)13), 200);
    handlers.add(handler);
   }
  @Override
  public final void stepHook57(){
    rebuildStepViews();
    final Handler handler = new Handler(Looper.getMainLooper());
    handler.postDelayed(new StepRunnable2(this, (byte)9), 500);
    handlers.add(handler);
  }
    @Override
  public final void stepHook60(){rebuildStepViews(); step++;  resumeAfterDelay();}
    
  /**
   * Of the six rows of "46", shows indices 2, 4 and 5 and hides the rest. Indices 4 and 5 are rows
   * carrying "1", and so is index 3, which stays hidden.
   */
  @Override
  public final void rewindStep49(){    
    loadStepImages(46);
    step--;
    ((ImageView)stepViews.get(0)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(1)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(2)).setVisibility(View.VISIBLE);
    ((ImageView)stepViews.get(3)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(4)).setVisibility(View.VISIBLE);
    ((ImageView)stepViews.get(5)).setVisibility(View.VISIBLE);
  }
  
  @Override
  public final void stepHook62(){
    step++;   resumeAfterDelay();
  }
  /**
   * Sets step to the fixed value 100 instead of adding one. rewindStep13 restores step 101 with
   * previousStep 100 against this jump.
   */
  @Override
  public final void stepHook63(){
     step = 100;
     resumeAfterDelay();
  }
  @Override
  public final void stepHook64(){
    rebuildStepViews();
    step++;   resumeAfterDelay();
  }
    /**
     * Leaves the views as they are, records 43 as previousStep and lowers step.
     */
    @Override
  public final void rewindStep52(){previousStep = 43;  step--;}
  @Override
  public final void stepHook65(){
    rebuildStepViews();
    step++;   resumeAfterDelay();
  }
  @Override
  public final void stepHook66(){
    step++;   resumeAfterDelay();
  }
  
  /**
   * Reloads "9", which holds the same image and numbers as "5", and lowers step.
   */
  @Override
  public final void rewindStep56(){
    loadStepImages(9);
    step--;
  }
    @Override
  public final void rewindStep57(){
    loadStepImages(48);
      step--;
  }
    
        @Override
    public final void stepHook67(){
      step++;    resumeAfterDelay();
    }
    /**
     * Posts the byte 11 after 500 ms. stepHook69 posts 12 after 500 ms, and stepHook71 posts 15
     * after 400 ms.
     */
    @Override
    public final void stepHook61(){
      rebuildStepViews();
      
      final Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new StepRunnable2(this, (byte)11), 500);
      handlers.add(handler);
    }
    
      @Override
    public final void stepHook69(){
      rebuildStepViews();
      
      final Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new StepRunnable2(this, (byte)12), 500);
      handlers.add(handler);
    }
    
    @Override
    public final void stepHook70(){
      rebuildStepViews();
      step++; resumeAfterDelay();
    }
    @Override
    public final void stepHook71(){
      rebuildStepViews();
      final Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new StepRunnable2(this, (byte)15), 400);
      handlers.add(handler);
      
    }
    @Override
    public final void stepHook72(){
      rebuildStepViews();
      
      step++; resumeAfterDelay();
    }
    @Override
    public final void stepHook73(){
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook74(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook92(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }
    
    /**
     * Sets step to 35 rather than adding one. When step was above 35, this sends the sequence back
     * to an earlier step.
     */
    @Override
    public final void stepHook76(){
	    step = 35; 
	    resumeAfterDelay();
    }
    
    @Override
    public final void stepHook77(){
      step++;
      resumeAfterDelay();
    }
    
    @Override
    public final void stepHook78(){
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook80(){
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook81(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook83(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook84(){
      step++;
      resumeAfterDelay();
    }
    
    
    /**
     * Loads "51", then hides index 0 and shows index 1, the row carrying "1".
     */
    @Override
    public final void rewindStep69(){ loadStepImages(51); 
    
      step--;
    ((ImageView)stepViews.get(0)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(1)).setVisibility(View.VISIBLE);
    }
    
    /**
     * Same two-row swap for entry "77".
     */
    @Override
    public final void rewindStep10(){ loadStepImages(77);
      step--;
    ((ImageView)stepViews.get(0)).setVisibility(View.GONE);
    ((ImageView)stepViews.get(1)).setVisibility(View.VISIBLE);
    }
   
    
    
    @Override
    public final void stepHook87(){
        step++;    resumeAfterDelay();
    }
  
     @Override
    public final void stepHook88(){
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook91(){
      step++;
      resumeAfterDelay();
    }
  
    /**
     * Posts the byte 19 after 200 ms. stepHook94 posts 20 after 200 ms.
     */
    @Override
    public final void stepHook75(){
      rebuildStepViews();
      final Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new StepRunnable2(this, (byte)19), 200);
      handlers.add(handler);
    }
  
    @Override
    public final void stepHook94(){
      rebuildStepViews();
      final Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new StepRunnable2(this, (byte)20), 200);
      handlers.add(handler);
    }
  
    /**
     * Adds one to step and then calls startStudyStep instead of resumeAfterDelay, so this step
     * goes through a different continuation.
     */
    @Override
    public final void stepHook95(){
      step++;
      startStudyStep();
    }
  
    @Override
    public final void rewindStep73(){
      loadStepImages(56);
      
      step--;
    }
  
    @Override
    public final void rewindStep74(){
      loadStepImages(10);
      
      step--;
    }
  
    /**
     * Reloads entry "0", the same entry used at creation and reset.
     */
    @Override
    public final void rewindStep75(){
      loadStepImages(0);
      step--;
    }
  
    /**
     * Zeroes pendingIndex and moves view 3 to (50,190) times scale. The step-44 branch of
     * onViewReady also moves view 3, so the index must stay in step with that branch.
     */
    @Override
    public final void stepHook97(){
      pendingIndex = 0;
      moveViewTo(stepViews.get(3),  50  * getScreenScale(), 190  * getScreenScale());
    } 
  
    @Override
    public final void rewindStep76(){
      loadStepImages(11);
      step--;
    }
  
    /**
     * Zeroes the callback count and moves view 1 to (83,62) times scale. stepHook106 sends view 5
     * to the same point.
     */
    @Override
    public final void stepHook100(){
      pendingIndex = 0;
      moveViewTo(stepViews.get(1),  83  * getScreenScale(), 62   * getScreenScale());
    }
  
    @Override
    public final void rewindStep78(){
      loadStepImages(12);
      step--;
    }
  
    /**
     * Posts the byte 14 after 200 ms and leaves step unchanged.
     */
    @Override
    public final void stepHook103(){
      rebuildStepViews();
      
      final Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new StepRunnable2(this, (byte)14), 200);
      handlers.add(handler);
    }
  
    @Override
    public final void rewindStep80(){
      loadStepImages(13);
      step--;
    }
  
    @Override
    public final void stepHook105(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook106(){
      pendingIndex = 0;
      moveViewTo(stepViews.get(5),  83  * getScreenScale(), 62   * getScreenScale());
    }
  
     @Override
    public final void rewindStep82(){
      loadStepImages(14);
      step--;
    }
  
    @Override
    public final void rewindStep81(){
      loadStepImages(58);
      step--;
    }
  
    /**
     * Zeroes pendingIndex and moves view 1 to (200,60) times scale. With scale 2 the target is
     * (400,120).
     */
    @Override
    public final void stepHook109(){
      pendingIndex = 0;
      moveViewTo(stepViews.get(1),  200  * getScreenScale(), 60   * getScreenScale());
    }
  
     @Override
    public final void rewindStep84(){
      loadStepImages(15);
      step--;
    }
    
    /**
     * Reloads "62", whose second row is an fsufer image at 81,218.
     */
    @Override
    public final void rewindStep85(){
      loadStepImages(62);
      step--;
    } 
  
    @Override
    public final void stepHook112(){
      step++;
  
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook115(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }
  
  
    /**
     * Posts the byte 2 after 500 ms. stepHook121 posts 3 after 500 ms.
     */
    @Override
    public final void stepHook118(){
      rebuildStepViews();
      
      final Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new StepRunnable2(this, (byte)2), 500);
      handlers.add(handler);
    }
  
     @Override
    public final void stepHook121(){
      rebuildStepViews();
      final Handler handler = new Handler(Looper.getMainLooper());
      handler.postDelayed(new StepRunnable2(this, (byte)3), 500);
      handlers.add(handler);
    }
  
    @Override
    public final void rewindStep92(){
      loadStepImages(16);
      step--;
    }
  
    @Override
    public final void rewindStep93(){
      loadStepImages(63);
      step--;
    }
  
    @Override
    public final void stepHook124(){
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void rewindStep94(){
      loadStepImages(19);
      step--;
    }
  
    /**
     * Reloads "67", five rows with fsufer images at x 81 or 234 and y 65 or 218.
     */
    @Override
    public final void rewindStep95(){
      loadStepImages(67);
      step--;
    }
  
    @Override
    public final void stepHook126(){
      step++;
      resumeAfterDelay();
    } 
  
    @Override
    public final void rewindStep96(){
      loadStepImages(20);
      step--;
    }
  
    @Override
    public final void stepHook128(){
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void rewindStep98(){
      loadStepImages(21);
      step--;
    }
  
    @Override
    public final void stepHook130(){
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void rewindStep100(){
      loadStepImages(22);
      step--;
    }
  
    @Override
    public final void stepHook132(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }
  
    /**
     * Writes 20 into previousStep before loading "23" and lowering step.
     */
    @Override
    public final void rewindStep102(){
      previousStep = 20; 
      loadStepImages(23);
    
      step--;
    }
  
  
    @Override
    public final void stepHook133(){
      rebuildStepViews();
      
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook134(){
      step++;
      resumeAfterDelay();
    }
    
    /**
     * Loads "68", hides indices 1 to 8 and shows indices 9 to 12, which are the last four of its
     * thirteen rows. Index 0 keeps whatever state the load gives it.
     */
    @Override
    public final void rewindStep105(){ 
      loadStepImages(68);
      
      step--; 
      ((ImageView)stepViews.get(1)).setVisibility(View.GONE); 
      ((ImageView)stepViews.get(2)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(3)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(4)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(5)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(6)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(7)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(8)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(9)).setVisibility(View.VISIBLE);
      ((ImageView)stepViews.get(10)).setVisibility(View.VISIBLE);
      ((ImageView)stepViews.get(11)).setVisibility(View.VISIBLE);
      ((ImageView)stepViews.get(12)).setVisibility(View.VISIBLE);
      }
  
    @Override
    public final void stepHook136(){
      rebuildStepViews();
      step++; 
      resumeAfterDelay();
    }
  
    @Override
    public final void rewindStep106(){
      loadStepImages(24);
      step--;
    }
  
    @Override
    public final void rewindStep107(){
      loadStepImages(72);
      step--;
    } 
  
    @Override
    public final void stepHook139(){
      step++;
      resumeAfterDelay();
    }
  
     /**
      * Sets mCalled, the flag Fragment checks after onStop to confirm the superclass method ran,
      * without running super.onStop itself.
      */
     @Override
    public final void onStop(){
      mCalled = true;
    } 
  
    @Override
    public final void rewindStep109(){
      loadStepImages(73);
      step--;
    } 
  
    @Override
    public final void stepHook142(){
      step++;
      resumeAfterDelay();
    }
  
    /**
     * Shifts view 1 down by 126 times scale, the opposite of the upward shift in stepHook44 and
     * rewindStep3. It reloads no entry.
     */
    @Override
    public final void rewindStep110(){
      shiftViewY(stepViews.get(1), 126  * getScreenScale());
      step--;
    }
  
    @Override
    public final void rewindStep111(){
      loadStepImages(74);
      step--;
    }
  
    @Override
    public final void stepHook144(){
      rebuildStepViews();
      
      step++;
      resumeAfterDelay();
    }
  
    @Override
    public final void stepHook145(){
      step++; 
      resumeAfterDelay();
    }

    @Override
    public final void stepHook1(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }

    @Override
    public final void stepHook3(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }

    @Override
    public final void stepHook5(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }

    @Override
    public final void stepHook23(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }

    @Override
    public final void stepHook2(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }

    @Override
    public final void stepHook4(){
      rebuildStepViews();
      step++;
      resumeAfterDelay();
    }

    /**
     * An absolute move of view 2 to (44,65) times scale, the position rewindStep11 sets directly
     * when rewinding.
     */
    @Override
    public final void stepHook59(){
      moveViewTo(stepViews.get(2), 44  * getScreenScale(), 65  * getScreenScale());
    }

    /**
     * A tagged shift of view 2 right by 136 times scale. rewindStep17 reverses it and rewindStep19
     * applies it again after reloading.
     */
    @Override
    public final void stepHook68(){
      shiftViewXTagged(stepViews.get(2), 136  * getScreenScale());
    }

    /**
     * Loads "79" and swaps visibility from index 0 to index 1, the row carrying "1".
     */
    @Override
    public final void rewindStep14(){
      loadStepImages(79);
      step--;
      ((ImageView)stepViews.get(0)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(1)).setVisibility(View.VISIBLE);
    }

    @Override
    public final void rewindStep18(){
      loadStepImages(81);
      step--;
    }

    /**
     * Same two-row swap for "83", whose second row carries "1".
     */
    @Override
    public final void rewindStep20(){
      loadStepImages(83);
      step--;
      ((ImageView)stepViews.get(0)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(1)).setVisibility(View.VISIBLE);
    }

    /**
     * Same swap for "85". Its second image name differs in letter and number from the first,
     * unlike the other pairs.
     */
    @Override
    public final void rewindStep70(){
      loadStepImages(85);
      step--;
      ((ImageView)stepViews.get(0)).setVisibility(View.GONE);
      ((ImageView)stepViews.get(1)).setVisibility(View.VISIBLE);
    }

    /**
     * Reloads "47", whose second row sits at 220,41, the same point as in "45", and lowers step.
     */
    @Override
    public final void rewindStep51(){
      loadStepImages(47);
      step--;
    }
}

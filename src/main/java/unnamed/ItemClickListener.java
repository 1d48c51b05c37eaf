/*
 * Handles row taps for two kinds of list, chosen by the kind byte given at construction. With kind
 * 0 the target is a dropdown popup: the tap is copied onto the popup's owning list as a selection
 * and, when that list has its own listener, replayed there as an item click before the popup
 * closes. With any other kind the target is the menu fragment: the tapped DemoEntry's section and
 * name are mapped to a new screen fragment, which is pushed into the activity's fragment container
 * through a back-stack transaction. Locked entries open a sample fragment instead while the
 * activity has no purchase recorded.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import wiki.algorithm.algorithms.MenuActivity;
import wiki.algorithm.algorithms.R;

/**
 * One instance serves one target, and kind and target are final, so the branch that onItemClick
 * takes is fixed at construction. The cast of target in each branch must match kind, or the tap
 * fails with a ClassCastException.
 */
public final class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {

    /**
     * Selects the branch in onItemClick: 0 for the dropdown popup, every other value for the menu
     * fragment.
     */
    public final byte kind;
    /**
     * Either a DropdownPopup or a MenuFragment, matching kind; it is held as Object so one
     * listener class can serve both.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind; neither is checked here, so a wrong pairing only
     * shows when a row is tapped.
     */
    public ItemClickListener(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Called by the AdapterView for each tapped row, where index is the row position within
     * adapterView. Neither branch uses id; the popup branch fetches its own from the popup's
     * adapter instead.
     */
    @Override
    public final void onItemClick(final AdapterView adapterView, View view, int index, long id) {
        // Only the value 0 selects the popup branch; any other byte falls to the menu branch.
        switch (kind) {
            case 0: {
                DropdownPopup host = (DropdownPopup) target;
                // The list that opened the popup; the choice made in the popup is applied to it
                // rather than to adapterView.
                AdapterView list = host.ownerView;
                // Selection is set before the forwarded click so that the owner's listener sees
                // the new position as current.
                list.setSelection(index);
                // The click is only replayed when a listener exists; without one, the selection
                // alone records the choice.
                if (list.getOnItemClickListener() != null) {
                    // The id comes from the popup's adapter at the same index: tapping row 3
                    // forwards position 3 together with that adapter's id for row 3.
                    list.performItemClick(view, index, host.adapter.getItemId(index));
                }
                // Closing comes last, so the popup stays up until the owner has handled the click.
                host.dismiss();
                return;
            }
            default: {
                // Every kind other than 0 lands here, so target must be the menu fragment.
                MenuFragment host = (MenuFragment) target;
                // Records the top edge, in pixels relative to the list, of the first child
                // currently laid out. A row scrolled partly off the top gives a negative value
                // such as -40. The value is stored before any navigation starts.
                host.savedScrollTop = host.listView.getChildAt(0).getTop();
                // The row is read back from the clicked view's adapter; a null item ends the
                // handler with no navigation.
                DemoEntry entry = (DemoEntry) adapterView.getItemAtPosition(index);
                if (entry != null) {
                    // The activity is reached through the fragment; its paused and purchased flags
                    // gate everything below.
                    MenuActivity host1 = host.activity;
                    // While the activity is flagged paused the tap is ignored, after the scroll
                    // offset has already been saved.
                    if (!host1.paused) {
                        // Both flags are Boolean objects and are unboxed where they are tested or
                        // stored in the bundle.
                        Boolean isSpecial = entry.locked;
                        Boolean testMode = entry.experiment;
                        String section = entry.section;
                        String name = entry.name;
                        // A locked entry goes to the sample screen only when no purchase is
                        // recorded; once purchased, locked entries take the normal route below.
                        if (isSpecial && !host1.purchased) {
                            // The sample fragment receives the same three arguments as a normal
                            // screen, so it can tell which entry was tapped.
                            ScreenFragment fragment = new SampleAlgorithmFragment();
                            FragmentTx transaction = new FragmentTx(host1.getSupportFragmentManager());
                            Bundle state = new Bundle();
                            // The isTestMode key is filled from the entry's experiment flag, not
                            // from locked.
                            state.putBoolean("isTestMode", testMode);
                            state.putString("name", name);
                            state.putString("section", section);
                            fragment.setArguments(state);
                            // Adds the fragment to the activity's fragment container with no tag,
                            // using operation code 2 of FragmentTx.
                            transaction.addOperation(R.id.fragment_container, fragment, null, 2);
                            // A transaction that disallows the back stack is rejected with an
                            // exception instead of being committed, so this code never commits
                            // without marking addedToBackStack.
                            if (transaction.allowBackStack) {
                                transaction.addedToBackStack = true;
                                transaction.backStackName = null;
                                // This path passes true as the first commit flag, while the normal
                                // path passes false; the second flag is true in both.
                                transaction.commitInternal(true, true);
                            } else {
                                Assertions.throwIllegalState(
                                        "This FragmentTransaction is not allowed to be added to the back stack.");
                            }
                        } else {
                            // The transaction is built before the fragment is picked, so the same
                            // commit code below serves both the section 11 screens and the lesson
                            // screens.
                            FragmentTx transaction = new FragmentTx(host1.getSupportFragmentManager());
                            ScreenFragment fragment=null;
                            // Every case of the string switches below assigns key, so this initial
                            // 0 is always overwritten; -1 marks a name with no screen, and it
                            // matches no case of the fragment switches.
                            int key = 0;
                            // Section "11" holds the app's own screens, and every other section is
                            // looked up in the lesson table below, so a name is only matched
                            // within its own group.
                            if (section.equals("11")) {
                                // Two steps map a name to a fragment. The string switch turns the
                                // name into a small integer, then the integer switch builds the
                                // fragment: for example, "Inquiry" gives key 2 and then an
                                // InquiryScreen.
                                switch (name) {
                                    case "Unlock": {
                                        key = 0;
                                        break;
                                    }
                                    case "Restore": {
                                        key = 1;
                                        break;
                                    }
                                    case "Inquiry": {
                                        key = 2;
                                        break;
                                    }
                                    case "Setting": {
                                        key = 3;
                                        break;
                                    }
                                    case "Share": {
                                        key = 4;
                                        break;
                                    }
                                    case "AboutDev": {
                                        key = 5;
                                        break;
                                    }
                                    default: {
                                        key = -1;
                                        break;
                                    }
                                }

                                // No arguments bundle is attached to these screens; only the
                                // lesson branch below sets arguments.
                                switch (key) {
                                    case 0: {
                                        fragment = new UnlockScreen();
                                        break;
                                    }
                                    case 1: {
                                        fragment = new RestoreFragment();
                                        break;
                                    }
                                    case 2: {
                                        fragment = new InquiryScreen();
                                        break;
                                    }
                                    case 3: {
                                        fragment = new SettingScreen();
                                        break;
                                    }
                                    case 4: {
                                        fragment = new ShareScreen();
                                        break;
                                    }
                                    case 5: {
                                        fragment = new AboutFragment();
                                        break;
                                    }
                                }

                            } else {
                                // Names are matched exactly and case-sensitively. Similar names
                                // such as "Hash" and "HashFunction", or "SecurityBasic" and
                                // "SecurityBase", are distinct keys that lead to different
                                // screens.
                                switch (name) {
                                    case "BubbleSort": {
                                        key = 0;
                                        break;
                                    }
                                    case "DepthFirstSearch": {
                                        key = 1;
                                        break;
                                    }
                                    case "DiffieHellman": {
                                        key = 2;
                                        break;
                                    }
                                    case "KmeansClustering": {
                                        key = 3;
                                        break;
                                    }
                                    case "PrimalityTest": {
                                        key = 4;
                                        break;
                                    }
                                    case "DigitalCertification": {
                                        key = 5;
                                        break;
                                    }
                                    case "Euclidean": {
                                        key = 6;
                                        break;
                                    }
                                    case "Huffman": {
                                        key = 7;
                                        break;
                                    }
                                    case "AStarSearch": {
                                        key = 8;
                                        break;
                                    }
                                    case "HeapSort": {
                                        key = 9;
                                        break;
                                    }
                                    case "QuickSort": {
                                        key = 10;
                                        break;
                                    }
                                    case "MergeSort": {
                                        key = 11;
                                        break;
                                    }
                                    case "HashFunction": {
                                        key = 12;
                                        break;
                                    }
                                    case "CKC": {
                                        key = 13;
                                        break;
                                    }
                                    case "MAC": {
                                        key = 14;
                                        break;
                                    }
                                    case "PKC": {
                                        key = 15;
                                        break;
                                    }
                                    case "Hash": {
                                        key = 16;
                                        break;
                                    }
                                    case "Heap": {
                                        key = 17;
                                        break;
                                    }
                                    case "List": {
                                        key = 18;
                                        break;
                                    }
                                    case "Array": {
                                        key = 19;
                                        break;
                                    }
                                    case "SecurityBasic": {
                                        key = 20;
                                        break;
                                    }
                                    case "Hanoi": {
                                        key = 21;
                                        break;
                                    }
                                    case "Queue": {
                                        key = 22;
                                        break;
                                    }
                                    case "Stack": {
                                        key = 23;
                                        break;
                                    }
                                    case "Dijkstra": {
                                        key = 24;
                                        break;
                                    }
                                    case "HybridEncoding": {
                                        key = 25;
                                        break;
                                    }
                                    case "BinarySearch": {
                                        key = 26;
                                        break;
                                    }
                                    case "InsertionSort": {
                                        key = 27;
                                        break;
                                    }
                                    case "DigitalSignature": {
                                        key = 28;
                                        break;
                                    }
                                    case "PageRank": {
                                        key = 29;
                                        break;
                                    }
                                    case "BreadthFirstSearch": {
                                        key = 30;
                                        break;
                                    }
                                    case "SecurityBase": {
                                        key = 31;
                                        break;
                                    }
                                    case "RunLength": {
                                        key = 32;
                                        break;
                                    }
                                    case "BinaryTree": {
                                        key = 33;
                                        break;
                                    }
                                    case "LinearSearch": {
                                        key = 34;
                                        break;
                                    }
                                    case "BellmanFord": {
                                        key = 35;
                                        break;
                                    }
                                    case "SelectionSort": {
                                        key = 36;
                                        break;
                                    }
                                    default: {
                                        key = -1;
                                        break;
                                    }
                                }

                                // Key numbers here must stay aligned with the string switch above.
                                // For example, "Huffman" is key 7, so case 7 builds
                                // HuffmanStudyActivity. Inserting a name means renumbering both
                                // tables together.
                                switch (key) {
                                    case 0: {
                                        fragment = new BubbleSortScreen();
                                        break;
                                    }
                                    case 1: {
                                        fragment = new TurnController();
                                        break;
                                    }
                                    case 2: {
                                        fragment = new ScratchPuzzleFragment();
                                        break;
                                    }
                                    case 3: {
                                        fragment = new KMeansFragment();
                                        break;
                                    }
                                    case 4: {
                                        fragment = new PrimalityTestActivity();
                                        break;
                                    }
                                    case 5: {
                                        fragment = new SecurityStoryScene();
                                        break;
                                    }
                                    case 6: {
                                        fragment = new EuclidTutorial();
                                        break;
                                    }
                                    case 7: {
                                        fragment = new HuffmanStudyActivity();
                                        break;
                                    }
                                    case 8: {
                                        fragment = new GraphSearchFragment();
                                        break;
                                    }
                                    case 9: {
                                        fragment = new HeapSortFragment();
                                        break;
                                    }
                                    case 10: {
                                        fragment = new QuickSortPivotLesson();
                                        break;
                                    }
                                    case 11: {
                                        fragment = new ArrayAnimator();
                                        break;
                                    }
                                    case 12: {
                                        fragment = new HashPuzzleActivity();
                                        break;
                                    }
                                    case 13: {
                                        fragment = new SecurityStepsFragment();
                                        break;
                                    }
                                    case 14: {
                                        fragment = new SecurityScreen();
                                        break;
                                    }
                                    case 15: {
                                        fragment = new SecurityAlgorithmScene();
                                        break;
                                    }
                                    case 16: {
                                        fragment = new PuzzleActivity();
                                        break;
                                    }
                                    case 17: {
                                        fragment = new DataHeapActivity();
                                        break;
                                    }
                                    case 18: {
                                        fragment = new AlgorithmFragment();
                                        break;
                                    }
                                    case 19: {
                                        fragment = new ArrayPiecesLesson();
                                        break;
                                    }
                                    case 20: {
                                        fragment = new SecurityTutorialFragment();
                                        break;
                                    }
                                    case 21: {
                                        fragment = new HanoiScreen();
                                        break;
                                    }
                                    case 22: {
                                        fragment = new QueueAnimationFragment();
                                        break;
                                    }
                                    case 23: {
                                        fragment = new StackFragment();
                                        break;
                                    }
                                    case 24: {
                                        fragment = new DijkstraScreen();
                                        break;
                                    }
                                    case 25: {
                                        fragment = new SecurityAnimFragment();
                                        break;
                                    }
                                    case 26: {
                                        fragment = new BinarySearchScreen();
                                        break;
                                    }
                                    case 27: {
                                        fragment = new ReorderTutorial();
                                        break;
                                    }
                                    case 28: {
                                        fragment = new SecurityTutorialScreen();
                                        break;
                                    }
                                    case 29: {
                                        fragment = new WebPageRankScreen();
                                        break;
                                    }
                                    case 30: {
                                        fragment = new BreadthFirstSearchScreen();
                                        break;
                                    }
                                    case 31: {
                                        fragment = new PuzzleScreen();
                                        break;
                                    }
                                    case 32: {
                                        fragment = new CompressionFragment();
                                        break;
                                    }
                                    case 33: {
                                        fragment = new TilePuzzleScreen();
                                        break;
                                    }
                                    case 34: {
                                        fragment = new SequenceLevel();
                                        break;
                                    }
                                    case 35: {
                                        fragment = new DijkstraFragment();
                                        break;
                                    }
                                    case 36: {
                                        fragment = new AnimatedBoard();
                                        break;
                                    }
                                }
                                // Every lesson screen gets isTestMode from the entry's experiment
                                // flag plus its name and section, the same keys the sample screen
                                // receives.
                                Bundle state = new Bundle();
                                state.putBoolean("isTestMode", testMode);
                                state.putString("name", name);
                                state.putString("section", section);
                                fragment.setArguments(state);
                            }
                            // Shared by both groups: the chosen fragment goes into the same
                            // container with the same operation code as the sample path.
                            transaction.addOperation(R.id.fragment_container, fragment, null, 2);
                            if (transaction.allowBackStack) {
                                transaction.addedToBackStack = true;
                                transaction.backStackName = null;
                                // A first flag of false distinguishes this commit from the
                                // sample-screen commit; the back-stack entry is unnamed because
                                // backStackName is null.
                                transaction.commitInternal(false, true);
                            } else {
                                // This is the same rejection as on the sample path when the
                                // transaction disallows the back stack.
                                Assertions.throwIllegalState("This FragmentTransaction is not allowed to be added to the back stack.");
                            }
                        }
                    }
                }
            }
        }
    }
}

/*
 * Stand-in for the support library's FragmentManager. It runs queued transactions on the main
 * thread, adds each fragment's view into its container, drives the fragments' lifecycle along
 * with the host activity's, keeps the back stack and pops it.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

import wiki.algorithm.algorithms.MenuActivity;

/**
 * Keeps four host states (0 to 3) where the library tracks finer fragment states, and applies each
 * transaction straight to the container views with no animations, transitions or op reordering,
 * unlike the library's manager. Added fragments follow the activity through dispatchState, and a
 * pop undoes a record's ops in reverse order.
 */
public final class FragmentManagerHost {
    public static final int INITIALIZING = 0;
    public static final int CREATED = 1;
    public static final int STARTED = 2;
    public static final int RESUMED = 3;

    public final MenuActivity activity;
    public final ArrayList added = new ArrayList();
    public final ArrayList backStack = new ArrayList();
    /** The back-stack entry a predictive back gesture is about to pop. */
    public FragmentTx backStackTop;
    public final ArrayList pendingActions = new ArrayList();
    /** Back-stack change listeners; the app registers none. */
    public final ArrayList pendingPops = new ArrayList();
    public ScreenFragment primaryScreen;
    public int state = INITIALIZING;
    public boolean stateSaved;
    public boolean executing;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FragmentManagerHost(MenuActivity activity) {
        this.activity = activity;
    }

    public static boolean isLoggingEnabled(int level) {
        return Log.isLoggable("FragmentManager", level);
    }

    public static Set collectFragments(FragmentTx record) {
        Set fragments = new LinkedHashSet();
        for (Object op : record.ops) {
            if (((FragmentOp) op).fragment != null) {
                fragments.add(((FragmentOp) op).fragment);
            }
        }
        return fragments;
    }

    public final boolean isStateSaved() {
        return stateSaved;
    }

    public final ScreenFragment findFragmentByTag(String tag) {
        for (int i = added.size() - 1; i >= 0; i--) {
            ScreenFragment fragment = (ScreenFragment) added.get(i);
            if (tag != null && tag.equals(fragment.tag)) {
                return fragment;
            }
        }
        for (Object record : backStack) {
            for (Object fragment : collectFragments((FragmentTx) record)) {
                if (tag != null && tag.equals(((ScreenFragment) fragment).tag)) {
                    return (ScreenFragment) fragment;
                }
            }
        }
        return null;
    }

    public final void enqueueAction(OperationGenerator action, boolean allowStateLoss) {
        if (!allowStateLoss && stateSaved) {
            throw new IllegalStateException("Can not perform this action after onSaveInstanceState");
        }
        pendingActions.add(action);
        if (pendingActions.size() == 1) {
            handler.post(() -> executePendingActions(true));
        }
    }

    /**
     * Runs every queued action. Each action adds the records it stands for; a record runs
     * forwards, or backwards when it is popped.
     */
    public final boolean executePendingActions(boolean allowStateLoss) {
        if (executing || activity == null || state == INITIALIZING) {
            return false;
        }
        boolean didSomething = false;
        executing = true;
        try {
            while (!pendingActions.isEmpty()) {
                ArrayList actions = new ArrayList(pendingActions);
                pendingActions.clear();
                ArrayList records = new ArrayList();
                ArrayList isPop = new ArrayList();
                for (Object action : actions) {
                    ((OperationGenerator) action).matches(records, isPop);
                }
                for (int i = 0; i < records.size(); i++) {
                    if ((Boolean) isPop.get(i)) {
                        runBackwards((FragmentTx) records.get(i));
                    } else {
                        runForwards((FragmentTx) records.get(i));
                    }
                    didSomething = true;
                }
            }
        } finally {
            executing = false;
        }
        return didSomething;
    }

    /**
     * Adds the top back-stack entry to the records as a pop. A non-negative id is not used by
     * the app; every call pops the top entry.
     */
    public final boolean popState(ArrayList records, ArrayList isPop, int id, int flags) {
        // The flags argument is ignored as well, so the library's inclusive-pop flag has no effect
        // here.
        if (backStack.isEmpty()) {
            return false;
        }
        records.add(backStack.remove(backStack.size() - 1));
        isPop.add(Boolean.TRUE);
        backStackTop = null;
        return true;
    }

    /** Pops the top entry at once; false when there is nothing to pop. */
    public final boolean popImmediate() {
        executePendingActions(true);
        ArrayList records = new ArrayList();
        ArrayList isPop = new ArrayList();
        if (!popState(records, isPop, -1, 0)) {
            return false;
        }
        runBackwards((FragmentTx) records.get(0));
        return true;
    }

    private void runForwards(FragmentTx record) {
        for (Object o : record.ops) {
            FragmentOp op = (FragmentOp) o;
            // Only command 2 (replace) and command 3 (remove) are handled apart. Every other
            // command, including the library's hide, show, detach and attach codes, falls to the
            // add branch below.
            if (op.command == 2) {
                for (Object old : new ArrayList(added)) {
                    ScreenFragment fragment = (ScreenFragment) old;
                    if (fragment != op.fragment && fragment.containerId == op.fragment.containerId) {
                        op.removed.add(fragment);
                        removeFragment(fragment, !record.addedToBackStack);
                    }
                }
            }
            if (op.command == 3) {
                removeFragment(op.fragment, !record.addedToBackStack);
            } else {
                addFragment(op.fragment);
            }
        }
    }

    private void runBackwards(FragmentTx record) {
        for (int i = record.ops.size() - 1; i >= 0; i--) {
            FragmentOp op = (FragmentOp) record.ops.get(i);
            if (op.command == 3) {
                addFragment(op.fragment);
                continue;
            }
            removeFragment(op.fragment, true);
            for (Object old : op.removed) {
                addFragment((ScreenFragment) old);
            }
            op.removed.clear();
        }
    }

    private void addFragment(ScreenFragment fragment) {
        if (added.contains(fragment)) {
            return;
        }
        added.add(fragment);
        fragment.activity = activity;
        fragment.manager = this;
        if (!fragment.created) {
            fragment.created = true;
            // The library hands a fragment its saved-state bundle here. This stub always passes
            // null, so no fragment state is ever restored.
            fragment.onCreate(null);
        }
        bringUp(fragment);
    }

    private void bringUp(ScreenFragment fragment) {
        if (state >= CREATED && fragment.view == null) {
            ViewGroup container = (ViewGroup) activity.findViewById(fragment.containerId);
            fragment.view = fragment.onCreateView(LayoutInflater.from(activity), container, null);
            if (fragment.view != null && container != null) {
                container.addView(fragment.view);
            }
            // Like onCreate above, onActivityCreated always gets null here rather than the
            // fragment's saved state.
            fragment.onActivityCreated(null);
            if (state >= STARTED) {
                fragment.onStart();
            }
            if (state >= RESUMED) {
                fragment.onResume();
            }
        }
    }

    private void removeFragment(ScreenFragment fragment, boolean destroy) {
        if (!added.remove(fragment)) {
            return;
        }
        if (fragment.view != null) {
            if (state >= RESUMED) {
                fragment.onPause();
            }
            if (state >= STARTED) {
                fragment.onStop();
            }
            fragment.onDestroyView();
            ViewGroup parent = (ViewGroup) fragment.view.getParent();
            if (parent != null) {
                parent.removeView(fragment.view);
            }
            fragment.view = null;
        }
        if (destroy && fragment.created) {
            fragment.created = false;
            fragment.onDestroy();
        }
    }

    /** Moves every added fragment along with the host activity's state. */
    public final void dispatchState(int newState) {
        int oldState = state;
        state = newState;
        for (Object o : new ArrayList(added)) {
            ScreenFragment fragment = (ScreenFragment) o;
            if (newState > oldState) {
                if (fragment.view == null) {
                    bringUp(fragment);
                    continue;
                }
                if (oldState < STARTED && newState >= STARTED) {
                    fragment.onStart();
                }
                if (oldState < RESUMED && newState >= RESUMED) {
                    fragment.onResume();
                }
            } else if (fragment.view != null) {
                if (oldState >= RESUMED && newState < RESUMED) {
                    fragment.onPause();
                }
                if (oldState >= STARTED && newState < STARTED) {
                    fragment.onStop();
                }
                if (newState == INITIALIZING) {
                    fragment.onDestroyView();
                    fragment.view = null;
                    fragment.created = false;
                    fragment.onDestroy();
                }
            }
        }
    }
}

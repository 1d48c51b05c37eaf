/*
 * Stand-in for the support library's Fragment: the base of every screen. Only the members the app
 * calls. FragmentManagerHost attaches it to the host activity and drives its lifecycle.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import wiki.algorithm.algorithms.MenuActivity;

public class ScreenFragment {
    /** The host, set when the fragment is attached. */
    public MenuActivity activity;
    public Bundle arguments;
    /** The root view onCreateView returned, while the view exists. */
    public View view;
    /** Set by every lifecycle callback of this class, as the support library's super-call check. */
    public boolean mCalled;
    /** Set while a predictive back gesture prepares to pop this fragment; nothing else reads it. */
    public boolean removing;
    public Object animationInfo;
    public FragmentManagerHost manager;
    public int containerId;
    public String tag;
    public boolean created;
    public FragmentManagerHost children;

    public void setArguments(Bundle bundle) {
        arguments = bundle;
    }

    public final View getView() {
        return view;
    }

    public final Context requireContext() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity;
    }

    public final FragmentManagerHost childManager() {
        if (children == null) {
            children = new FragmentManagerHost(activity);
        }
        return children;
    }

    public void onCreate(Bundle savedInstanceState) {
        mCalled = true;
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        mCalled = true;
    }

    public void onStart() {
        mCalled = true;
    }

    public void onResume() {
        mCalled = true;
    }

    public void onPause() {
        mCalled = true;
    }

    public void onStop() {
        mCalled = true;
    }

    public void onDestroyView() {
        mCalled = true;
    }

    public void onDestroy() {
        mCalled = true;
    }

    public void startPendingTransition() {
        animationInfo = null;
    }
}

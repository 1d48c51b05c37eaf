/*
 * Prepares the pop of a back stack entry as an OperationGenerator. With an empty back stack it
 * logs and returns false. Otherwise it stores the entry from getFromEnd in backStackTop and flags
 * every fragment in that entry's ops as removing. It then returns the result of popState on the
 * caller's records and isPop lists. After that, when pending pops exist and records were produced,
 * it collects the fragments of every record and checks each pending pop against them.
 */
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class BackStackOpsCallback implements OperationGenerator {
	public final FragmentManagerHost manager;

	public BackStackOpsCallback(FragmentManagerHost manager) {
		this.manager = manager;
	}

	@Override
	public final boolean matches(ArrayList records, ArrayList isPop) {
		FragmentManagerHost manager = this.manager;
		ArrayList pendingPops = manager.pendingPops;
		// The list of pending actions is logged only when logging level 2 is enabled.
		if (FragmentManagerHost.isLoggingEnabled(2)) {
			Log.v("FragmentManager", "FragmentManager has the following pending actions inside of prepareBackStackState: " + manager.pendingActions);
		}

		boolean result;
		if (manager.backStack.isEmpty()) {
			Log.i("FragmentManager", "Ignoring call to start back stack pop because the back stack is empty.");
			result = false;
		} else {
			ArrayList ops = (manager.backStackTop = (FragmentTx) ListUtils.getFromEnd(manager.backStack, 1)).ops;
			Iterator opIterator = ops.iterator();

			while (opIterator.hasNext()) {
				ScreenFragment fragment = ((FragmentOp) opIterator.next()).fragment;
				if (fragment != null) {
					// Fragments are marked before popState runs, so they already carry the
					// removing flag while the pop is being built. Ops without a fragment are
					// skipped.
					fragment.removing = true;
				}
			}

			// records and isPop are handed on to popState unchanged; its boolean becomes the
			// method's result unless the pending-pop check below returns false.
			result = manager.popState(records, isPop, -1, 0);
		}

		if (!pendingPops.isEmpty() && records.size() > 0) {
			((Boolean)isPop.get(records.size() - 1)).getClass();
			// A LinkedHashSet merges fragments that appear in several records, and keeps the order
			// in which records list them.
			Set fragments = new LinkedHashSet<>();
			for (Object record : records) {
				fragments.addAll(FragmentManagerHost.collectFragments((FragmentTx) record));
			}
			Iterator it = pendingPops.iterator();

			while (it.hasNext()) {
				// A non-null pending pop calls Assertions.fail and returns false.
				if (it.next() != null) {
					Assertions.fail();
					return false;
				}

				Iterator fragmentIterator = fragments.iterator();

				while (fragmentIterator.hasNext()) {
					ScreenFragment fragment = (ScreenFragment) fragmentIterator.next();
					throw null;
				}
			}
		}
		return result;
	}
}

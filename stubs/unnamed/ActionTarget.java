/*
 * Stand-in for the merged Play services class the code calls ActionTarget. Only the members that
 * IndexedTask's other kinds and TaskRunner's kinds 11 and 12 touch; no screen of the app makes
 * such a task.
 */
package unnamed;

public abstract class ActionTarget {
    public com.google.android.gms.common.internal.BaseGmsClient client;

    public abstract void performAction(int index);

    public abstract void execute();
}

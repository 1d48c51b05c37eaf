/*
 * Stand-in declaration for appcompat's ActionMenuPresenter: only what TaskRunner's kind 10 calls;
 * the app has no toolbar menu, so no job reaches it.
 */
package unnamed;

public abstract class OverflowMenuPresenter {
    public abstract boolean showOverflowMenu();
}

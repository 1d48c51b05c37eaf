/*
 * Stand-in declaration for appcompat's ActionMenuView: only its presenter, which TaskRunner's kind
 * 10 reads; the app has no toolbar menu.
 */
package androidx.appcompat.widget;

import unnamed.OverflowMenuPresenter;

public class ActionMenuView {
    public OverflowMenuPresenter mPresenter;
}

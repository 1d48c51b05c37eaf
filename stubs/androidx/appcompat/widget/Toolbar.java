/*
 * Stand-in declaration for appcompat's Toolbar: only its menu view, which TaskRunner's kind 10
 * reads; the app shows no Toolbar.
 */
package androidx.appcompat.widget;

public class Toolbar {
    public ActionMenuView mMenuView;
}

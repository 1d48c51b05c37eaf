/*
 * Abstract view base that passes null for both BaseView constructor arguments.
 */
package unnamed;

public abstract class BaseWidget extends BaseView implements Callback {
    protected BaseWidget() { super(null, null); }
}

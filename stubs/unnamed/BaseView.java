/*
 * Stand-in declaration for the library base BaseWidget extends, built from two (null) arguments; no job reaches it.
 */
package unnamed;

public abstract class BaseView {
    public BaseView(Object first, Object second) {
    }
}

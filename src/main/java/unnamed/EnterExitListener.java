/*
 * Callback pair that receives a Result and a MenuEntry on enter and on exit.
 */
package unnamed;

public interface EnterExitListener {
    void onEnter(Result result, MenuEntry entry);

    void onExit(Result result, MenuEntry entry);
}

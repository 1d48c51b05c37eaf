/*
 * Callback that receives an int, a boolean flag and a result.
 */
package unnamed;

public interface ResultCallback {
    void onResult(int x, boolean flag, Result result);
}

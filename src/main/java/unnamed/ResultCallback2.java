/*
 * Callback interface that receives a single Result through onResult.
 */
package unnamed;

public interface ResultCallback2 {
    public void onResult(Result result);
}

/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them.
 */
package unnamed;

public interface ScrollFeedbackListener {
    void onScrollLimit(int deviceId, int source, int axis, boolean isStart);
    void onScrollProgress(int deviceId, int source, int axis, int delta);
}

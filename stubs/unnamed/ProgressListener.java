/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them.
 */
package unnamed;

public interface ProgressListener {
    void onEmpty();
    void onEvent(int i, java.io.Serializable serializable);
    void onProgress(int i);
}

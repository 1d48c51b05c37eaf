/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them.
 */
package unnamed;

public interface UMAccessoryAdapter {
}

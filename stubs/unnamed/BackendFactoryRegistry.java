/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them.
 */
package unnamed;

public final class BackendFactoryRegistry {
    public Object target;

    public BackendFactoryRegistry(android.content.Context context, byte kind, boolean flag) {
    }

    public com.google.android.datatransport.cct.CctBackendFactory getBackendFactory(String name) {
        return null;
    }
}

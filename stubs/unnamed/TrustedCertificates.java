/*
 * Stand-in declaration for a Play services / transport runtime type that only PackageSignatureVerifier's
 * or BackendRegistry's branches touch; no job reaches them.
 */
package unnamed;

public final class TrustedCertificates {
    public static final FixedList allCertificates = new FixedList();
    public static final FixedList releaseCertificates = new FixedList();
    public static final CertificateData[] certificates = new CertificateData[0];
}

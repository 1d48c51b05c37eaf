/*
 * Reads the signatures of an installed package through PackageManager with the GET_SIGNATURES
 * flag. An unknown package name raises NameNotFoundException to the caller.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public final class SignatureReader extends SignatureSource {
    public SignatureReader(byte b) {
        super(b);
    }

    @Override public final Signature[] getSignatures(final PackageManager pm, final String packageName) throws PackageManager.NameNotFoundException {
        final PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
        return packageInfo.signatures;
    }
}

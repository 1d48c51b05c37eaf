/*
 * Stand-in declaration for the Play services base that reads a package's signatures; SignatureReader supplies the reading. No job reaches it.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public abstract class SignatureSource {
    public final byte kind;

    public SignatureSource(byte kind) {
        this.kind = kind;
    }

    public abstract Signature[] getSignatures(PackageManager pm, String packageName) throws PackageManager.NameNotFoundException;
}

package unnamed;

import android.text.TextUtils;
import android.util.Base64;
import android.view.Window;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;

/**
 * System bar control for a window (the API-level subclasses make the calls), plus the purchase
 * signature check.
 */
public abstract class WindowController {
    public final Window window;
    public final InsetsControllerWrapper keyboard;

    public WindowController(Window window, InsetsControllerWrapper keyboard) {
        this.window = window;
        this.keyboard = keyboard;
    }

    public abstract void hide(int types);

    public abstract void setSystemBarsBehavior(int behavior);

    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    /**
     * Hides the status bar (type 1).
     */
    public final void init() {
        hide(1);
    }

    /**
     * Hidden bars come back for a moment when swiped in from the edge (behaviour 2).
     */
    public final void configure() {
        setSystemBarsBehavior(2);
    }

    /**
     * True only when signature is a valid SHA1withRSA signature of signedData under the X.509
     * public key base64PublicKey. A missing or empty argument, a bad key, bad Base64 or any failure
     * gives false; nothing is thrown.
     */
    public static boolean verifySignature(String base64PublicKey, String signedData, String signature) {
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData) || TextUtils.isEmpty(signature)) {
            BillingLogger.warn("IABUtil/Security", "Purchase verification failed: missing data.", null);
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(base64PublicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(signedData.getBytes("UTF-8"));
            if (verifier.verify(Base64.decode(signature, Base64.DEFAULT))) {
                return true;
            }
            BillingLogger.warn("IABUtil/Security", "Signature verification failed.", null);
        } catch (Throwable t) {
            BillingLogger.warn("IABUtil/Security", "Signature verification failed.", t);
        }
        return false;
    }
}

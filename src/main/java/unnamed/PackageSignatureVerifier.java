/*
 * Combines a package signature check with several small utilities chosen by kind. These are a
 * string label for kinds 2 and 17, empty progress and scroll callbacks, a wall clock, service
 * unbinding that swallows errors, and an adapter lookup chain. The signature check gathers a
 * package's certificate bytes, from the single signature below platform level 28 or from the
 * signing history at level 28 and up, and compares them with a fixed certificate list. If no
 * certificates can be gathered, it falls back to comparing the single signature with
 * CertificateData candidates.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.content.pm.SigningInfo;
import android.os.Build;
import android.util.Log;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.NoSuchElementException;

import org.json.JSONObject;

public class PackageSignatureVerifier implements ProgressListener, ModelFactory, Clock, ScrollFeedbackListener, ExecutorHolder {
    public static final Object sLock = new Object();
    public static final PackageSignatureVerifier sUnit = new PackageSignatureVerifier((byte) 2);
    public static PackageSignatureVerifier sFirst;
    public static PackageSignatureVerifier sSecond;
    public static PackageSignatureVerifier sThird;
    public static volatile PackageSignatureVerifier sVolatileFirst;
    public static volatile PackageSignatureVerifier sVolatileSecond;
    public final byte kind;

    public PackageSignatureVerifier() {
        kind = 1;
    }

    public PackageSignatureVerifier(byte kind) {
        this.kind = kind;
    }

    public PackageSignatureVerifier(JSONObject object) {
        kind = 10;
        object.optString("billingPeriod");
        object.optString("priceCurrencyCode");
        object.optString("formattedPrice");
        object.optLong("priceAmountMicros");
        object.optInt("recurrenceMode");
        object.optInt("billingCycleCount");
    }

    /**
     * Returns false for null. For the two named store and services packages, allCertificates is
     * used only when the application flags share a bit with mask 129, and releaseCertificates
     * otherwise; every other package uses allCertificates.
     */
    public static final boolean isGoogleSignedPackage(PackageInfo packageInfo) {
        boolean trustAll;
        if (packageInfo == null) {
            return false;
        }
        if ("com.android.vending".equals(packageInfo.packageName) || "com.google.android.gms".equals(packageInfo.packageName)) {
            ApplicationInfo applicationInfo = packageInfo.applicationInfo;
            trustAll = applicationInfo != null && (applicationInfo.flags & 129) != 0;
        } else {
            trustAll = true;
        }
        try {
            FixedList trusted = trustAll ? TrustedCertificates.allCertificates : TrustedCertificates.releaseCertificates;
            int sdkInt = Build.VERSION.SDK_INT;
            ArrayBackedList certificates;
            // Below level 28 only the signatures array is read, and a package with zero or several
            // signatures yields an empty list.
            if (sdkInt < 28) {
                Signature[] signatures = packageInfo.signatures;
                byte[] bytes = null;
                if (signatures != null && signatures.length == 1) {
                    bytes = signatures[0].toByteArray();
                }
                if (bytes != null) {
                    FixedListIterator emptyIterator = FixedList.emptyIterator;
                    Object[] elements = {bytes};
                    AbstractTutorialComponent.requireNonNullElements(1, elements);
                    certificates = new ArrayBackedList(1, elements);
                } else {
                    FixedListIterator emptyIterator = FixedList.emptyIterator;
                    certificates = ArrayBackedList.EMPTY;
                }
            } else {
                if (sdkInt < 28) {
                    throw new IllegalStateException();
                }
                SigningInfo signingInfo = packageInfo.signingInfo;
                // At level 28 and up, multiple signers or a missing history also yield an empty
                // list, while a single signer contributes every certificate in its history.
                if (signingInfo != null && !signingInfo.hasMultipleSigners()
                        && signingInfo.getSigningCertificateHistory() != null) {
                    FixedListIterator emptyIterator = FixedList.emptyIterator;
                    Object[] elements = new Object[4];
                    Signature[] history = signingInfo.getSigningCertificateHistory();
                    int length = history.length;
                    int count = 0;
                    // Collects every certificate of the history, growing the array as needed.
                    for (int i = 0; i < length; i++) {
                        byte[] bytes = history[i].toByteArray();
                        bytes.getClass();
                        int capacity = elements.length;
                        int newCount = count + 1;
                        // A negative newCount means the int count overflowed. The
                        // IllegalArgumentException thrown here is caught below, the same way as
                        // the empty case.
                        if (newCount < 0) {
                            throw new IllegalArgumentException("cannot store more than Integer.MAX_VALUE elements");
                        }
                        int newCapacity;
                        if (newCount <= capacity) {
                            newCapacity = capacity;
                        } else {
                            // Grows by half plus one: capacity 4 becomes 7 on the fifth element,
                            // and 7 becomes 11 on the eighth. If that still falls short, twice the
                            // highest power of two not above count is used, and a negative result
                            // is capped at Integer.MAX_VALUE.
                            newCapacity = (capacity >> 1) + capacity + 1;
                            if (newCapacity < newCount) {
                                newCapacity = Integer.highestOneBit(count) << 1;
                            }
                            if (newCapacity < 0) {
                                newCapacity = Integer.MAX_VALUE;
                            }
                        }
                        if (newCapacity > capacity) {
                            elements = Arrays.copyOf(elements, newCapacity);
                        }
                        elements[count] = bytes;
                        count = newCount;
                    }
                    // An empty history array maps to the shared EMPTY list.
                    certificates = count == 0 ? ArrayBackedList.EMPTY : new ArrayBackedList(count, elements);
                } else {
                    FixedListIterator emptyIterator = FixedList.emptyIterator;
                    certificates = ArrayBackedList.EMPTY;
                }
            }
            // An empty list throws so that control moves to the fallback in the catch block.
            if (certificates.isEmpty()) {
                throw new IllegalArgumentException("Unable to obtain package certificate history.");
            }
            List list = certificates.asList();
            int size = list.size();
            // Returns true as soon as any package certificate equals any entry of the chosen list
            // byte for byte, so a match on an older history entry is enough.
            for (int i = 0; i < size; i++) {
                byte[] bytes = (byte[]) list.get(i);
                FixedListIterator iterator = trusted.listIterator(0);
                while (iterator.hasNext()) {
                    if (Arrays.equals(bytes, (byte[]) iterator.next())) {
                        return true;
                    }
                }
            }
            return false;
        } catch (IllegalArgumentException e) {
            Log.i("GoogleSignatureVerifier", "package info is not set correctly");
            CertificateData findMatchingSignature = !trustAll
                    ? findMatchingSignature(packageInfo, TrustedCertificates.certificates[0])
                    : findMatchingSignature(packageInfo, TrustedCertificates.certificates);
            if (findMatchingSignature != null) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns the first candidate equal to the package's sole signature wrapped as
     * ByteCertificateData. Returns null when signatures is null or its length is anything but one,
     * including zero.
     */
    public static CertificateData findMatchingSignature(PackageInfo packageInfo, CertificateData... candidates) {
        Signature[] signatures = packageInfo.signatures;
        if (signatures == null) {
            return null;
        }
        if (signatures.length != 1) {
            Log.w("GoogleSignatureVerifier", "Package has more than one signature.");
            return null;
        }
        ByteCertificateData certificate = new ByteCertificateData(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < candidates.length; i++) {
            if (candidates[i].equals(certificate)) {
                return candidates[i];
            }
        }
        return null;
    }

    /**
     * By default rejects every query; the method is not final, so subclasses may override it.
     */
    public boolean matchesQuery(CharSequence charSequence) {
        return false;
    }

    /**
     * Any of these three exceptions from unbindService is swallowed, so callers may unbind without
     * tracking whether the binding is still live.
     */
    public final void unbindQuietly(Context context, BindingConnection connection) {
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException e) {
        }
    }

    @Override
    public final String toString() {
        // Only kinds 2 and 17 have fixed labels; every other kind uses Object.toString.
        switch (this.kind) {
            case 2:
                return "kotlin.Unit";
            case 17:
                return "<NULL>";
            default:
                return super.toString();
        }
    }

    @Override
    public final void onEmpty() {
    }

    @Override
    public final void onEvent(int i, Serializable serializable) {
    }

    @Override
    public final void onProgress(int i) {
    }

    @Override
    public final void onScrollLimit(int deviceId, int source, int axis, boolean isStart) {
    }

    @Override
    public final void onScrollProgress(int deviceId, int source, int axis, int delta) {
    }

    @Override
    public final long now() {
        // Wall-clock milliseconds since the epoch, so the value can jump when the device clock is
        // changed.
        return System.currentTimeMillis();
    }

    @Override
    public final UMAccessoryAdapter getAdapterFor(ClassHandle handle, ModelExtras extras) {
        // getAdapterFor passes on handle.type, getAdapterWithContext drops the extras, and
        // getAdapter creates the instance through Messages.createInstance. The last two are not
        // final and so can be overridden.
        return getAdapterWithContext(handle.type, extras);
    }

    @Override
    public UMAccessoryAdapter getAdapterWithContext(Class cls, ModelExtras extras) {
        return getAdapter(cls);
    }

    @Override
    public UMAccessoryAdapter getAdapter(Class cls) {
        return Messages.createInstance(cls);
    }
}

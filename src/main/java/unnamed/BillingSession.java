/*
 * Holds one of three unrelated setups in the same five untyped fields, chosen by the constructor,
 * and each method casts the fields to the setup it expects. The map constructor makes a
 * string-keyed store, and putAndNotify writes a value there and calls the listeners kept for that
 * key. The provider constructor makes a factory whose get builds a BillingConfig from five
 * providers. The activity constructor builds a billing client and starts its connection, and
 * acknowledgePurchase and runOnHandler then work through that client and the given Handler. A
 * method used on a session built by another constructor fails with a ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONObject;

import wiki.algorithm.algorithms.MenuActivity;

public final class BillingSession implements Provider {
    /**
     * Holds the value map, the executor provider or the billing client, depending on the
     * constructor.
     */
    public final Object wrapper;
    public final Object products;
    public final Object keyListeners;
    public final Object allListeners;
    /**
     * Holds a Delegate, a BackendDependencies provider, or the Handler that runOnHandler posts to.
     */
    public final Object handler;

    public BillingSession(Map initialData) {
        // Copies initialData, so later puts do not reach the caller's map.
        this.wrapper = new LinkedHashMap(initialData);
        this.products = new LinkedHashMap();
        this.keyListeners = new LinkedHashMap();
        this.allListeners = new LinkedHashMap();
        this.handler = new Delegate(this, (byte)3);
    }

    public BillingSession(Provider cache, Provider pendingRequests, BackendDependencies handler, Provider keyListeners, Provider allListeners) {
        this.wrapper = cache;
        this.products = pendingRequests;
        this.handler = handler;
        this.keyListeners = keyListeners;
        this.allListeners = allListeners;
    }

    public BillingSession(final MenuActivity activity, final Handler handler, final BillingCallback callback, final BillingCallback callback2) {
        this.products = new ArrayList();
        this.keyListeners = new ArrayList();
        this.allListeners = new ArrayList();
        this.handler = handler;
        final Context applicationContext = activity.getApplicationContext();
        final BillingClientBuilder billingClientBuilder = new BillingClientBuilder(applicationContext);
        billingClientBuilder.listener = new PurchasesUpdatedRelay(callback2);
        billingClientBuilder.pendingPurchases = new PackageSignatureVerifier((byte)9);
        billingClientBuilder.enablePendingPurchases = true;
        // Each throw null is reached only if Assertions.fail returns, and it then raises a
        // NullPointerException, so construction never finishes with a missing part.
        if (applicationContext == null) {
            Assertions.fail("Please provide a valid Context.");
            throw null;
        }
        if (billingClientBuilder.listener == null) {
            Assertions.fail("Please provide a valid listener for purchases updates.");
            throw null;
        }
        if (billingClientBuilder.pendingPurchases == null) {
            Assertions.fail("Pending purchases for one-time products must be supported.");
            throw null;
        }
        billingClientBuilder.pendingPurchases.getClass();
        final PurchasesUpdatedRelay listener = billingClientBuilder.listener;
        final PackageSignatureVerifier pendingPurchases = billingClientBuilder.pendingPurchases;
        if (listener != null) {
            final PurchasesUpdatedRelay purchasesListener = billingClientBuilder.listener;
            // useAlternate picks one of the two client classes, and both get the same verifier,
            // context, listener and builder.
            final BillingClientImpl cache = billingClientBuilder.useAlternate() ? new BillingClientImplV2(pendingPurchases, applicationContext, purchasesListener, billingClientBuilder) : new BillingClientImpl(pendingPurchases, applicationContext, purchasesListener, billingClientBuilder);
            this.wrapper = cache;
        }
        else if (billingClientBuilder.useAlternate()) {
            this.wrapper = new BillingClientImplV2(pendingPurchases, applicationContext, billingClientBuilder);
        }
        else {
            this.wrapper = new BillingClientImpl(pendingPurchases, applicationContext, billingClientBuilder);
        }
        ((BillingClientImpl)this.wrapper).startConnection(new BillingConnectionListener(this, callback));
    }

    public final void acknowledgePurchase(final PurchaseData purchase, final AcknowledgeCallback acknowledgeCallback) {
        final JSONObject c = purchase.parsedJson;
        final JSONObject c2 = purchase.parsedJson;
        // A purchaseState of 4 skips the purchase, and a missing state reads as 1 and goes on.
        if (c.optInt("purchaseState", 1) != 4) {
            // A missing acknowledged flag reads as true, so only an explicit false leads to a
            // request. Example: {"purchaseState":1,"acknowledged":false,"purchaseToken":"t"}
            // passes both checks and sends "t", because "token" is absent.
            if (c2.optBoolean("acknowledged", true)) {
                return;
            }
            final String optString = c2.optString("token", c2.optString("purchaseToken"));
            if (optString != null) {
                final AcknowledgeParams params = new AcknowledgeParams();
                params.a = optString;
                ((BillingClientImpl)this.wrapper).a(params, new BillingCallback(this, acknowledgeCallback, purchase, (byte)1));
                return;
            }
            Assertions.fail("Purchase token must be set");
        }
    }

    public final void runOnHandler(final Runnable runnable) {
        ((Handler)this.handler).post(runnable);
    }

    public final void putAndNotify(final Object o, final String s) {
        // Fails with a NullPointerException on a null key before the map is changed.
        s.getClass();
        ((LinkedHashMap)this.wrapper).put(s, o);
        // Calls the listener for this key first, then the one stored under the same key in
        // allListeners, and either may be missing.
        final KeyListener keyListener = ((LinkedHashMap<String, KeyListener>)this.keyListeners).get(s);
        if (keyListener != null) {
            keyListener.onChanged(o);
        }
        final KeyListener keyListener2 = ((LinkedHashMap<String, KeyListener>)this.allListeners).get(s);
        if (keyListener2 != null) {
            keyListener2.onChanged(o);
        }
    }

    @Override
    public final Object get() {
        // Each call asks all five providers again, in field order, and returns a new
        // BillingConfig.
        return new BillingConfig((Executor) ((Provider)this.wrapper).get(), (BackendRegistry) ((Provider)this.products).get(), (BackendDependencies) ((BackendDependencies)this.handler).get(), (Storage) ((Provider)this.keyListeners).get(), (Storage) ((Provider)this.allListeners).get());
    }
}

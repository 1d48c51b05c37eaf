/*
 * Reposts connection failures onto the hub's handler and reports sign-in failures to the
 * ActionTarget stored in hub.targets under requestKey. onConnectionFailed wraps the result in a
 * PostRunnable posted to hub.handler. handleFailure logs through the target's client and forwards
 * the result to that target. The constructor sets only hub, account and requestKey, leaving
 * pendingRequest and requestedScopes null and signInInProgress false.
 */
package unnamed;

import java.util.Set;

public final class SignInFailureHandler implements SignInCallback {
    public boolean signInInProgress;
    public final com.google.android.gms.common.internal.a account;

    public final ClientRequest pendingRequest;
    public final Set requestedScopes;
    public final ClientHub hub;

    public final SignInKey requestKey;


    public SignInFailureHandler(ClientHub hub, com.google.android.gms.common.internal.a account, SignInKey requestKey) {
        this.hub = hub;
        this.pendingRequest = null;
        this.requestedScopes = null;
        this.signInInProgress = false;
        this.account = account;
        this.requestKey = requestKey;

    }

    /**
     * Reports the failed sign-in to the client registered under the request key, if any.
     */
    public void handleFailure(ConnectionResult connectionResult) {
        // If no target is registered under requestKey, the failure is dropped without any report.
        ActionTarget connectedTarget = (ActionTarget) hub.targets.get(requestKey);
        if(connectedTarget != null){
            AbstractTask.checkHandlerThread(connectedTarget.hub.handler);
            com.google.android.gms.common.internal.a account = connectedTarget.client;

            account.a("onSignInFailed for " + account.getClass().getName() + " with " + connectionResult);

            connectedTarget.handleConnectionFailure(connectionResult, null);
        }
    }

    /**
     * Nothing is handled on the calling thread; the work is deferred to hub.handler.
     */
    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        hub.handler.post(new PostRunnable(this, connectionResult, (byte) 7, false));
    }

}

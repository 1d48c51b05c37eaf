/*
 * Stand-in declaration for Play services' BaseGmsClient: only what TaskRunner's kind 12 calls; the
 * app connects to no Play service, so no job reaches it.
 */
package com.google.android.gms.common.internal;

public abstract class BaseGmsClient {
    public abstract void disconnect(String reason);
}

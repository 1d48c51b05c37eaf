/*
 * Stand-in declaration for the transport runtime's backend factory, typed by BackendRegistry; no job
 * reaches it.
 */
package com.google.android.datatransport.cct;

import unnamed.BackendContext;
import unnamed.TransportBackend;

public final class CctBackendFactory {
    public TransportBackend create(BackendContext context) {
        return null;
    }
}

/*
 * Binder proxy that passes its binder and service descriptor to RemoteBinderProxy and adds nothing
 * of its own.
 */
package com.minenex.client.eval;

import android.os.IBinder;

public final class ServiceProxy extends RemoteBinderProxy {
    public ServiceProxy(IBinder binder, String remoteServiceDescriptor) {
        super(binder, remoteServiceDescriptor);
    }
}

/*
 * Service task that asks the measurement proxy for user properties, filtered by origin and name.
 * The includeInternal switch goes with the request, and the answer is delivered to a callback.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class GetUserPropertiesTask extends MeasurementService2.ServiceTask {
    private final ResultCallback callback;
    private final boolean includeInternal;
    private final String name;
    private final String origin;
    private final MeasurementService2 service;

    GetUserPropertiesTask(MeasurementService2 measurementService, String str, String str2, boolean z, ResultCallback resultCallback) {
        // The qualified super call ties the task to the service as its enclosing ServiceTask
        // instance.
        measurementService.super(true);
        this.origin = str;
        this.name = str2;
        this.includeInternal = z;
        this.callback = resultCallback;
        this.service = measurementService;
    }

    @Override
    final void run() throws RemoteException {
        MeasurementProxy proxy = MeasurementService2.getProxy(this.service);
        Preconditions.checkNotNull(proxy);
        // Passes the four constructor arguments through unchanged, in the same order. Null values
        // for origin or name are forwarded as they are.
        proxy.getUserProperties(this.origin, this.name, this.includeInternal, this.callback);
    }

    @Override
    protected final void onFailure() {
        // Failure is reported as a null result rather than by throwing.
        this.callback.onResult(null);
    }
}

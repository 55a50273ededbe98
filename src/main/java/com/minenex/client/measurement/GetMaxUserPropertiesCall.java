/*
 * Service task that, when executed, takes the bound measurement service from its owner and asks it
 * for the maximum user properties for one name, passing the callback along to receive the answer.
 * deliverResult hands that same callback null.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;
import com.minenex.client.playservices.ArgumentChecks;

final class GetMaxUserPropertiesCall extends MeasurementService2.ServiceTask {
    private final BundleReceiver callback;
    private final String name;
    private final MeasurementService2 owner;

    GetMaxUserPropertiesCall(MeasurementService2 measurementService2, String str, BundleReceiver bundleReceiver) {
        measurementService2.super(true);
        this.name = str;
        this.callback = bundleReceiver;
        this.owner = measurementService2;
    }

    @Override
    final void execute() throws RemoteException {
        MeasurementServiceApi service = MeasurementService2.getService(this.owner);
        // Fails here, before any remote call, if the owner has no service bound.
        ArgumentChecks.checkNotNull(service);
        service.getMaxUserProperties(this.name, this.callback);
    }

    @Override
    protected final void deliverResult() {
        this.callback.receive(null);
    }
}

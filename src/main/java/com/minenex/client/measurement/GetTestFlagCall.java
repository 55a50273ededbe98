/*
 * Service task that, when executed, takes the bound measurement service from its owner and
 * requests a test flag with the stored flags value, passing the callback along for the answer.
 * deliverResult hands that same callback null.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;
import com.minenex.client.playservices.ArgumentChecks;

final class GetTestFlagCall extends MeasurementService2.ServiceTask {
    private final BundleReceiver callback;
    private final int flags;
    private final MeasurementService2 owner;

    GetTestFlagCall(MeasurementService2 measurementService2, BundleReceiver bundleReceiver, int i) {
        measurementService2.super(true);
        this.callback = bundleReceiver;
        this.flags = i;
        this.owner = measurementService2;
    }

    @Override
    final void execute() throws RemoteException {
        MeasurementServiceApi service = MeasurementService2.getService(this.owner);
        // Fails here, before any remote call, if the owner has no service bound.
        ArgumentChecks.checkNotNull(service);
        service.getTestFlag(this.callback, this.flags);
    }

    @Override
    protected final void deliverResult() {
        this.callback.receive(null);
    }
}

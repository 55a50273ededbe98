/*
 * A queued service task that asks the measurement service for the cached app instance id. The
 * service delivers the answer to the caller's callback.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class GetCachedAppInstanceIdTask extends MeasurementService2.ServiceTask {
    private final ResultCallback callback;
    private final MeasurementService2 outer;

    GetCachedAppInstanceIdTask(MeasurementService2 outer, ResultCallback callback) {
        outer.super(true);
        this.callback = callback;
        this.outer = outer;
    }

    @Override
    final void run() throws RemoteException {
        // If getService returns null, checkNotNull throws before the service is used.
        MeasurementApi s = MeasurementService2.getService(outer);
        Preconditions.checkNotNull(s);
        s.getCachedAppInstanceId(this.callback);
    }

    @Override
    protected final void onFailure() {
        this.callback.onResult(null);
    }
}

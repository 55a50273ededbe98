/*
 * Queued service task that asks the measurement proxy to generate an event id and report it
 * through a callback.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class GenerateEventIdTask extends MeasurementService2.ServiceTask {
    private final ResultCallback callback;
    private final MeasurementService2 service;

    GenerateEventIdTask(MeasurementService2 measurementService, ResultCallback callback) {
        // A qualified superclass constructor call: it makes the service the enclosing instance of
        // the inner ServiceTask.
        measurementService.super(true);
        this.callback = callback;
        this.service = measurementService;
    }

    @Override
    final void run() throws RemoteException {
        MeasurementProxy proxy = MeasurementService2.getProxy(this.service);
        // A null proxy throws NullPointerException here, before any call is forwarded.
        Preconditions.checkNotNull(proxy);
        proxy.generateEventId(this.callback);
    }

    @Override
    protected final void onFailure() {
        // Callers still receive a callback on failure, with a null result.
        this.callback.onResult(null);
    }
}

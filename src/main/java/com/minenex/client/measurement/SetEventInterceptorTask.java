/*
 * Service task that installs an event interceptor on the measurement proxy.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class SetEventInterceptorTask extends MeasurementService2.ServiceTask {
    private final MeasurementService2.EventInterceptor interceptor;
    private final MeasurementService2 service;

    SetEventInterceptorTask(MeasurementService2 measurementService, MeasurementService2.EventInterceptor eventInterceptor) {
        // Binds the task to the service as its enclosing ServiceTask instance through a qualified
        // super call.
        measurementService.super(true);
        this.interceptor = eventInterceptor;
        this.service = measurementService;
    }

    @Override
    final void run() throws RemoteException {
        MeasurementProxy proxy = MeasurementService2.getProxy(this.service);
        // Throws NullPointerException if the service has no proxy. Unlike the result tasks, it has
        // no onFailure override that notifies anyone.
        Preconditions.checkNotNull(proxy);
        proxy.setEventInterceptor(this.interceptor);
    }
}

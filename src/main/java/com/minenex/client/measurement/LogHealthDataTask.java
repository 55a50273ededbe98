/*
 * Service task that reports a data-collection error to the measurement proxy as health data,
 * sending along the given object.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.minenex.client.dynamic.DynamicValue;

final class LogHealthDataTask extends MeasurementService2.ServiceTask {
    private final Object data;
    private final String message;
    private final MeasurementService2 service;

    LogHealthDataTask(MeasurementService2 measurementService, Object obj) {
        // Passes false to ServiceTask, unlike the other tasks in this package, which pass true.
        measurementService.super(false);
        this.message = "Error with data collection. Data lost.";
        this.data = obj;
        this.service = measurementService;
    }

    @Override
    final void run() throws RemoteException {
        MeasurementProxy proxy = MeasurementService2.getProxy(this.service);
        Preconditions.checkNotNull(proxy);
        // Level 5 and the fixed message go with the wrapped data. The two remaining slots are
        // filled with wrapped nulls.
        proxy.logHealthData(5, this.message, DynamicValue.wrap(this.data), DynamicValue.wrap(null), DynamicValue.wrap(null));
    }
}

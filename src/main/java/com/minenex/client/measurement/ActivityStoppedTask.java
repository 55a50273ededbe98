/*
 * A ServiceTask that reports an activity stop to the measurement service, wrapping the activity
 * with ObjectWrapper and sending it with the task's inherited timestamp. The task is built as an
 * inner instance of the owner's outer MeasurementService2, whose service run fetches.
 */
package com.minenex.client.measurement;

import android.app.Activity;
import android.os.RemoteException;
import com.minenex.client.dynamic.ObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;

final class ActivityStoppedTask extends MeasurementService2.ServiceTask {
    private final Activity activity;
    private final MeasurementService2.ServiceOwner listener;

    ActivityStoppedTask(MeasurementService2.ServiceOwner serviceOwner, Activity activity) {
        serviceOwner.outer.super(true);
        this.activity = activity;
        this.listener = serviceOwner;
    }

    @Override
    final void run() throws RemoteException {
        IMeasurementService service = MeasurementService2.getService(this.listener.outer);
        // If the service is not yet bound, this throws NullPointerException before any remote call
        // is made.
        Preconditions.checkNotNull(service);
        service.onActivityStopped(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}

/*
 * A ServiceTask that tells the measurement service an activity was destroyed, passing the activity
 * wrapped by ObjectWrapper and the timestamp inherited from ServiceTask. The constructor binds the
 * task to the enclosing MeasurementService2 of the given owner, and run reads that instance's
 * service.
 */
package com.minenex.client.measurement;

import android.app.Activity;
import android.os.RemoteException;
import com.minenex.client.dynamic.ObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;

final class ActivityDestroyedTask extends MeasurementService2.ServiceTask {
    private final Activity activity;
    private final MeasurementService2.ServiceOwner listener;

    ActivityDestroyedTask(MeasurementService2.ServiceOwner serviceOwner, Activity activity) {
        serviceOwner.outer.super(true);
        this.activity = activity;
        this.listener = serviceOwner;
    }

    @Override
    final void run() throws RemoteException {
        IMeasurementService service = MeasurementService2.getService(this.listener.outer);
        // checkNotNull throws NullPointerException when no service is bound, so run fails instead
        // of calling through null.
        Preconditions.checkNotNull(service);
        service.onActivityDestroyed(ObjectWrapper.wrap(this.activity), this.timestamp);
    }
}

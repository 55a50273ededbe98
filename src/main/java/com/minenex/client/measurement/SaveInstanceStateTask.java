/*
 * Forwards an activity's save-instance-state callback to the measurement service: run wraps the
 * activity with ObjectWrapper and passes it together with the SaveBundle and the inherited
 * timestamp. The task is an inner instance of the owner's outer MeasurementService2, whose service
 * must be bound or checkNotNull throws NullPointerException.
 */
package com.minenex.client.measurement;

import android.app.Activity;
import android.os.RemoteException;
import com.minenex.client.dynamic.ObjectWrapper;
import com.google.android.gms.common.internal.Preconditions;

final class SaveInstanceStateTask extends MeasurementService2.ServiceTask {
    private final Activity activity;
    private final SaveBundle listener;
    private final MeasurementService2.ServiceOwner owner;

    SaveInstanceStateTask(MeasurementService2.ServiceOwner serviceOwner, Activity activity, SaveBundle saveBundle) {
        serviceOwner.outer.super(true);
        this.activity = activity;
        this.listener = saveBundle;
        this.owner = serviceOwner;
    }

    @Override
    final void run() throws RemoteException {
        IMeasurementService service = MeasurementService2.getService(this.owner.outer);
        Preconditions.checkNotNull(service);
        service.onActivitySaveInstanceState(ObjectWrapper.wrap(this.activity), this.listener, this.timestamp);
    }
}

/*
 * A queued service task that reports the start of an ad unit exposure, with the task's timestamp,
 * to the measurement service held by the outer instance.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;

final class BeginAdUnitExposureTask extends MeasurementService2.ServiceTask {
    private final String adUnitId;
    private final MeasurementService2 outer;

    BeginAdUnitExposureTask(MeasurementService2 outer, String str) {
        outer.super(true);
        this.adUnitId = str;
        this.outer = outer;
    }

    @Override
    final void run() throws RemoteException {
        MeasurementApi s = MeasurementService2.getService(outer);
        // This throws NullPointerException if the outer instance has no service, so the call below
        // never goes through null.
        Preconditions.checkNotNull(s);
        s.beginAdUnitExposure(this.adUnitId, this.timestamp);
    }
}

/*
 * Queues an activity-start notification as a service task. When it runs, it fetches the outer
 * service's measurement proxy, requires it to be non-null, and forwards the wrapped activity with
 * a timestamp.
 */
package com.minenex.client.measurement;

import android.app.Activity;
import android.os.RemoteException;

final class ActivityStartedTask extends MeasurementService2.ServiceTask {
  private final Activity activity;
  private final MeasurementService2.ActivityCallbacks callbacks;

  ActivityStartedTask(MeasurementService2.ActivityCallbacks activityCallbacks, Activity activity) {
    activityCallbacks.outer.super(true);
    this.activity = activity;
    this.callbacks = activityCallbacks;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementProxy proxy = MeasurementService2.getProxy(this.callbacks.outer);
    com.minenex.client.playservices.Checks.checkNotNull(proxy);
    // The timestamp is inherited from ServiceTask, not captured in this class.
    proxy.onActivityStarted(com.minenex.client.dynamic.WrappedObject.wrap(this.activity), this.timestamp);
  }
}

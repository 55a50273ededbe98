/*
 * Queued service task that reports the current screen: on execute it wraps the Activity in an
 * ObjectWrapper and passes it to the measurement service interface together with the screen name,
 * the screen class and the task's timestamp.
 */
package com.minenex.client.measurement;

import android.app.Activity;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;
import com.minenex.client.wrapper.ObjectWrapper;

final class SetScreenTask extends MeasurementService2.ServiceTask
{
  private final Activity activity;
  private final String screenClass;
  private final String screenName;
  private final MeasurementService2 service;

  SetScreenTask(MeasurementService2 service, Activity activity, String screenName, String screenClass)
  {
    // Binds the task to the enclosing MeasurementService2, as ServiceTask is an inner class of it.
    service.super(true);
    this.activity = activity;
    this.screenName = screenName;
    this.screenClass = screenClass;
    this.service = service;
  }

  final void execute()
    throws RemoteException
  {
    MeasurementServiceApi api = MeasurementService2.getService(this.service);
    Preconditions.checkNotNull(api);
    // The Activity is passed across the service interface wrapped, not as a raw object.
    ObjectWrapper wrappedActivity = ObjectWrapper.wrap(this.activity);
    String name = this.screenName;
    String className = this.screenClass;
    // timestamp is a field inherited from ServiceTask, not read from the clock here.
    long time = this.timestamp;
    api.setCurrentScreen(wrappedActivity, name, className, time);
  }
}

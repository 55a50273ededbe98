/*
 * A queued service task that sends the measurement-enabled setting to the service proxy when run.
 * A non-null value is sent with the task's timestamp, while null clears the setting instead.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;
import com.minenex.client.checks.NullChecks;

final class SetMeasurementEnabledTask
  extends MeasurementService2.ServiceTask
{
  private final Boolean enabled;
  private final MeasurementService2 service;
  
  SetMeasurementEnabledTask(MeasurementService2 service, Boolean enabled)
  {
    // This is a qualified superclass call: ServiceTask is an inner class, so service supplies its
    // enclosing instance, and true goes to the ServiceTask constructor.
    service.super(true);
    this.enabled = enabled;
    this.service = service;
  }
  
  @Override
  final void run()
    throws RemoteException
  {
    long timestamp = this.timestamp;
    MeasurementService2 service = this.service;
    Boolean enabled = this.enabled;
    if (enabled != null)
    {
      IMeasurementService proxy = MeasurementService2.getServiceProxy(service);
      NullChecks.checkNotNull(proxy);
      proxy.setMeasurementEnabled(enabled, timestamp);
      return;
    }
    IMeasurementService proxy = MeasurementService2.getServiceProxy(service);
    NullChecks.checkNotNull(proxy);
    proxy.clearMeasurementEnabled(timestamp);
  }
}

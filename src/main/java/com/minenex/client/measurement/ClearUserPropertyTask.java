/*
 * Queued service task that, when executed, forwards a request to clear a conditional user property
 * to the measurement service interface that MeasurementService2 holds, passing the stored name,
 * origin and parameter bundle.
 */
package com.minenex.client.measurement;

import android.os.Bundle;
import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class ClearUserPropertyTask extends MeasurementService2.ServiceTask
{
  private final String name;
  private final String origin;
  private final Bundle params;
  private final MeasurementService2 service;

  ClearUserPropertyTask(MeasurementService2 service, String name, String origin, Bundle params)
  {
    // Qualified superclass call: ServiceTask is an inner class of MeasurementService2, so each
    // task must be bound to the enclosing service instance.
    service.super(true);
    this.name = name;
    this.origin = origin;
    this.params = params;
    this.service = service;
  }

  final void execute()
    throws RemoteException
  {
    MeasurementServiceApi api = MeasurementService2.getService(this.service);
    // Fails fast with NullPointerException when the service interface is not available, instead of
    // calling through null.
    Preconditions.checkNotNull(api);
    String propertyName = this.name;
    String eventOrigin = this.origin;
    Bundle bundle = this.params;
    api.clearConditionalUserProperty(propertyName, eventOrigin, bundle);
  }
}

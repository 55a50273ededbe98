/*
 * Queued service task that, once executed, passes the user id and the task's inherited timestamp
 * to the measurement service interface, and throws NullPointerException if that interface is null.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;
import com.google.android.gms.common.internal.Preconditions;

final class SetUserIdTask extends MeasurementService2.ServiceTask
{
  private final String userId;

  private final MeasurementService2 service;

  SetUserIdTask(MeasurementService2 service, String userId)
  {
    service.super(true);
    this.userId = userId;
    this.service = service;
  }

  final void execute()
    throws RemoteException
  {
    MeasurementServiceApi api = MeasurementService2.getService(this.service);
    Preconditions.checkNotNull(api);
    String id = this.userId;
    long time = this.timestamp;
    api.setUserId(id, time);
  }
}

/*
 * Service task that, when run, gets the outer service's measurement proxy, checks it for null and
 * registers the given event listener.
 */
package com.minenex.client.measurement;

import android.os.RemoteException;

final class RegisterEventListenerTask extends MeasurementService2.ServiceTask {
  private final MeasurementService2.MeasurementEventListener listener;
  private final MeasurementService2 outer;

  RegisterEventListenerTask(MeasurementService2 service2, MeasurementService2.MeasurementEventListener measurementEventListener) {
    // Inner-class construction binds the task to the service whose proxy execute later reads.
    service2.super(true);
    this.listener = measurementEventListener;
    this.outer = service2;
  }

  @Override
  final void execute() throws RemoteException {
    MeasurementProxy proxy = MeasurementService2.getProxy(this.outer);
    com.minenex.client.playservices.Checks.checkNotNull(proxy);
    proxy.registerOnMeasurementEventListener(this.listener);
  }
}

/*
 * Service task that logs one event through the outer service's measurement proxy when run. The
 * event carries its name, origin, parameter bundle and two delivery flags.
 */
package com.minenex.client.measurement;

import android.os.Bundle;
import android.os.RemoteException;

final class LogEventTask extends MeasurementService2.ServiceTask {
  private final boolean immediate;
  private final String name;
  private final String origin;
  private final Bundle params;
  private final boolean realtime;
  private final MeasurementService2 outer;
  private final Long timestamp;

  LogEventTask(MeasurementService2 service2, Long timestamp, String name, String origin, Bundle params, boolean realtime, boolean immediate) {
    service2.super(true);
    this.timestamp = timestamp;
    this.name = name;
    this.origin = origin;
    this.params = params;
    this.realtime = realtime;
    this.immediate = immediate;
    this.outer = service2;
  }

  @Override
  final void execute() throws RemoteException {
    long longValue;
    Long boxed = this.timestamp;
    // A null timestamp falls back to defaultTimestamp, inherited from ServiceTask. This lets
    // callers omit the time and still get one from the task.
    if (boxed == null) {
      longValue = this.defaultTimestamp;
    } else {
      longValue = boxed.longValue();
    }
    long eventTime = longValue;
    MeasurementProxy proxy = MeasurementService2.getProxy(this.outer);
    com.minenex.client.playservices.Checks.checkNotNull(proxy);
    proxy.logEvent(this.name, this.origin, this.params, this.realtime, this.immediate, eventTime);
  }
}

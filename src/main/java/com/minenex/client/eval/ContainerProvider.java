/*
 * Creates the analytics tracker lazily. On the first call it gets the Analytics instance from
 * Component, attaches a LogListener and creates the tracker. Later calls return that same tracker.
 */
package com.minenex.client.eval;

import android.content.Context;

/**
 * Lazily creates the analytics tracker.
 */
public final class ContainerProvider {
  private final Context context;
  private com.minenex.client.analytics.Tracker tracker;
  private com.minenex.client.analytics.Analytics builder;

  public ContainerProvider(Context context) {
    this.context = context;
  }

  public final com.minenex.client.analytics.Tracker getTracker() {
    synchronized (this) {
      // A null builder marks the first call, so the listener and tracker are set up only once per
      // provider.
      if (this.builder == null) {
        this.builder = Component.getInstance(this.context).getAnalytics();
        this.builder.setListener(new LogListener());
        this.tracker = this.builder.newTracker();
        return this.tracker;
      }
    }

    return this.tracker;
  }
}

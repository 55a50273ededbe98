/*
 * Gives every scheduler thread one fixed name; other thread settings come from the creating
 * thread.
 */
package com.minenex.client.eval;

import java.util.concurrent.ThreadFactory;

final class SchedulerThreadFactory implements ThreadFactory {

  public SchedulerThreadFactory() {
  }

  @Override
  public final Thread newThread(final Runnable runnable) {
    return new Thread(runnable, "google-tag-manager-scheduler-thread");
  }
}

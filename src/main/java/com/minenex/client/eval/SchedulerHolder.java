/*
 * Keeps one process-wide scheduled executor with a single thread, so tasks scheduled through it
 * run one after another.
 */
package com.minenex.client.eval;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds the shared single-threaded scheduler.
 */
final class SchedulerHolder {
  /**
   * The unconfigurable wrapper stops callers from casting it back to change the pool's settings.
   */
  private static final ScheduledExecutorService scheduler = Executors.unconfigurableScheduledExecutorService(
    Executors.newScheduledThreadPool(1, new SchedulerThreadFactory()));

  static ScheduledExecutorService getScheduler() {
    return scheduler;
  }
}

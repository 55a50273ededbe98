/*
 * Runs one event against the container, building the event runner the first time it is needed. The
 * runner is kept on the owning TagManager through its static accessors, so later tasks for the
 * same owner reuse it. Every event field is captured in the constructor so the task can run later
 * on another thread.
 */
package com.minenex.client.eval;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs an event against the container, building the runner first if needed.
 */
final class ContainerLoadTask implements Runnable {
  /**
   * Event data captured at construction and passed unchanged to EventRunner.execute.
   */
  final TagManager owner;
  final ExecutionCallback callback;
  final long timeMillis;
  final String eventName;
  final String eventCategory;
  final String eventAction;
  final Map eventParams;
  final String screenName;

  ContainerLoadTask(final TagManager tagManager, final ExecutionCallback callback,
    final long timeMillis, final String eventName, final String eventCategory,
    final String eventAction, final HashMap eventParams, final String screenName) {
    this.owner = tagManager;
    this.callback = callback;
    this.timeMillis = timeMillis;
    this.eventName = eventName;
    this.eventCategory = eventCategory;
    this.eventAction = eventAction;
    this.eventParams = eventParams;
    this.screenName = screenName;
  }

  public final void run() {
    // The builder must be initialised with the owner's context and callback before build(); the
    // result is stored before execute runs.
    if (TagManager.getRunner(this.owner) == null) {
      final ContainerBuilder builder = ContainerBuilder.newBuilder();
      builder.init(TagManager.getContext(this.owner), this.callback);
      TagManager.setRunner(this.owner, builder.build());
    }
    ((EventRunner) TagManager.getRunner(this.owner)).execute(this.timeMillis, this.eventName, this.eventCategory,
      this.eventAction, this.eventParams, this.screenName);
  }
}

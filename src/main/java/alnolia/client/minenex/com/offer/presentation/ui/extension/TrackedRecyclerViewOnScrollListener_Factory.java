package alnolia.client.minenex.com.offer.presentation.ui.extension;

import dagger.internal.Factory;

/**
 * Supplies TrackedRecyclerViewOnScrollListener objects with no dependencies. create() hands back
 * one shared factory, while get() and newInstance() build a new listener on every call.
 */
public final class TrackedRecyclerViewOnScrollListener_Factory implements Factory<TrackedRecyclerViewOnScrollListener> {
  @Override
  public TrackedRecyclerViewOnScrollListener get() {
    return newInstance();
  }

  public static TrackedRecyclerViewOnScrollListener_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TrackedRecyclerViewOnScrollListener newInstance() {
    return new TrackedRecyclerViewOnScrollListener();
  }

  /**
   * The JVM initialises this holder class only on first access, and only once, so the single
   * factory is created lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final TrackedRecyclerViewOnScrollListener_Factory INSTANCE = new TrackedRecyclerViewOnScrollListener_Factory();
  }
}

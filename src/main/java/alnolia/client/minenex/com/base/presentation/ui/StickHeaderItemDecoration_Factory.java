/*
 * Builds StickHeaderItemDecoration objects for Dagger, each bound to a StickyHeaderInterface
 * listener taken from the stored provider when get() runs. create() wraps the provider in a new
 * factory, while newInstance() skips the provider for callers that already hold a listener.
 */
package alnolia.client.minenex.com.base.presentation.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StickHeaderItemDecoration_Factory implements Factory<StickHeaderItemDecoration> {
  private final Provider<StickHeaderItemDecoration.StickyHeaderInterface> listenerProvider;

  public StickHeaderItemDecoration_Factory(
      Provider<StickHeaderItemDecoration.StickyHeaderInterface> listenerProvider) {
    this.listenerProvider = listenerProvider;
  }

  @Override
  public StickHeaderItemDecoration get() {
    // Builds a new decoration on each call; no instance is reused.
    return newInstance(listenerProvider.get());
  }

  public static StickHeaderItemDecoration_Factory create(
      Provider<StickHeaderItemDecoration.StickyHeaderInterface> listenerProvider) {
    return new StickHeaderItemDecoration_Factory(listenerProvider);
  }

  public static StickHeaderItemDecoration newInstance(
      StickHeaderItemDecoration.StickyHeaderInterface listener) {
    return new StickHeaderItemDecoration(listener);
  }
}

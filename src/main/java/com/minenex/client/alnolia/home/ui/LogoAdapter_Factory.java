/*
 * Builds LogoAdapter instances for Dagger: get passes the click listener to the constructor, then
 * sets the image loader field through LogoAdapter_MembersInjector.
 */
package com.minenex.client.alnolia.home.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class LogoAdapter_Factory implements Factory<LogoAdapter> {
  private final Provider<LogoAdapter.OnItemClickListener> listenerProvider;

  private final Provider<NectarImageLoader> imageLoaderProvider;

  public LogoAdapter_Factory(Provider<LogoAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    this.listenerProvider = listenerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public LogoAdapter get() {
    // The image loader is assigned only after the constructor returns, so code in LogoAdapter's
    // constructor runs before this assignment and cannot see the injected loader.
    LogoAdapter instance = newInstance(listenerProvider.get());
    LogoAdapter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }

  public static LogoAdapter_Factory create(
      Provider<LogoAdapter.OnItemClickListener> listenerProvider,
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new LogoAdapter_Factory(listenerProvider, imageLoaderProvider);
  }

  /**
   * newInstance skips field injection, so an adapter created through it alone gets no image loader
   * from this class.
   */
  public static LogoAdapter newInstance(LogoAdapter.OnItemClickListener listener) {
    return new LogoAdapter(listener);
  }
}

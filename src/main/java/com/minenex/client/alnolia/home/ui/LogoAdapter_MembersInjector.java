/*
 * Sets the imageLoader field on an existing LogoAdapter from a provider. injectMembers reads the
 * provider on every call, and the static injectImageLoader lets LogoAdapter_Factory make the same
 * assignment right after it constructs the adapter.
 */
package com.minenex.client.alnolia.home.ui;

import dagger.MembersInjector;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader;

public final class LogoAdapter_MembersInjector implements MembersInjector<LogoAdapter> {
  private final Provider<NectarImageLoader> imageLoaderProvider;

  public LogoAdapter_MembersInjector(Provider<NectarImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LogoAdapter> create(
      Provider<NectarImageLoader> imageLoaderProvider) {
    return new LogoAdapter_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LogoAdapter instance) {
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  /**
   * Plain assignment with no null check; it requires LogoAdapter.imageLoader to be reachable from
   * this package.
   */
  public static void injectImageLoader(LogoAdapter instance, NectarImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}

/*
 * Builds BalanceFormatter instances for Dagger from a Resources provider. Each get call pulls a
 * Resources value from the provider and passes it to newInstance, so whether that value is shared
 * depends on how the provider is bound.
 */
package com.minenex.client.alnolia.homenew.util;

import android.content.res.Resources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceFormatter_Factory implements Factory<BalanceFormatter> {
  private final Provider<Resources> resourcesProvider;

  public BalanceFormatter_Factory(Provider<Resources> resourcesProvider) {
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public BalanceFormatter get() {
    return newInstance(resourcesProvider.get());
  }

  public static BalanceFormatter_Factory create(Provider<Resources> resourcesProvider) {
    return new BalanceFormatter_Factory(resourcesProvider);
  }

  public static BalanceFormatter newInstance(Resources resources) {
    return new BalanceFormatter(resources);
  }
}

/*
 * Builds a BalanceMapper from a Context taken from the injected Provider, calling the constructor
 * directly because no module method sits in between.
 */
package alnolia.client.minenex.com.balance.domain.usecase;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceMapper_Factory implements Factory<BalanceMapper> {
  private final Provider<Context> contextProvider;

  public BalanceMapper_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public BalanceMapper get() {
    return newInstance(contextProvider.get());
  }

  public static BalanceMapper_Factory create(Provider<Context> contextProvider) {
    return new BalanceMapper_Factory(contextProvider);
  }

  /**
   * Unlike the module-backed factories, there is no null check here, since a constructor call
   * cannot yield null.
   */
  public static BalanceMapper newInstance(Context context) {
    return new BalanceMapper(context);
  }
}

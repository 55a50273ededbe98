/*
 * Builds BonusRepository objects for Dagger. get pulls a BonusApi from the provider and passes it
 * to newInstance, so each call constructs a new repository. create wraps a provider into a
 * factory.
 */
package alnolia.client.minenex.com.bonus.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.bonus.data.repository.api.BonusApi;

public final class BonusRepository_Factory implements Factory {
  private final Provider<BonusApi> apiProvider;

  public BonusRepository_Factory(Provider<BonusApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public BonusRepository get() {
    return newInstance(apiProvider.get());
  }

  public static BonusRepository_Factory create(Provider<BonusApi> apiProvider) {
    return new BonusRepository_Factory(apiProvider);
  }

  public static BonusRepository newInstance(BonusApi api) {
    return new BonusRepository(api);
  }
}

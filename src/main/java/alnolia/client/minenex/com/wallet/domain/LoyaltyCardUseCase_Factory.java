/*
 * Dagger factory that builds LoyaltyCardUseCase around a WalletRepository. get() reads the
 * repository provider on each call and returns a new use case, while create() only wraps the
 * provider.
 */
package alnolia.client.minenex.com.wallet.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.wallet.data.WalletRepository;

public final class LoyaltyCardUseCase_Factory implements Factory<LoyaltyCardUseCase> {
  private final Provider<WalletRepository> repositoryProvider;

  public LoyaltyCardUseCase_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoyaltyCardUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static LoyaltyCardUseCase_Factory create(Provider<WalletRepository> repositoryProvider) {
    return new LoyaltyCardUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, so the use case can be built without a provider.
   */
  public static LoyaltyCardUseCase newInstance(WalletRepository repository) {
    return new LoyaltyCardUseCase(repository);
  }
}

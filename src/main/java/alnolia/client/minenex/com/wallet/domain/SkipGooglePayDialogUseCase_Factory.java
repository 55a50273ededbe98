/*
 * Dagger factory that builds SkipGooglePayDialogUseCase around a WalletRepository. get() reads the
 * repository provider on each call and passes it to newInstance(), so every call returns a new use
 * case. create() only wraps the provider.
 */
package alnolia.client.minenex.com.wallet.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.wallet.data.WalletRepository;

public final class SkipGooglePayDialogUseCase_Factory implements Factory<SkipGooglePayDialogUseCase> {
  private final Provider<WalletRepository> repositoryProvider;

  public SkipGooglePayDialogUseCase_Factory(Provider<WalletRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SkipGooglePayDialogUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SkipGooglePayDialogUseCase_Factory create(
      Provider<WalletRepository> repositoryProvider) {
    return new SkipGooglePayDialogUseCase_Factory(repositoryProvider);
  }

  /**
   * Takes the repository directly, so the use case can be built without a provider.
   */
  public static SkipGooglePayDialogUseCase newInstance(WalletRepository repository) {
    return new SkipGooglePayDialogUseCase(repository);
  }
}

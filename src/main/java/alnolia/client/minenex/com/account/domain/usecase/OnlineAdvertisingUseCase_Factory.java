/*
 * Yields OnlineAdvertisingUseCase objects built on an AccountRepository: get resolves the
 * repository provider and newInstance wraps it. This use case and AccountUseCase read the same
 * repository only if the provider hands out a shared instance.
 */
package alnolia.client.minenex.com.account.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.repository.AccountRepository;

public final class OnlineAdvertisingUseCase_Factory implements Factory {
  private final Provider<AccountRepository> repositoryProvider;

  public OnlineAdvertisingUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static OnlineAdvertisingUseCase_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new OnlineAdvertisingUseCase_Factory(repositoryProvider);
  }

  public static OnlineAdvertisingUseCase newInstance(AccountRepository repository) {
    return new OnlineAdvertisingUseCase(repository);
  }

  @Override
  public OnlineAdvertisingUseCase get() {
    // Produces a new use case per call, with a repository fetched at that moment.
    return newInstance(repositoryProvider.get());
  }
}

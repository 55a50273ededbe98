/*
 * Turns an AccountRepository provider into AccountUseCase instances. get asks the provider for a
 * repository and hands it to newInstance, so the use case is new on every call, while the
 * repository is only as shared as the provider makes it.
 */
package alnolia.client.minenex.com.account.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.repository.AccountRepository;

public final class AccountUseCase_Factory implements Factory {
  private final Provider<AccountRepository> repositoryProvider;

  public AccountUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static AccountUseCase_Factory create(Provider<AccountRepository> repositoryProvider) {
    return new AccountUseCase_Factory(repositoryProvider);
  }

  public static AccountUseCase newInstance(AccountRepository repository) {
    return new AccountUseCase(repository);
  }

  @Override
  public AccountUseCase get() {
    return newInstance(repositoryProvider.get());
  }
}

/*
 * Builds VerifyEmailUseCase objects: the factory keeps a provider of AccountRepository and, on
 * every get(), takes a repository from it and passes it to the use case constructor through
 * newInstance.
 */
package alnolia.client.minenex.com.account.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.repository.AccountRepository;

public final class VerifyEmailUseCase_Factory implements Factory<VerifyEmailUseCase> {
  private final Provider<AccountRepository> repositoryProvider;

  public VerifyEmailUseCase_Factory(Provider<AccountRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerifyEmailUseCase get() {
    // The provider is read at call time, not at construction, so each get() returns a new use case
    // object.
    return newInstance(repositoryProvider.get());
  }

  public static VerifyEmailUseCase_Factory create(
      Provider<AccountRepository> repositoryProvider) {
    return new VerifyEmailUseCase_Factory(repositoryProvider);
  }

  public static VerifyEmailUseCase newInstance(AccountRepository repository) {
    return new VerifyEmailUseCase(repository);
  }
}

/*
 * Builds LinkingAccountUseCase objects from a Provider of TbirdRepository: create wraps the
 * provider, and each get asks it for a repository and hands that to newInstance, which calls the
 * constructor.
 */
package alnolia.client.minenex.com.tbird.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository;

public final class LinkingAccountUseCase_Factory implements Factory<LinkingAccountUseCase> {
  private final Provider<TbirdRepository> repositoryProvider;

  public LinkingAccountUseCase_Factory(Provider<TbirdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LinkingAccountUseCase get() {
    // The repository is fetched when get runs, not when the factory is built, so each get yields a
    // new use case.
    return newInstance(repositoryProvider.get());
  }

  public static LinkingAccountUseCase_Factory create(
      Provider<TbirdRepository> repositoryProvider) {
    return new LinkingAccountUseCase_Factory(repositoryProvider);
  }

  public static LinkingAccountUseCase newInstance(TbirdRepository repository) {
    return new LinkingAccountUseCase(repository);
  }
}

/*
 * Builds TbirdUseCase objects, the first dependency that TbirdModelFactory_Factory requests; the
 * stored TbirdRepository provider is queried on each get and its result is passed to newInstance.
 */
package alnolia.client.minenex.com.tbird.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository;

public final class TbirdUseCase_Factory implements Factory<TbirdUseCase> {
  private final Provider<TbirdRepository> repositoryProvider;

  public TbirdUseCase_Factory(Provider<TbirdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TbirdUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static TbirdUseCase_Factory create(Provider<TbirdRepository> repositoryProvider) {
    return new TbirdUseCase_Factory(repositoryProvider);
  }

  public static TbirdUseCase newInstance(TbirdRepository repository) {
    // A plain constructor call, shared by get and by callers that already hold a repository.
    return new TbirdUseCase(repository);
  }
}

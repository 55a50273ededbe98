/*
 * Creates TbirdDocumentsUseCase objects: create or the constructor keeps a TbirdRepository
 * provider, and get resolves it and forwards the repository to newInstance.
 */
package alnolia.client.minenex.com.tbird.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.data.repository.TbirdRepository;

public final class TbirdDocumentsUseCase_Factory implements Factory<TbirdDocumentsUseCase> {
  private final Provider<TbirdRepository> repositoryProvider;

  public TbirdDocumentsUseCase_Factory(Provider<TbirdRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TbirdDocumentsUseCase get() {
    // Nothing is cached here; a repository is requested and a fresh TbirdDocumentsUseCase is built
    // on every call.
    return newInstance(repositoryProvider.get());
  }

  public static TbirdDocumentsUseCase_Factory create(Provider<TbirdRepository> repositoryProvider) {
    return new TbirdDocumentsUseCase_Factory(repositoryProvider);
  }

  public static TbirdDocumentsUseCase newInstance(TbirdRepository repository) {
    return new TbirdDocumentsUseCase(repository);
  }
}

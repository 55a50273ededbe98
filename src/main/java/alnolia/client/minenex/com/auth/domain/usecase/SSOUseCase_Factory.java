/*
 * Builds an SSOUseCase from an SSORepository. get() resolves the repository from its provider and
 * passes it to newInstance, so each call creates a new use case.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SSORepository;

public final class SSOUseCase_Factory implements Factory<SSOUseCase> {
  private final Provider<SSORepository> repositoryProvider;

  public SSOUseCase_Factory(Provider<SSORepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SSOUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SSOUseCase_Factory create(Provider<SSORepository> repositoryProvider) {
    return new SSOUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a component holding a repository can construct the use case directly.
   */
  public static SSOUseCase newInstance(SSORepository repository) {
    return new SSOUseCase(repository);
  }
}

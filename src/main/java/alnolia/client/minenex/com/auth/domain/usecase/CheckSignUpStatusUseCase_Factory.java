/*
 * Builds a CheckSignUpStatusUseCase from a SessionRepository. get() resolves the repository
 * through its provider and hands it to newInstance, so each call constructs a new use case object.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;

public final class CheckSignUpStatusUseCase_Factory implements Factory<CheckSignUpStatusUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  public CheckSignUpStatusUseCase_Factory(Provider<SessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CheckSignUpStatusUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static CheckSignUpStatusUseCase_Factory create(
      Provider<SessionRepository> repositoryProvider) {
    return new CheckSignUpStatusUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a component that already holds a repository can construct the use case without a
   * factory or provider.
   */
  public static CheckSignUpStatusUseCase newInstance(SessionRepository repository) {
    return new CheckSignUpStatusUseCase(repository);
  }
}

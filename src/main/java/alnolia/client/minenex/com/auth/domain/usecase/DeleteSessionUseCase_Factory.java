/*
 * Builds a DeleteSessionUseCase. get() resolves the session repository from its provider and
 * passes it to newInstance, so each call creates a new use case.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;

public final class DeleteSessionUseCase_Factory implements Factory<DeleteSessionUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  public DeleteSessionUseCase_Factory(Provider<SessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteSessionUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static DeleteSessionUseCase_Factory create(Provider<SessionRepository> repositoryProvider) {
    return new DeleteSessionUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a component can construct the use case directly from a repository it already has.
   */
  public static DeleteSessionUseCase newInstance(SessionRepository repository) {
    return new DeleteSessionUseCase(repository);
  }
}

/*
 * Builds a Session2faUseCase. get() obtains the session repository from its provider and passes it
 * to newInstance, so each call constructs a new use case object.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;

public final class Session2faUseCase_Factory implements Factory<Session2faUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  public Session2faUseCase_Factory(Provider<SessionRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public Session2faUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static Session2faUseCase_Factory create(Provider<SessionRepository> repositoryProvider) {
    return new Session2faUseCase_Factory(repositoryProvider);
  }

  /**
   * Static, so a component that already has the repository can build the use case without a
   * factory instance.
   */
  public static Session2faUseCase newInstance(SessionRepository repository) {
    return new Session2faUseCase(repository);
  }
}

/*
 * Supplies SessionUseCase instances that combine a SessionRepository with a SendPushTokenUseCase,
 * the same pair of dependencies the legacy session factory takes. get() resolves both providers at
 * call time and hands the results to newInstance, which calls the constructor.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase;

public final class SessionUseCase_Factory implements Factory<SessionUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  public SessionUseCase_Factory(Provider<SessionRepository> repositoryProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
  }

  @Override
  public SessionUseCase get() {
    // Each call asks both providers again, so whether use cases share one repository depends on
    // how that repository's provider is scoped.
    return newInstance(repositoryProvider.get(), sendPushTokenUseCaseProvider.get());
  }

  public static SessionUseCase_Factory create(Provider<SessionRepository> repositoryProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider) {
    return new SessionUseCase_Factory(repositoryProvider, sendPushTokenUseCaseProvider);
  }

  public static SessionUseCase newInstance(SessionRepository repository,
      SendPushTokenUseCase sendPushTokenUseCase) {
    return new SessionUseCase(repository, sendPushTokenUseCase);
  }
}

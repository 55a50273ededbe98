/*
 * Supplies CreateSessionLegacyUseCase instances built from a SessionRepository and a
 * SendPushTokenUseCase. Both providers are kept from construction. get() reads both, the
 * repository first, and passes them in that order to newInstance, which calls the use case
 * constructor. The static create method does the same as calling the constructor, and newInstance
 * lets code that already holds both dependencies build the use case without providers.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase;

public final class CreateSessionLegacyUseCase_Factory implements Factory<CreateSessionLegacyUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  public CreateSessionLegacyUseCase_Factory(Provider<SessionRepository> repositoryProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
  }

  @Override
  public CreateSessionLegacyUseCase get() {
    return newInstance(repositoryProvider.get(), sendPushTokenUseCaseProvider.get());
  }

  public static CreateSessionLegacyUseCase_Factory create(
      Provider<SessionRepository> repositoryProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider) {
    return new CreateSessionLegacyUseCase_Factory(repositoryProvider, sendPushTokenUseCaseProvider);
  }

  public static CreateSessionLegacyUseCase newInstance(SessionRepository repository,
      SendPushTokenUseCase sendPushTokenUseCase) {
    return new CreateSessionLegacyUseCase(repository, sendPushTokenUseCase);
  }
}

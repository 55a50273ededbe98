/*
 * Builds a NeedsUpgradeUseCase from the session repository and the push token sender. get()
 * resolves both through their providers, repository first, and hands them to newInstance. Each
 * call therefore produces a new use case object.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;
import alnolia.client.minenex.com.customer.domain.usecase.SendPushTokenUseCase;

public final class NeedsUpgradeUseCase_Factory implements Factory<NeedsUpgradeUseCase> {
  private final Provider<SessionRepository> repositoryProvider;

  private final Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider;

  /**
   * Stores the providers as given; they are only consulted inside get().
   */
  public NeedsUpgradeUseCase_Factory(Provider<SessionRepository> repositoryProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sendPushTokenUseCaseProvider = sendPushTokenUseCaseProvider;
  }

  @Override
  public NeedsUpgradeUseCase get() {
    return newInstance(repositoryProvider.get(), sendPushTokenUseCaseProvider.get());
  }

  public static NeedsUpgradeUseCase_Factory create(Provider<SessionRepository> repositoryProvider,
      Provider<SendPushTokenUseCase> sendPushTokenUseCaseProvider) {
    return new NeedsUpgradeUseCase_Factory(repositoryProvider, sendPushTokenUseCaseProvider);
  }

  /**
   * Static, so a component can build the use case directly from already-resolved dependencies,
   * passed to the constructor in parameter order.
   */
  public static NeedsUpgradeUseCase newInstance(SessionRepository repository,
      SendPushTokenUseCase sendPushTokenUseCase) {
    return new NeedsUpgradeUseCase(repository, sendPushTokenUseCase);
  }
}

/*
 * Produces NewLoginViewModel instances from the same two dependencies that the login factory uses:
 * an AuthenticateNectarUseCase and a CreateSessionsUseCase. The providers are stored once, at
 * construction. Each get() resolves both and passes them through newInstance to the view model
 * constructor, so callers receive a new view model on every call.
 */
package alnolia.client.minenex.com.registration.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionsUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateNectarUseCase;

public final class NewLoginViewModel_Factory implements Factory<NewLoginViewModel> {
  private final Provider<AuthenticateNectarUseCase> authenticateNectarUseCaseProvider;

  private final Provider<CreateSessionsUseCase> createSessionsUseCaseProvider;

  public NewLoginViewModel_Factory(
      Provider<AuthenticateNectarUseCase> authenticateNectarUseCaseProvider,
      Provider<CreateSessionsUseCase> createSessionsUseCaseProvider) {
    this.authenticateNectarUseCaseProvider = authenticateNectarUseCaseProvider;
    this.createSessionsUseCaseProvider = createSessionsUseCaseProvider;
  }

  @Override
  public NewLoginViewModel get() {
    // Both providers are queried again on each call. Whether view models share a use case
    // therefore depends only on what those providers return, since nothing is cached here.
    return newInstance(
        authenticateNectarUseCaseProvider.get(), createSessionsUseCaseProvider.get());
  }

  /**
   * Static equivalent of the public constructor, taking the providers in the same order.
   */
  public static NewLoginViewModel_Factory create(
      Provider<AuthenticateNectarUseCase> authenticateNectarUseCaseProvider,
      Provider<CreateSessionsUseCase> createSessionsUseCaseProvider) {
    return new NewLoginViewModel_Factory(
        authenticateNectarUseCaseProvider, createSessionsUseCaseProvider);
  }

  public static NewLoginViewModel newInstance(
      AuthenticateNectarUseCase authenticateNectarUseCase,
      CreateSessionsUseCase createSessionsUseCase) {
    return new NewLoginViewModel(authenticateNectarUseCase, createSessionsUseCase);
  }
}

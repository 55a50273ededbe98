/*
 * Builds NewLoginViewModelFactory objects from two providers, one for AuthenticateNectarUseCase
 * and one for CreateSessionsUseCase. The constructor only stores the providers. Each get() pulls
 * one value from each provider and hands both to newInstance, which calls the target constructor,
 * so every get() returns a new object.
 */
package alnolia.client.minenex.com.registration.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionsUseCase;
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateNectarUseCase;

public final class NewLoginViewModelFactory_Factory implements Factory<NewLoginViewModelFactory> {
  private final Provider<AuthenticateNectarUseCase> authenticateNectarUseCaseProvider;

  private final Provider<CreateSessionsUseCase> createSessionsUseCaseProvider;

  public NewLoginViewModelFactory_Factory(
      Provider<AuthenticateNectarUseCase> authenticateNectarUseCaseProvider,
      Provider<CreateSessionsUseCase> createSessionsUseCaseProvider) {
    this.authenticateNectarUseCaseProvider = authenticateNectarUseCaseProvider;
    this.createSessionsUseCaseProvider = createSessionsUseCaseProvider;
  }

  @Override
  public NewLoginViewModelFactory get() {
    // Arguments are evaluated left to right, so the authentication provider is queried before the
    // sessions provider. A null provider field is only detected here, as a NullPointerException,
    // and never at construction.
    return newInstance(
        authenticateNectarUseCaseProvider.get(), createSessionsUseCaseProvider.get());
  }

  public static NewLoginViewModelFactory_Factory create(
      Provider<AuthenticateNectarUseCase> authenticateNectarUseCaseProvider,
      Provider<CreateSessionsUseCase> createSessionsUseCaseProvider) {
    return new NewLoginViewModelFactory_Factory(
        authenticateNectarUseCaseProvider, createSessionsUseCaseProvider);
  }

  /**
   * Lets a caller that already holds both use cases build the object directly, without going
   * through providers.
   */
  public static NewLoginViewModelFactory newInstance(
      AuthenticateNectarUseCase authenticateNectarUseCase,
      CreateSessionsUseCase createSessionsUseCase) {
    return new NewLoginViewModelFactory(authenticateNectarUseCase, createSessionsUseCase);
  }
}

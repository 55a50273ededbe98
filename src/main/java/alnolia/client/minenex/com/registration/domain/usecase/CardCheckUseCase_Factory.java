/*
 * Creates CardCheckUseCase instances from the registration repository, the session repository, and
 * the card-check and error response mappers. The constructor and create store four providers.
 * get() resolves all four on each call and routes them through newInstance, so the provider path
 * and the direct path build the use case the same way. Nothing is cached, so each get() yields a
 * distinct use case.
 */
package alnolia.client.minenex.com.registration.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.auth.data.repository.SessionRepository;
import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.CardCheckResponseMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper;

public final class CardCheckUseCase_Factory implements Factory<CardCheckUseCase> {
  private final Provider<NewRegistrationRepository> repositoryProvider;

  /**
   * The session repository comes from the auth package rather than registration. Like the other
   * dependencies, it is resolved fresh on every get().
   */
  private final Provider<SessionRepository> sessionRepositoryProvider;

  private final Provider<CardCheckResponseMapper> checkCardMapperProvider;

  private final Provider<ErrorResponseMapper> errorResponseMapperProvider;

  public CardCheckUseCase_Factory(Provider<NewRegistrationRepository> repositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CardCheckResponseMapper> checkCardMapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.sessionRepositoryProvider = sessionRepositoryProvider;
    this.checkCardMapperProvider = checkCardMapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public CardCheckUseCase get() {
    // Delegating to newInstance keeps a single place that fixes the constructor's argument order.
    return newInstance(repositoryProvider.get(), sessionRepositoryProvider.get(), checkCardMapperProvider.get(), errorResponseMapperProvider.get());
  }

  public static CardCheckUseCase_Factory create(
      Provider<NewRegistrationRepository> repositoryProvider,
      Provider<SessionRepository> sessionRepositoryProvider,
      Provider<CardCheckResponseMapper> checkCardMapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    return new CardCheckUseCase_Factory(repositoryProvider, sessionRepositoryProvider, checkCardMapperProvider, errorResponseMapperProvider);
  }

  /**
   * Usable without providers when the caller already holds all four dependencies; the arguments
   * are not null-checked here.
   */
  public static CardCheckUseCase newInstance(NewRegistrationRepository repository,
      SessionRepository sessionRepository, CardCheckResponseMapper cardCheckResponseMapper,
      ErrorResponseMapper errorResponseMapper) {
    return new CardCheckUseCase(repository, sessionRepository, cardCheckResponseMapper, errorResponseMapper);
  }
}

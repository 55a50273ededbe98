/*
 * Builds AuthenticateNectarUseCase for Dagger. The factory holds providers for the repository, the
 * AuthenticateNectarMapper and the NewErrorResponseMapper. get pulls one value from each and
 * passes them, in that order, to newInstance, which calls the use case constructor.
 */
package alnolia.client.minenex.com.registration.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AuthenticateNectarMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class AuthenticateNectarUseCase_Factory implements Factory<AuthenticateNectarUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  private final Provider<AuthenticateNectarMapper> mapperProvider;

  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  public AuthenticateNectarUseCase_Factory(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<AuthenticateNectarMapper> mapperProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public AuthenticateNectarUseCase get() {
    // Each get builds a new use case; the dependencies themselves are shared or fresh according to
    // how their own providers are bound.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), errorResponseMapperProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get runs.
   */
  public static AuthenticateNectarUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<AuthenticateNectarMapper> mapperProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    return new AuthenticateNectarUseCase_Factory(repositoryProvider, mapperProvider, errorResponseMapperProvider);
  }

  /**
   * Static, so callers can construct the use case from already-resolved dependencies without going
   * through providers.
   */
  public static AuthenticateNectarUseCase newInstance(NewestRegistrationRepository repository, AuthenticateNectarMapper mapper, NewErrorResponseMapper errorResponseMapper) {
    return new AuthenticateNectarUseCase(repository, mapper, errorResponseMapper);
  }
}

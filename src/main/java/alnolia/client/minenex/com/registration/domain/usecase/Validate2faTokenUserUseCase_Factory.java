/*
 * Supplies Validate2faTokenUserUseCase instances to Dagger. It draws a NewRegistrationRepository,
 * an AuthenticateNectarMapper and an ErrorResponseMapper from three stored providers and hands
 * them to the use case's constructor in that order. The providers are kept for the factory's whole
 * life and are queried again on each get().
 */
package alnolia.client.minenex.com.registration.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AuthenticateNectarMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper;

public final class Validate2faTokenUserUseCase_Factory implements Factory<Validate2faTokenUserUseCase> {
  private final Provider<NewRegistrationRepository> repositoryProvider;

  private final Provider<AuthenticateNectarMapper> mapperProvider;

  private final Provider<ErrorResponseMapper> errorResponseMapperProvider;

  public Validate2faTokenUserUseCase_Factory(Provider<NewRegistrationRepository> repositoryProvider,
      Provider<AuthenticateNectarMapper> mapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public Validate2faTokenUserUseCase get() {
    // Each call asks all three providers, in argument order, and builds a new use case. Whether
    // the dependencies are shared between calls is up to each provider's own scoping.
    return newInstance(repositoryProvider.get(), mapperProvider.get(), errorResponseMapperProvider.get());
  }

  /**
   * Only wraps the providers; none of them is called until get() runs.
   */
  public static Validate2faTokenUserUseCase_Factory create(
      Provider<NewRegistrationRepository> repositoryProvider,
      Provider<AuthenticateNectarMapper> mapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    return new Validate2faTokenUserUseCase_Factory(repositoryProvider, mapperProvider, errorResponseMapperProvider);
  }

  /**
   * get() routes through here, so both paths build the use case the same way, and callers holding
   * ready instances can skip the providers.
   */
  public static Validate2faTokenUserUseCase newInstance(NewRegistrationRepository repository,
      AuthenticateNectarMapper mapper, ErrorResponseMapper errorResponseMapper) {
    return new Validate2faTokenUserUseCase(repository, mapper, errorResponseMapper);
  }
}

/*
 * Supplies IdentitySignUpUseCase objects built from a repository and an error-response mapper.
 * create holds the two providers, and get resolves them left to right and passes the values to
 * newInstance, where the constructor is called.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class IdentitySignUpUseCase_Factory implements Factory<IdentitySignUpUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  public IdentitySignUpUseCase_Factory(Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public IdentitySignUpUseCase get() {
    // Each get returns a new use case, and an exception from either provider propagates out before
    // construction.
    return newInstance(repositoryProvider.get(), errorResponseMapperProvider.get());
  }

  public static IdentitySignUpUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    // Builds a new factory each time and leaves both providers unresolved.
    return new IdentitySignUpUseCase_Factory(repositoryProvider, errorResponseMapperProvider);
  }

  public static IdentitySignUpUseCase newInstance(NewestRegistrationRepository repository,
      NewErrorResponseMapper errorResponseMapper) {
    return new IdentitySignUpUseCase(repository, errorResponseMapper);
  }
}

/*
 * Supplies IdentityMobileNumberUseCase objects built from a repository and an error-response
 * mapper. create wraps the two providers, and get resolves them and passes the values to
 * newInstance, which calls the constructor.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class IdentityMobileNumberUseCase_Factory implements Factory<IdentityMobileNumberUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  /**
   * Like the repository, the mapper is fetched through its provider on every get, so a scoped
   * binding yields the same mapper and an unscoped one yields a new mapper.
   */
  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  public IdentityMobileNumberUseCase_Factory(Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public IdentityMobileNumberUseCase get() {
    // Each call creates a new use case; the repository is resolved first and the mapper second.
    return newInstance(repositoryProvider.get(), errorResponseMapperProvider.get());
  }

  public static IdentityMobileNumberUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    return new IdentityMobileNumberUseCase_Factory(repositoryProvider, errorResponseMapperProvider);
  }

  public static IdentityMobileNumberUseCase newInstance(NewestRegistrationRepository repository,
      NewErrorResponseMapper errorResponseMapper) {
    // This is the only place the constructor is called, so both get and any direct caller go
    // through it.
    return new IdentityMobileNumberUseCase(repository, errorResponseMapper);
  }
}

/*
 * Supplies IdentityVerifyEmailUseCase objects built from a registration repository and an
 * error-response mapper. create wraps both providers, and get resolves them and passes the values
 * to newInstance, the only caller of the constructor.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class IdentityVerifyEmailUseCase_Factory implements Factory<IdentityVerifyEmailUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  /**
   * Held as a provider, so the mapper is looked up on each get rather than fixed when the factory
   * is built.
   */
  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  public IdentityVerifyEmailUseCase_Factory(Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public IdentityVerifyEmailUseCase get() {
    // Each call returns a new use case; the repository is resolved first and the mapper second.
    return newInstance(repositoryProvider.get(), errorResponseMapperProvider.get());
  }

  public static IdentityVerifyEmailUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    // Does no resolution, so calling create never touches the repository or the mapper.
    return new IdentityVerifyEmailUseCase_Factory(repositoryProvider, errorResponseMapperProvider);
  }

  public static IdentityVerifyEmailUseCase newInstance(NewestRegistrationRepository repository,
      NewErrorResponseMapper errorResponseMapper) {
    return new IdentityVerifyEmailUseCase(repository, errorResponseMapper);
  }
}

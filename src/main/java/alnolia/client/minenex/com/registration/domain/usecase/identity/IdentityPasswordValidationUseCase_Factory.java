/*
 * Supplies IdentityPasswordValidationUseCase objects from a repository provider and an
 * error-response-mapper provider. create only stores the providers, and get resolves both in order
 * and forwards them to newInstance.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class IdentityPasswordValidationUseCase_Factory implements Factory<IdentityPasswordValidationUseCase> {
  /**
   * Neither provider field is checked for null, so a null repository provider goes unnoticed until
   * the first get.
   */
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  public IdentityPasswordValidationUseCase_Factory(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public IdentityPasswordValidationUseCase get() {
    // A new IdentityPasswordValidationUseCase is built on every call; only the providers decide
    // whether its dependencies are shared.
    return newInstance(repositoryProvider.get(), errorResponseMapperProvider.get());
  }

  public static IdentityPasswordValidationUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    return new IdentityPasswordValidationUseCase_Factory(repositoryProvider, errorResponseMapperProvider);
  }

  public static IdentityPasswordValidationUseCase newInstance(NewestRegistrationRepository repository,
      NewErrorResponseMapper errorResponseMapper) {
    // Callers that already hold both dependencies can use this method to build the use case
    // without going through any provider.
    return new IdentityPasswordValidationUseCase(repository, errorResponseMapper);
  }
}

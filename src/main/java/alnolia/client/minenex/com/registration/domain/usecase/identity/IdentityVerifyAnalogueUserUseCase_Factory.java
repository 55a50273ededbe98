/*
 * Supplies IdentityVerifyAnalogueUserUseCase objects from a repository provider and an
 * error-response-mapper provider. create stores the providers, and get resolves them in order on
 * each call and passes the values to newInstance.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class IdentityVerifyAnalogueUserUseCase_Factory implements Factory<IdentityVerifyAnalogueUserUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  /**
   * Resolved only when get runs, so the mapper binding does not need to be ready when create is
   * called.
   */
  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  public IdentityVerifyAnalogueUserUseCase_Factory(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public IdentityVerifyAnalogueUserUseCase get() {
    // The repository is resolved before the mapper, and every call yields a separate
    // IdentityVerifyAnalogueUserUseCase.
    return newInstance(repositoryProvider.get(), errorResponseMapperProvider.get());
  }

  public static IdentityVerifyAnalogueUserUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    return new IdentityVerifyAnalogueUserUseCase_Factory(repositoryProvider, errorResponseMapperProvider);
  }

  public static IdentityVerifyAnalogueUserUseCase newInstance(
      NewestRegistrationRepository repository, NewErrorResponseMapper errorResponseMapper) {
    // Argument order follows the constructor's parameters, repository first and mapper second.
    return new IdentityVerifyAnalogueUserUseCase(repository, errorResponseMapper);
  }
}

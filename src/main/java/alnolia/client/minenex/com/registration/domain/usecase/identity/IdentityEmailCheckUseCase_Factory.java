/*
 * Supplies IdentityEmailCheckUseCase objects that depend on a repository, an error-response mapper
 * and another use case, IdentityLogInUseCase. create stores the three providers, get resolves them
 * in order, and newInstance calls the constructor.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class IdentityEmailCheckUseCase_Factory implements Factory<IdentityEmailCheckUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  /**
   * Dagger's Factory extends Provider, so an IdentityLogInUseCase_Factory can fill this slot; in
   * that case every get here also builds a new login use case.
   */
  private final Provider<IdentityLogInUseCase> identityLogInUseCaseProvider;

  public IdentityEmailCheckUseCase_Factory(Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider,
      Provider<IdentityLogInUseCase> identityLogInUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
    this.identityLogInUseCaseProvider = identityLogInUseCaseProvider;
  }

  @Override
  public IdentityEmailCheckUseCase get() {
    // Providers are resolved left to right: repository, then mapper, then the login use case. Any
    // exception raised by one of them propagates out of get before the constructor runs.
    return newInstance(repositoryProvider.get(), errorResponseMapperProvider.get(), identityLogInUseCaseProvider.get());
  }

  public static IdentityEmailCheckUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider,
      Provider<IdentityLogInUseCase> identityLogInUseCaseProvider) {
    // Only wraps the providers and resolves nothing, so create is cheap and can be called before
    // the providers' own dependencies are ready.
    return new IdentityEmailCheckUseCase_Factory(repositoryProvider, errorResponseMapperProvider, identityLogInUseCaseProvider);
  }

  public static IdentityEmailCheckUseCase newInstance(NewestRegistrationRepository repository,
      NewErrorResponseMapper errorResponseMapper, IdentityLogInUseCase identityLogInUseCase) {
    return new IdentityEmailCheckUseCase(repository, errorResponseMapper, identityLogInUseCase);
  }
}

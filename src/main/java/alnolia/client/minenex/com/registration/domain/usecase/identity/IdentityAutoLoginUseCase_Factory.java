/*
 * Builds IdentityAutoLoginUseCase objects for Dagger from a repository provider and an
 * error-response-mapper provider. The graph calls create once to wrap both providers, then calls
 * get whenever it needs an instance. get resolves the two providers and hands the results to
 * newInstance, which is the only place the constructor is called.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class IdentityAutoLoginUseCase_Factory implements Factory<IdentityAutoLoginUseCase> {
  /**
   * Stored as a provider rather than a value, so the repository is looked up on each get call and
   * not when the factory is built.
   */
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  public IdentityAutoLoginUseCase_Factory(Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public IdentityAutoLoginUseCase get() {
    // Java evaluates arguments left to right, so the repository is obtained before the mapper, and
    // every call builds a new use case.
    return newInstance(repositoryProvider.get(), errorResponseMapperProvider.get());
  }

  public static IdentityAutoLoginUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    return new IdentityAutoLoginUseCase_Factory(repositoryProvider, errorResponseMapperProvider);
  }

  public static IdentityAutoLoginUseCase newInstance(NewestRegistrationRepository repository,
      NewErrorResponseMapper errorResponseMapper) {
    return new IdentityAutoLoginUseCase(repository, errorResponseMapper);
  }
}

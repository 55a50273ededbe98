/*
 * Creates BusinessUseCase instances for Dagger from three providers: the registration repository,
 * the BusinessDataMapper and the NewErrorResponseMapper. get resolves all three and forwards them
 * to newInstance, so the constructor argument order is fixed in one place.
 */
package alnolia.client.minenex.com.registration.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.BusinessDataMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class BusinessUseCase_Factory implements Factory<BusinessUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  private final Provider<BusinessDataMapper> businessDataMapperProvider;

  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  public BusinessUseCase_Factory(Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<BusinessDataMapper> businessDataMapperProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.businessDataMapperProvider = businessDataMapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public BusinessUseCase get() {
    // A fresh BusinessUseCase comes back on each call and this factory keeps no instance, so any
    // reuse must come from a scope applied where the factory is used.
    return newInstance(repositoryProvider.get(), businessDataMapperProvider.get(), errorResponseMapperProvider.get());
  }

  /**
   * Stores the providers without calling them, so creating the factory triggers no dependency
   * construction.
   */
  public static BusinessUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<BusinessDataMapper> businessDataMapperProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    return new BusinessUseCase_Factory(repositoryProvider, businessDataMapperProvider, errorResponseMapperProvider);
  }

  /**
   * Calls the constructor directly with already-resolved dependencies; get is the only caller
   * shown.
   */
  public static BusinessUseCase newInstance(NewestRegistrationRepository repository, BusinessDataMapper businessDataMapper, NewErrorResponseMapper errorResponseMapper) {
    return new BusinessUseCase(repository, businessDataMapper, errorResponseMapper);
  }
}

/*
 * Supplies GetAddressUseCase from the registration repository, an AddressesMapper and an
 * ErrorResponseMapper. The providers are stored at construction and read only when get() runs, so
 * creating this factory creates none of the dependencies. get() then forwards the resolved values
 * to newInstance, which calls the constructor.
 */
package alnolia.client.minenex.com.registration.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AddressesMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.ErrorResponseMapper;

public final class GetAddressUseCase_Factory implements Factory<GetAddressUseCase> {
  private final Provider<NewRegistrationRepository> repositoryProvider;

  private final Provider<AddressesMapper> addressesMapperProvider;

  /**
   * The same ErrorResponseMapper type is also a dependency of the card, email, sign-up and
   * old-account use case factories shown here.
   */
  private final Provider<ErrorResponseMapper> errorResponseMapperProvider;

  public GetAddressUseCase_Factory(Provider<NewRegistrationRepository> repositoryProvider,
      Provider<AddressesMapper> addressesMapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addressesMapperProvider = addressesMapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public GetAddressUseCase get() {
    // Every call builds a new use case; nothing is retained between calls.
    return newInstance(repositoryProvider.get(), addressesMapperProvider.get(), errorResponseMapperProvider.get());
  }

  public static GetAddressUseCase_Factory create(
      Provider<NewRegistrationRepository> repositoryProvider,
      Provider<AddressesMapper> addressesMapperProvider,
      Provider<ErrorResponseMapper> errorResponseMapperProvider) {
    return new GetAddressUseCase_Factory(repositoryProvider, addressesMapperProvider, errorResponseMapperProvider);
  }

  public static GetAddressUseCase newInstance(NewRegistrationRepository repository,
      AddressesMapper addressesMapper, ErrorResponseMapper errorResponseMapper) {
    // Argument order is repository, addresses mapper, error mapper, matching the constructor.
    return new GetAddressUseCase(repository, addressesMapper, errorResponseMapper);
  }
}

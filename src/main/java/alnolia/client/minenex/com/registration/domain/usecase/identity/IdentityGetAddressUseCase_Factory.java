/*
 * Supplies IdentityGetAddressUseCase objects from a repository, an addresses mapper and an
 * error-response mapper. create holds the three providers, and get resolves them each time it is
 * called. newInstance passes the values to the constructor in the order repository, addresses
 * mapper, error mapper.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.AddressesMapper;
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper;

public final class IdentityGetAddressUseCase_Factory implements Factory<IdentityGetAddressUseCase> {
  private final Provider<NewestRegistrationRepository> repositoryProvider;

  /**
   * This is the only factory in this package that takes an AddressesMapper. The other factories
   * here pair the repository only with the error mapper or with non-mapper dependencies.
   */
  private final Provider<AddressesMapper> addressesMapperProvider;

  private final Provider<NewErrorResponseMapper> errorResponseMapperProvider;

  public IdentityGetAddressUseCase_Factory(Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<AddressesMapper> addressesMapperProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.addressesMapperProvider = addressesMapperProvider;
    this.errorResponseMapperProvider = errorResponseMapperProvider;
  }

  @Override
  public IdentityGetAddressUseCase get() {
    // The argument order must match newInstance's parameters, because the two mapper types differ
    // and swapping them would not compile.
    return newInstance(repositoryProvider.get(), addressesMapperProvider.get(), errorResponseMapperProvider.get());
  }

  public static IdentityGetAddressUseCase_Factory create(
      Provider<NewestRegistrationRepository> repositoryProvider,
      Provider<AddressesMapper> addressesMapperProvider,
      Provider<NewErrorResponseMapper> errorResponseMapperProvider) {
    // Returns a new factory on each call, with no caching here, so any sharing of factories is
    // left to the caller.
    return new IdentityGetAddressUseCase_Factory(repositoryProvider, addressesMapperProvider, errorResponseMapperProvider);
  }

  public static IdentityGetAddressUseCase newInstance(NewestRegistrationRepository repository,
      AddressesMapper addressesMapper, NewErrorResponseMapper errorResponseMapper) {
    return new IdentityGetAddressUseCase(repository, addressesMapper, errorResponseMapper);
  }
}

/*
 * Builds AddressUseCase from an AddressRepository and an AddressesMapper, both fetched from
 * providers when get runs rather than when the factory is created.
 */
package alnolia.client.minenex.com.account.domain.usecase;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.account.data.repository.AddressRepository;
import alnolia.client.minenex.com.customer.data.repository.api.model.mapper.AddressesMapper;

public final class AddressUseCase_Factory implements Factory {
  private final Provider<AddressRepository> repositoryProvider;

  /**
   * Mapper source from the customer package; its object goes in as the second constructor
   * argument.
   */
  private final Provider<AddressesMapper> mapperProvider;

  public AddressUseCase_Factory(Provider<AddressRepository> repositoryProvider,
      Provider<AddressesMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static AddressUseCase_Factory create(Provider<AddressRepository> repositoryProvider,
      Provider<AddressesMapper> mapperProvider) {
    return new AddressUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static AddressUseCase newInstance(AddressRepository repository,
      AddressesMapper mapper) {
    return new AddressUseCase(repository, mapper);
  }

  @Override
  public AddressUseCase get() {
    // The repository is resolved before the mapper, and the resulting AddressUseCase is new on
    // each call.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }
}

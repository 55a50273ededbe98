package alnolia.client.minenex.com.account.domain.usecase;

import com.minenex.client.M8.c;
import com.minenex.client.N8.a;

import alnolia.client.minenex.com.account.data.repository.AddressRepository;
import alnolia.client.minenex.com.customer.data.repository.api.model.mapper.AddressesMapper;

/**
 * Pairs an AddressRepository with an AddressesMapper. The repository comes first in the
 * constructor, create, newInstance and get, and that order must hold in all four.
 */
public final class AddressUseCase_Factory implements c {
  private final a<AddressRepository> repositoryProvider;

  private final a<AddressesMapper> mapperProvider;

  public AddressUseCase_Factory(a<AddressRepository> repositoryProvider,
      a<AddressesMapper> mapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.mapperProvider = mapperProvider;
  }

  public static AddressUseCase_Factory create(a<AddressRepository> repositoryProvider,
      a<AddressesMapper> mapperProvider) {
    return new AddressUseCase_Factory(repositoryProvider, mapperProvider);
  }

  public static AddressUseCase newInstance(AddressRepository repository,
      AddressesMapper mapper) {
    return new AddressUseCase(repository, mapper);
  }

  @Override
  public AddressUseCase get() {
    // No instance is kept. Every call builds a new AddressUseCase from fresh reads of both
    // sources.
    return newInstance(repositoryProvider.get(), mapperProvider.get());
  }
}

package alnolia.client.minenex.com.tbird.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.data.repository.api.TbirdApi;
import alnolia.client.minenex.com.tbird.data.repository.mapper.TbirdResponseMapper;

/**
 * Each get() creates a new TbirdRepository, reading both providers lazily at that moment
 * rather than at construction.
 */
public final class TbirdRepository_Factory implements Factory<TbirdRepository> {
  private final Provider<TbirdApi> apiProvider;

  private final Provider<TbirdResponseMapper> trackersMapperProvider;

  public TbirdRepository_Factory(Provider<TbirdApi> apiProvider,
      Provider<TbirdResponseMapper> trackersMapperProvider) {
    this.apiProvider = apiProvider;
    this.trackersMapperProvider = trackersMapperProvider;
  }

  @Override
  public TbirdRepository get() {
    // Arguments are fetched in order: api, then mapper. The newInstance parameter
    // order must stay aligned with the TbirdRepository constructor.
    return newInstance(apiProvider.get(), trackersMapperProvider.get());
  }

  public static TbirdRepository_Factory create(Provider<TbirdApi> apiProvider,
      Provider<TbirdResponseMapper> trackersMapperProvider) {
    return new TbirdRepository_Factory(apiProvider, trackersMapperProvider);
  }

  public static TbirdRepository newInstance(TbirdApi api, TbirdResponseMapper trackersMapper) {
    return new TbirdRepository(api, trackersMapper);
  }
}

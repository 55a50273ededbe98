package alnolia.client.minenex.com.tbird.data.repository;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.tbird.data.repository.api.TbirdApi;
import alnolia.client.minenex.com.tbird.data.repository.mapper.TbirdResponseMapper;

/**
 * Each get() creates a new TbirdRepository, reading all three providers lazily at that moment
 * rather than at construction.
 */
public final class TbirdRepository_Factory implements Factory<TbirdRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<TbirdApi> apiProvider;

  private final Provider<TbirdResponseMapper> trackersMapperProvider;

  public TbirdRepository_Factory(Provider<Context> contextProvider, Provider<TbirdApi> apiProvider,
      Provider<TbirdResponseMapper> trackersMapperProvider) {
    this.contextProvider = contextProvider;
    this.apiProvider = apiProvider;
    this.trackersMapperProvider = trackersMapperProvider;
  }

  @Override
  public TbirdRepository get() {
    // Arguments are fetched in order: context, then api, then mapper. The newInstance parameter
    // order must stay aligned with the TbirdRepository constructor.
    return newInstance(contextProvider.get(), apiProvider.get(), trackersMapperProvider.get());
  }

  public static TbirdRepository_Factory create(Provider<Context> contextProvider,
      Provider<TbirdApi> apiProvider, Provider<TbirdResponseMapper> trackersMapperProvider) {
    return new TbirdRepository_Factory(contextProvider, apiProvider, trackersMapperProvider);
  }

  public static TbirdRepository newInstance(Context context, TbirdApi api,
      TbirdResponseMapper trackersMapper) {
    return new TbirdRepository(context, api, trackersMapper);
  }
}

/*
 * Builds a HomeRepository on demand by taking a HomeApi and a PodsMapper from their providers and
 * handing both to HomeModule.provideRepository. The factory stores only the module and the two
 * providers and keeps no repository, so each get() call asks both providers again and calls the
 * module again.
 */
package com.minenex.client.alnolia.homenew.di;

import com.minenex.client.alnolia.homenew.data.repository.HomeRepository;
import com.minenex.client.alnolia.homenew.data.repository.api.HomeApi;
import com.minenex.client.alnolia.homenew.data.repository.api.model.PodsMapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideRepositoryFactory implements Factory<HomeRepository> {
  private final HomeModule module;

  private final Provider<HomeApi> apiProvider;

  private final Provider<PodsMapper> mapperProvider;

  public HomeModule_ProvideRepositoryFactory(HomeModule module, Provider<HomeApi> apiProvider,
      Provider<PodsMapper> mapperProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public HomeRepository get() {
    // The api provider is asked before the mapper provider because Java evaluates arguments left
    // to right.
    return provideRepository(module, apiProvider.get(), mapperProvider.get());
  }

  public static HomeModule_ProvideRepositoryFactory create(HomeModule module,
      Provider<HomeApi> apiProvider, Provider<PodsMapper> mapperProvider) {
    return new HomeModule_ProvideRepositoryFactory(module, apiProvider, mapperProvider);
  }

  /**
   * Can be called without a factory instance, and get() goes through it too. A null from the
   * module becomes a NullPointerException with the message below, never a null repository.
   */
  public static HomeRepository provideRepository(HomeModule instance, HomeApi api, PodsMapper mapper) {
    return Preconditions.checkNotNull(instance.provideRepository(api, mapper), "Cannot return null from a non-@Nullable @Provides method");
  }
}

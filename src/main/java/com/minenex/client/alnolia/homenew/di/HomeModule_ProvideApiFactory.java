/*
 * Supplies HomeApi to Dagger by calling HomeModule.provideApi with an ApiService and an
 * EnvironmentConfiguration taken from providers. get() resolves both providers on each call and
 * routes the call through the static provideApi.
 */
package com.minenex.client.alnolia.homenew.di;

import com.minenex.client.alnolia.homenew.data.repository.api.HomeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class HomeModule_ProvideApiFactory implements Factory<HomeApi> {
  /**
   * The module is held as a plain object rather than through a provider, so every HomeApi from
   * this factory comes from this one module instance.
   */
  private final HomeModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public HomeModule_ProvideApiFactory(HomeModule module, Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public HomeApi get() {
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static HomeModule_ProvideApiFactory create(HomeModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new HomeModule_ProvideApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static HomeApi provideApi(HomeModule instance, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    // A null from the module makes Preconditions.checkNotNull throw a NullPointerException with
    // this message, instead of the null reaching whoever asked for HomeApi.
    return Preconditions.checkNotNull(instance.provideApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

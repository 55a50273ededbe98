/*
 * Supplies a CommonApi to Dagger by passing an ApiService and an EnvironmentConfiguration, pulled
 * from their providers on every get call, to CommonAppModule.provideApi. The static provideApi
 * rejects a null result, so a module method that returns null fails at injection time instead of
 * later at a call site.
 */
package com.minenex.client.alnolia.common.di;

import com.minenex.client.alnolia.common.data.repository.api.CommonApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class CommonAppModule_ProvideApiFactory implements Factory<CommonApi> {
  private final CommonAppModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public CommonAppModule_ProvideApiFactory(
      CommonAppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public CommonApi get() {
    // Each call asks both providers again, so whether the same ApiService is reused depends on how
    // those providers are scoped, not on this factory.
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static CommonAppModule_ProvideApiFactory create(
      CommonAppModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new CommonAppModule_ProvideApiFactory(
        module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static CommonApi provideApi(
      CommonAppModule instance,
      ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    // checkNotNull throws a NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideApi(apiService, environmentConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}

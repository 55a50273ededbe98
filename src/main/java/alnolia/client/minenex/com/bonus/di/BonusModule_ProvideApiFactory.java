/*
 * Supplies BonusApi to Dagger by delegating to BonusModule.provideApi with an ApiService and an
 * EnvironmentConfiguration, both taken from providers each time get() runs. The static provideApi
 * lets other code call the module method with values already in hand, and it rejects a null
 * result.
 */
package alnolia.client.minenex.com.bonus.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.bonus.data.repository.api.BonusApi;

public final class BonusModule_ProvideApiFactory implements Factory<BonusApi> {
  /**
   * The module instance is kept because provideApi is an instance method on it.
   */
  private final BonusModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public BonusModule_ProvideApiFactory(BonusModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public BonusApi get() {
    // Nothing is cached: each get() calls the module method again with freshly provided arguments.
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static BonusModule_ProvideApiFactory create(BonusModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new BonusModule_ProvideApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static BonusApi provideApi(BonusModule instance, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    // checkNotNull throws a NullPointerException with this message if the module returns null,
    // because the binding is not marked Nullable.
    return Preconditions.checkNotNull(instance.provideApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

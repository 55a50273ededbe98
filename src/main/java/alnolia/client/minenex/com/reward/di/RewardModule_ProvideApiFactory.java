/*
 * Produces a RewardApi from an ApiService and an EnvironmentConfiguration by calling
 * RewardModule.provideApi. The factory holds the module and both providers. On each get() it
 * resolves the service first and the configuration second, following Java's left-to-right argument
 * order, then delegates to the static provideApi, which rejects null. Nothing is memoized here.
 */
package alnolia.client.minenex.com.reward.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.reward.data.repository.api.RewardApi;

public final class RewardModule_ProvideApiFactory implements Factory<RewardApi> {
  private final RewardModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Configuration passed with the service into provideApi; it is resolved on every get().
   */
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public RewardModule_ProvideApiFactory(RewardModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public RewardApi get() {
    // If either provider throws, provideApi is not called; the service provider is asked first.
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static RewardModule_ProvideApiFactory create(RewardModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new RewardModule_ProvideApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static RewardApi provideApi(RewardModule instance, ApiService apiService,
      EnvironmentConfiguration environmentConfiguration) {
    // A null RewardApi from the module surfaces as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

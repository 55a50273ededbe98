/*
 * Supplies the TrackerCampaignApi by giving an ApiService and the EnvironmentConfiguration to
 * TrackerCampaignModule.provideApi. get resolves both providers and routes them through the static
 * provideApi, which throws if the module returns null, so consumers never receive a null API.
 */
package alnolia.client.minenex.com.campaign.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.campaign.data.repository.api.TrackerCampaignApi;

public final class TrackerCampaignModule_ProvideApiFactory implements Factory<TrackerCampaignApi> {
  private final TrackerCampaignModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Configuration the module receives together with the ApiService when it builds the API.
   */
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public TrackerCampaignModule_ProvideApiFactory(TrackerCampaignModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TrackerCampaignApi get() {
    // The api service is fetched before the configuration. Each call reaches the module again, so
    // whether one API object is shared depends on scoping outside this class.
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static TrackerCampaignModule_ProvideApiFactory create(TrackerCampaignModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new TrackerCampaignModule_ProvideApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static TrackerCampaignApi provideApi(TrackerCampaignModule module,
      ApiService apiService, EnvironmentConfiguration environmentConfiguration) {
    return Preconditions.checkNotNull(module.provideApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

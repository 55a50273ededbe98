/*
 * Dagger factory that builds an SSORepository from a SessionApi, a HotelsApi and an
 * EnvironmentConfig. It stores the three providers given to create() or the constructor. Each
 * get() asks all three for a value and passes them to newInstance(), which calls the repository
 * constructor directly.
 */
package alnolia.client.minenex.com.auth.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.minenex.client.audio.EnvironmentConfig;

import alnolia.client.minenex.com.auth.data.repository.api.HotelsApi;
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi;

public final class SSORepository_Factory implements Factory<SSORepository> {
  private final Provider<SessionApi> apiProvider;

  private final Provider<HotelsApi> hotelsApiProvider;

  private final Provider<EnvironmentConfig> environmentConfigurationProvider;

  public SSORepository_Factory(Provider<SessionApi> apiProvider,
      Provider<HotelsApi> hotelsApiProvider,
      Provider<EnvironmentConfig> environmentConfigurationProvider) {
    this.apiProvider = apiProvider;
    this.hotelsApiProvider = hotelsApiProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public SSORepository get() {
    // Each call builds a new repository. The providers decide whether the APIs and config are new
    // or shared instances.
    return newInstance(apiProvider.get(), hotelsApiProvider.get(), environmentConfigurationProvider.get());
  }

  public static SSORepository_Factory create(Provider<SessionApi> apiProvider,
      Provider<HotelsApi> hotelsApiProvider,
      Provider<EnvironmentConfig> environmentConfigurationProvider) {
    return new SSORepository_Factory(apiProvider, hotelsApiProvider, environmentConfigurationProvider);
  }

  /**
   * Lets code that already holds the three dependencies build a repository without going through
   * providers.
   */
  public static SSORepository newInstance(SessionApi api, HotelsApi hotelsApi,
      EnvironmentConfig environmentConfiguration) {
    return new SSORepository(api, hotelsApi, environmentConfiguration);
  }
}

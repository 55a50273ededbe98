/*
 * Supplies NewRegistrationApi to Dagger's graph. The factory stores the module and two providers,
 * and each get resolves an ApiService and an EnvironmentConfiguration. It then hands them to the
 * static provideNewRegistrationApi, which calls the module and rejects a null result.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.registration.data.repository.api.NewRegistrationApi;

public final class RegistrationModule_ProvideNewRegistrationApiFactory implements Factory<NewRegistrationApi> {
  private final RegistrationModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public RegistrationModule_ProvideNewRegistrationApiFactory(
      RegistrationModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public NewRegistrationApi get() {
    // Both providers are resolved on every call and nothing is cached here. Whether repeated calls
    // share one api object depends on the module method and on any scoping applied around this
    // factory.
    return provideNewRegistrationApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static RegistrationModule_ProvideNewRegistrationApiFactory create(RegistrationModule module,Provider<ApiService> apiServiceProvider, Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new RegistrationModule_ProvideNewRegistrationApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static NewRegistrationApi provideNewRegistrationApi(RegistrationModule instance, ApiService apiService, EnvironmentConfiguration environmentConfiguration) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message, so null never enters the graph.
    return Preconditions.checkNotNull(instance.provideNewRegistrationApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

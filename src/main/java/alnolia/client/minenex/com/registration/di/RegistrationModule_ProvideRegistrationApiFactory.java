/*
 * Produces the RegistrationApi by handing an ApiService and an EnvironmentConfiguration to
 * RegistrationModule.provideRegistrationApi. Both inputs come from providers that are resolved on
 * each get(). The static helper then calls the module method and turns a null result into an
 * exception, so consumers such as the NewRegistrationRepository factory never receive a null API.
 */
package alnolia.client.minenex.com.registration.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.registration.data.repository.api.RegistrationApi;

public final class RegistrationModule_ProvideRegistrationApiFactory implements Factory<RegistrationApi> {
  private final RegistrationModule module;

  private final Provider<ApiService> apiServiceProvider;

  /**
   * Resolved together with the API service on every get(), then passed through to the module
   * method as is.
   */
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public RegistrationModule_ProvideRegistrationApiFactory(RegistrationModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public RegistrationApi get() {
    return provideRegistrationApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static RegistrationModule_ProvideRegistrationApiFactory create(RegistrationModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new RegistrationModule_ProvideRegistrationApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  public static RegistrationApi provideRegistrationApi(RegistrationModule instance,
      ApiService apiService, EnvironmentConfiguration environmentConfiguration) {
    // Throws a NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.provideRegistrationApi(apiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies a PersonalisedRedemptionsApi on demand by pulling an ApiService and an
 * EnvironmentConfiguration from their providers and handing both to the module's provideApi
 * method. The instance get path and the static provideApi path meet in the same call, so both
 * reach the module the same way. Nothing is cached here: each get asks both providers again and
 * calls the module again, so any reuse depends on how the providers and the module behave.
 */
package alnolia.client.minenex.com.personalisedredemption.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.PersonalisedRedemptionsApi;

public final class PersonalisedRedemptionsModule_ProvideApiFactory implements Provider<PersonalisedRedemptionsApi> {
  /**
   * The module whose provideApi does the actual construction; the same instance serves every get
   * call.
   */
  private final PersonalisedRedemptionsModule module;

  private final Provider<ApiService> apiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public PersonalisedRedemptionsModule_ProvideApiFactory(PersonalisedRedemptionsModule module,
      Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PersonalisedRedemptionsApi get() {
    // Both providers are resolved fresh on each call, the service before the configuration, and
    // passed straight to the static helper.
    return provideApi(module, apiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static PersonalisedRedemptionsModule_ProvideApiFactory create(
      PersonalisedRedemptionsModule module, Provider<ApiService> apiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new PersonalisedRedemptionsModule_ProvideApiFactory(module, apiServiceProvider, environmentConfigurationProvider);
  }

  /**
   * Static so callers that already hold the values can skip the providers. The module's result
   * passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static PersonalisedRedemptionsApi provideApi(PersonalisedRedemptionsModule instance,
      ApiService apiService, EnvironmentConfiguration environmentConfiguration) {
    return Preconditions.checkNotNullFromProvides(instance.provideApi(apiService, environmentConfiguration));
  }
}

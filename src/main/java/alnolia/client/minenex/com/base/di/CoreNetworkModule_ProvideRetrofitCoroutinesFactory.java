/*
 * Supplies a Retrofit instance by passing an ApiService and an EnvironmentConfiguration, each
 * drawn from its own Provider, to CoreNetworkModule.provideRetrofitCoroutines. The factory stores
 * only the module and the two providers, so every get() resolves both and calls the module again.
 * Any reuse of a single Retrofit must come from outside this class. A null result is rejected
 * rather than returned.
 */
package alnolia.client.minenex.com.base.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import alnolia.client.minenex.com.base.data.repository.ApiService;
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class CoreNetworkModule_ProvideRetrofitCoroutinesFactory implements Factory<Retrofit> {
  private final CoreNetworkModule module;

  /**
   * Yields the ApiService that is handed to the module as its first argument.
   */
  private final Provider<ApiService> retrofitApiServiceProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public CoreNetworkModule_ProvideRetrofitCoroutinesFactory(CoreNetworkModule module,
      Provider<ApiService> retrofitApiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.module = module;
    this.retrofitApiServiceProvider = retrofitApiServiceProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // The ApiService is requested before the EnvironmentConfiguration, following Java's
    // left-to-right argument evaluation.
    return provideRetrofitCoroutines(module, retrofitApiServiceProvider.get(), environmentConfigurationProvider.get());
  }

  public static CoreNetworkModule_ProvideRetrofitCoroutinesFactory create(CoreNetworkModule module,
      Provider<ApiService> retrofitApiServiceProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new CoreNetworkModule_ProvideRetrofitCoroutinesFactory(module, retrofitApiServiceProvider, environmentConfigurationProvider);
  }

  public static Retrofit provideRetrofitCoroutines(CoreNetworkModule instance,
      ApiService retrofitApiService, EnvironmentConfiguration environmentConfiguration) {
    // If the module returns null, checkNotNull throws a NullPointerException with this text.
    // Callers that already hold both values can use this static method without a factory.
    return Preconditions.checkNotNull(instance.provideRetrofitCoroutines(retrofitApiService, environmentConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Constructs a RetrofitApiService from five dependencies: a Context, the EnvironmentConfiguration,
 * NetworkUtils, an ApiHeadersUseCase and an OkHttpClient. The factory keeps one provider for each
 * dependency and resolves them only inside get. It then passes the results by position to
 * newInstance, which calls the service constructor. The parameter order of the constructor, create
 * and newInstance must stay the same.
 */
package com.minenex.client.alnolia.data;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;
import alnolia.client.minenex.com.base.utils.NetworkUtils;

public final class RetrofitApiService_Factory implements Factory<RetrofitApiService> {
  private final Provider<Context> contextProvider;

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<ApiHeadersUseCase> headersUseCaseProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RetrofitApiService_Factory(Provider<Context> contextProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ApiHeadersUseCase> headersUseCaseProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.contextProvider = contextProvider;
    this.environmentConfigurationProvider = environmentConfigurationProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.headersUseCaseProvider = headersUseCaseProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public RetrofitApiService get() {
    // Java evaluates the arguments left to right, so a provider that throws stops the later
    // providers from being called. When all five succeed, a new service is built on every call.
    return newInstance(contextProvider.get(), environmentConfigurationProvider.get(), networkUtilsProvider.get(), headersUseCaseProvider.get(), okHttpClientProvider.get());
  }

  public static RetrofitApiService_Factory create(Provider<Context> contextProvider,
      Provider<EnvironmentConfiguration> environmentConfigurationProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<ApiHeadersUseCase> headersUseCaseProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new RetrofitApiService_Factory(contextProvider, environmentConfigurationProvider, networkUtilsProvider, headersUseCaseProvider, okHttpClientProvider);
  }

  /**
   * This static entry point builds the service from values the caller has already resolved,
   * without going through any provider.
   */
  public static RetrofitApiService newInstance(Context context,
      EnvironmentConfiguration environmentConfiguration, NetworkUtils networkUtils,
      ApiHeadersUseCase apiHeadersUseCase, OkHttpClient okHttpClient) {
    return new RetrofitApiService(context, environmentConfiguration, networkUtils, apiHeadersUseCase, okHttpClient);
  }
}

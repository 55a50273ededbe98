/*
 * Builds a PreprodSupportVersionsUseCase from an EnvironmentConfiguration, which it takes from its
 * provider when get is called rather than at construction. create only stores the provider, so
 * nothing is resolved until the first get.
 */
package com.minenex.client.alnolia.common.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class PreprodSupportVersionsUseCase_Factory
    implements Factory<PreprodSupportVersionsUseCase> {
  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public PreprodSupportVersionsUseCase_Factory(
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public PreprodSupportVersionsUseCase get() {
    // Every call constructs a new use case, each holding whatever configuration the provider
    // returns at that moment.
    return newInstance(environmentConfigurationProvider.get());
  }

  public static PreprodSupportVersionsUseCase_Factory create(
      Provider<EnvironmentConfiguration> environmentConfigurationProvider) {
    return new PreprodSupportVersionsUseCase_Factory(environmentConfigurationProvider);
  }

  public static PreprodSupportVersionsUseCase newInstance(
      EnvironmentConfiguration environmentConfiguration) {
    return new PreprodSupportVersionsUseCase(environmentConfiguration);
  }
}

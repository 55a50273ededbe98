/*
 * Supplies TbirdUserPermissionUseCase instances by reading an EnvironmentConfiguration from its
 * provider and passing it to the constructor. create() wraps a provider in a new factory, and
 * newInstance() builds the use case directly from a configuration already in hand.
 */
package com.minenex.client.alnolia.analytics.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration;

public final class TbirdUserPermissionUseCase_Factory implements Factory<TbirdUserPermissionUseCase> {

  private final Provider<EnvironmentConfiguration> environmentConfigurationProvider;

  public TbirdUserPermissionUseCase_Factory(
      final Provider<EnvironmentConfiguration> environmentConfigurationProvider
  ) {
    this.environmentConfigurationProvider = environmentConfigurationProvider;
  }

  @Override
  public TbirdUserPermissionUseCase get() {

    // Each call resolves the configuration again and returns a fresh use case.
    return newInstance(environmentConfigurationProvider.get());
  }

  public static TbirdUserPermissionUseCase_Factory create(
      final Provider<EnvironmentConfiguration> environmentConfigurationProvider
  ) {

    return new TbirdUserPermissionUseCase_Factory(environmentConfigurationProvider);
  }

  public static TbirdUserPermissionUseCase newInstance(
      final EnvironmentConfiguration environmentConfiguration
  ) {

    return new TbirdUserPermissionUseCase(environmentConfiguration);
  }
}

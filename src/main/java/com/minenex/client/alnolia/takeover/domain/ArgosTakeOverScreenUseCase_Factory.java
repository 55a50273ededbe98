/*
 * Produces ArgosTakeOverScreenUseCase instances from an AppPrefs provider: get reads the provider
 * and forwards the value to newInstance, the only place here that calls the constructor.
 */
package com.minenex.client.alnolia.takeover.domain;

import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArgosTakeOverScreenUseCase_Factory implements Factory<ArgosTakeOverScreenUseCase> {
  private final Provider<AppPrefs> preferencesProvider;

  public ArgosTakeOverScreenUseCase_Factory(Provider<AppPrefs> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * A new use case is built on every call, and any sharing of the preferences object comes from
   * the provider.
   */
  @Override
  public ArgosTakeOverScreenUseCase get() {
    return newInstance(preferencesProvider.get());
  }

  public static ArgosTakeOverScreenUseCase_Factory create(
      Provider<AppPrefs> preferencesProvider) {
    return new ArgosTakeOverScreenUseCase_Factory(preferencesProvider);
  }

  public static ArgosTakeOverScreenUseCase newInstance(AppPrefs preferences) {
    return new ArgosTakeOverScreenUseCase(preferences);
  }
}

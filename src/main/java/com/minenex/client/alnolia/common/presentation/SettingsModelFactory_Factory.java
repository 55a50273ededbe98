/*
 * Produces a SettingsModelFactory around the SettingsUseCase taken from its provider on each get
 * call; create stores the provider and newInstance builds from a ready use case.
 */
package com.minenex.client.alnolia.common.presentation;

import com.minenex.client.alnolia.common.domain.usecase.SettingsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsModelFactory_Factory implements Factory<SettingsModelFactory> {
  private final Provider<SettingsUseCase> settingsUseCaseProvider;

  public SettingsModelFactory_Factory(Provider<SettingsUseCase> settingsUseCaseProvider) {
    this.settingsUseCaseProvider = settingsUseCaseProvider;
  }

  @Override
  public SettingsModelFactory get() {
    // A new SettingsModelFactory is built per call, so any state it keeps is not shared between
    // callers of get.
    return newInstance(settingsUseCaseProvider.get());
  }

  public static SettingsModelFactory_Factory create(
      Provider<SettingsUseCase> settingsUseCaseProvider) {
    return new SettingsModelFactory_Factory(settingsUseCaseProvider);
  }

  public static SettingsModelFactory newInstance(SettingsUseCase settingsUseCase) {
    return new SettingsModelFactory(settingsUseCase);
  }
}

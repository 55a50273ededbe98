/*
 * Builds a new SettingsUseCase over the CommonRepository from its provider on each get call, with
 * newInstance as the direct constructor path that skips the provider.
 */
package com.minenex.client.alnolia.common.domain.usecase;

import com.minenex.client.alnolia.common.data.repository.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsUseCase_Factory implements Factory<SettingsUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public SettingsUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SettingsUseCase_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new SettingsUseCase_Factory(repositoryProvider);
  }

  public static SettingsUseCase newInstance(CommonRepository repository) {
    // No null check is made, so a null repository passed here reaches the use case constructor
    // unchanged.
    return new SettingsUseCase(repository);
  }
}

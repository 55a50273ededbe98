/*
 * Creates SkipInfoScreenUseCase objects from a DoubleUpData repository obtained through a
 * Provider. get() resolves it on every call and delegates to newInstance() for construction.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.data.DoubleUpData;

public final class SkipInfoScreenUseCase_Factory implements Factory<SkipInfoScreenUseCase> {
  private final Provider<DoubleUpData> provideRepositoryProvider;

  public SkipInfoScreenUseCase_Factory(Provider<DoubleUpData> provideRepositoryProvider) {
    this.provideRepositoryProvider = provideRepositoryProvider;
  }

  @Override
  public SkipInfoScreenUseCase get() {
    // A new use case is returned on each call, and this class keeps nothing between calls.
    return newInstance(provideRepositoryProvider.get());
  }

  public static SkipInfoScreenUseCase_Factory create(
      Provider<DoubleUpData> provideRepositoryProvider) {
    return new SkipInfoScreenUseCase_Factory(provideRepositoryProvider);
  }

  public static SkipInfoScreenUseCase newInstance(DoubleUpData provideRepository) {
    return new SkipInfoScreenUseCase(provideRepository);
  }
}

/*
 * Supplies DoubleUpTwoFaUseCase objects from a single DoubleUpData provider. get() resolves the
 * repository and forwards it to newInstance(), which calls the constructor directly.
 */
package alnolia.client.minenex.com.doubleup.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.doubleup.data.DoubleUpData;

public final class DoubleUpTwoFaUseCase_Factory implements Factory<DoubleUpTwoFaUseCase> {
  private final Provider<DoubleUpData> provideRepositoryProvider;

  public DoubleUpTwoFaUseCase_Factory(Provider<DoubleUpData> provideRepositoryProvider) {
    this.provideRepositoryProvider = provideRepositoryProvider;
  }

  @Override
  public DoubleUpTwoFaUseCase get() {
    // Each call builds a fresh use case, and whatever the provider returns is passed through
    // unchanged.
    return newInstance(provideRepositoryProvider.get());
  }

  public static DoubleUpTwoFaUseCase_Factory create(
      Provider<DoubleUpData> provideRepositoryProvider) {
    return new DoubleUpTwoFaUseCase_Factory(provideRepositoryProvider);
  }

  public static DoubleUpTwoFaUseCase newInstance(DoubleUpData provideRepository) {
    return new DoubleUpTwoFaUseCase(provideRepository);
  }
}

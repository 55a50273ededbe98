/*
 * Supplies BiometricModelFactory objects for Dagger. Each get() takes a FingerprintUseCase from
 * the provider at that moment and builds a new BiometricModelFactory around it through
 * newInstance.
 */
package alnolia.client.minenex.com.security.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.security.domain.FingerprintUseCase;

public final class BiometricModelFactory_Factory implements Factory<BiometricModelFactory> {
  private final Provider<FingerprintUseCase> fingerprintUseCaseProvider;

  public BiometricModelFactory_Factory(
      Provider<FingerprintUseCase> fingerprintUseCaseProvider) {
    this.fingerprintUseCaseProvider = fingerprintUseCaseProvider;
  }

  @Override
  public BiometricModelFactory get() {
    // No instance is cached here. Repeated calls return distinct factories, and they share a
    // FingerprintUseCase only if its provider is scoped.
    return newInstance(fingerprintUseCaseProvider.get());
  }

  public static BiometricModelFactory_Factory create(
      Provider<FingerprintUseCase> fingerprintUseCaseProvider) {
    return new BiometricModelFactory_Factory(fingerprintUseCaseProvider);
  }

  public static BiometricModelFactory newInstance(FingerprintUseCase fingerprintUseCase) {
    return new BiometricModelFactory(fingerprintUseCase);
  }
}

/*
 * Supplies BiometricViewModel objects for Dagger, each built directly from a FingerprintUseCase
 * taken from the provider when get() runs, without passing through BiometricModelFactory.
 */
package alnolia.client.minenex.com.security.presentation;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.security.domain.FingerprintUseCase;

public final class BiometricViewModel_Factory implements Factory<BiometricViewModel> {
  private final Provider<FingerprintUseCase> fingerprintUseCaseProvider;

  public BiometricViewModel_Factory(Provider<FingerprintUseCase> fingerprintUseCaseProvider) {
    this.fingerprintUseCaseProvider = fingerprintUseCaseProvider;
  }

  @Override
  public BiometricViewModel get() {
    // Every call constructs a new view model. The factory holds just the provider, so nothing from
    // an earlier call is reused.
    return newInstance(fingerprintUseCaseProvider.get());
  }

  public static BiometricViewModel_Factory create(
      Provider<FingerprintUseCase> fingerprintUseCaseProvider) {
    return new BiometricViewModel_Factory(fingerprintUseCaseProvider);
  }

  public static BiometricViewModel newInstance(FingerprintUseCase fingerprintUseCase) {
    return new BiometricViewModel(fingerprintUseCase);
  }
}

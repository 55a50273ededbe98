/*
 * Supplies AsymmetricKeyGeneratorLegacy objects for Dagger, each wrapping a KeyStoreUseCase taken
 * from the provider when get() runs rather than when the factory is built.
 */
package alnolia.client.minenex.com.security.domain.keystore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AsymmetricKeyGeneratorLegacy_Factory implements Factory<AsymmetricKeyGeneratorLegacy> {
  private final Provider<KeyStoreUseCase> keyStoreUseCaseProvider;

  public AsymmetricKeyGeneratorLegacy_Factory(Provider<KeyStoreUseCase> keyStoreUseCaseProvider) {
    this.keyStoreUseCaseProvider = keyStoreUseCaseProvider;
  }

  @Override
  public AsymmetricKeyGeneratorLegacy get() {
    // The factory stores no generator, so each call returns a new one. Whether the KeyStoreUseCase
    // inside is shared across calls depends on how its provider is scoped.
    return newInstance(keyStoreUseCaseProvider.get());
  }

  public static AsymmetricKeyGeneratorLegacy_Factory create(
      Provider<KeyStoreUseCase> keyStoreUseCaseProvider) {
    return new AsymmetricKeyGeneratorLegacy_Factory(keyStoreUseCaseProvider);
  }

  public static AsymmetricKeyGeneratorLegacy newInstance(KeyStoreUseCase keyStoreUseCase) {
    return new AsymmetricKeyGeneratorLegacy(keyStoreUseCase);
  }
}

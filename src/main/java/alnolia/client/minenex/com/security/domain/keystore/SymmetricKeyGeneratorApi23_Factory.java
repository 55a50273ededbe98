/*
 * Supplies SymmetricKeyGeneratorApi23 objects for Dagger, each built around a KeyStoreUseCase that
 * the provider returns when get() is called rather than when the factory is built.
 */
package alnolia.client.minenex.com.security.domain.keystore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SymmetricKeyGeneratorApi23_Factory implements Factory<SymmetricKeyGeneratorApi23> {
  private final Provider<KeyStoreUseCase> keyStoreUseCaseProvider;

  public SymmetricKeyGeneratorApi23_Factory(Provider<KeyStoreUseCase> keyStoreUseCaseProvider) {
    this.keyStoreUseCaseProvider = keyStoreUseCaseProvider;
  }

  @Override
  public SymmetricKeyGeneratorApi23 get() {
    // Each call builds a fresh generator. Any sharing of the KeyStoreUseCase comes from the
    // provider's scope, not from this factory.
    return newInstance(keyStoreUseCaseProvider.get());
  }

  public static SymmetricKeyGeneratorApi23_Factory create(
      Provider<KeyStoreUseCase> keyStoreUseCaseProvider) {
    return new SymmetricKeyGeneratorApi23_Factory(keyStoreUseCaseProvider);
  }

  public static SymmetricKeyGeneratorApi23 newInstance(KeyStoreUseCase keyStoreUseCase) {
    return new SymmetricKeyGeneratorApi23(keyStoreUseCase);
  }
}

/*
 * Builds SecurityUseCase instances for Dagger from five collaborators: a key store use case, the
 * persisted security storage and three key generators. Each get() call asks every provider for one
 * value, in declaration order. The values are passed by position to the constructor through
 * newInstance, which also serves callers that already hold all five objects.
 */
package alnolia.client.minenex.com.security.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.security.data.SecurityPersistedStorage;
import alnolia.client.minenex.com.security.domain.keystore.AsymmetricKeyGeneratorLegacy;
import alnolia.client.minenex.com.security.domain.keystore.KeyStoreUseCase;
import alnolia.client.minenex.com.security.domain.keystore.SymmetricKeyGenerator;
import alnolia.client.minenex.com.security.domain.keystore.SymmetricKeyGeneratorApi23;

public final class SecurityUseCase_Factory implements Factory<SecurityUseCase> {
  private final Provider<KeyStoreUseCase> keyStoreUseCaseProvider;

  private final Provider<SecurityPersistedStorage> secureStorageProvider;

  /**
   * All three key generators are injected every time. Each one therefore needs a binding in the
   * Dagger graph before this factory can produce anything.
   */
  private final Provider<AsymmetricKeyGeneratorLegacy> asymmetricKeyGeneratorProvider;

  private final Provider<SymmetricKeyGenerator> symmetricKeyGeneratorProvider;

  private final Provider<SymmetricKeyGeneratorApi23> symmetricKeyGeneratorApi23Provider;

  public SecurityUseCase_Factory(Provider<KeyStoreUseCase> keyStoreUseCaseProvider,
      Provider<SecurityPersistedStorage> secureStorageProvider,
      Provider<AsymmetricKeyGeneratorLegacy> asymmetricKeyGeneratorProvider,
      Provider<SymmetricKeyGenerator> symmetricKeyGeneratorProvider,
      Provider<SymmetricKeyGeneratorApi23> symmetricKeyGeneratorApi23Provider) {
    this.keyStoreUseCaseProvider = keyStoreUseCaseProvider;
    this.secureStorageProvider = secureStorageProvider;
    this.asymmetricKeyGeneratorProvider = asymmetricKeyGeneratorProvider;
    this.symmetricKeyGeneratorProvider = symmetricKeyGeneratorProvider;
    this.symmetricKeyGeneratorApi23Provider = symmetricKeyGeneratorApi23Provider;
  }

  @Override
  public SecurityUseCase get() {
    // Providers are queried left to right. If any get() throws, no SecurityUseCase is built and
    // the values already obtained are dropped. Whether the key store or storage object is shared
    // between instances depends on each provider's binding.
    return newInstance(keyStoreUseCaseProvider.get(), secureStorageProvider.get(), asymmetricKeyGeneratorProvider.get(), symmetricKeyGeneratorProvider.get(), symmetricKeyGeneratorApi23Provider.get());
  }

  public static SecurityUseCase_Factory create(
      Provider<KeyStoreUseCase> keyStoreUseCaseProvider,
      Provider<SecurityPersistedStorage> secureStorageProvider,
      Provider<AsymmetricKeyGeneratorLegacy> asymmetricKeyGeneratorProvider,
      Provider<SymmetricKeyGenerator> symmetricKeyGeneratorProvider,
      Provider<SymmetricKeyGeneratorApi23> symmetricKeyGeneratorApi23Provider) {
    return new SecurityUseCase_Factory(keyStoreUseCaseProvider, secureStorageProvider, asymmetricKeyGeneratorProvider, symmetricKeyGeneratorProvider, symmetricKeyGeneratorApi23Provider);
  }

  /**
   * The argument order must match the SecurityUseCase constructor. SymmetricKeyGenerator and
   * SymmetricKeyGeneratorApi23 are distinct types, so passing one in place of the other would not
   * type-check.
   */
  public static SecurityUseCase newInstance(KeyStoreUseCase keyStoreUseCase,
      SecurityPersistedStorage secureStorage,
      AsymmetricKeyGeneratorLegacy asymmetricKeyGenerator,
      SymmetricKeyGenerator symmetricKeyGenerator,
      SymmetricKeyGeneratorApi23 symmetricKeyGeneratorApi23) {
    return new SecurityUseCase(keyStoreUseCase, secureStorage, asymmetricKeyGenerator, symmetricKeyGenerator, symmetricKeyGeneratorApi23);
  }
}

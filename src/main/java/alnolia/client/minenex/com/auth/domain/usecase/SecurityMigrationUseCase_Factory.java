/*
 * Supplies SecurityMigrationUseCase instances that wrap a FingerprintAuthenticator and a
 * LegacyAppRepository. Both providers are stored at construction and are read only inside get(),
 * the authenticator first, so neither dependency is obtained until a use case is requested.
 */
package alnolia.client.minenex.com.auth.domain.usecase;

import dagger.internal.Factory;

import javax.inject.Provider;

import alnolia.client.minenex.com.security.data.legacy.authentication.FingerprintAuthenticator;
import alnolia.client.minenex.com.security.data.legacy.migration.LegacyAppRepository;

public final class SecurityMigrationUseCase_Factory implements Factory<SecurityMigrationUseCase> {
  private final Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider;

  private final Provider<LegacyAppRepository> legacyAppRepositoryProvider;

  public SecurityMigrationUseCase_Factory(
      Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider,
      Provider<LegacyAppRepository> legacyAppRepositoryProvider) {
    this.fingerprintAuthenticatorProvider = fingerprintAuthenticatorProvider;
    this.legacyAppRepositoryProvider = legacyAppRepositoryProvider;
  }

  @Override
  public SecurityMigrationUseCase get() {
    // The argument order must match newInstance and the use case constructor: authenticator first,
    // then legacy repository.
    return newInstance(fingerprintAuthenticatorProvider.get(), legacyAppRepositoryProvider.get());
  }

  public static SecurityMigrationUseCase_Factory create(
      Provider<FingerprintAuthenticator> fingerprintAuthenticatorProvider,
      Provider<LegacyAppRepository> legacyAppRepositoryProvider) {
    return new SecurityMigrationUseCase_Factory(fingerprintAuthenticatorProvider, legacyAppRepositoryProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already has, without going through
   * the providers, and makes a new object on every call.
   */
  public static SecurityMigrationUseCase newInstance(FingerprintAuthenticator fingerprintAuthenticator,
      LegacyAppRepository legacyAppRepository) {
    return new SecurityMigrationUseCase(fingerprintAuthenticator, legacyAppRepository);
  }
}

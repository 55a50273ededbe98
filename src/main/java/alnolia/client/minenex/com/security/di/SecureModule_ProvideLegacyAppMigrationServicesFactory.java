/*
 * Builds a LegacyAppRepository for Dagger from SecureModule, four SharedPreferences and a
 * NectarEncryptor. get pulls one value from each provider in the order default, credentials,
 * collector, tokens, encryptor. It passes them to the static provideLegacyAppMigrationServices,
 * which calls the module and throws if the module returns null. Nothing is cached here, so
 * repeated get calls reach the module again.
 */
package alnolia.client.minenex.com.security.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import alnolia.client.minenex.com.security.data.legacy.migration.LegacyAppRepository;
import alnolia.client.minenex.com.security.data.legacy.migration.NectarEncryptor;

public final class SecureModule_ProvideLegacyAppMigrationServicesFactory implements Factory<LegacyAppRepository> {
  private final SecureModule module;

  /**
   * The four preference providers share one type, so only their position tells them apart; the
   * component must pass them in the order of the module method's parameters, or the repository
   * gets the wrong preference files without any error.
   */
  private final Provider<SharedPreferences> legacyMigrationDefaultSharedPrefsProvider;

  private final Provider<SharedPreferences> legacyMigrationCredentialsSharedPrefsProvider;

  private final Provider<SharedPreferences> legacyMigrationCollectorSharedPrefsProvider;

  private final Provider<SharedPreferences> legacyMigrationTokensSharedPrefsProvider;

  private final Provider<NectarEncryptor> encryptorProvider;

  public SecureModule_ProvideLegacyAppMigrationServicesFactory(SecureModule module,
      Provider<SharedPreferences> legacyMigrationDefaultSharedPrefsProvider,
      Provider<SharedPreferences> legacyMigrationCredentialsSharedPrefsProvider,
      Provider<SharedPreferences> legacyMigrationCollectorSharedPrefsProvider,
      Provider<SharedPreferences> legacyMigrationTokensSharedPrefsProvider,
      Provider<NectarEncryptor> encryptorProvider) {
    this.module = module;
    this.legacyMigrationDefaultSharedPrefsProvider = legacyMigrationDefaultSharedPrefsProvider;
    this.legacyMigrationCredentialsSharedPrefsProvider = legacyMigrationCredentialsSharedPrefsProvider;
    this.legacyMigrationCollectorSharedPrefsProvider = legacyMigrationCollectorSharedPrefsProvider;
    this.legacyMigrationTokensSharedPrefsProvider = legacyMigrationTokensSharedPrefsProvider;
    this.encryptorProvider = encryptorProvider;
  }

  @Override
  public LegacyAppRepository get() {
    // Each provider's get runs here, before the module is called, so a failure in any of them
    // stops the repository from being built.
    return provideLegacyAppMigrationServices(module, legacyMigrationDefaultSharedPrefsProvider.get(), legacyMigrationCredentialsSharedPrefsProvider.get(), legacyMigrationCollectorSharedPrefsProvider.get(), legacyMigrationTokensSharedPrefsProvider.get(), encryptorProvider.get());
  }

  public static SecureModule_ProvideLegacyAppMigrationServicesFactory create(SecureModule module,
      Provider<SharedPreferences> legacyMigrationDefaultSharedPrefsProvider,
      Provider<SharedPreferences> legacyMigrationCredentialsSharedPrefsProvider,
      Provider<SharedPreferences> legacyMigrationCollectorSharedPrefsProvider,
      Provider<SharedPreferences> legacyMigrationTokensSharedPrefsProvider,
      Provider<NectarEncryptor> encryptorProvider) {
    return new SecureModule_ProvideLegacyAppMigrationServicesFactory(module, legacyMigrationDefaultSharedPrefsProvider, legacyMigrationCredentialsSharedPrefsProvider, legacyMigrationCollectorSharedPrefsProvider, legacyMigrationTokensSharedPrefsProvider, encryptorProvider);
  }

  public static LegacyAppRepository provideLegacyAppMigrationServices(SecureModule instance,
      SharedPreferences legacyMigrationDefaultSharedPrefs,
      SharedPreferences legacyMigrationCredentialsSharedPrefs,
      SharedPreferences legacyMigrationCollectorSharedPrefs,
      SharedPreferences legacyMigrationTokensSharedPrefs, NectarEncryptor encryptor) {
    // Preconditions.checkNotNull turns a null from the module into a NullPointerException with the
    // message shown, so null never reaches consumers.
    return Preconditions.checkNotNull(instance.provideLegacyAppMigrationServices(legacyMigrationDefaultSharedPrefs, legacyMigrationCredentialsSharedPrefs, legacyMigrationCollectorSharedPrefs, legacyMigrationTokensSharedPrefs, encryptor), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Dagger factory for the default SharedPreferences: get resolves the Application, then calls
 * SecureModule.provideLegacyMigrationDefaultSharedPreference through the static helper. The module
 * is asked again on every get, since no instance is held here.
 */
package alnolia.client.minenex.com.security.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureModule_ProvideLegacyMigrationDefaultSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final SecureModule module;

  private final Provider<Application> applicationProvider;

  public SecureModule_ProvideLegacyMigrationDefaultSharedPreferenceFactory(SecureModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLegacyMigrationDefaultSharedPreference(module, applicationProvider.get());
  }

  public static SecureModule_ProvideLegacyMigrationDefaultSharedPreferenceFactory create(
      SecureModule module, Provider<Application> applicationProvider) {
    return new SecureModule_ProvideLegacyMigrationDefaultSharedPreferenceFactory(module, applicationProvider);
  }

  public static SharedPreferences provideLegacyMigrationDefaultSharedPreference(SecureModule instance,
      Application application) {
    // Checks the module's result for null and throws a NullPointerException with the fixed message
    // if it is, because the @Provides method is not marked @Nullable, so no null preferences
    // object is ever returned.
    return Preconditions.checkNotNull(instance.provideLegacyMigrationDefaultSharedPreference(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

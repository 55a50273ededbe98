/*
 * Gives Dagger the collector SharedPreferences by passing the Application from its provider to
 * SecureModule.provideLegacyMigrationCollectorSharedPreference. get resolves the Application and
 * calls the module on every request; the static form is what other generated code calls directly.
 */
package alnolia.client.minenex.com.security.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureModule_ProvideLegacyMigrationCollectorSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final SecureModule module;

  private final Provider<Application> applicationProvider;

  public SecureModule_ProvideLegacyMigrationCollectorSharedPreferenceFactory(SecureModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLegacyMigrationCollectorSharedPreference(module, applicationProvider.get());
  }

  public static SecureModule_ProvideLegacyMigrationCollectorSharedPreferenceFactory create(
      SecureModule module, Provider<Application> applicationProvider) {
    return new SecureModule_ProvideLegacyMigrationCollectorSharedPreferenceFactory(module, applicationProvider);
  }

  public static SharedPreferences provideLegacyMigrationCollectorSharedPreference(
      SecureModule instance, Application application) {
    // The binding is not marked @Nullable, so a null from the module raises a NullPointerException
    // here instead of being handed on to whatever asked for these preferences.
    return Preconditions.checkNotNull(instance.provideLegacyMigrationCollectorSharedPreference(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Supplies the credentials SharedPreferences to Dagger. Each get fetches the Application from its
 * provider and hands it to SecureModule.provideLegacyMigrationCredentialsSharedPreference through
 * the static method below, and keeps nothing between calls.
 */
package alnolia.client.minenex.com.security.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureModule_ProvideLegacyMigrationCredentialsSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final SecureModule module;

  private final Provider<Application> applicationProvider;

  public SecureModule_ProvideLegacyMigrationCredentialsSharedPreferenceFactory(SecureModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLegacyMigrationCredentialsSharedPreference(module, applicationProvider.get());
  }

  public static SecureModule_ProvideLegacyMigrationCredentialsSharedPreferenceFactory create(
      SecureModule module, Provider<Application> applicationProvider) {
    return new SecureModule_ProvideLegacyMigrationCredentialsSharedPreferenceFactory(module, applicationProvider);
  }

  public static SharedPreferences provideLegacyMigrationCredentialsSharedPreference(
      SecureModule instance, Application application) {
    // A null return from the module method is rejected with a NullPointerException carrying the
    // fixed message, because the binding is declared non-nullable; callers can therefore use the
    // result without a null check.
    return Preconditions.checkNotNull(instance.provideLegacyMigrationCredentialsSharedPreference(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

/*
 * Provides the tokens SharedPreferences for Dagger by handing the Application from its provider to
 * SecureModule.provideLegacyMigrationTokensSharedPreference. Every get repeats that call, and the
 * static method serves generated code that has no factory instance.
 */
package alnolia.client.minenex.com.security.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SecureModule_ProvideLegacyMigrationTokensSharedPreferenceFactory implements Factory<SharedPreferences> {
  private final SecureModule module;

  private final Provider<Application> applicationProvider;

  public SecureModule_ProvideLegacyMigrationTokensSharedPreferenceFactory(SecureModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideLegacyMigrationTokensSharedPreference(module, applicationProvider.get());
  }

  public static SecureModule_ProvideLegacyMigrationTokensSharedPreferenceFactory create(
      SecureModule module, Provider<Application> applicationProvider) {
    return new SecureModule_ProvideLegacyMigrationTokensSharedPreferenceFactory(module, applicationProvider);
  }

  public static SharedPreferences provideLegacyMigrationTokensSharedPreference(SecureModule instance,
      Application application) {
    // Preconditions.checkNotNull stops a null from the module here with a NullPointerException and
    // the fixed message, since the binding is declared non-nullable.
    return Preconditions.checkNotNull(instance.provideLegacyMigrationTokensSharedPreference(application), "Cannot return null from a non-@Nullable @Provides method");
  }
}

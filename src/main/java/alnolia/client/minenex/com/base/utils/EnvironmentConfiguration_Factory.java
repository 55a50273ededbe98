/*
 * Builds EnvironmentConfiguration objects for Dagger, each backed by the SharedPreferences that
 * the stored provider returns. get() fetches the preferences and delegates to newInstance, and
 * create() is how the factory itself is built.
 */
package alnolia.client.minenex.com.base.utils;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnvironmentConfiguration_Factory implements Factory<EnvironmentConfiguration> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public EnvironmentConfiguration_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public EnvironmentConfiguration get() {
    // The provider is read on each get(), so this factory holds no preferences handle of its own.
    return newInstance(sharedPreferencesProvider.get());
  }

  public static EnvironmentConfiguration_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new EnvironmentConfiguration_Factory(sharedPreferencesProvider);
  }

  public static EnvironmentConfiguration newInstance(SharedPreferences sharedPreferences) {
    return new EnvironmentConfiguration(sharedPreferences);
  }
}

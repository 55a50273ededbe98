/*
 * Builds Prefs wrappers around a SharedPreferences instance obtained from a stored provider. Each
 * create() makes a new factory bound to that provider.
 */
package alnolia.client.minenex.com.nectarprices.data.repository.preferences;

import android.content.SharedPreferences;

import javax.inject.Provider;

public final class Prefs_Factory implements Provider<Prefs> {
  private final Provider<SharedPreferences> prefsProvider;

  public Prefs_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Prefs get() {
    // The provider is queried on each call, so every Prefs gets whatever instance the provider
    // returns at that moment.
    return newInstance(prefsProvider.get());
  }

  public static Prefs_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new Prefs_Factory(prefsProvider);
  }

  public static Prefs newInstance(SharedPreferences prefs) {
    return new Prefs(prefs);
  }
}

/*
 * Builds a Prefs wrapper around the SharedPreferences supplied by the injected Provider, creating
 * a new Prefs on each get().
 */
package alnolia.client.minenex.com.base.data.repository;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Prefs_Factory implements Factory<Prefs> {
  private final Provider<SharedPreferences> prefsProvider;

  public Prefs_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public Prefs get() {
    return newInstance(prefsProvider.get());
  }

  public static Prefs_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new Prefs_Factory(prefsProvider);
  }

  /**
   * Static so that code already holding SharedPreferences can make a Prefs without a Provider.
   */
  public static Prefs newInstance(SharedPreferences prefs) {
    return new Prefs(prefs);
  }
}

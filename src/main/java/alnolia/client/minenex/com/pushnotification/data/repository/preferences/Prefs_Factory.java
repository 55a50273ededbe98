/*
 * Dagger factory that builds a Prefs around the SharedPreferences taken from its provider. A new
 * Prefs is made on each get.
 */
package alnolia.client.minenex.com.pushnotification.data.repository.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Prefs_Factory implements Factory {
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
   * Lets callers build a Prefs from a SharedPreferences they already hold.
   */
  public static Prefs newInstance(SharedPreferences prefs) {
    return new Prefs(prefs);
  }
}

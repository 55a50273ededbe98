/*
 * Wraps a SharedPreferences provider so that each get call builds a new Prefs around whatever
 * SharedPreferences that provider returns; newInstance takes an already resolved SharedPreferences
 * instead.
 */
package alnolia.client.minenex.com.account.data.repository.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class Prefs_Factory implements Factory {
  private final Provider<SharedPreferences> prefsProvider;

  public Prefs_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static Prefs_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new Prefs_Factory(prefsProvider);
  }

  public static Prefs newInstance(SharedPreferences prefs) {
    return new Prefs(prefs);
  }

  @Override
  public Prefs get() {
    return newInstance(prefsProvider.get());
  }
}

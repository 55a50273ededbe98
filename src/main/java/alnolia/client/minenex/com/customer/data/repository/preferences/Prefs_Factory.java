/*
 * Builds Prefs objects for Dagger by taking a SharedPreferences from the held provider and passing
 * it to the Prefs constructor; get() and the static newInstance share that one construction path,
 * and a new Prefs is made on each call.
 */
package alnolia.client.minenex.com.customer.data.repository.preferences;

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

  public static Prefs newInstance(SharedPreferences prefs) {
    return new Prefs(prefs);
  }
}

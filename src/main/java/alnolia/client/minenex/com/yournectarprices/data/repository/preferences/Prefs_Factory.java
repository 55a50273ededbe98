/*
 * Builds Prefs objects for the dependency graph; get() takes a SharedPreferences from the provider
 * and passes it to the Prefs constructor.
 */
package alnolia.client.minenex.com.yournectarprices.data.repository.preferences;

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
    // The provider is asked again on every call, so each Prefs receives whatever SharedPreferences
    // the provider returns at that moment.
    return newInstance(prefsProvider.get());
  }

  /**
   * Unlike a shared singleton factory, each call returns a new factory bound to the given
   * provider.
   */
  public static Prefs_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new Prefs_Factory(prefsProvider);
  }

  public static Prefs newInstance(SharedPreferences prefs) {
    return new Prefs(prefs);
  }
}

/*
 * Dagger factory that wraps a SharedPreferences from its provider in a new RatePrefs. A new
 * wrapper is made on each get.
 */
package alnolia.client.minenex.com.rateapp.data.repository.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RatePrefs_Factory implements Factory {
  private final Provider<SharedPreferences> prefsProvider;

  public RatePrefs_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public RatePrefs get() {
    return newInstance(prefsProvider.get());
  }

  public static RatePrefs_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new RatePrefs_Factory(prefsProvider);
  }

  /**
   * Builds a RatePrefs directly from a SharedPreferences already in hand.
   */
  public static RatePrefs newInstance(SharedPreferences prefs) {
    return new RatePrefs(prefs);
  }
}

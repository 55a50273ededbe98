/*
 * Builds BonusPrefs for Dagger. get takes a SharedPreferences from the provider and passes it to
 * newInstance, which calls the constructor, so every call returns a new BonusPrefs around whatever
 * the provider supplies.
 */
package alnolia.client.minenex.com.bonus.data.repository.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class BonusPrefs_Factory implements Factory {
  private final Provider<SharedPreferences> prefsProvider;

  public BonusPrefs_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public BonusPrefs get() {
    return newInstance(prefsProvider.get());
  }

  public static BonusPrefs_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new BonusPrefs_Factory(prefsProvider);
  }

  public static BonusPrefs newInstance(SharedPreferences prefs) {
    return new BonusPrefs(prefs);
  }
}

/*
 * Builds ChallengePrefs objects for Dagger from a SharedPreferences provider. get() asks the
 * provider at call time and wraps the result in a new ChallengePrefs, so this factory caches
 * nothing itself.
 */
package alnolia.client.minenex.com.campaign.data.repository.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ChallengePrefs_Factory implements Factory {
  private final Provider<SharedPreferences> prefsProvider;

  public ChallengePrefs_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  /**
   * Each call makes a new factory bound to the given provider instead of reusing a shared one.
   */
  public static ChallengePrefs_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new ChallengePrefs_Factory(prefsProvider);
  }

  public static ChallengePrefs newInstance(SharedPreferences prefs) {
    return new ChallengePrefs(prefs);
  }

  @Override
  public ChallengePrefs get() {
    return newInstance(prefsProvider.get());
  }
}

/*
 * Creates OfferPrefs objects backed by SharedPreferences from an injected provider: create or the
 * constructor captures the provider, and each get call reads it once and passes the result to
 * newInstance.
 */
package alnolia.client.minenex.com.offer.data.repository.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfferPrefs_Factory implements Factory {
  private final Provider<SharedPreferences> prefsProvider;

  public OfferPrefs_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public OfferPrefs get() {
    return newInstance(prefsProvider.get());
  }

  public static OfferPrefs_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new OfferPrefs_Factory(prefsProvider);
  }

  public static OfferPrefs newInstance(SharedPreferences prefs) {
    return new OfferPrefs(prefs);
  }
}

/*
 * Dagger factory that builds WalletPrefs around a SharedPreferences instance taken from the
 * injected provider. get() reads the provider on every call and returns a new WalletPrefs.
 * create() wraps a provider, and newInstance() takes the preferences directly.
 */
package alnolia.client.minenex.com.wallet.data.preferences;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WalletPrefs_Factory implements Factory<WalletPrefs> {
  private final Provider<SharedPreferences> prefsProvider;

  public WalletPrefs_Factory(Provider<SharedPreferences> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WalletPrefs get() {
    return newInstance(prefsProvider.get());
  }

  public static WalletPrefs_Factory create(Provider<SharedPreferences> prefsProvider) {
    return new WalletPrefs_Factory(prefsProvider);
  }

  public static WalletPrefs newInstance(SharedPreferences prefs) {
    return new WalletPrefs(prefs);
  }
}

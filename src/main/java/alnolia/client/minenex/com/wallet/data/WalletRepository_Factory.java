/*
 * Dagger factory for WalletRepository: get takes one value from each provider on every call and
 * passes them to newInstance, which runs the constructor, and create only wraps the two providers.
 */
package alnolia.client.minenex.com.wallet.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.wallet.data.api.WalletApi;
import alnolia.client.minenex.com.wallet.data.preferences.WalletPrefs;

public final class WalletRepository_Factory implements Factory {
  private final Provider<WalletApi> apiProvider;

  private final Provider<WalletPrefs> prefsProvider;

  public WalletRepository_Factory(Provider<WalletApi> apiProvider, Provider<WalletPrefs> prefsProvider) {
    this.apiProvider = apiProvider;
    this.prefsProvider = prefsProvider;
  }

  @Override
  public WalletRepository get() {
    // Builds a new repository on each call; whether the api and prefs are shared depends on how
    // their providers are scoped.
    return newInstance(apiProvider.get(), prefsProvider.get());
  }

  public static WalletRepository_Factory create(Provider<WalletApi> apiProvider, Provider<WalletPrefs> prefsProvider) {
    return new WalletRepository_Factory(apiProvider, prefsProvider);
  }

  public static WalletRepository newInstance(WalletApi api, WalletPrefs prefs) {
    return new WalletRepository(api, prefs);
  }
}

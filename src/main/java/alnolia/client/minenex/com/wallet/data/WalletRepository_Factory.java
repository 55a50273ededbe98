package alnolia.client.minenex.com.wallet.data;

import dagger.internal.Factory;
import javax.inject.Provider;

import alnolia.client.minenex.com.wallet.data.api.WalletApi;

public final class WalletRepository_Factory implements Factory {
  private final Provider<WalletApi> apiProvider;

  public WalletRepository_Factory(Provider<WalletApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public WalletRepository get() {
    // Builds a new repository on every call, fetching the API from the provider each time; this
    // factory caches nothing.
    return newInstance(apiProvider.get());
  }

  public static WalletRepository_Factory create(Provider<WalletApi> apiProvider) {
    return new WalletRepository_Factory(apiProvider);
  }

  public static WalletRepository newInstance(WalletApi api) {
    return new WalletRepository(api);
  }
}

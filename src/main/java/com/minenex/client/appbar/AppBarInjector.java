package com.minenex.client.appbar;

/**
 * generatedComponent() in AppBarHiltFragment must return an implementation of this for injection to succeed.
 */
public interface AppBarInjector {
    void inject(WalletCardFragment walletCardFragment);
}

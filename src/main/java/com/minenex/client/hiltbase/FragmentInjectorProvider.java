/*
 * HiltInjectedFragment casts its component to this and injects itself as a WalletCardSheet.
 */
package com.minenex.client.hiltbase;

public interface FragmentInjectorProvider {
    void injectInto(WalletCardSheet walletCardSheet);
}

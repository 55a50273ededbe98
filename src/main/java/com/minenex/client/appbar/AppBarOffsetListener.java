package com.minenex.client.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps a strong reference to the fragment and forwards every offset change to its static handler.
 */
public final class AppBarOffsetListener implements AppBarLayout.f {
    public final WalletCardFragment fragment;

    public AppBarOffsetListener(WalletCardFragment walletCardFragment) {
        this.fragment = walletCardFragment;
    }

    @Override // com.google.android.material.appbar.AppBarLayout.f
    public final void a(AppBarLayout appBarLayout, int offset) {
        WalletCardFragment.onAppBarOffsetChanged(this.fragment, offset);
    }
}

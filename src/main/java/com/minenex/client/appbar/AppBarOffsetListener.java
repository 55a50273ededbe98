package com.minenex.client.appbar;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Keeps a strong reference to the fragment and forwards every offset change to its handler.
 */
public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final WalletCardFragment fragment;

    public AppBarOffsetListener(WalletCardFragment walletCardFragment) {
        this.fragment = walletCardFragment;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int offset) {
        this.fragment.onAppBarOffsetChanged(offset);
    }
}

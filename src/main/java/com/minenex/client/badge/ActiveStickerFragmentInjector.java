package com.minenex.client.badge;

import alnolia.client.minenex.com.campaign.presentation.ui.ActiveStickerFragment;

/**
 * HiltActiveStickerFragment casts its component to this; a component lacking it throws
 * ClassCastException.
 */
public interface ActiveStickerFragmentInjector {
    void injectActiveStickerFragment(ActiveStickerFragment activeStickerFragment);
}

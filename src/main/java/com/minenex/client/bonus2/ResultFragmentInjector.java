package com.minenex.client.bonus2;

/**
 * ResultFragmentBase casts its j() result to this type and calls it once per attach.
 */
public interface ResultFragmentInjector {
    void injectResultFragment(FlashOverlayFragment fragment);
}

package com.minenex.client.bonus2;

/**
 * ResultFragmentBase casts its generatedComponent() result to this type and calls it once per attach.
 */
public interface ResultFragmentInjector {
    void injectResultFragment(FlashOverlayFragment fragment);
}

package com.minenex.client.bonus2;

/**
 * BonusFragmentBase casts its generatedComponent() result to this type and calls it once per attach.
 */
public interface BonusFragmentInjector {
    void injectBonusFragment(OverlayFragment fragment);
}

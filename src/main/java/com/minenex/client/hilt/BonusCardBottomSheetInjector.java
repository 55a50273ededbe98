package com.minenex.client.hilt;

/**
 * The object that BonusCardBottomSheetBase.generatedComponent() returns must implement this, or onAttach throws.
 */
public interface BonusCardBottomSheetInjector {
    /**
     * Called once per fragment instance, on its first attach.
     */
    void inject(BonusCardBottomSheet bonusCardBottomSheet);
}

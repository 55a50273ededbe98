package com.minenex.client.hilt;

/**
 * The object that InjectableFragmentC.j() returns must implement this, or onAttach throws.
 */
public interface FragmentInjector {
    /**
     * Called once per fragment instance, on its first attach.
     */
    void inject(BonusCardBottomSheet bonusCardBottomSheet);
}

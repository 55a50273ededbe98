package com.minenex.client.hiltfragments;

public interface FragmentInjectorC {
    void injectFragment(TwoFactorOffer twoFactorOffer);
}

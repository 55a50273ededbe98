package com.minenex.client.hiltfragments;

public interface FragmentInjectorB {
    void injectFragment(TwoFactorContactOffer twoFactorContactOffer);
}

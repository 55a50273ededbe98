package com.minenex.client.hiltfragments;

public interface FragmentInjectorF {
    void injectFragment(SuccessOffer successOffer);
}

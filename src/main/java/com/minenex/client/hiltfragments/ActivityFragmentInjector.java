package com.minenex.client.hiltfragments;

public interface ActivityFragmentInjector {
    void injectFragment(DonationSuccessOffer donationSuccessOffer);
}

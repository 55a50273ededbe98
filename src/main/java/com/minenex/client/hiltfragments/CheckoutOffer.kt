/*
 * Checkout screen for offers that fills CheckoutOfferBase's hooks with a title, the
 * TermsAndConditionsOfferRewardActivity class and the fragments for the two-factor,
 * donation-success and voucher-ready steps.
 */
package com.minenex.client.hiltfragments

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.rewards.DonationResultFragment
import com.minenex.client.rewards.TwoFactorFragment
import com.minenex.client.rewards.VoucherReadyFragment
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer.TermsAndConditionsOfferRewardActivity

class CheckoutOffer : CheckoutOfferBase() {
    override fun getTitle(): String = getString(R.string.screen_reward_offer_checkout)

    /**
     * The returned class must be a subtype of TermsAndConditionsActivity2.
     */
    override fun getViewModelClass(): Class<out TermsAndConditionsActivity2> {
        return TermsAndConditionsOfferRewardActivity::class.java

    }

    /**
     * Each getter builds a new fragment instance on every call.
     */
    override fun getTwoFactorFragment(): TwoFactorFragment {
        return TwoFactorOffer()
    }

    override fun getSuccessFragment(): DonationResultFragment {
        return DonationSuccessOffer()

    }

    override fun getVoucherReadyFragment(): VoucherReadyFragment {
        return SuccessOffer()
    }
}

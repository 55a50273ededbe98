/*
 * Two-factor step for offers that names its title and its next fragments: TwoFactorContactOffer
 * for contact, and DonationSuccessOffer and SuccessOffer, the same success screens CheckoutOffer
 * returns, so both paths end on the same pair of results.
 */
package com.minenex.client.hiltfragments

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.rewards.DonationResultFragment
import com.minenex.client.rewards.TwoFactorContactUsFragment
import com.minenex.client.rewards.VoucherReadyFragment

class TwoFactorOffer : TwoFactorOfferBase() {
    override fun getTitle(): String = getString(R.string.screen_reward_offer_2fa)

    override fun getSuccessFragment(): DonationResultFragment {
        return DonationSuccessOffer()

    }

    override fun getContactUsFragment(): TwoFactorContactUsFragment {
        return TwoFactorContactOffer()
    }

    override fun getVoucherReadyFragment(): VoucherReadyFragment {
        return SuccessOffer()
    }
}

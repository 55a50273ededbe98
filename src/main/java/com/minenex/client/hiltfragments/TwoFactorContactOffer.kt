/*
 * Two-factor contact screen for offers; only the title is overridden.
 */
package com.minenex.client.hiltfragments

import com.ga.loyalty.android.nectar.activities.R

class TwoFactorContactOffer: TwoFactorContactOfferBase() {
    override fun getTitle(): String = getString(R.string.screen_reward_offer_2fa_contact_us)
}

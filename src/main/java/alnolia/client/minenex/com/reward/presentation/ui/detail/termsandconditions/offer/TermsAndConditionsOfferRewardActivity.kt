/*
 * Offer reward terms screen: it inherits its behaviour from TermsAndConditionsOfferActivityBase
 * and overrides just getScreenName, reporting the same reward terms screen string as the brand
 * variant.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.offer

import com.ga.loyalty.android.nectar.activities.R

/**
 * Terms and conditions screen for offer rewards
 */
class TermsAndConditionsOfferRewardActivity : TermsAndConditionsOfferActivityBase() {

    override fun getScreenName(): String =
        getString(R.string.screen_offer_reward_terms_and_conditions)
}

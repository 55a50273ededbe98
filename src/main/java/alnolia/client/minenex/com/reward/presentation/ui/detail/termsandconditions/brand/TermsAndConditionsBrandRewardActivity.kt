/*
 * Brand reward terms screen: it inherits its behaviour from TermsAndConditionsBrandActivityBase
 * and overrides just getScreenName, reporting the reward terms screen string.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.brand

import com.ga.loyalty.android.nectar.activities.R

/**
 * Terms and conditions screen for brand rewards
 */
class TermsAndConditionsBrandRewardActivity : TermsAndConditionsBrandActivityBase() {

    override fun getScreenName(): String =
        getString(R.string.screen_offer_reward_terms_and_conditions)
}

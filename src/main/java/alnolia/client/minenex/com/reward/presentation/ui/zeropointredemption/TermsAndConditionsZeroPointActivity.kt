package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption

import com.ga.loyalty.android.nectar.activities.R

/**
 * Terms and conditions screen for vouchers generated from a zero point redemption
 */
class TermsAndConditionsZeroPointActivity : TermsAndConditionsZeroPointActivityBase() {

    override fun getScreenName(): String =
        getString(R.string.screen_offer_voucher_zero_point_terms_and_conditions)
}

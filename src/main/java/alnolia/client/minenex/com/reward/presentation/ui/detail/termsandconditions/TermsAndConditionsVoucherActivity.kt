/*
 * Voucher terms screen: it inherits its behaviour from TermsAndConditionsActivityBase and
 * overrides just getScreenName to report the voucher terms screen string.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions

import com.ga.loyalty.android.nectar.activities.R

/**
 * Terms and conditions screen for vouchers
 */
class TermsAndConditionsVoucherActivity : TermsAndConditionsActivityBase() {

    override fun getScreenName(): String =
        getString(R.string.screen_offer_voucher_terms_and_conditions)
}

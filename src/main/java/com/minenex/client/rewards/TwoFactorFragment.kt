/*
 * Asks the user for the verification code sent during voucher creation and routes the flow by the
 * result. The Reward2FADetails arrive as a serializable argument under REWARD_2FA_DETAILS, which
 * VoucherSummaryFragment sets before showing this step, and their sent-to value fills the info
 * text. Continue submits the typed code to the view model and, on success, moves to the donation
 * success step or the voucher-ready step that the subclass provides. The help icon goes to the
 * contact-us step through ClickHandler. Errors from verifying or resending a code are shown with
 * setTermsText.
 */
package com.minenex.client.rewards

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.redemption.RedemptionStepFragment
import com.minenex.client.redemption.RedemptionStepFragment.ClickHandler
import com.minenex.client.reward.Reward2FADetails
import com.minenex.client.ui2.expandTouchArea
import com.minenex.client.ui2.hideKeyboard
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

abstract class TwoFactorFragment: RedemptionStepFragment(), ClickHandler {
    final override fun getLayoutId() = R.layout.fragment_reward_two_factor_authentication
    /**
     * Lazy, so the arguments are read only on first use. Missing arguments make the non-null cast
     * throw instead of yielding null.
     */
    private val rewardDetails by lazy { arguments?.getSerializable("REWARD_2FA_DETAILS") as Reward2FADetails }

    final override fun onLayoutInflated(layout: ConstraintLayout) {
        help.visibility = View.VISIBLE
        help.expandTouchArea(help.resources.getDimensionPixelSize(R.dimen.icon_touchable_area))
        help.setOnClickListener { handleClick() }
        val passwordEditText = layout.findViewById<NectarEditText>(R.id.passwordEditText)
        layout.findViewById<TextView>(R.id.sentVerificationCodeText).text = getString(R.string.reward_two_factor_sent_info, rewardDetails.sentTo)
        val continueButton = layout.findViewById<ProgressButton>(R.id.continueButton)
        continueButton.setOnClickListener { onContinueClicked(continueButton, this, passwordEditText) }
        layout.findViewById<View>(R.id.sendCodeAgain).setOnClickListener { onSendCodeAgainClicked(this) }
    }

    companion object {
        fun onContinueClicked(button: ProgressButton, fragment: TwoFactorFragment, edit: NectarEditText) {
            button.context?.hideKeyboard(button)
            // The code is read from the field when the button is tapped, and each tap starts its
            // own verifyCode observation tied to the view lifecycle.
            fragment.observeLiveData(fragment.viewLifecycleOwner, fragment.viewModel.verifyCode(edit.inputText, fragment.offerId)) { res ->
                button.stopLoading()
                val error = res.error
                if (error != null) {
                    fragment.setTermsText(error.msg)
                } else {
                    // A missing data payload counts as not fulfilled, so it falls through to the
                    // voucher-ready step.
                    val fulfilled = res.data?.isDonationFulfilled ?: false
                    when {
                        fulfilled -> fragment.showFragment(fragment.getSuccessFragment())
                        else -> fragment.showFragment(fragment.getVoucherReadyFragment())
                    }
                }
            }
        }

        fun onSendCodeAgainClicked(fragment: TwoFactorFragment) {
            fragment.observeLiveData(fragment.viewLifecycleOwner, fragment.viewModel.resendCode()) {
                // The resend result is a pair whose second value holds any error; a successful
                // resend shows nothing.
                val error = it.second
                if (error != null) {
                    fragment.setTermsText(error.msg)
                }
            }
        }
    }

    abstract fun getSuccessFragment(): DonationResultFragment
    abstract fun getVoucherReadyFragment(): VoucherReadyFragment
    abstract fun getContactUsFragment(): TwoFactorContactUsFragment

    final override fun navigateToContactUs() {
        showFragment(getContactUsFragment())
    }
}

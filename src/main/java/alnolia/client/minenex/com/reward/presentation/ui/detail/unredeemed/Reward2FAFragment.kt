/*
 * Handles the two-factor step of a reward redemption. It shows where the code was sent, submits
 * the typed code through the view model, and on success moves to a donation or reward success
 * screen chosen by the result. Another button asks for the code again, and the toolbar help action
 * opens the contact-us screen. Subclasses supply the concrete follow-up fragments.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.hideKeyboard
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.domain.model.Reward2FADetails
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment

abstract class Reward2FAFragment :
    RedeemBaseFragment(),
    RedeemBaseFragment.ToolbarClickListener {
    @Inject
    lateinit var imageLoader: NectarImageLoader

    // 2FA details passed in the fragment arguments; required to be present
    private val reward2FABundleData by lazy {
        // With no arguments or no entry, null is cast to a non-null type and the first access
        // throws, which is in onContentCreated.
        arguments?.getSerializable(REWARD_2FA_DETAILS) as Reward2FADetails
    }

    override fun getLayoutResId() = R.layout.fragment_reward_two_factor_authentication

    override fun onHelpClicked() {
        goNext(getReward2FAContactUsFragment())
    }

    override fun onContentCreated(view: ConstraintLayout) {
        // Passes this fragment as the ToolbarClickListener, whose onHelpClicked opens the
        // contact-us screen.
        showHelp(this)

        val text: NectarEditText = view.findViewById<NectarEditText>(R.id.passwordEditText)
        view
            .findViewById<TextView>(R.id.sentVerificationCodeText)
            .setText(getString(R.string.reward_two_factor_sent_info, reward2FABundleData.sentTo))

        view.findViewById<ProgressButton>(R.id.continueButton).run {
            setOnClickListener {
                hideKeyboard(this)
                // Each click observes a fresh resubmit call with the code typed so far, and the
                // callback stops the button's progress before routing.
                observe(viewLifecycleOwner, getViewModel().resubmitRedemptionWith2FACode(text.text, rewardId)) { res ->
                    stopProgress()

                    // An error keeps the user here with its message. Otherwise the donation screen
                    // opens only when the data says the donation is fulfilled, and null data
                    // counts as an ordinary reward.
                    res.error?.let {
                        showErrorMessage(it.msg)
                    } ?: showSuccess(res.data?.isDonationFulfilled() ?: false)
                }
            }
        }

        view.findViewById<View>(R.id.sendCodeAgain).setOnClickListener {
            // Resending only reports errors, and a successful refresh changes nothing on screen.
            observe(viewLifecycleOwner, getViewModel().refreshReward2FA()) { (_, error) ->
                error?.let {
                    showErrorMessage(it.msg)
                }
            }
        }
    }

    fun showSuccess(isDonation: Boolean) {
        if (isDonation) {
            goNext(getDonationSuccessFragment())
        } else {
            goNext(getRewardSuccessFragment())
        }
    }

    /**
     * Each follow-up fragment class is abstract, so subclasses must return concrete screens.
     */
    abstract fun getDonationSuccessFragment(): DonationSuccessFragment

    abstract fun getRewardSuccessFragment(): RewardSuccessFragment

    abstract fun getReward2FAContactUsFragment(): Reward2FAContactUsFragment
}

/**
 * Argument key under which callers put the serializable Reward2FADetails this fragment reads.
 */
const val REWARD_2FA_DETAILS = "REWARD_2FA_DETAILS"

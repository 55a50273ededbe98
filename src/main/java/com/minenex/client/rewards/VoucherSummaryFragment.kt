/*
 * Shows a summary of the chosen rewards before the voucher is created, and submits the creation
 * request. On layout inflation it binds its views, loads the offer image and attaches the summary
 * adapter, which must be assigned beforehand. It fills the texts, the list and the points total
 * once the redemption summary for the offer arrives. The create button sends the request through
 * the companion object, and the response picks the next step: the two-factor step when the server
 * asks for a code, the donation success step when the donation is already fulfilled, and otherwise
 * the voucher-ready step. The subclass supplies those step fragments and the class of the terms
 * screen.
 */
package com.minenex.client.rewards

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.redemption.RedemptionStepFragment
import com.minenex.client.reward.RewardRedemptionSummary
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.vouchers.VoucherSummaryAdapter
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

abstract class VoucherSummaryFragment: RedemptionStepFragment() {
    final override fun getLayoutId() = R.layout.fragment_reward_voucher_summary
    /**
     * Must be assigned before onLayoutInflated, which attaches it to the list.
     */
    lateinit var rewardVoucherSummaryListAdapter: VoucherSummaryAdapter
    lateinit var descriptionText: TextView
    private lateinit var descriptionEmailText: TextView
    private lateinit var descriptionLowerText: TextView
    private lateinit var createVoucherButton: ProgressButton
    private lateinit var termsAndContionsBtn: View
    private lateinit var offerImg: ImageView
    private lateinit var voucherTotalPointsText: TextView
    private lateinit var bottomTitleText: TextView

    final override fun onLayoutInflated(layout: ConstraintLayout) {
        createVoucherButton = layout.findViewById(R.id.createVoucherButton)
        termsAndContionsBtn = layout.findViewById(R.id.termsText)
        offerImg = layout.findViewById(R.id.offerImg)
        voucherTotalPointsText = layout.findViewById(R.id.voucherTotalPointsText)
        bottomTitleText = layout.findViewById(R.id.bottomTitleText)
        descriptionText = layout.findViewById(R.id.descriptionText)
        descriptionEmailText = layout.findViewById(R.id.descriptionEmailText)
        descriptionLowerText = layout.findViewById(R.id.descriptionLowerText)

        offerImg.loadImageCropped(imageUrl)

        val voucherRecycleView = layout.findViewById<RecyclerView>(R.id.voucherRecycleView)
        voucherRecycleView.layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
        voucherRecycleView.adapter = rewardVoucherSummaryListAdapter
        voucherRecycleView.isNestedScrollingEnabled = false

        // A null summary leaves the screen unfilled; a later non-null emission fills it.
        observeLiveData(viewLifecycleOwner, viewModel.redemptionSummary(offerId)) { rewardRedemptionSummary ->
            rewardRedemptionSummary?.let {
                populateSummary(it)
            }
        }

        createVoucherButton.setOnClickListener { onCreateVoucherClicked(this) }
    }

    private fun populateSummary(rewardRedemptionSummary: RewardRedemptionSummary) {
        createVoucherButton.setButtonText(rewardRedemptionSummary.ctaText)
        bottomTitleText.text = rewardRedemptionSummary.rewardSummaryTitle
        descriptionText.text = rewardRedemptionSummary.rewardSummaryConfirmationText1
        descriptionLowerText.text = rewardRedemptionSummary.rewardSummaryConfirmationText2

        // The email address is inserted into a string resource template, not shown as it stands.
        descriptionEmailText.text = getString(R.string.reward_summary_email_address, rewardRedemptionSummary.emailAddress)
        rewardVoucherSummaryListAdapter.submitSummary(rewardRedemptionSummary.name, rewardRedemptionSummary.rewardRedemptionSelection)

        // The total is the sum of count times pointsPerVoucher over all selections. For example, 2
        // vouchers at 500 points and 1 voucher at 1000 points give 2000.
        voucherTotalPointsText.text = getString(R.string.reward_summary_total_points_spend, rewardRedemptionSummary.rewardRedemptionSelection.sumOf { it.count * it.pointsPerVoucher })

        // The listener is set again on each summary, so the terms passed on are those of the
        // latest summary.
        termsAndContionsBtn.setOnClickListener {
            TermsAndConditionsActivity2.Launcher.launch(requireActivity(), getViewModelClass(), rewardRedemptionSummary.termsAndConditions, R.string.terms_and_conditions_title)
        }
    }

    abstract fun getTwoFactorFragment(): TwoFactorFragment
    abstract fun getViewModelClass(): Class<out TermsAndConditionsActivity2>
    abstract fun getSuccessFragment(): DonationResultFragment
    abstract fun getVoucherReadyFragment(): VoucherReadyFragment

    companion object {

        private fun getCreateVoucherButton(summaryFragment: VoucherSummaryFragment) = summaryFragment.createVoucherButton

        fun onCreateVoucherClicked(summaryFragment: VoucherSummaryFragment) {
            submitVoucherRequest(summaryFragment)
        }

        private fun submitVoucherRequest(summaryFragment: VoucherSummaryFragment) {
            // Each tap starts its own createVoucher observation, and the button's loading state is
            // stopped whatever the response.
            summaryFragment.observeLiveData(summaryFragment.viewLifecycleOwner, summaryFragment.viewModel.createVoucher(summaryFragment.offerId)) { rewardDetailsApiResponse ->
                getCreateVoucherButton(summaryFragment).stopLoading()
                val data = rewardDetailsApiResponse.data

                if (data != null) {
                    when {
                        // The two-factor check is tested first, so it takes precedence over a
                        // fulfilled donation when both are present.
                        data.reward2FADetails != null -> {
                            val fragment = summaryFragment.getTwoFactorFragment().apply {
                                // TwoFactorFragment reads this argument lazily under the same key,
                                // so both sides must use the same key string.
                                this.arguments = Bundle().apply {
                                    putSerializable("REWARD_2FA_DETAILS", data.reward2FADetails)
                                }
                            }
                            summaryFragment.showFragment(fragment)
                        }
                        // A null voucherOrDonationSuccess is not equal to true, so that case leads
                        // to the voucher-ready step.
                        data.voucherOrDonationSuccess?.isDonationFulfilled == true -> summaryFragment.showFragment(summaryFragment.getSuccessFragment())
                        else -> summaryFragment.showFragment(summaryFragment.getVoucherReadyFragment())
                    }
                } else {
                    // Without data, the failure screen is tracked even when the response carries
                    // no error; in that case nothing else is shown to the user.
                    summaryFragment.trackScreen(summaryFragment.getString(R.string.screen_reward_donation_failure))

                    val error = rewardDetailsApiResponse.error
                    if (error != null) {
                        summaryFragment.setTermsText(error.msg)
                    }
                }
            }
        }

    }
}

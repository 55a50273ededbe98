/*
 * Drives the checkout step of a reward redemption for `rewardId`. `onContentCreated` binds the
 * views, loads the offer image and fills the screen from the summary that `viewModel` holds for
 * this reward, if one exists. It also arms the create button, which starts
 * `viewModel.redeemRewards` and observes the result against the view lifecycle. A successful
 * result is routed by `goNext` to the 2FA, donation-success or reward-success fragment, each
 * supplied by a subclass. Views must be bound before `updateViews` runs, because it writes to the
 * lateinit fields.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.minenex.client.alnolia.common.presentation.ui.TermsAndConditionsBaseActivity

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionDetails
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSelection
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSummary
import alnolia.client.minenex.com.reward.presentation.ui.adapter.RewardVoucherSummaryListAdapter
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment

/**
 * Subclasses pick the three follow-up fragments and the terms activity class; this class only
 * decides which of them to open.
 */
abstract class RewardCheckOutFragment : RedeemBaseFragment() {

    @Inject
    lateinit var rewardVoucherSummaryListAdapter: RewardVoucherSummaryListAdapter

    @Inject
    lateinit var imageLoader: NectarImageLoader

    @Suppress("LateinitUsage")
    private lateinit var createVoucherButton: ProgressButton

    @Suppress("LateinitUsage")
    lateinit var descriptionText: TextView

    @Suppress("LateinitUsage")
    private lateinit var offerImg: ImageView

    @Suppress("LateinitUsage")
    private lateinit var descriptionEmailText: TextView

    @Suppress("LateinitUsage")
    private lateinit var descriptionLowerText: TextView

    @Suppress("LateinitUsage")
    private lateinit var bottomTitleText: TextView

    @Suppress("LateinitUsage")
    private lateinit var termsAndContionsBtn: View

    @Suppress("LateinitUsage")
    private lateinit var voucherTotalPointsText: TextView

    override fun getLayoutResId(): Int = R.layout.fragment_reward_voucher_summary

    /**
     * All lateinit views are assigned first, since `updateViews` below reads them straight away.
     */
    override fun onContentCreated(view: ConstraintLayout) {
        createVoucherButton = view.findViewById(R.id.createVoucherButton)
        termsAndContionsBtn = view.findViewById(R.id.termsText)
        offerImg = view.findViewById(R.id.offerImg)
        voucherTotalPointsText = view.findViewById(R.id.voucherTotalPointsText)
        bottomTitleText = view.findViewById(R.id.bottomTitleText)
        descriptionText = view.findViewById(R.id.descriptionText)
        descriptionEmailText = view.findViewById(R.id.descriptionEmailText)
        descriptionLowerText = view.findViewById(R.id.descriptionLowerText)

        // Load card image
        offerImg.loadImg(imageLoader, imgUrl)

        /* Setup recycle view list*/
        val recycleView: RecyclerView = view.findViewById(R.id.voucherRecycleView)
        recycleView.layoutManager = LinearLayoutManagerWrapper(requireContext(), RecyclerView.VERTICAL, false)
        recycleView.adapter = rewardVoucherSummaryListAdapter
        recycleView.isNestedScrollingEnabled = false

        // show the stored summary data, if any
        viewModel.getRewardRedemptionSummary(rewardId)?.let { updateViews(it) }

        /* Listening to create voucher button click action */
        createVoucherButton.setOnClickListener {
            // Each click observes a new `redeemRewards` result. The button's progress is stopped
            // on every emission, whether it succeeded or failed.
            observe(this@RewardCheckOutFragment, viewLifecycleOwner, viewModel.redeemRewards(rewardId)) {
                createVoucherButton.stopProgress()
                val data = it.data
                // With no data, the failure screen name is tracked. A message is shown only if an
                // error is present, so a result with neither data nor error shows nothing.
                if (data != null) {
                    goNext(data)
                } else {
                    trackScreenName(getString(R.string.screen_reward_donation_failure))
                    it.error?.let { error -> showErrorMessage(error.msg) }
                }
            }
        }
    }

    /**
     * Fills every label from one summary. The voucher list and the points total both come from the
     * same `rewardRedemptionSelection` list, so they stay consistent.
     */
    private fun updateViews(summary: RewardRedemptionSummary) {
        createVoucherButton.setText(summary.ctaText)
        bottomTitleText.text = summary.rewardSummaryTitle
        descriptionText.text = summary.rewardSummaryConfirmationText1
        descriptionLowerText.text = summary.rewardSummaryConfirmationText2
        descriptionEmailText.text = getString(R.string.reward_summary_email_address, summary.emailAddress)
        rewardVoucherSummaryListAdapter.update(summary.name, summary.rewardRedemptionSelection)
        voucherTotalPointsText.text = getString(R.string.reward_summary_total_points_spend,
                calculateTotalPointsSpend(summary.rewardRedemptionSelection))
        // The listener is attached here rather than in `onContentCreated` because it needs the
        // summary's terms content.
        termsAndContionsBtn.setOnClickListener { view ->
            TermsAndConditionsBaseActivity.start(view.context, termsAndConditionsClass, summary.termsAndConditions)
        }
    }

    /**
     * 2FA details take priority over the donation flag. The donation screen opens only when
     * `isDonationFulfilled` is true; a null `voucherOrDonationSuccess` falls through to the reward
     * success screen.
     */
    private fun goNext(response: RewardRedemptionDetails) {
        if (response.reward2FADetails != null) {
            val fragment = reward2FAFragment
            fragment.arguments = Bundle().apply {
                // The 2FA fragment receives its details as a Serializable under this key.
                putSerializable("REWARD_2FA_DETAILS", response.reward2FADetails)
            }
            goNext(fragment)
        } else if (response.voucherOrDonationSuccess?.isDonationFulfilled == true) {
            goNext(donationSuccessFragment)
        } else {
            goNext(rewardSuccessFragment)
        }
    }

    /**
     * Sums count times points per voucher over all selections. For example, 2×500 plus 1×1000
     * gives 2000, and an empty list gives 0.
     */
    private fun calculateTotalPointsSpend(rewardList: List<RewardRedemptionSelection>): Int {
        var totalPoints = 0
        for (reward in rewardList) {
            val count = reward.count
            val pointsPerVoucher = reward.pointsPerVoucher
            totalPoints += count * pointsPerVoucher
        }
        return totalPoints
    }

    abstract val rewardSuccessFragment: RewardSuccessFragment

    abstract val donationSuccessFragment: DonationSuccessFragment

    abstract val reward2FAFragment: Reward2FAFragment

    abstract val termsAndConditionsClass: Class<out TermsAndConditionsBaseActivity>
}

/*
 * Lists the rewards that can be redeemed for an offer and records the user's choice. The adapter
 * must be assigned before the layout is inflated, because onLayoutInflated attaches it to the
 * vertical list. The rewards observed from the view model are pushed into the adapter's view model
 * together with the current points balance, and then the list is redrawn. Picked amounts come back
 * through the RewardListener callbacks: a change is stored as a RewardRedemptionSelection, and a
 * reset moves to the voucher summary step that the subclass provides.
 */
package com.minenex.client.rewards

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.redemption.RedemptionStepFragment
import com.minenex.client.reward.RewardRedemptionSelection
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.vouchers.RewardListAdapter
import com.minenex.client.vouchers.RewardListAdapter.RewardListener
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper

abstract class RewardRedemptionListFragment: RedemptionStepFragment(), RewardListener {
    /**
     * Must be set by the owner before onLayoutInflated runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rewardRedemptionListAdapter: RewardListAdapter

    final override fun getLayoutId() = R.layout.fragment_unsaved_offer_reward_redemption_list

    final override fun onLayoutInflated(layout: ConstraintLayout) {
        val rewardProgressBar = layout.findViewById<View>(R.id.rewardProgressBar)
        val rewardsRecycleView = layout.findViewById<RecyclerView>(R.id.rewardsRecycleView)

        rewardsRecycleView.layoutManager = LinearLayoutManagerWrapper(RecyclerView.VERTICAL)
        rewardsRecycleView.adapter = rewardRedemptionListAdapter
        rewardsRecycleView.isNestedScrollingEnabled = false

        observeLiveData(viewLifecycleOwner, viewModel.rewards(offerId)) { list ->
            if (list.isNotEmpty()) {
                rewardRedemptionListAdapter.rewardListViewModel.setRewards(viewModel.pointsBalance.points, list)
                rewardRedemptionListAdapter.notifyDataSetChanged()
            }
            rewardProgressBar.visibility = View.GONE
        }
    }

    final override fun onDonationChanged(redeemableId: String, rewardId: String, count: Int, rewardMultiplier: Int, pointsPerVoucher: Int, description: String) {
        // The argument order differs from the callback's: rewardId comes before redeemableId.
        viewModel.store2FACode(RewardRedemptionSelection(rewardId, redeemableId, count, rewardMultiplier, pointsPerVoucher, description))
    }

    final override fun onReset() {
        showFragment(getVoucherSummaryFragment())
    }

    abstract fun getVoucherSummaryFragment(): VoucherSummaryFragment
}

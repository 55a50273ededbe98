/*
 * Shows the redeemable vouchers for `rewardId` and records the user's choices. The list data comes
 * from `viewModel.getRewardDetailsLiveData` and is passed to the adapter together with the current
 * points balance from `balanceViewModel`. Adapter callbacks save each changed voucher count to
 * `viewModel` and move on to the checkout fragment that a subclass supplies.
 */
package alnolia.client.minenex.com.reward.presentation.ui.detail.unredeemed

import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import alnolia.client.minenex.com.balance.presentation.BalanceViewModel
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.LinearLayoutManagerWrapper
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSelection
import alnolia.client.minenex.com.reward.presentation.ui.adapter.RewardRedemptionListAdapter
import alnolia.client.minenex.com.reward.presentation.ui.detail.RedeemBaseFragment

abstract class RewardSelectionListFragment : RedeemBaseFragment(), RewardRedemptionListAdapter.OnItemClickListener {

    /**
     * Going over the balance is left to the adapter; this screen takes no action.
     */
    override fun onPointsExceeded() {
        // Nothing to do here
    }

    @Inject
    lateinit var imageLoader: NectarImageLoader

    @Inject
    lateinit var rewardRedemptionListAdapter: RewardRedemptionListAdapter

    @Inject
    lateinit var balanceViewModel: BalanceViewModel

    override fun getLayoutResId(): Int = R.layout.fragment_unsaved_offer_reward_redemption_list

    override fun onContentCreated(view: ConstraintLayout) {
        // Loading progress bar
        val rewardProgressBar = view.findViewById<View>(R.id.rewardProgressBar)

        // Setting up recycle view
        val recycleView: RecyclerView = view.findViewById(R.id.rewardsRecycleView)
        recycleView.layoutManager = LinearLayoutManagerWrapper(recycleView.context, RecyclerView.VERTICAL, false)
        recycleView.adapter = rewardRedemptionListAdapter
        recycleView.isNestedScrollingEnabled = false

        // The progress bar is hidden on every emission, even an empty one. An empty list does not
        // call `update`, so the adapter keeps whatever it showed before. The balance is read at
        // the moment of each emission.
        observe(this, viewLifecycleOwner, viewModel.getRewardDetailsLiveData(rewardId)) {
            if (it.isNotEmpty()) rewardRedemptionListAdapter.update(it, balanceViewModel.balance.points)
            rewardProgressBar.isVisible = false
        }
    }

    override fun onVoucherChanged(
        redeemableId: String,
        rewardId: String,
        count: Int,
        rewardMultiplier: Int,
        pointsPerVoucher: Int,
        description: String,
    ) {
        // The constructor takes `rewardId` before `redeemableId`, the reverse of this method's
        // parameter order.
        val rewardDetails = RewardRedemptionSelection(rewardId, redeemableId, count, rewardMultiplier, pointsPerVoucher, description)
        viewModel.saveRedemptionSelection(rewardDetails)
    }

    override fun onNextStepClicked() {
        // Only the subclass-provided checkout fragment is opened; the saved selections stay in
        // `viewModel`.
        goNext(rewardCheckoutFragment)
    }

    abstract val rewardCheckoutFragment: RewardCheckOutFragment
}

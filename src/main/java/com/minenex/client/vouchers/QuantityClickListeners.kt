package com.minenex.client.vouchers

import android.view.View
import com.minenex.client.reward.RewardDetails

/** The "+" of a reward row: one voucher more of the row's reward. */
class IncrementClickListener(
    private val holder: RewardListAdapter.RewardItemViewHolder,
    private val quantity: Int,
    private val adapter: RewardListAdapter,
    private val item: RewardDetails
) : View.OnClickListener {
    override fun onClick(view: View) = RewardListAdapter.onQuantityChanged(holder, quantity, adapter, item)
}

/** The "-" of a reward row: one voucher less, never below the default quantity. */
class DecrementClickListener(
    private val adapter: RewardListAdapter,
    private val item: RewardDetails
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.rewardListViewModel.addQuantity(-1, item.redeemableId)
        val quantity = adapter.rewardListViewModel.getRedeemableState(item.redeemableId)?.quantity ?: 0
        adapter.listener.onDonationChanged(item.redeemableId, item.rewardId, quantity, item.rewardCount, item.points, item.description)
        adapter.rewardListViewModel.updateStates()
        adapter.notifyDataSetChanged()
    }
}

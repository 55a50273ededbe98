/*
 * Shows a read-only summary with one row per RewardRedemptionSelection. update replaces the whole
 * list and the stored name, then redraws. Each row shows the selected quantity, the total points
 * for that row and the item's description as its title. All rows use one view type.
 */
package alnolia.client.minenex.com.reward.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.databinding.FragmentRewardVoucherSummaryItemRowBinding
import alnolia.client.minenex.com.reward.domain.model.RewardRedemptionSelection

/**
 * Displays voucher summary information.
 */
class RewardVoucherSummaryListAdapter @Inject constructor() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The adapter keeps its own list. update clears and refills it, so later changes to the
     * caller's list do not appear until update is called again.
     */
    private val data = mutableListOf<RewardRedemptionSelection>()
    private var rewardName: String = ""

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = FragmentRewardVoucherSummaryItemRowBinding.inflate(
            inflater,
            parent,
            false
        )

        return RewardVoucherSummaryItemListViewHolder(binding)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) =
        onBindViewHolders(viewHolder = viewHolder, position = position, payloads = payloads)

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) =
        onBindViewHolders(viewHolder = viewHolder, position = position)

    private fun onBindViewHolders(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any> = mutableListOf(),
    ) = when (viewHolder) {
        is RewardVoucherSummaryItemListViewHolder -> {
            // The position indexes data directly, because getItemCount equals data.size and there
            // are no header or footer rows.
            viewHolder.bind(data[position])
        }
        else -> {
            // no-op
        }
    }

    override fun getItemCount(): Int = data.size

    /**
     * The list is cleared before adding, so passing an empty list empties the summary.
     * notifyDataSetChanged then redraws every row.
     */
    fun update(name: String, list: List<RewardRedemptionSelection>) {
        this.data.clear()
        this.data.addAll(list)
        rewardName = name

        this.notifyDataSetChanged()
    }

    inner class RewardVoucherSummaryItemListViewHolder(private val binding: FragmentRewardVoucherSummaryItemRowBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RewardRedemptionSelection) {
            binding.item = item
            // The quantity string resource is formatted with the selection's count.
            binding.voucherQuantityText.text =
                String.format(
                    binding.voucherQuantityText.context.getString(R.string.reward_summary_item_row_quantity),
                    item.count
                )
            // The points shown are the row total, count times pointsPerVoucher. For example, 3
            // vouchers at 500 points each format 1500 into the string resource.
            binding.voucherPointsText.text =
                String.format(
                    binding.voucherPointsText.context.getString(R.string.reward_summary_item_row_points),
                    item.count * item.pointsPerVoucher
                )
            // The title comes from the selection's description and is set after binding.item is
            // assigned.
            binding.voucherTitleText.text = item.description
        }
    }
}

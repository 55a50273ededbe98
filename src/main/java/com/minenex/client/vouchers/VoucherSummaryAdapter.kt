/*
 * Shows a read-only summary of selected rewards, with one row per selection giving its
 * description, count and total points. submitSummary replaces the held list and redraws every row.
 * All positions share one row layout, and both bind overloads do the same full bind.
 */
package com.minenex.client.vouchers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.reward.RewardRedemptionSelection

class VoucherSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items = ArrayList<RewardRedemptionSelection>()

    fun submitSummary(
        name: String,
        list: List<RewardRedemptionSelection>
    ){
        // Clearing first makes each call replace the summary instead of adding to it, and an empty
        // list leaves no rows.
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()

    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        ArrayList<Any>()
        when (holder) {
            is VoucherSummaryViewHolder -> holder.bind(items[position])
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is VoucherSummaryViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return VoucherSummaryViewHolder(parent.inflate(R.layout.fragment_reward_voucher_summary_item_row))
    }

    inner class VoucherSummaryViewHolder (
        view: View
    ): RecyclerView.ViewHolder(view){
        private val titleText = view.findViewById<TextView>(R.id.voucherTitleText)
        private val quantityText = view.findViewById<TextView>(R.id.voucherQuantityText)
        private val pointsText = view.findViewById<TextView>(R.id.voucherPointsText)

        fun bind(
            item: RewardRedemptionSelection
        ){
            titleText.text = item.description
            // The resource string is fetched without formatting and then filled by Kotlin's
            // String.format with the count.
            quantityText.text = quantityText.context
                .getString(R.string.reward_summary_item_row_quantity)
                .format(item.count)
            // The total is pointsPerVoucher times count; for example, 500 points per voucher with
            // a count of 3 shows 1500.
            pointsText.text = pointsText.context
                .getString(R.string.reward_summary_item_row_points)
                .format(item.pointsPerVoucher * item.count)
        }
    }
}

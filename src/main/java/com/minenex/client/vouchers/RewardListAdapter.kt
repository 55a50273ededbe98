/*
 * Shows a list of redeemable rewards followed by one footer row, reading counts and per-reward
 * state from a RewardRedemptionState that must be assigned before the adapter is first queried.
 * Each reward row shows description text, a quantity, and decrement and increment buttons whose
 * enabled flags come from that reward's state, and each bind reports the row's quantity to the
 * listener. The footer's next-step button is enabled by canRedeem and calls onReset.
 * onQuantityChanged calls addQuantity on the state, reports the resulting quantity, refreshes the
 * states and redraws the whole list.
 */
package com.minenex.client.vouchers

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.reward.RewardDetails
import com.minenex.client.reward3.RewardRedemptionState
import com.minenex.client.ui2.ViewExtensions

class RewardListAdapter(
    val listener: RewardListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object{
        const val viewType = 0
        /**
         * Writes the passed quantity into the row, then calls addQuantity(1, redeemableId), sends
         * the state's resulting quantity to the listener (0 when the reward has no state), re-runs
         * updateStates and rebinds every row through notifyDataSetChanged.
         */
        fun onQuantityChanged(
            holder: RewardItemViewHolder,
            quantity: Int,
            adapter: RewardListAdapter,
            item: RewardDetails
        ) {
            holder.accumulationText.text = quantity.toString()
            adapter.rewardListViewModel.addQuantity(1, item.redeemableId)
            adapter.listener.onDonationChanged(
                item.redeemableId,
                item.rewardId,
                adapter.rewardListViewModel.getRedeemableState(item.redeemableId)?.quantity ?: 0,
                item.rewardCount,
                item.points,
                item.description
            )
            // updateStates runs before the redraw so that the rebound rows read refreshed enabled
            // and selected flags.
            adapter.rewardListViewModel.updateStates()
            adapter.notifyDataSetChanged()
            if (adapter.rewardListViewModel.noneSelected()) {
                adapter.listener
            }
        }

    }
    interface RewardListener {
        fun onDonationChanged(
            redeemableId: String,
            rewardId: String,
            quantity: Int,
            rewardCount: Int,
            points: Int,
            description: String
        )
        fun onReset()
    }
    /**
     * Must be set before the RecyclerView asks for itemCount, since reading a lateinit property
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rewardListViewModel: RewardRedemptionState

    /**
     * The last position is the footer (type 1), and every other position is a reward (type 2); for
     * example, with 3 rewards itemCount is 4, so position 3 is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == itemCount - 1){
            1
        }else{
            2
        }
    }

    /**
     * The extra slot is the footer, so with no rewards the list holds only the footer.
     */
    override fun getItemCount(): Int = rewardListViewModel.getRewardCount() + 1

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A reward row binds the reward at the same position, which holds because the footer comes
        // after all the rewards.
        when (holder) {
            is RewardItemViewHolder -> holder.bind(rewardListViewModel.getReward(position))
            is FooterViewHolder -> holder.bind()
        }
    }
    /**
     * Payloads are ignored, so a partial rebind still does the full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is RewardItemViewHolder -> holder.bind(rewardListViewModel.getReward(position))
            is FooterViewHolder -> holder.bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any type other than 1 inflates a reward row, so type 2 lands here.
        return if (viewType == 1)
            FooterViewHolder(parent.inflate(R.layout.fragment_reward_redemption_footer_item))
        else
            RewardItemViewHolder(parent.inflate(R.layout.fragment_reward_redemption_list_item))
    }

    inner class RewardItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleText: TextView = itemView.findViewById(R.id.voucherTitleText)
        private val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)
        /**
         * Not private because onQuantityChanged writes to it directly.
         */
        val accumulationText: TextView = itemView.findViewById(R.id.accumulationValue)
        private val decrementButton: View = itemView.findViewById(R.id.decrementButton)
        private val incrementButton: View = itemView.findViewById(R.id.incrementButton)
        fun bind(item: RewardDetails) {
            titleText.text = item.description

            val donation = item.isDonation
            val points = item.points
            val rewardCount = item.rewardCount
            val monetaryValue = item.monetaryValue

            with(itemView) {
                // Donations show a points message, while other rewards combine a pluralised
                // voucher count with the total points.
                if (donation) {
                    descriptionText.text = context.getString(
                        R.string.reward_donation_details_description_text,
                        item.points
                    )
                    val string = context.getString(
                        R.string.reward_donation_details_description_text,
                        item.points
                    )
                    ViewExtensions.highlightText(descriptionText, string)
                    decrementButton.contentDescription = context.getString(R.string.cd_donate_button_less, monetaryValue)
                    incrementButton.contentDescription = context.getString(R.string.cd_donate_button_more, monetaryValue)
                } else {
                    // For example, a rewardCount of 2 picks the voucher_total plural form for 2,
                    // and that text plus the total-points text fill
                    // reward_details_description_text.
                    val totalPoints = context.getString(
                        R.string.reward_details_description_total_points, points
                    )
                    val quantityDescription = context.resources.getQuantityString(
                        R.plurals.voucher_total, rewardCount, rewardCount
                    )
                    val formattedDescription = context.getString(
                        R.string.reward_details_description_text, quantityDescription, totalPoints
                    )
                    descriptionText.text = formattedDescription
                    val voucherTimesText = context.getString(
                        R.string.reward_details_description_voucher_x_times, rewardCount
                    )
                    ViewExtensions.highlightText(descriptionText, voucherTimesText)
                    ViewExtensions.highlightText(descriptionText, totalPoints)
                }
            }

            // With no state for this reward, the quantity is 0 and both buttons are disabled.
            val rewardState = rewardListViewModel.getRedeemableState(item.redeemableId)
            val quantity = rewardState?.quantity ?: 0
            accumulationText.text = quantity.toString()
            decrementButton.apply {
                isEnabled = rewardState?.selected ?: false
                setOnClickListener(DecrementClickListener(this@RewardListAdapter, item))

            }
            incrementButton.apply {
                isEnabled = rewardState?.enabled ?: false
                // The increment listener keeps the quantity read at bind time, and each rebind
                // replaces it with a fresh value.
                setOnClickListener(IncrementClickListener(this@RewardItemViewHolder, quantity, this@RewardListAdapter, item))
            }
            // Every bind, including the rebinds that follow notifyDataSetChanged, reports this
            // row's current quantity to the listener.
            listener.onDonationChanged(
                item.redeemableId,
                item.rewardId, quantity, item.rewardCount, item.points, item.description)

        }
    }

    inner class FooterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val nextStepButton = itemView.findViewById<View>(R.id.rewardNextStepBtn)
        fun bind() {
            // canRedeem is checked again on each bind, so redrawing after a quantity change
            // updates the button.
            val canRedeem = rewardListViewModel.canRedeem()
            nextStepButton.isEnabled = canRedeem
            nextStepButton.setOnClickListener { listener.onReset() }
        }

    }
}

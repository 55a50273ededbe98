/*
 * Displays a list of rewards followed by one footer row. The list data, each item's voucher count
 * and each button's enabled state live in the injected RewardRedemptionListViewModel. update loads
 * a new list and point balance into the view model and redraws every row. A reward row reads its
 * state by redeemableId, and its minus and plus buttons change the count in the view model. Each
 * click reports the new count to OnItemClickListener, then checkEnablementForAllItems recalculates
 * and rebinds all rows. The footer button's enabled state also comes from the view model, and its
 * click goes to onNextStepClicked.
 */
package alnolia.client.minenex.com.reward.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.reward.R
import alnolia.client.minenex.com.reward.databinding.FragmentRewardRedemptionFooterItemBinding
import alnolia.client.minenex.com.reward.databinding.FragmentRewardRedemptionListItemBinding
import alnolia.client.minenex.com.reward.domain.model.RewardDetails
import alnolia.client.minenex.com.reward.presentation.RewardRedemptionListViewModel

/**
 * The constructor-injected listener receives count changes, the points-exceeded signal and the
 * footer click. The field-injected members are lateinit, so getItemCount or a bind throws if
 * either is used before injection.
 */
class RewardRedemptionListAdapter @Inject constructor(
    val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set to the footer's button each time the footer binds.
     */
    private var footerContinueButton: Button? = null

    @Inject
    lateinit var imageLoader: NectarImageLoader

    @Inject
    lateinit var rewardListViewModel: RewardRedemptionListViewModel

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than TYPE_FOOTER inflates a reward row.
        return when (viewType) {
            TYPE_FOOTER -> {
                val binding = FragmentRewardRedemptionFooterItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )

                FooterViewHolder(binding)
            }

            else -> {
                val binding = FragmentRewardRedemptionListItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
                RewardVoucherAccumulatorViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolders(viewHolder = viewHolder, position = position, payloads = payloads)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolders(viewHolder = viewHolder, position = position)
    }

    private fun onBindViewHolders(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any> = mutableListOf()
    ) = when (viewHolder) {
        is RewardVoucherAccumulatorViewHolder -> {
            // The adapter position is used directly as the view model index, because the only
            // extra row is the footer and it comes after all rewards.
            viewHolder.bind(rewardListViewModel.getRewardDetailsAtIndex(position))
        }

        is FooterViewHolder -> {
            viewHolder.bind()
        }

        else -> {
            // no-op
        }
    }

    /**
     * Only the last position is the footer. With 3 rewards, itemCount is 4, so position 3 gives
     * TYPE_FOOTER and positions 0 to 2 give TYPE_REWARD. An empty list leaves position 0 as the
     * footer.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position != itemCount - NUMBER_OF_FOOTER -> TYPE_REWARD
            else -> TYPE_FOOTER
        }
    }

    /**
     * This is one row per reward plus the single footer, so an empty reward list still shows the
     * footer.
     */
    override fun getItemCount(): Int = rewardListViewModel.size + NUMBER_OF_FOOTER

    /**
     * Replaces the view model's list and point balance, then rebinds every row, including the
     * footer, whose enabled state is read from the view model.
     */
    fun update(
        list: List<RewardDetails>,
        usersPoints: Int
    ) {
        rewardListViewModel.loadNewRewardList(list, usersPoints)
        this.notifyDataSetChanged()
    }

    /**
     * Recomputes enablement in the view model, then rebinds all rows so every count, button and
     * the footer button match the new state. Both row click handlers call this after each change.
     */
    fun checkEnablementForAllItems() {
        rewardListViewModel.recalculateEnablements()
        notifyDataSetChanged()
    }

    inner class RewardVoucherAccumulatorViewHolder(private val binding: FragmentRewardRedemptionListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the description, the button content descriptions, the enabled states and the shown
         * count, then wires both click handlers.
         */
        fun bind(item: RewardDetails) = with(binding) {
            binding.item = item

            with(itemLayout.context) {
                when {
                    // Donation rows describe the item's points, pass the whole description to
                    // makeBoldSubString, and give both buttons content descriptions that include
                    // the monetary value.
                    item.isDonation -> {
                        val incrementString = getString(
                            R.string.reward_donation_details_description_text,
                            item.points
                        )
                        binding.descriptionText.text = this.getString(
                            R.string.reward_donation_details_description_text,
                            item.points
                        )
                        binding.descriptionText.makeBoldSubString(incrementString)
                        with(binding.decrementButton) {
                            contentDescription =
                                this@with.context.getString(
                                    R.string.cd_donate_button_less,
                                    item.monetaryValue
                                )
                        }
                        with(binding.incrementButton) {
                            contentDescription =
                                this@with.context.getString(
                                    R.string.cd_donate_button_more,
                                    item.monetaryValue
                                )
                        }
                    }
                    else -> {
                        // Voucher rows build the description from a pluralized voucher count and a
                        // points-total string. The x-times string and the points-total string are
                        // then each passed to makeBoldSubString.
                        val voucherCountString =
                            this.getString(
                                R.string.reward_details_description_voucher_x_times,
                                (item.rewardCount)
                            )
                        val voucherCountPlurals =
                            this.resources.getQuantityString(
                                R.plurals.voucher_total,
                                item.rewardCount,
                                item.rewardCount
                            )
                        val pointsTotalString =
                            this.getString(R.string.reward_details_description_total_points, item.points)
                        binding.descriptionText.text =
                            this.getString(
                                R.string.reward_details_description_text,
                                voucherCountPlurals,
                                pointsTotalString
                            )
                        binding.descriptionText.makeBoldSubString(voucherCountString)
                        binding.descriptionText.makeBoldSubString(pointsTotalString)
                    }
                }
            }

            // If the view model has no entry for this redeemableId, both buttons are disabled and
            // the count shows 0.
            val enablementData = rewardListViewModel.getEnablementForItem(item.redeemableId)
            binding.decrementButton.isEnabled = enablementData?.negativeButtonEnabled ?: false
            binding.incrementButton.isEnabled = enablementData?.positiveButtonEnabled ?: false
            // Read once per bind. The click handlers below report the count stored after their
            // change, and the new count appears when checkEnablementForAllItems rebinds the row.
            val selectionCount = enablementData?.voucherCount ?: 0

            binding.accumulationValue.text = selectionCount.toString()

            // The count sent to the listener is read again from the view model after the change.
            // For example, a stored count of 2 becomes 1, and 1 is reported.
            binding.decrementButton.setOnClickListener {
                rewardListViewModel.setVoucherChangeForItem(item.redeemableId, -1)

                listener.onVoucherChanged(
                    item.redeemableId,
                    item.rewardId,
                    rewardListViewModel.getEnablementForItem(item.redeemableId)?.voucherCount ?: 0,
                    item.rewardCount,
                    item.points,
                    item.description
                )

                checkEnablementForAllItems()
            }

            // Order matters here: the count changes, the listener hears the new value, and
            // enablement is recalculated for all rows. Only then is the view model asked whether
            // to show the points-spent message, so that check sees the updated selection.
            binding.incrementButton.setOnClickListener {
                binding.accumulationValue.text = selectionCount.toString()
                rewardListViewModel.setVoucherChangeForItem(item.redeemableId, 1)

                listener.onVoucherChanged(
                    item.redeemableId,
                    item.rewardId,
                    rewardListViewModel.getEnablementForItem(item.redeemableId)?.voucherCount ?: 0,
                    item.rewardCount,
                    item.points,
                    item.description
                )
                checkEnablementForAllItems()

                if (rewardListViewModel.shouldShowPointsSpentMessage()) {
                    listener.onPointsExceeded()
                }
            }

            // Every bind also reports the row's current count. Any rebind, including the one after
            // each click, therefore re-sends the counts of all bound rows.
            listener.onVoucherChanged(
                item.redeemableId,
                item.rewardId,
                selectionCount,
                item.rewardCount,
                item.points,
                item.description
            )
        }
    }

    inner class FooterViewHolder(private val binding: FragmentRewardRedemptionFooterItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind() = with(binding) {
            footerContinueButton = binding.rewardNextStepBtn

            binding.rewardNextStepBtn.setOnClickListener {
                listener.onNextStepClicked()
            }

            // Read at bind time, so the footer button changes only when the footer is rebound, by
            // update or checkEnablementForAllItems.
            binding.rewardNextStepBtn.isEnabled = rewardListViewModel.isNextStepEnabled()
        }
    }

    interface OnItemClickListener {
        /**
         * rewardMultiplier receives the item's rewardCount, and pointsPerVoucher receives the
         * item's points.
         */
        fun onVoucherChanged(
            redeemableId: String,
            rewardId: String,
            count: Int,
            rewardMultiplier: Int,
            pointsPerVoucher: Int,
            description: String
        )

        fun onPointsExceeded()
        fun onNextStepClicked()
    }

    companion object {
        /**
         * NUMBER_OF_FOOTER sets both the extra row in getItemCount and the footer position in
         * getItemViewType. The two type constants must stay distinct.
         */
        const val NUMBER_OF_FOOTER = 1
        const val TYPE_FOOTER = 1
        const val TYPE_REWARD = 2
    }
}

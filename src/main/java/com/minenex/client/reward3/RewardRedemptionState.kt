/*
 * Keeps a points balance and a quantity per reward, so a redemption screen can tell which rewards
 * may still be added and whether redeeming is allowed. setRewards must run first. It builds one
 * RewardEntry per redeemableId in a LinkedHashMap kept in list order. Quantities change through
 * addQuantity, and updateStates must follow it to refresh each entry's enabled and selected flags.
 */
package com.minenex.client.reward3

import androidx.lifecycle.ViewModel
import com.minenex.client.reward.RewardDetails

class RewardRedemptionState : ViewModel() {
    inner class RewardEntry(enabled: Boolean, quantity: Int, cost: Int) {
        var enabled: Boolean
        var quantity: Int
        val cost: Int
        var selected: Boolean

        init {

            this.enabled = enabled
            this.quantity = quantity
            this.cost = cost
            selected = false
        }
    }

    private var actualPointsAvailable: Int
    private var cachedTotal: Int
    /**
     * Floor for every quantity: 0 when several rewards are offered, and 1 when there is one reward
     * or none.
     */
    private var defaultQuantity: Int
    private val redeemableStates: MutableMap<String, RewardEntry>
    private val rewards: MutableList<RewardDetails>

    init {

        actualPointsAvailable = 0
        cachedTotal = 0
        defaultQuantity = 0
        rewards = ArrayList<RewardDetails>()
        redeemableStates = LinkedHashMap<String, RewardEntry>()
    }

    fun getRedeemableState(redeemableId: String): RewardEntry? {
        return redeemableStates.get(redeemableId)
    }

    fun getReward(position: Int): RewardDetails {
        return rewards.get(position)
    }

    fun getRewardCount(): Int {
        return rewards.size
    }

    /**
     * Sums quantity times cost over all entries. For example, 2 × 300 plus 1 × 150 gives 750, and
     * an empty map gives 0.
     */
    private fun calculateTotal(): Int {
        val keySet: MutableSet<String> = redeemableStates.keys
        var total: Int = 0
        for (key in keySet) {
            val entry: RewardEntry? = redeemableStates.get(key)
            val quantity = if (entry != null) entry.quantity else 0
            val entry2: RewardEntry? = redeemableStates.get(key)
            total += quantity * (if (entry2 != null) entry2.cost else 0)
        }
        return total
    }

    fun canRedeem(): Boolean {
        val keySet: MutableSet<String> = redeemableStates.keys
        var quantity: Int = 0
        for (key in keySet) {
            val entry: RewardEntry? = redeemableStates.get(key)
            quantity += if (entry != null) entry.quantity else 0
        }
        // Needs at least one unit and a total within the balance, e.g. two at 300 with 1000 points
        // gives 600, allowed; a total of exactly 1000 is allowed too.
        if (quantity > 0 && calculateTotal() <= actualPointsAvailable) {
            return true
        }
        return false
    }

    /**
     * Both collections are cleared first, so repeated calls never mix old and new rewards. A
     * repeated redeemableId overwrites the earlier entry.
     */
    fun setRewards(points: Int, rewardList: List<RewardDetails>) {
        rewards.clear()
        redeemableStates.clear()
        actualPointsAvailable = points
        rewards.addAll(rewardList)
        redeemableStates.clear()
        // A lone reward starts with a quantity of one
        defaultQuantity = if (rewards.size > 1) 0 else 1
        for (reward in rewards) {
            // The strict comparison means a 500-point reward with 500 available starts disabled,
            // and it is enabled only once updateStates applies its <= test.
            redeemableStates.put(
                reward.redeemableId,
                RewardEntry(
                    reward.points < actualPointsAvailable,
                    defaultQuantity,
                    reward.points
                )
            )
        }
    }

    /**
     * Every entry is judged against the same remaining balance. For example, 1000 points with 600
     * chosen leaves 400, so a 400-cost entry is enabled and a 500-cost entry is not. An entry
     * counts as selected only when its quantity exceeds defaultQuantity.
     */
    fun updateStates() {
        this.cachedTotal = calculateTotal()
        val keySet: MutableSet<String> = redeemableStates.keys
        for (key in keySet) {
            val entry: RewardEntry? = redeemableStates.get(key)
            var affordable = false
            val quantity = if (entry != null) entry.quantity else 0
            val entry2: RewardEntry? = redeemableStates.get(key)
            if (entry2 != null) {
                entry2.selected = quantity > defaultQuantity
            }
            val entry3: RewardEntry? = redeemableStates.get(key)
            if (entry3 != null) {
                val entry4: RewardEntry? = redeemableStates.get(key)
                affordable =
                    (if (entry4 != null) entry4.cost else 0) <= actualPointsAvailable - this.cachedTotal
                entry3.enabled = affordable
            }
        }
    }

    /**
     * Unknown ids are ignored. A negative amount is clamped up to defaultQuantity: a quantity of 1
     * with an amount of -3 and a floor of 0 ends at 0. There is no upper bound.
     */
    fun addQuantity(amount: Int, redeemableId: String) {
        val entry: RewardEntry? = redeemableStates.get(redeemableId)
        if (entry != null) {
            entry.quantity = amount + entry.quantity
            if (entry.quantity < defaultQuantity) {
                entry.quantity = defaultQuantity
            }
        }
    }

    /**
     * Returns true only when no entry is enabled, which includes an empty map. The selected flags
     * are not read.
     */
    fun noneSelected(): Boolean {
        val keySet: MutableSet<String> = redeemableStates.keys
        var anyEnabled = false
        for (key in keySet) {
            val entry: RewardEntry? = redeemableStates.get(key)
            anyEnabled = anyEnabled or (if (entry != null) entry.enabled else false)
        }
        return anyEnabled xor true
    }
}

package alnolia.client.minenex.com.reward.presentation

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import alnolia.client.minenex.com.reward.domain.model.RewardDetails

/**
 * ViewModel class responsible for holding and updating the view state for the reward selection
 * fragment.
 */
class RewardRedemptionListViewModel @Inject constructor() : ViewModel() {

  /**
   * Same order as the list passed to loadNewRewardList; getRewardDetailsAtIndex reads it by
   * adapter position.
   */
  private val data = mutableListOf<RewardDetails>()
  /**
   * Keyed by redeemableId, so rewards sharing an id share one entry and one voucher count.
   */
  private val redeemMap = mutableMapOf<String, EnablementSetting>()
  private var usersPointsLimit: Int = 0
  private var minimumVoucherCount: Int = 0
  private var currentTotalPointsSpent: Int = 0

  /**
   * Inner class to handle the enablement status of each incremental and decremental button as well
   * as the currently selected number of vouchers and the points cost for each voucher.
   */
  inner class EnablementSetting(
    var negativeButtonEnabled: Boolean,
    var positiveButtonEnabled: Boolean,
    var voucherCount: Int,
    var pointsPerVoucher: Int
  )

  /**
   * Initialises the view state with the list of available rewards and the current points limit for
   * the user.
   *
   * @param rewardList the list of available rewards.
   * @param pointsLimit the points limit for the user.
   */
  fun loadNewRewardList(
    rewardList: List<RewardDetails>,
    pointsLimit: Int
  ) {
    data.clear()
    redeemMap.clear()
    /**
     * The limit must be set before populateInitialRedeemMap, which uses it to decide the initial
     * increment enablement.
     */
    usersPointsLimit = pointsLimit
    data.addAll(rewardList)
    populateInitialRedeemMap()
  }

  /**
   * Returns the total number of rewards available.
   *
   * @return the size of the reward list.
   */
  fun getSize(): Int {
    return data.size
  }

  /**
   * Returns the reward at the given index.
   *
   * @param index the position of the reward in the list.
   * @return the reward at the given index.
   */
  fun getRewardDetailsAtIndex(index: Int): RewardDetails {
    return data[index]
  }

  /**
   * Updates the selected number of vouchers to redeem for the given redeemableId, either increasing
   * or decreasing depending on the value passed in. The voucher count cannot drop below the minimum
   * allowed voucher amount, which is always one voucher for a single reward list, and zero vouchers
   * for a multiple reward list.
   *
   * @param redeemableId the redeemableId used to identify the reward.
   * @param voucherCountChange the amount to change the voucher count by.
   */
  fun setVoucherChangeForItem(redeemableId: String, voucherCountChange: Int) {
    // An unknown redeemableId is ignored. Counts are only clamped at the minimum, so there is no
    // upper bound here.
    redeemMap[redeemableId]?.let { enablementSetting ->
      enablementSetting.voucherCount += voucherCountChange
      if (enablementSetting.voucherCount < minimumVoucherCount) {
        enablementSetting.voucherCount = minimumVoucherCount
      }
    }
  }

  /**
   * Returns the current enablement setting for the given redeemableId
   *
   * @param redeemableId the redeemableId used to identify the reward.
   * @return the enablement setting for the given reward.
   */
  fun getEnablementForItem(redeemableId: String): EnablementSetting? {
    return redeemMap[redeemableId]
  }

  /**
   * Recalculates the increment and decrement button enablement for all rewards in the list.
   *
   * The decrement button can only be enabled if the voucher count of the reward is above the
   * minimum voucher amount.
   *
   * The increment button can only be enabled if the points left under the users points limit
   * still cover the points cost of one more voucher of the reward.
   */
  fun recalculateEnablements() {
    // Worked out once before the loop, so every button is judged against the same total.
    currentTotalPointsSpent = getTotalPointsSpent()
    redeemMap.keys.forEach { key ->
      redeemMap[key]?.negativeButtonEnabled = redeemMap[key]?.voucherCount ?: 0 > minimumVoucherCount
      // Example: limit 1000, spent 600, voucher 400 gives 400 <= 400, so increment stays enabled.
      redeemMap[key]?.positiveButtonEnabled = (redeemMap[key]?.pointsPerVoucher ?: 0) <= (usersPointsLimit - currentTotalPointsSpent)
    }
  }

  /**
   * Work out if the next step CTA should be enabled based on the total amount of vouchers selected
   * and if the points limit has been reached for the user.
   */
  fun isNextStepEnabled(): Boolean {
    // The total may reach the limit but must not exceed it. Spending exactly the limit keeps the
    // next step enabled.
    return getTotalVouchersSelected() > 0 && getTotalPointsSpent() <= usersPointsLimit
  }

  /**
   * Determines whether or not the points spent message should be displayed. The message should only
   * be displayed if the increment button has been disabled for all potential rewards as a result of
   * the points limit being reached.
   */
  fun shouldShowPointsSpentMessage(): Boolean {
    // Don't even bother displaying the message if an increment button is still enabled.
    return !redeemMap.keys.fold(false) { enabled, key ->
      enabled || (redeemMap[key]?.positiveButtonEnabled ?: false)
    }
  }

  private fun populateInitialRedeemMap() {
    redeemMap.clear()
    // A single reward starts with one voucher selected and cannot go below it. With several
    // rewards each starts at zero. An empty list leaves the map empty.
    minimumVoucherCount = if (data.size > 1) 0 else 1
    data.forEach { rewardDetails ->
      redeemMap[rewardDetails.redeemableId] =
        EnablementSetting(
          negativeButtonEnabled = false,
          positiveButtonEnabled = rewardDetails.points < usersPointsLimit,
          voucherCount = minimumVoucherCount,
          pointsPerVoucher = rewardDetails.points
        )
    }
  }

  /**
   * Example: 2 vouchers at 500 plus 1 at 250 gives 1250.
   */
  private fun getTotalPointsSpent(): Int {
    return redeemMap.keys.fold(0) { total, key ->
      total + (redeemMap[key]?.voucherCount ?: 0) * (redeemMap[key]?.pointsPerVoucher ?: 0)
    }
  }

  private fun getTotalVouchersSelected(): Int {
    return redeemMap.keys.fold(0) { total, key ->
      total + (redeemMap[key]?.voucherCount ?: 0)
    }
  }
}

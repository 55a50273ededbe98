package com.minenex.client.howoffers3

import android.app.Activity
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.countries.ProgressButton2
import com.minenex.client.offers2.Offer
import com.minenex.client.reward.RewardDetails
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.zeropoints.ZeroPointRedeemedDialog

/**
 * Used as a callback for an earlier API response, which it never reads. The response only starts
 * redeeming the reward for offerId.
 */
internal class ChainedRequestHandler(
  private val offerId: String, private val title: String, private val message: String, private val url: String,
  private val progressController: ProgressButton2, private val offer: Offer, private val fragment: UnsavedOffersFragment
) : (Unsubscribable.ApiResponse<*>) -> Unit {

  override fun invoke(response: Unsubscribable.ApiResponse<*>) {
    val observable = fragment.getOfferListViewModel().redeemRewardById(offerId)
    fragment.observeLiveData(fragment, observable) {
      // Loading is stopped on every path before any message or screen is shown, so the button
      // never stays busy.
      if (it.isFailed) {
        progressController.stopLoading()
        fragment.showMessage(it.errorMessage)
      } else if ((it.data as? RewardDetails)?.isZeroRedemption() == true) {
        fragment.observeLiveData(fragment, fragment.getOfferListViewModel().redeemWithValidation(
          (it.data as? RewardDetails)?.redeemableId ?: "", title)) {
          // Runs once the second call answers, whatever its outcome.
          progressController.stopLoading()
          it.data?.let { data ->
            if (!data.isSuccess) {
              fragment.showMessage(data.message)
            } else {
              fragment.activity?.let { ZeroPointRedeemedDialog.show(it) }
            }
          } ?: apply {
            fragment.getOffersViewModel().updateOffer(offer)
            fragment.navigator.openVoucher(fragment.activity as Activity, it.voucherCode?.code ?: "")
          }
        }
      } else {
        progressController.stopLoading()
        fragment.navigator.showDialog(fragment.activity as Activity, offerId, message, url)
      }
    }
  }
}

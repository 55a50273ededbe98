/*
 * Runs as a callback after an earlier API call, whose response it ignores, and redeems the offer
 * by id through the fragment's view model. A failure stops the button and shows the error. A
 * zero-point redemption triggers a second, validated redeem that opens a voucher. Any other result
 * opens the offer redeem screen.
 */
package com.minenex.client.howoffers3

import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.offers2.Offer
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.zeropoints.ZeroPointRedeemedDialog
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

internal class ChainedRequestHandler(
  private val offerId: String, private val title: String, private val message: String, private val url: String,
  private val progressController: ProgressButton, private val offer: Offer, private val fragment: UnsavedOffersFragment
) : (Unsubscribable.ApiResponse<*>) -> Unit {

  override fun invoke(response: Unsubscribable.ApiResponse<*>) {
    val observable = UnsavedOffersFragment.getOfferListViewModel(fragment).redeemRewardById(offerId)
    fragment.observeLiveData(fragment, observable) {
      if (it.isFailed) {
        progressController.stopLoading()
        fragment.showMessage(it.errorMessage)
      } else if (it.data?.isZeroRedemption == true) {
        fragment.observeLiveData(fragment, UnsavedOffersFragment.getOfferListViewModel(fragment).redeemWithValidation(
          it.data?.redeemableId ?: "", title)) {
          progressController.stopLoading()
          it.error?.let { data ->
            if (!data.isNoPointsAtAll) {
              fragment.showMessage(data.message)
            } else {
              ZeroPointRedeemedDialog.show(fragment.requireActivity())
            }
          } ?: apply {
            // Runs only when the validated redeem has no error, and opens the voucher with its
            // code or an empty string.
            fragment.navigator.openVoucher(fragment.requireActivity(), it.data?.code ?: "")
          }
        }
      } else {
        progressController.stopLoading()
        fragment.navigator.openOfferRedeem(fragment.requireActivity(), offerId, url, message)
      }
    }
  }
}

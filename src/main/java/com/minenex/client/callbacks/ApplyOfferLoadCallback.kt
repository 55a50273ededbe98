/*
 * Runs the redeem flow for one offer once its sponsor has loaded: load the offer to the card,
 * redeem its reward, then branch on whether the reward costs zero. Each step is a LiveData
 * observation nested in the previous step's callback, so the steps run strictly in order, and
 * every ending branch stops the button's loading. Zero-cost rewards end on the voucher screen, the
 * no-points dialog or an error message. Other rewards open the partner redemption screen.
 */
package com.minenex.client.callbacks

import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.Sponsor
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.zeropoints.ZeroPointRedeemedDialog
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

internal class ApplyOfferLoadCallback(
    private val fragment: OfferDetailLauncher,
    private val offer: Offer,
    private val button: ProgressButton,
    private val partnerName: String
) : (Unsubscribable.ApiResponse<Sponsor>) -> Unit {

    override fun invoke(response: Unsubscribable.ApiResponse<Sponsor>) {
        val sponsor = response.data
        // Sponsor fields fall back to empty strings when the response has no data, so the flow
        // continues without sponsor details.
        val sponsorTitle = sponsor?.title ?: ""
        val sponsorImgUrl = sponsor?.sponsorImgUrl ?: ""
        val code = offer.rewardId
        // Without a reward id there is nothing to redeem, so only the loading state is cleared.
        if (code.isNullOrEmpty()) {
            button.stopLoading()
        } else {
            LiveDataUtils.observeLiveData(
                fragment,
                fragment,
                fragment.viewModel.loadToCard(offer)
            ) {
                // This runs only after loadToCard's LiveData emits, and that result is not
                // inspected.
                val redeemReward = fragment.rewardViewModel.redeemRewardById(code)
                LiveDataUtils.observeLiveData(
                    fragment,
                    fragment,
                    redeemReward
                ) { response ->
                    if (response.isFailed()) {
                        button.stopLoading()
                        fragment.showError(response.getErrorMessage())
                    } else {
                        val rewardDetails = response.data
                        val isZeroRedemption = rewardDetails != null && rewardDetails.isZeroRedemption
                        // Zero-cost rewards go through validated redemption. Any other reward
                        // opens the partner's redemption instead.
                        if (isZeroRedemption) {
                            val redeemableId = rewardDetails?.redeemableId ?: ""
                            LiveDataUtils.observeLiveData(
                                fragment,
                                fragment,
                                fragment.rewardViewModel.redeemWithValidation(redeemableId, sponsorImgUrl)
                            ) { redemptionResponse ->
                                button.stopLoading()
                                // Here the error object, not a failure flag, decides the outcome:
                                // a no-points refusal gets the dialog, and any other refusal shows
                                // its message.
                                val redeemData = redemptionResponse.error
                                if (redeemData != null) {
                                    if (redeemData.isNoPointsAtAll) {
                                        ZeroPointRedeemedDialog.Launcher.show(fragment)
                                    } else {
                                        fragment.showError(redeemData.message)
                                    }
                                } else {
                                    // A redemption with no refusal opens the voucher, with an
                                    // empty code if none came back.
                                    val voucherCode = redemptionResponse.data?.code ?: ""
                                    fragment.screenNavigator.openVoucher(fragment, voucherCode)
                                }
                            }
                        } else {
                            button.stopLoading()
                            // The offer's reward id is passed as the code, along with the partner
                            // name given to this callback and the sponsor title, which is empty
                            // when the sponsor did not load.
                            fragment.screenNavigator.openOfferRedeem(fragment, code, partnerName, sponsorTitle)
                        }
                    }
                }
            }
        }
    }
}

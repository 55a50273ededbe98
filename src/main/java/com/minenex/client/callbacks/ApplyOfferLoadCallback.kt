package com.minenex.client.callbacks

import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.redemption.RedeemData
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.Sponsor
import com.minenex.client.reward.RewardDetails
import com.minenex.client.reward.VoucherCode
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.zeropoints.ZeroPointRedeemedDialog
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

/**
 * Handles the sponsor response. A null sponsor makes the title and image URL fall back to empty
 * strings.
 */
internal class ApplyOfferLoadCallback(
    private val fragment: OfferDetailLauncher,
    private val offer: Offer,
    private val button: ProgressButton,
    private val partnerName: String
) : (Unsubscribable.ApiResponse) -> Unit {

    override fun invoke(response: Unsubscribable.ApiResponse) {
        val sponsor = response.getData() as Sponsor?
        val sponsorTitle = sponsor?.let { it.getTitle() } ?: ""
        val sponsorImgUrl = sponsor?.let { it.getSponsorImgUrl() } ?: ""
        val code = offer.getPartnerCode()
        // Without a partner code nothing is applied or redeemed; the button only stops loading.
        if (code.isNullOrEmpty()) {
            button.stopLoading()
        } else {
            // The apply result is ignored. Redemption starts on every emission, whether or not
            // applying succeeded.
            LiveDataUtils.observeLiveData(
                fragment,
                fragment,
                fragment.getViewModel().applyOffer(offer)
            ) {
                // The offer's partner code is used as the reward id to redeem.
                val redeemReward = fragment.getRewardViewModel().redeemRewardById(code)
                LiveDataUtils.observeLiveData(
                    fragment,
                    fragment,
                    redeemReward
                ) { response ->
                    if (response.isFailed()) {
                        button.stopLoading()
                        fragment.showError(response.getErrorMessage())
                    } else {
                        val rewardDetails = response.getData() as RewardDetails?
                        val isZeroRedemption = rewardDetails != null && rewardDetails.isZeroRedemption()
                        // Zero-cost rewards go through validated redemption. Any other reward
                        // opens the partner page instead.
                        if (isZeroRedemption) {
                            val redeemableId = (response.getData() as RewardDetails?)?.let { it.getRedeemableId() } ?: ""
                            LiveDataUtils.observeLiveData(
                                fragment,
                                fragment,
                                fragment.getRewardViewModel().redeemWithValidation(redeemableId, sponsorImgUrl)
                            ) { redemptionResponse ->
                                button.stopLoading()
                                val redeemData = redemptionResponse.getInfo() as RedeemData?
                                if (redeemData != null) {
                                    if (redeemData.isZeroPointRedemption()) {
                                        ZeroPointRedeemedDialog.Launcher.show(fragment)
                                    } else {
                                        fragment.showError(redeemData.getMessage())
                                    }
                                } else {
                                    // A null RedeemData is treated as success. The offer is marked
                                    // redeemed before the voucher opens, with an empty code if
                                    // none came back.
                                    fragment.getViewModel().markRedeemed(offer)
                                    val voucherCode = redemptionResponse.getValue() as VoucherCode?
                                    fragment.navigator.openVoucher(fragment, voucherCode?.getCode() ?: "")
                                }
                            }
                        } else {
                            button.stopLoading()
                            fragment.navigator.openPartnerPage(fragment, code, partnerName, sponsorTitle)
                        }
                    }
                }
            }
        }
    }
}

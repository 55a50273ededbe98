/*
 * Routes a tap on a brand detail call-to-action to one outcome: a cookie-backed web view for SSO
 * brands, the phone dialer, a voucher or zero-point redemption flow, or a browser page. onClick
 * picks the first matching branch, logs an analytics event where the branch has one, and hands off
 * to a private helper. Helpers that need data first observe a view model result tied to the
 * activity, then act on it. Every path ends by calling stopProgress on the shared button, either
 * directly or through openWebsite.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail

import com.minenex.client.alnolia.common.presentation.ui.TrackingActivity
import alnolia.client.minenex.com.auth.presentation.SessionViewModel
import alnolia.client.minenex.com.auth.presentation.ui.CookieWebViewActivity
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.brand.domain.model.BrandDetail
import alnolia.client.minenex.com.offer.presentation.OfferViewModel
import alnolia.client.minenex.com.reward.presentation.RewardViewModel
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.dialog.ZeroPointAlreadyRedeemedDialog

/**
 * This class acts as helper to handle button click of brand detail.
 *
 * It encapsulates logic of call, e-voucher etc.
 *
 */
class BrandCta(
    val activity: TrackingActivity,
    private val offerViewModel: OfferViewModel,
    val rewardViewModel: RewardViewModel,
    private val sessionViewModel: SessionViewModel,
    val navigator: ScreenNavigator,
    val button: ProgressButton
) {

    /**
     * Helper function to handle cta button functionality
     */
    fun onClick(title: String, brandDetail: BrandDetail, detail: BrandDetail.Detail) {
        // Branch order sets precedence. An SSO brand opens the cookie web view even when a phone
        // number or reward id is present, and a phone number wins over a reward id. For example, a
        // detail with both phoneNumber and rewardId only opens the dialer.
        when {
            brandDetail.isSSOEnabled -> {
                activity.analytics.logClickOutBrand(
                    brandDetail.name,
                    brandDetail.category
                )
                openHotelsWebsite(detail.websiteUrl)
            }

            // Null and empty numbers both fall through to the next branch.
            detail.phoneNumber?.isNotEmpty() == true -> call(detail.phoneNumber)

            detail.rewardId?.isNotEmpty() == true -> {
                activity.analytics.logVoucherBrand(brandDetail.name, brandDetail.category)
                openVoucher(detail.rewardId, brandDetail, title)
            }

            else -> {
                // check if it is linkage or not
                if (detail.ctaText.contains("link", true)) {
                    // Reached when ctaText contains "link" in any case, such as "Link card".
                    // Either analytics event is followed by the same URL handling below.
                    activity.analytics.logLinkageBrand(brandDetail.name, brandDetail.category)

                } else {
                    activity.analytics.logClickOutBrand(
                        brandDetail.name, brandDetail.category
                    )
                }

                // if website url available open it otherwise verify url and open it
                if (detail.websiteUrl.isNotEmpty()) openWebsite(detail.websiteUrl) else openUrl(
                    detail.optInUrl
                )
            }
        }
    }

    /**
     * This function resolves the url and then opens the result in the browser,
     * falling back to the given url when nothing is resolved
     * @param url String url to resolve
     */
    private fun openUrl(url: String) {
        // On an error result the button is released and the message shown, and nothing is opened.
        // Otherwise the resolved URL goes to openWebsite.
        activity.observe(activity, offerViewModel.openUrlForEstore(url)) {
            if (it.isError) {
                button.stopProgress()
                activity.showErrorMessage(errorMsg = it.errorMsg)
            } else
                openWebsite(it.data ?: url)
        }
    }

    /**
     * Open e-voucher screen or redeem zero point activity based on isZeroRedemption flag
     */
    private fun openVoucher(rewardId: String, brandDetail: BrandDetail, title: String) =
        activity.observe(
            activity, rewardViewModel.getReward(rewardId)
        ) { response ->
            if (response.isError) {
                button.stopProgress()
                activity.showErrorMessage(errorMsg = response.errorMsg)
            } else {
                // Zero-point rewards need a second call, redeemWithValidation, before navigating.
                // A missing redeemableId is sent as an empty string.
                if (response.data?.isZeroRedemption == true) {
                    activity.observe(
                        activity,
                        rewardViewModel.redeemWithValidation(
                            response.data?.redeemableId ?: "",
                            brandDetail.sponsorImg
                        )
                    ) { redeemResponse ->
                        button.stopProgress()
                        // A non-null error takes precedence over any data. Only when error is null
                        // does the flow open the zero-point screen with the returned code, or with
                        // an empty code if none came back.
                        redeemResponse.error?.let {
                            if (it.alreadyRedeemedError) {
                                ZeroPointAlreadyRedeemedDialog.showNewInstance(
                                    activity = activity
                                )
                            } else
                                activity.showErrorMessage(errorMsg = it.message)
                        }
                            ?: kotlin.run {
                                this.navigator.startRedeemZeroPointsActivity(
                                    activity,
                                    redeemResponse.data?.code ?: ""
                                )
                            }
                    }
                } else {
                    // Other rewards go straight to the brand redeem screen with the reward id, the
                    // brand image and the CTA title.
                    button.stopProgress()
                    navigator.startRedeemBrandActivity(
                        activity, rewardId, brandDetail.img, title
                    )
                }
            }
        }

    private fun openHotelsWebsite(url: String) {
        // Any non-null data is passed with the brand URL to CookieWebViewActivity. When data is
        // null, the error message is shown instead, whatever isError says.
        activity.observe(activity, sessionViewModel.setHotelCookieAgainstHotelsWebsite()) {
            button.stopProgress()
            it.data?.let { uValue ->
                CookieWebViewActivity.start(activity, url, uValue)
            } ?: run {
                activity.showErrorMessage(errorMsg = it.errorMsg)
            }
        }
    }

    /**
     * Shared end point of the website and resolved-URL paths, so the button is released before the
     * browser opens.
     */
    private fun openWebsite(url: String) {
        button.stopProgress()
        IntentUtils.openWebsiteInBrowser(activity, url)
    }

    /**
     * Opens the dialer with phone number
     * @param phoneNumber String carry the brand contact number
     */
    private fun call(phoneNumber: String) {
        button.stopProgress()
        IntentUtils.callContactNumber(activity, phoneNumber)
    }
}

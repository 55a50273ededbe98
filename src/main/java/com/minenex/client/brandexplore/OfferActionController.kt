/*
 * Routes a tap on a brand offer to one action, checked in a fixed order: a session-token web view
 * when the brand has SSO enabled, the phone dialer when a phone number is set, a reward redemption
 * flow when a reward id is set, and otherwise a website or resolved opt-in URL. Asynchronous steps
 * use observeLiveData bound to the activity, and the button's progress is hidden on every path,
 * either right away or when the result arrives. Failures are shown through activity.showMessage or
 * only logged.
 */
package com.minenex.client.brandexplore

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.minenex.client.clicks.AnalyticsActivity
import com.minenex.client.auth.session.SessionViewModel
import com.minenex.client.brand.BrandDetail
import com.minenex.client.logging.Logger
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.reward3.RewardViewModel
import com.minenex.client.ui2.LiveDataUtils.observeLiveData
import com.minenex.client.util.logErrorAndReport
import com.minenex.client.zeropoints.ZeroPointRedeemedDialog
import alnolia.client.minenex.com.auth.presentation.ui.CookieWebViewActivity
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

class OfferActionController(
        private val activity: AnalyticsActivity,
        private val offerViewModel: OfferViewModel,
        private val offerRepository: RewardViewModel,
        private val couponRepository: SessionViewModel,
        private val tracker: Navigator,
        private val button : ProgressButton
) {

    /**
     * The order of checks decides the action: SSO wins even when a phone number or reward id is
     * also present, and a phone number wins over a reward id.
     */
    fun handleOfferClick(title: String,category: String, brandDetail: BrandDetail, detail: BrandDetail.Detail) {
        if (brandDetail.isSSOEnabled) {
            activity.analytics.trackCategoryAdd(brandDetail.name, category)
            val websiteUrl = detail.websiteUrl
            // A fresh session token is fetched on each click, and progress is hidden before the
            // result is checked, so it is hidden whether or not a token came back.
            observeLiveData(activity, activity, couponRepository.fetchSessionToken()) { response ->
                button.hideProgress()

                val token = response.data
                if (token != null) {
                    CookieWebViewActivity.Launcher.start(
                        activity,
                        websiteUrl,
                        token
                    )
                } else {
                    // A null token is treated as failure, so the response's error message is
                    // shown.
                    activity.showMessage(response.errorMessage)
                }
            }
        } else if (!detail.phoneNumber.isNullOrEmpty()) {
            val phoneNumber = detail.phoneNumber
            button.hideProgress()
            // ACTION_DIAL only opens the dialer with the number filled in and does not place the
            // call.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:$phoneNumber")
            // If no app can handle the dial intent, the error is only reported when it has a
            // message, and the user sees nothing.
            try {
                activity.startActivity(intent)
            } catch (ex: ActivityNotFoundException) {
                val msg = ex.message
                if (msg != null)
                    logErrorAndReport("Nectar", msg, msg)
            }
        } else if (!detail.rewardId.isNullOrEmpty()) {
            activity.analytics.trackBrandCategory(brandDetail.name, category)
            val rewardId = detail.rewardId
            // Redemption takes up to two calls: redeemRewardById first, then redeemWithValidation
            // only when the result is a zero redemption. Otherwise, including a success with no
            // data, it goes to the brand redeem screen with the original rewardId.
            observeLiveData(activity, activity, offerRepository.redeemRewardById(rewardId)) { response ->
                if (response.isFailed) {
                    button.hideProgress()
                    activity.showMessage(response.errorMessage)
                } else {
                    val rewardDetails = response.data
                    if (rewardDetails != null && rewardDetails.isZeroRedemption) {
                        val redeemableId = rewardDetails.redeemableId
                        observeLiveData(
                            activity, activity,
                            offerRepository.redeemWithValidation(
                                redeemableId,
                                brandDetail.sponsorImg
                            )
                        ) {
                            button.hideProgress()
                            // A non-null error marks failure: the no-points case gets its own
                            // dialog, and any other error shows its message.
                            val redeemData = it.error
                            if (redeemData != null) {
                                if (redeemData.isNoPointsAtAll) {
                                    ZeroPointRedeemedDialog.Launcher.show(activity)
                                } else {
                                    activity.showMessage(redeemData.message)
                                }
                            } else {
                                // A missing voucher code becomes an empty string, and navigation
                                // still happens.
                                val voucherCode = it.data?.code ?: ""
                                    tracker.openRedeemZeroPoints(activity, voucherCode)
                            }
                        }
                    } else {
                        button.hideProgress()
                        tracker.openBrandRedeem(activity, rewardId, brandDetail.img, title)
                    }
                }
            }
        }else {
            // The ctaText match ignores case, so "Link" and "LINK" also pick the
            // brand-category-add event.
            if (detail.ctaText.equals("link", ignoreCase = true)){
                activity.analytics.trackBrandCategoryAdd(brandDetail.name,category)
            } else {
                activity.analytics.trackCategoryAdd(brandDetail.name,category)
            }
            // A direct website URL takes precedence; the opt-in URL is resolved through
            // getOfferUrl only when websiteUrl is empty.
            if (detail.websiteUrl.isNotEmpty()) {
                openUrl(detail.websiteUrl)
            } else {
                val optInUrl = detail.optInUrl

                observeLiveData(activity, activity, offerViewModel.getOfferUrl(detail.optInUrl)) { response ->
                    if (response.isFailed) {
                        button.hideProgress()
                        activity.showMessage(response.errorMessage)
                    } else {
                        // A successful response with no URL falls back to the raw opt-in URL.
                        val url = response.data ?: optInUrl
                        openUrl(url)
                    }
                }
            }
        }
    }

    /**
     * Opens the specified URL by launching an [Intent] to view it.
     *
     * @param url The URL to be opened
     */
    private fun openUrl(url: String) {
        // Progress is hidden before the launch, so the button is reset even when starting the
        // activity fails.
        button.hideProgress()
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } catch (ex: Exception) {
            val msg = ex.message
            if (msg != null)
                Logger.log(msg)
        }
    }
}

/*
 * Sends Tbird analytics through the injected tracker. Screen views use names read from string
 * resources through the context. Card taps send a named event whose bundle always ends up holding
 * brand_name, because every card method goes through trackCard, which adds that name to any extra
 * parameters the caller built.
 */
package com.minenex.client.tracking

import android.content.Context
import android.os.Bundle

import com.minenex.client.tracking2.AnalyticsTracker

import javax.inject.Inject

import alnolia.client.minenex.com.tbird.R

class TbirdTracking @Inject constructor(private val context: Context, private val analytics: AnalyticsTracker) {


    /**
     * Picks one screen name for each link state, and exactly one screen view is sent per call.
     */
    fun trackLinkingStatus(isLinked: Boolean) {
        return if (isLinked) analytics.trackScreen(context.getString(R.string.screen_tbird_linked))
        else analytics.trackScreen(context.getString(R.string.screen_tbird_unlinked))
    }


    fun trackUnlink() {
        analytics.trackScreen(context.getString(R.string.screen_tbird_unlink))
    }

    fun trackLink() {
        analytics.trackScreen(context.getString(R.string.screen_tbird_link))
    }


    fun trackTermsAndConditions() {
        analytics.trackScreen(context.getString(R.string.screen_tbird_t_and_c))
    }

    // The partner page's card taps: one event each, with the partner's name.
    fun trackRatePrivacyClicked(brandName: String) = trackCard("tbird_rate_privacy", brandName)
    fun trackRateCtaClicked(brandName: String) = trackCard("tbird_rate_cta", brandName)
    fun trackContentClicked(brandName: String) = trackCard("tbird_content", brandName)
    fun trackRedeemClicked(brandName: String) = trackCard("tbird_redeem", brandName)
    fun trackBonusOfferToggledOn(brandName: String) = trackCard("tbird_bonus_offer_on", brandName)
    fun trackBonusOfferToggledOff(brandName: String) = trackCard("tbird_bonus_offer_off", brandName)
    fun trackBonusOfferActivated(brandName: String) = trackCard("tbird_bonus_offer_activated", brandName)
    fun trackBonusOfferDeactivated(brandName: String) = trackCard("tbird_bonus_offer_deactivated", brandName)
    fun trackAutoConvertOn(brandName: String) = trackCard("tbird_auto_convert_on", brandName)
    fun trackAutoConvertOff(brandName: String) = trackCard("tbird_auto_convert_off", brandName)

    /**
     * The event ends up with two parameters: linked, and brand_name added by trackCard.
     */
    fun trackBonusCardClicked(brandName: String, isLinked: Boolean) =
        trackCard("tbird_bonus_card", brandName, Bundle().apply { putBoolean("linked", isLinked) })

    /**
     * Sends three parameters: brand_id, pending_redemption and brand_name, the last one added by
     * trackCard.
     */
    fun trackBrandClicked(brandId: String, brandName: String, hasPendingRedemption: Boolean) =
        trackCard("tbird_related_brand", brandName, Bundle().apply {
            putString("brand_id", brandId)
            putBoolean("pending_redemption", hasPendingRedemption)
        })

    /**
     * The default Bundle is created anew on each call, so parameters never carry over between
     * events. brand_name is written last, so it replaces any brand_name key already in params. For
     * example, trackBrandClicked("7", "Shop", true) sends brand_id 7, pending_redemption true and
     * brand_name Shop under the event tbird_related_brand.
     */
    private fun trackCard(event: String, brandName: String, params: Bundle = Bundle()) {
        params.putString("brand_name", brandName)
        analytics.trackBundleEvent(params, event)
    }


}

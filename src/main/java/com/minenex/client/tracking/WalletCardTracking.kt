package com.minenex.client.tracking

import com.minenex.client.tracking2.AnalyticsTracker

/**
 * The full-screen card sheet's events: shown, card number copied, save to Google Pay tapped.
 */
class WalletCardTracking(private val analytics: AnalyticsTracker) {

    fun trackCardShown() = analytics.trackNamedEvent("wallet_card_shown", null)

    fun trackCopyCardNumber() = analytics.trackNamedEvent("wallet_card_copy_number", null)

    fun trackAddToGooglePay() = analytics.trackNamedEvent("wallet_card_add_to_google_pay", null)
}

/*
 * Turns a deep link path or Uri into one of a fixed set of destinations, matched by substring.
 * parse(Uri) checks the identity-email verification path first because that destination needs
 * query parameters, then passes the path to parse(String). Destinations that carry data are data
 * classes, and the rest are singleton objects. handleDeepLink acts only on BrandDetails.
 */
package com.minenex.client.alnolia.common.deeplink

import android.app.Activity
import android.net.Uri
import alnolia.client.minenex.com.base.navigation.ScreenNavigator

private const val BRAND_PATH = "/brands/"

private const val IDENTITY_EMAIL_VERIFICATION_PATH = "/confirm-identity-email"

/* Note: deeplink paths are relative, without scheme and host */
sealed class DeepLinks(val relativePath: String) {

    object RecoveryReward : DeepLinks("/surprise-rewards")

    object OfferDetailsFood : DeepLinks("/offer-details/food/")

    object OfferDetailsCoalition : DeepLinks("/offer-details/brand/")

    /**
     * Strips this destination's prefix to get the trailing id, e.g. "/offer-details/food/42" on
     * OfferDetailsFood gives "42"; a path without the prefix comes back unchanged, and every other
     * destination gives an empty string.
     */
    fun getIdOrEmpty(path: String): String {
        return when (this) {
            OfferDetailsFood -> path.removePrefix(OfferDetailsFood.relativePath)
            OfferDetailsCoalition -> path.removePrefix(OfferDetailsCoalition.relativePath)
            else -> ""
        }
    }

    object OfferFoodList : DeepLinks("/offers/food")
    object OfferCoalitionList : DeepLinks("/offers/brand")

    //---------Email Verification----------------
    object ConfirmEmail : DeepLinks("/confirm-email-address")

    object ConfirmResetPassword : DeepLinks("/confirm-reset-password")

    object ChangeEmail : DeepLinks("/confirm-update-email")

    data class RegistrationVerifyEmail(val authToken: String, val identityUrl: String?, val nextAction: String?) : DeepLinks(IDENTITY_EMAIL_VERIFICATION_PATH) {
        /**
         * True whenever the identity_url query parameter was present, even with an empty value.
         */
        val isGolUser = identityUrl != null
    }

    data class BrandDetails(val url: String) : DeepLinks(BRAND_PATH) {
        val id = Uri.parse(url).path?.removePrefix(BRAND_PATH).orEmpty()
    }

    object Offers : DeepLinks("/offers")
    object OffersList : DeepLinks("/offers-list")
    object SavedOffers : DeepLinks("/offers-saved")

    companion object {
        fun parse(uri: Uri): DeepLinks? {
            // A Uri without a path yields null.
            return uri.path?.let {
                if (it.contains(IDENTITY_EMAIL_VERIFICATION_PATH)) {
                    // A missing authToken becomes an empty string, while identity_url and
                    // nextAction stay null when absent.
                    val authToken: String = uri.getQueryParameter("authToken") ?: ""
                    val identityUrl: String? = uri.getQueryParameter("identity_url")
                    val nextActionUrl: String? = uri.getQueryParameter("nextAction")
                    RegistrationVerifyEmail(authToken, identityUrl, nextActionUrl)
                } else {
                    parse(it)
                }
            }
        }

        // Matched by substring, so more specific paths are checked before shorter ones like Offers
        fun parse(url: String): DeepLinks? {
            return when {
                url.contains(RecoveryReward.relativePath) -> RecoveryReward
                url.contains(OfferDetailsFood.relativePath) -> OfferDetailsFood
                url.contains(OfferDetailsCoalition.relativePath) -> OfferDetailsCoalition
                url.contains(OfferFoodList.relativePath) -> OfferFoodList
                url.contains(OfferCoalitionList.relativePath) -> OfferCoalitionList
                url.contains(SavedOffers.relativePath) -> SavedOffers
                url.contains(OffersList.relativePath) -> OffersList
                url.contains(Offers.relativePath) -> Offers
                url.contains(ConfirmEmail.relativePath) -> ConfirmEmail
                url.contains(ConfirmResetPassword.relativePath) -> ConfirmResetPassword
                url.contains(ChangeEmail.relativePath) -> ChangeEmail
                // BrandDetails gets the whole string and re-derives its id by parsing it as a Uri;
                // being checked last, any earlier match wins, e.g. "/brands/offers" resolves to
                // Offers.
                url.contains(BRAND_PATH) -> BrandDetails(url)
                else -> null
            }
        }

        /**
         * Only brand links open a screen; unmatched links and all other destinations do nothing.
         */
        fun Activity.handleDeepLink(navigator: ScreenNavigator, url: String) {
            when (val link = parse(url)) {
                is BrandDetails -> navigator.startBrandDetailActivity(this, link.id)
                else -> Unit
            }

        }

    }
}

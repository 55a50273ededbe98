/*
 * App-link path constants, and a check of which paths the app can open itself.
 */
package com.minenex.client.alnolia.common.utils

import javax.inject.Inject

const val OFFERS_APP_LINK_PATH = "/offers"
const val OFFERS_PARTNERS_APP_LINK_PATH = "brand"
const val OFFERS_FOOD_APP_LINK_PATH = "food"
const val OFFERS_SAVED_APP_LINK_PATH = "/offers-saved"
const val OFFER_DETAILS_APP_LINK_PATH = "/offer-details"
const val TBIRD_APP_LINK_PATH = "/tbird"
const val SPEND_APP_LINK_PATH = "/spend"
const val ARGOS_LINK_ACCOUNTS_APP_LINK_PATH = "/c/link-argos-accounts"
const val BRANDS_APP_LINK_PATH = "/brands"
const val CATEGORIES_APP_LINK_PATH = "$BRANDS_APP_LINK_PATH/categories"

class AppLink @Inject constructor() {
    /**
     * Prefix matches for offers and brands, exact match for spend: "/offers-saved/1" and
     * "/brands/categories" return true through their prefixes, "/spend" is true, but "/spend/x" is
     * false.
     */
    fun isAppLinkOpenableFromWithinTheApp(path: String): Boolean {
        return path.startsWith(OFFERS_SAVED_APP_LINK_PATH)
            || path.startsWith(OFFER_DETAILS_APP_LINK_PATH)
            || path.startsWith(OFFERS_APP_LINK_PATH)
            || path.startsWith(BRANDS_APP_LINK_PATH)
            || path == SPEND_APP_LINK_PATH
    }
}

/*
 * Holds a fixed set of named flags as nullable strings, each set to "OFF" when its constructor
 * argument is left out.
 */
package com.minenex.client.alnolia.common.data.model

/**
 * Only an omitted argument takes the "OFF" default; an explicit null stays null.
 */
data class FeatureFlagsResponse(
    val BIOMETRIC_LOGIN_ANDROID: String?="OFF",
    val SHOW_NECTAR_PRICES_SAVINGS_ANDROID: String?="OFF",
    val DISPLAY_DIGITAL_RECEIPTS_ANDROID: String?="OFF",
    val ENABLE_KEY_TAG_ORDERING_ANDROID: String?="OFF",
    val USE_MAGNOLIA_BRANDS_ANDROID: String?="OFF",
    val NFE_ANDROID: String?="OFF",
    val NECTAR_PRICES_POD_ANDROID: String?="OFF",
    val NECTAR_FLASH_ANDROID: String?="OFF"
)

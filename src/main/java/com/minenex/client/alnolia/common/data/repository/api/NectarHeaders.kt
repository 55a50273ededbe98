/*
 * Collects HTTP header names and fixed values for request code, so every caller spells them the
 * same way.
 */
package com.minenex.client.alnolia.common.data.repository.api

object NectarHeaders {
    const val HEADER_CHANNEL = "pianoChannel"
    const val HEADER_CHANNEL_VALUE = "JS-ANDRD"
    const val HEADER_DEVICE_ID = "pianoDeviceId"
    const val HEADER_VERSION = "pianoVersion"
    const val HEADER_CONTENT_TYPE = "Content-Type"
    const val HEADER_ACCEPT = "Accept"
    const val HEADER_ACCEPT_VALUE = "application/json"
    /**
     * The cookie names are lowercase, and HTTP header names match case-insensitively.
     */
    const val HEADER_COOKIE = "cookie"
    const val HEADER_SET_COOKIE = "set-cookie"
    const val CAPTCHA_HEADER = "X-Recaptcha"
}

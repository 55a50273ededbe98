/*
 * Forwards cookie deletion and setting straight to the SSO repository and returns whatever it
 * returns, with no mapping of its own.
 */
package com.minenex.client.auth

import com.minenex.client.subscription.SubscriptionTracker
import alnolia.client.minenex.com.auth.data.repository.SSORepository

class SsoCookieUseCase(private val ssoRepository: SSORepository) : SubscriptionTracker<Nothing?>() {

    suspend fun deleteHotelsCookie() = ssoRepository.deleteHotelsCookie()

    suspend fun setHotelCookieAgainstHotelsWebsite() = ssoRepository.setHotelCookieAgainstHotelsWebsite()
}

/*
 * Holds the analytics tracker, navigator and consent helper as field-injected lateinit properties.
 * Reading any of them before injection has filled it throws UninitializedPropertyAccessException.
 */
package com.minenex.client.offer

import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.consent.ConsentHelper
import com.minenex.client.navigation.Navigator
import javax.inject.Inject

class OfferServices {

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var consentHelper: ConsentHelper
}

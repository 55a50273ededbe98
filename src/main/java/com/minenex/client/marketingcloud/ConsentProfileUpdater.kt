/*
 * Once the SDK reports ready, writes the user's marketing and analytics consent choices to the SDK
 * identity as profile attributes. Each flag maps to "On" when true and to "Off" otherwise.
 */
package com.minenex.client.marketingcloud

import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkReadyListener
import org.json.JSONException

internal class ConsentProfileUpdater(
    private val marketingOptIn: Boolean,
    private val analyticsOptIn: Boolean
) : SFMCSdkReadyListener {

    @Throws(JSONException::class)
    override fun ready(sdk: SFMCSdk) {
        sdk.identity.setProfileAttributes(
            mapOf(
                "MarketingConsent" to if (marketingOptIn) "On" else "Off",
                "AnalyticsConsent" to if (analyticsOptIn) "On" else "Off"
            )
        )
    }
}

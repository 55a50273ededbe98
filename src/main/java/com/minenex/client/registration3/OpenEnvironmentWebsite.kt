/*
 * When invoked, opens the personalised-ads address from the fragment's environment configuration
 * in an external viewer. Any exception while parsing or launching is reported through
 * ReportingHelpers with its message.
 */
package com.minenex.client.registration3

import android.content.Intent
import android.net.Uri
import com.minenex.client.util2.ReportingHelpers

internal class OpenEnvironmentWebsite(private val fragment: PrivacyPolicyFragment) : Function0<Unit> {
    override fun invoke() {
        // requireActivity throws if the fragment is detached, and it runs outside the try block,
        // so that case is not caught here.
        val activity = fragment.requireActivity()
        val configuration = fragment.environmentConfiguration
        val url = configuration.getPersonalisedAds()
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } catch (e: Exception) {
            e.message?.let {
                ReportingHelpers.logErrorAndReport("LoyaltyApp", it, it)
            }
        }
    }
}

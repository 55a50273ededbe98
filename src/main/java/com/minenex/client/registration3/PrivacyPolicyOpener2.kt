/*
 * Opens the privacy policy in an external viewer when the email step's blurb link is tapped. The
 * URL is built from the injected environment's base URL plus a fixed path.
 */
package com.minenex.client.registration3

import android.content.Intent
import android.net.Uri
import com.minenex.client.util2.ReportingHelpers

internal class PrivacyPolicyOpener2(private val fragment: EmailStep) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireActivity()
        val policyUrl = fragment.configuration.getNectarBaseUrl() + "/about/privacy-and-legal/privacy-policy"
        // Start-up failures, such as no activity handling the view intent, are caught and reported
        // with the message as both arguments. An exception with a null message is dropped without
        // a report.
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } catch (e: Exception) {
            val message = e.message
            if (message != null) ReportingHelpers.logErrorAndReport("Nectar", message, message)
        }
    }
}

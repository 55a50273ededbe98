/*
 * Opens the environment's base URL itself, with no path appended, for PrivacyPolicyFragment. It
 * otherwise follows the same intent and error handling as PrivacyPolicyOpener2.
 */
package com.minenex.client.registration3

import android.content.Intent
import android.net.Uri
import com.minenex.client.util2.ReportingHelpers

internal class PrivacyPolicyOpenerLegacy(
    private val fragment: PrivacyPolicyFragment
) : () -> Unit {

    override fun invoke() {
        // requireActivity sits outside the try block. The fragment must therefore be attached when
        // this is invoked, or the exception propagates to the caller.
        val activity = fragment.requireActivity()
        val policyUrl = fragment.environmentConfiguration.getNectarBaseUrl()
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(policyUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } catch (e: Exception) {
            val message = e.message
            // Only exceptions carrying a message are reported; others are swallowed.
            if (message != null) {
                ReportingHelpers.logErrorAndReport("Nectar", message, message)
            }
        }
    }

}

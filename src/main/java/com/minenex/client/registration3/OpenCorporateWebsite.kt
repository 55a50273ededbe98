/*
 * When invoked as a no-argument function, opens a fixed corporate web address in an external
 * viewer through the fragment's activity. If starting the activity fails, the error is logged to
 * Logcat and Crashlytics instead of crashing.
 */
package com.minenex.client.registration3

import android.content.Intent
import android.net.Uri
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

internal class OpenCorporateWebsite(private val fragment: PrivacyPolicyFragment) : Function0<Unit> {
    override fun invoke() {
        val activity = fragment.requireActivity()
        val corporateUrl = "http://www.retailer.example"
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(corporateUrl))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        } catch (e: Exception) {
            // An exception with no message is swallowed without any log entry.
            e.message?.let {
                Log.e("LoyaltyApp", it)
                FirebaseCrashlytics.getInstance().log(it)
            }
        }
    }
}

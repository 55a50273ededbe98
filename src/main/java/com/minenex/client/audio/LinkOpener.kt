package com.minenex.client.audio

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.minenex.client.logging.Logger

/**
 * Opens links outside the app: a store page in the phone's app store, another app's deep link, or
 * a web page. A link that nothing on the phone can open is only logged.
 */
object LinkOpener {

    private const val STORE_PACKAGE = "com.android.vending"

    /** The store app when the phone has one, else whatever opens the page's address. */
    fun openMarketLink(activity: Activity, url: String) {
        val storeIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).setPackage(STORE_PACKAGE)
        if (storeIntent.resolveActivity(activity.packageManager) != null) {
            start(activity, storeIntent)
        } else {
            openLink(activity, url)
        }
    }

    /** Another app's screen, in that app's own task. */
    fun openDeepLink(activity: Activity, url: String) {
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun openLink(activity: Activity, url: String) {
        start(activity, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    private fun start(activity: Activity, intent: Intent) {
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            Logger.log("No app opens ${intent.data}")
        }
    }
}

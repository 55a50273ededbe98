package com.minenex.client.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/** Opens [url] in the app that handles it; with none, the failure is reported instead of crashing. */
fun Activity.open(url: String) = startSafely(Intent(Intent.ACTION_VIEW, Uri.parse(url)))

/** Opens the dialler with [number] filled in; no call is placed. */
fun Activity.dialContactNumber(number: String) = startSafely(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))

private fun Activity.startSafely(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.message?.let { logErrorAndReport("Nectar", it, it) }
    }
}

package com.minenex.client.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Logs [message] under [tag] and records [logMessage] in the crash reports. */
fun logErrorAndReport(tag: String, message: String, logMessage: String) {
    Log.e(tag, message)
    FirebaseCrashlytics.getInstance().log(logMessage)
}

package com.minenex.client.logging

import android.util.Log
import com.minenex.client.util.logErrorAndReport

/** Logging of the newer screens: errors also go to the crash reports. */
object Logger {
    private const val TAG = "Nectar"

    @JvmStatic
    fun log(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun log(tag: String, message: String, logMessage: String) = logErrorAndReport(tag, message, logMessage)

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logError(message: String) = logErrorAndReport(TAG, message, message)

    @JvmStatic
    fun logError(tag: String, message: String, logMessage: String) = logErrorAndReport(tag, message, logMessage)
}

/*
 * Sends error messages to Logcat and to the Crashlytics breadcrumb log, while both debug overloads
 * do nothing.
 */
package alnolia.client.minenex.com.base.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

object Logger {
    private const val LOGGER_MAX_LENGTH = 3900

    @Suppress("EmptyMethod")
    fun logD(message: String) {
        // Debug logging is disabled
    }

    fun logException(ex: Throwable) {
        val message = ex.message
        // Throwables without a message leave no record at all.
        if (message != null) {
            this.logE(message)
        }
    }

    fun logE(message: String) {
        // Untagged errors all share the "Nectar" Logcat tag.
        Log.e("Nectar", message)
        FirebaseCrashlytics.getInstance().log(message)
    }

    fun logE(tag: String, message: String) {
        Log.e(tag, message)
        FirebaseCrashlytics.getInstance().log(message)
    }

    fun logD(tag: String, message: String) {
        // Debug logging is disabled
    }
}

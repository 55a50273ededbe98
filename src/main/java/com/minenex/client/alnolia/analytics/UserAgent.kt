/*
 * Builds a user-agent string from the SDK level, locale, brand, model and build display id,
 * recomputed on each toString call.
 */
package com.minenex.client.alnolia.analytics

import android.app.Application
import android.os.Build

class UserAgent(var application: Application) {

    override fun toString(): String {
        val sdkInt = Build.VERSION.SDK_INT
        val brand = Build.BRAND

        return "Nectar/90600 (Linux; U; Android $sdkInt; ${getLocale()}; $brand ${Build.MODEL} Build/${Build.DISPLAY})"
    }

    private fun getLocale(): String {
        // Before Nougat there is a single locale; from Nougat on, the first and preferred entry of
        // the locale list is used.
        return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            application.resources.configuration.locale.toString()
        } else {
            application.resources.configuration.locales[0].toString()
        }
    }

}

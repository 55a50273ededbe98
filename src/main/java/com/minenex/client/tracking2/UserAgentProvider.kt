/*
 * toString builds a user-agent string from a fixed app prefix, the SDK level, the primary locale,
 * the device brand and model, and the build display id.
 */
package com.minenex.client.tracking2

import android.app.Application
import android.os.Build

class UserAgentProvider {
    private val application: Application

    constructor(application: Application) {
        this.application = application
    }

    override fun toString(): String {
        val version: Int = Build.VERSION.SDK_INT
        val brand: String = Build.BRAND
        val locale: String
        // Configuration.getLocales exists only from API 24, so older releases read the single
        // locale field.
        if (version < 24) {
            locale = application.getResources().getConfiguration().locale.toString()
        } else {
            locale = application.getResources().getConfiguration().getLocales().get(0).toString()
        }
        return "SampleApp/" + 103750 + " (Linux; U; Android " + version + "; " + locale + "; " + brand + " " + Build.MODEL + " Build/" + Build.DISPLAY + ")"
    }
}

/*
 * Receives AppsFlyer attribution callbacks and only logs them: each attribute of a successful
 * result goes out as a debug line, and each failure as an error line.
 */
package com.minenex.client.alnolia.analytics.tracker

import alnolia.client.minenex.com.base.utils.Logger

private const val LOG_TAG = "AppsFlyerListener"

class AppsFlyerConversionListener: com.appsflyer.AppsFlyerConversionListener {
    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        // map is used only for its side effect of logging each entry; a null map logs nothing.
        data?.map {
            Logger.logD(LOG_TAG, "conversion_attribute:  ${it.key} = ${it.value}");
        }
    }

    override fun onConversionDataFail(error: String?) {
        Logger.logE(LOG_TAG, "error onConversionDataFail :  $error")
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        data?.map {
            Logger.logD(LOG_TAG, "onAppOpen_attribute: ${it.key} = ${it.value}");
        }
    }

    override fun onAttributionFailure(error: String?) {
        Logger.logE(LOG_TAG, "error onAttributionFailure :  $error")
    }

}

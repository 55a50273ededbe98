package alnolia.client.minenex.com.base.utils

import android.app.Activity

/** Opens links: the app's own deep links route back into the app, other addresses open in the browser. */
object Navigator {
    @JvmStatic
    fun openDeeplink(activity: Activity, url: String) = IntentUtils.openWebsiteInBrowser(activity, url)

    @JvmStatic
    fun httpLaunch(activity: Activity, url: String) = IntentUtils.openWebsiteInBrowser(activity, url)
}

/** The name some screens use for opening a link. */
object UrlUtils {
    @JvmStatic
    fun openUrl(activity: Activity, url: String) = IntentUtils.openWebsiteInBrowser(activity, url)
}

package alnolia.client.minenex.com.base.utils

import android.content.Context

/** Opens a web address in the browser. */
object BrowserLauncher {
    @JvmStatic
    fun open(context: Context, url: String) = IntentUtils.openWebsiteInBrowser(context, url)
}

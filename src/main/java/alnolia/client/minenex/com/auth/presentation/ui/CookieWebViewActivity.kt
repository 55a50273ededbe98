package alnolia.client.minenex.com.auth.presentation.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import com.minenex.client.clicks.MessageActivity
import alnolia.client.minenex.com.auth.R

/**
 * Opens a partner site (Nectar Hotels, personalised ads) in a web view with the log-in cookie that
 * the caller fetched ("pianoSession=..." or "pianoSessionHotels=..."), so the site sees the user
 * signed in. The close button finishes the screen.
 */
class CookieWebViewActivity : CookieWebViewActivityBase() {

    private val url by lazy { intent.getStringExtra(URL_EXTRA).orEmpty() }
    private val cookie by lazy { intent.getStringExtra(COOKIE_EXTRA).orEmpty() }

    override fun getContentView(): View? = findViewById(R.id.webView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cookie_web_view)
        findViewById<View>(R.id.closeButton).setOnClickListener { finish() }
        with(findViewById<WebView>(R.id.webView)) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = WebViewClient()
            // this@CookieWebViewActivity: inside with(), a bare url is the web view's own (null before a load).
            CookieManager.getInstance().setCookie(this@CookieWebViewActivity.url, cookie)
            loadUrl(this@CookieWebViewActivity.url)
        }
    }

    object Launcher {
        @JvmStatic
        fun start(activity: Activity, url: String, cookie: String) = CookieWebViewActivity.start(activity, url, cookie)
    }

    companion object {
        private const val URL_EXTRA = "URL_EXTRA"
        private const val COOKIE_EXTRA = "COOKIE_EXTRA"

        @JvmField
        val defaultFlags = MessageActivity.DEFAULT_FLAG

        @JvmStatic
        fun start(activity: Activity, url: String, cookie: String) {
            activity.startActivity(
                Intent(activity, CookieWebViewActivity::class.java)
                    .putExtra(URL_EXTRA, url)
                    .putExtra(COOKIE_EXTRA, cookie)
            )
        }

        /** The personalised-ads page with the session cookie: the same screen as start. */
        @JvmStatic
        fun launch(activity: Activity, url: String, session: String) = start(activity, url, session)
    }
}

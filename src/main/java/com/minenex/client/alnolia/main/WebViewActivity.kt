package com.minenex.client.alnolia.main

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.ga.loyalty.android.nectar.activities.R

/**
 * Shows a web page inside the app: URL_EXTRA is loaded, TITLE_EXTRA titles the toolbar and
 * TOOLBAR_COLOUR, when given, colours it. The back arrow closes the screen.
 */
class WebViewActivity : WebViewBaseActivity() {

    override fun getContentView(): View? = findViewById(R.id.webView)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = intent.getStringExtra("TITLE_EXTRA") ?: ""
        val colour = intent.getIntExtra("TOOLBAR_COLOUR", 0)
        if (colour != 0) {
            toolbar.setBackgroundColor(colour)
        }
        toolbar.setNavigationOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.webView)
        // Links open in this view rather than in a browser.
        webView.webViewClient = WebViewClient()
        intent.getStringExtra("URL_EXTRA")?.let { webView.loadUrl(it) }
    }
}

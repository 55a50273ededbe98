/*
 * Hosts an identity sign-in page in a WebView and turns the redirect back to redirectUrl into a
 * code passed to onCodeReceived. Subclasses supply the URL through getIdentityUrl and must set
 * websiteUrl and redirectUrl in initialiseIdentityParams, which onCreate calls before inflating
 * the layout. IdentityWebClient shows the progress bar while a page loads, reads the code query
 * parameter from matching navigations and stops those navigations from loading. When the layout
 * cannot be inflated, the page opens in a browser instead and the activity finishes.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.InflateException
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.appcompat.widget.Toolbar
import alnolia.client.minenex.com.base.presentation.SnackBarActivity
import javax.inject.Inject
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.registration.R
import com.minenex.client.registration.RegistrationViewModel

const val IDENTITY_URL_EXTRA = "IDENTITY_URL_EXTRA"
/**
 * Code passed to onCodeReceived when a failed mock redirect URL carries no code parameter.
 */
const val TEST_IDENTITY_LOGIN_CODE = "12345"
/**
 * Wait, in milliseconds, before the error path delivers its code.
 */
const val TEST_IDENTITY_LOGIN_CODE_DELAY_MS = 1000L

abstract class IdentityCodeActivity : SnackBarActivity() {

    @Inject
    lateinit var viewModel: RegistrationViewModel
    /**
     * Page loaded first, in the WebView or in the browser fallback.
     */
    lateinit var websiteUrl: String
    /**
     * Prefix a navigation URL must start with before its code query parameter is read.
     */
    lateinit var redirectUrl: String

    private lateinit var progressBar: ProgressBar
    private lateinit var webView: WebView
    private lateinit var snackbarViewGroup: View

    /**
     * Called from shouldOverrideUrlLoading, or from the delayed error path in onReceivedError, so
     * it can run more than once for one sign-in.
     */
    abstract fun onCodeReceived(code: String)

    abstract fun getIdentityUrl(): String

    /**
     * Must assign websiteUrl and redirectUrl; reading either lateinit before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    abstract fun initialiseIdentityParams(identityUrl: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initiateViews and the browser fallback read websiteUrl and getCode reads redirectUrl, so
        // the identity params are set before inflation.
        initialiseIdentityParams(getIdentityUrl())
        try {
            setContentView(R.layout.web_view_login_activity)
            webView = findViewById(R.id.webView)
            progressBar = findViewById(R.id.progressBar)
            snackbarViewGroup = findViewById(R.id.snackbarViewGroup)
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
            initiateViews()
        } catch (e: InflateException) {
            // No WebView available: open the identity page in the browser instead
            val webIntent = Intent(Intent.ACTION_VIEW)
            webIntent.data = Uri.parse(websiteUrl)
            startActivity(webIntent)
            finish()
        }
    }

    private fun initiateViews() {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webView.webViewClient = IdentityWebClient(progressBar)
        webView.loadUrl(websiteUrl)
    }

    override fun getSnackbarView(): View {
        return snackbarViewGroup
    }

    /**
     * Inner so it can read redirectUrl and call onCodeReceived on the enclosing activity.
     */
    inner class IdentityWebClient(private val progressBar: ProgressBar) : WebViewClient() {

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            progressBar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // Can fire before onPageFinished, so the bar hides as soon as the new page is drawn.
            progressBar.visibility = View.GONE
        }

        override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
        ) {
            super.onReceivedError(view, request, error)
            // A null request gives the string "null", which fails the prefix check below.
            val url = request?.url.toString()
            // Failed mock redirect: deliver the code from the URL, or the test code if there is none
            if (url.startsWith("https://www.loyaltymock.example/c/oauth_redirect") && view != null) {
                // The callback runs on the WebView's UI thread once the delay has passed.
                view.postDelayed(
                        {
                            val code = getCode(url)
                            if (code != null) {
                                onCodeReceived(code)
                            } else {
                                onCodeReceived(TEST_IDENTITY_LOGIN_CODE)
                            }
                        },
                        TEST_IDENTITY_LOGIN_CODE_DELAY_MS
                )
            }
        }

        /**
         * Returning true keeps the WebView from loading the redirect. For example, redirectUrl
         * plus "?code=abc" calls onCodeReceived("abc") and returns true. A URL that matches the
         * prefix but has no code parameter returns false and loads as usual.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                if (!url.isNullOrEmpty()) {
                    val code = getCode(url.toString())
                    val overrideUrlLoading = if (code != null) {
                        onCodeReceived(code)
                        true
                    } else {
                        false
                    }

                    Logger.logD("shouldOverrideUrlLoading() codeReceived:${code != null} overrideUrlLoading:$overrideUrlLoading")
                    overrideUrlLoading
                } else {
                    false
                }

        /**
         * Uri.getQueryParameter returns null when the parameter is absent, so a matching URL can
         * still give no code.
         */
        private fun getCode(url: String): String? =
                if (url.startsWith(redirectUrl)) {
                    Uri.parse(url).getQueryParameter("code")
                } else {
                    null
                }
    }
}

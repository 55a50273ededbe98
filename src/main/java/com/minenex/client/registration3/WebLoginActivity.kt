/*
 * Hosts a login page in a WebView for subclasses, which supply the start URL, set websiteUrl and
 * redirectUrl in initUrls, and handle the resulting auth code. onCreate calls initUrls before
 * inflating the layout, then configures the WebView and loads websiteUrl. If inflation fails, it
 * opens websiteUrl externally and finishes. ProgressWebViewClient toggles the progress bar and
 * background, sends registration paths to the offer navigator with the shared result launcher, and
 * pulls the code query parameter from redirects.
 */
package com.minenex.client.registration3

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.InflateException
import android.view.View
import android.view.autofill.AutofillManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offer.OfferServices
import com.minenex.client.clicks.MessageActivity
import com.minenex.client.logging.Logger
import com.minenex.client.registration.RegistrationViewModel
import com.minenex.client.util2.ReportingHelpers
import com.minenex.client.consent.ConsentHelper
import javax.inject.Inject

/**
 * Login activity that uses a web view to login the user.
 */
abstract class WebLoginActivity : MessageActivity() {
    /**
     * initUrls must set both URLs before setUpWebView or shouldOverrideUrlLoading reads them;
     * otherwise the access throws UninitializedPropertyAccessException.
     */
    lateinit var websiteUrl: String
    lateinit var redirectUrl: String

    abstract fun getInitialUrl(): String
    abstract fun initUrls(url: String?)
    abstract fun onAuthCodeReceived(authCode: String?)

    @Inject
    lateinit var offerServices: OfferServices

    private val registrationViewModel by viewModels<RegistrationViewModel>()

    protected val viewModel
        get() = registrationViewModel

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    /**
     * Returns the snackbar container, which is set only after setContentView succeeds in onCreate.
     */
    final override fun getContentView(): View = snackbarViewGroup
    private lateinit var snackbarViewGroup: View

    /**
     * The launcher is registered at construction, because the activity result API requires
     * registration before the activity starts. Registration screens opened from the web view
     * report back through it.
     */
    val activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        // Any result but RESULT_OK finishes the activity.
        if (result.resultCode != Activity.RESULT_OK) {
            finish()
        }
    }

    @Inject
    lateinit var consentHelper: ConsentHelper

    @SuppressLint("SetJavaScriptEnabled")
    private fun setUpWebView() {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        // The client is attached before loadUrl so that the first page's start and finish
        // callbacks reach it.
        val progressWebViewClient = ProgressWebViewClient(progressBar)
        webView.webViewClient = progressWebViewClient
        webView.loadUrl(websiteUrl)
        // The background stays transparent until the first page commits or finishes, when the
        // client switches it to white.
        webView.setBackgroundColor(Color.TRANSPARENT)

        // Only on API levels 31 and 32, the autofill enabled flag and service component are
        // reported as a diagnostic message.
        if (Build.VERSION.SDK_INT in 31..32) {
            val afm = getSystemService(AutofillManager::class.java)
            val message = "Login autofill: enabled = ${afm.isEnabled} service = ${afm.autofillServiceComponentName}"
            ReportingHelpers.logErrorAndReport("LoyaltyApp", message, message)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initUrls runs before inflation, so websiteUrl can already be set when the inflation
        // fallback below reads it.
        initUrls(getInitialUrl())
        try {
            setContentView(R.layout.web_view_login_activity)
            webView = findViewById(R.id.webView)
            progressBar = findViewById(R.id.progressBar)
            snackbarViewGroup = findViewById(R.id.snackbarViewGroup)
            findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener { finish() }
            setUpWebView()
        } catch (e: InflateException) {
            if (this::websiteUrl.isInitialized) {
                websiteUrl.run {
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(this))
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                    }
                    catch (e: Exception) {
                        e.message?.run {
                            Logger.log(this)
                        }
                    }
                }
            }
            finish()
        }
    }

    // Shows the progress bar while a page loads and takes the auth code from the redirect URL
    inner class ProgressWebViewClient(private val progressBar: ProgressBar) : WebViewClient() {
        /**
         * Both the commit-visible and finished callbacks hide the progress bar, so whichever
         * arrives first does it; doing it again is harmless.
         */
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            webView.setBackgroundColor(Color.WHITE)
            progressBar.visibility = View.GONE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            webView.setBackgroundColor(Color.WHITE)
            progressBar.visibility = View.GONE
            super.onPageFinished(view, url)
        }

        /**
         * The progress bar is shown again on each new page load, including redirects inside the
         * web view.
         */
        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Load errors for the request are passed to the injected consent helper.
            consentHelper.handleError(request)
        }



        /**
         * Intercept login flow and handle.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // If the value is null or empty pass it on
            if (url.isNullOrEmpty()) {
                return false
            }

            // Returning true below stops the web view from loading the URL; returning false lets
            // it load normally.
            val activity = this@WebLoginActivity
            val resolver = activity.offerServices
            val launcher = activity.activityResultLauncher
            // The parser decodes the url before reading its path
            val requestedPath = Uri.parse(url).path ?: ""

            when {
                // The card-number path and the card-check or register paths all open registration
                // through the navigator. Each passes the launcher, so a result other than OK
                // finishes this activity.
                requestedPath.startsWith("/id/start/enter-card-number") -> {
                    resolver.navigator.openRegistration(activity, launcher)
                }

                requestedPath.startsWith("/id/start/nectar-card-check") || requestedPath.startsWith("/register") -> {
                    resolver.navigator.openRegistration(activity, launcher)
                }

                else -> {
                    // Otherwise look for an auth code on the redirect URL
                    val urlAsString = url.toString()
                    // For example, a url equal to redirectUrl followed by ?code=abc gives the code
                    // abc. A redirect without a code parameter gives null, and loading continues.
                    val authCode =
                        if (urlAsString.startsWith(activity.redirectUrl)) {
                            // The response should contain the auth code
                            Uri.parse(urlAsString).getQueryParameter("code")
                        } else {
                            null
                        }

                    // If we've found the auth code, return that to the caller.
                    if (authCode != null) {
                        // The redirect is consumed here: true is returned, so the web view does
                        // not load it.
                        activity.onAuthCodeReceived(authCode)
                    } else {
                        return false // Continue going
                    }
                }
            }

            return true
        }
    }
}

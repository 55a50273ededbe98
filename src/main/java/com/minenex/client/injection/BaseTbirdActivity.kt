/*
 * Hosts a web flow in a WebView and ends the activity with a result, an error, or a hand-off to a
 * two-factor screen. onCreate inflates the layout, binds the views and then calls setupWebView,
 * which loads the brand URL from the intent. From then on, TbirdWebViewClient checks each
 * navigation in this order: an OAuth error, a two-factor URI, a success deep link (left to the
 * subclass), or a return to the brand page. The lateinit views must be bound before any client
 * callback or handleActivityResult runs.
 */
package com.minenex.client.injection

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.InflateException
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.webview.ErrorHandler
import com.minenex.client.logging.Logger
import com.minenex.client.ui2.launchActivityForResult
import com.minenex.client.oauth.OAuthCallbacks
import com.minenex.client.clicks.AnalyticsActivity
import javax.inject.Inject
import alnolia.client.minenex.com.tbird.presentation.ui.Tbird2faActivity

abstract class BaseTbirdActivity : AnalyticsActivity() {

    @Inject
    lateinit var errorHandler: ErrorHandler

    private lateinit var webView: WebView
    private lateinit var progressBar: ProgressBar
    private lateinit var snackbarViewGroup: View

    /**
     * Both extras are required: the !! throws on first access if one is missing. The lazy delegate
     * defers the read until the intent is in use.
     */
    private val brandUrl by lazy { intent.getStringExtra("TBIRD_URL_EXTRA")!! }
    private val brandDetails by lazy { intent.getStringExtra("TBIRD_BRAND_DETAILS_KEY_EXTRA")!! }

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires. The
     * 2FA activity's outcome comes back through handleActivityResult.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> handleActivityResult(result) }

    /**
     * On RESULT_OK with a hand-back URL, the WebView continues at that URL. On RESULT_OK without
     * the URL, nothing happens. Any other code finishes this activity without setting a result
     * here.
     */
    fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            RESULT_OK -> result.data?.getStringExtra("TBIRD_SPEND_HAND_BACK_URL_EXTRA")
                ?.let(webView::loadUrl)

            else -> finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setupWebView() {
        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
        }
        webView.webViewClient = TbirdWebViewClient(progressBar, errorHandler)
        webView.loadUrl(brandUrl)
        // Stays transparent while loading; the client turns the background white once a page
        // commits or finishes.
        webView.setBackgroundColor(Color.TRANSPARENT)
    }

    final override fun getContentView(): View {
        return snackbarViewGroup
    }

    /**
     * For example, brandDetails "abc" gives "/brands/abc". shouldOverrideUrlLoading compares this
     * with the navigated path to detect a return to the brand page.
     */
    fun getBrandPath(): String {
        return "/brands/$brandDetails"
    }

    /**
     * Subclass hook; returning null makes finishWithError pass the raw message through.
     */
    open fun mapErrorMessage(msg: String): String? {
        return null
    }

    fun finishWithError(msg: String) {
        // The internal-server-error check wins over any subclass mapping.
        val errorMessage = when {
            msg.contains("INTERNAL_SERVER_ERROR") -> getString(R.string.tbird_internal_server_error)
            else -> mapErrorMessage(msg) ?: msg
        }

        val intent = Intent().apply { putExtra("TBIRD_ERROR_MSG_EXTRA", errorMessage) }
        setResult(RESULT_CANCELED, intent)
        finish()
    }

    fun finishWithResult(bundle: Bundle) {
        val intent = Intent()
        intent.putExtras(bundle)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try {
            // The views must be bound before setupWebView, which uses webView and progressBar.
            setContentView(R.layout.activity_tbird_link)
            webView = findViewById(R.id.webView)
            progressBar = findViewById(R.id.progressBar)
            snackbarViewGroup = findViewById(R.id.rootWebViewActivity)
            val toolbar = findViewById<Toolbar>(R.id.toolbar)
            toolbar.setNavigationOnClickListener { finish() }
            setupWebView()
        } catch (exception: InflateException) {
            // The layout could not be inflated, so open the URL in an external app instead
            try {
                val launchAppIntent = Intent(Intent.ACTION_VIEW, Uri.parse(brandUrl)).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                // Any failure here, such as no app to open the URL, is only logged; the activity
                // finishes either way.
                startActivity(launchAppIntent)
            } catch (ex: Exception) {
                ex.message?.let { Logger.error(it) }
            }
            finish()
        }
    }

    inner class TbirdWebViewClient(private val progressBar: ProgressBar, private val errorHandler: ErrorHandler) :
        WebViewClient() {

        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // The same steps repeat in onPageFinished, so whichever callback comes first hides the
            // spinner.
            view?.setBackgroundColor(Color.WHITE)
            progressBar.visibility = View.GONE
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            progressBar.visibility = View.GONE
            view?.setBackgroundColor(Color.WHITE)
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.visibility = View.VISIBLE
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            errorHandler.handleError(request)
        }

        /**
         * Returning true consumes the navigation; false lets the WebView load the URL itself.
         */
        override fun shouldOverrideUrlLoading(webView: WebView?, url: String?): Boolean {
            if (url == null || url.isEmpty()) {
                return false
            }

            val uri = Uri.parse(url)

            try {
                val error = OAuthCallbacks.parseError(uri)
                if (error != null) {
                    finishWithError("Error code: $error")
                    return true
                }

                val spendToken = when {
                    // For example, the path /x/two-factor-authentication/T1 gives the spend token
                    // "T1".
                    uri.isTbird2faUri() -> uri.pathSegments.last()
                    else -> null
                }

                spendToken?.let {
                    val bundle = Bundle().apply { putString("TBIRD_SPEND_TOKEN_EXTRA", spendToken) }
                    this@BaseTbirdActivity.launchActivityForResult(
                        activityResultLauncher = resultLauncher,
                        activityClass = Tbird2faActivity::class.java,
                        extras = bundle,
                    )
                    return true
                }

                return when {
                    OAuthCallbacks.isSuccess(uri) -> shouldHandleDeepLink(uri)
                    // The brand page without a "source" query counts as the user backing out, so
                    // the flow is cancelled.
                    uri.path == getBrandPath() && !uri.queryParameterNames.contains("source") -> {
                        setResult(RESULT_CANCELED)
                        finish()
                        true
                    }

                    else -> false
                }
            } catch (e: UnsupportedOperationException) {
                // Uri.getQueryParameterNames throws this for opaque URIs. The URL is then left to
                // the WebView through the false below.
                e.message?.let { Logger.error(it) }
            }
            return false
        }
    }

    /**
     * Called only for URIs that OAuthCallbacks.isSuccess accepts. Return true to consume the
     * navigation.
     */
    abstract fun shouldHandleDeepLink(uri: Uri): Boolean

    /**
     * Needs the segment to be present and the path to have at least two segments.
     */
    private fun Uri.isTbird2faUri(): Boolean =
        pathSegments.contains("two-factor-authentication") && pathSegments.size > 1

}

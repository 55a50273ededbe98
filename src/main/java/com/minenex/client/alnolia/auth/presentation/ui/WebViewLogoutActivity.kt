/*
 * Runs a logout page in a WebView and reports RESULT_OK to the caller once navigation reaches a
 * URL containing the redirect string. Starter launches it through an ActivityResultLauncher with
 * both URLs as extras; onCreate reads them, enables JavaScript and DOM storage, installs
 * LogoutWebViewClient and then loads the start URL. The client shows the progress bar while pages
 * load, hands load errors to the injected ErrorHandler and intercepts navigation to finish the
 * screen.
 */
package com.minenex.client.alnolia.auth.presentation.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.FragmentActivity
import com.minenex.client.webview.ErrorHandler
import com.minenex.client.tracking.WebViewTracker
import com.minenex.client.webauthn.WebViewLogoutBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WebViewLogoutActivity : BaseWebViewLogoutActivity() {
    private lateinit var binding: WebViewLogoutBinding

    @Inject
    lateinit var webViewTracker: WebViewTracker

    @Inject
    lateinit var errorHandler: ErrorHandler

    /**
     * Both extras fall back to an empty string when missing; an empty redirect is contained in
     * every URL, so the first non-empty overridden navigation closes the screen.
     */
    private val urlExtra by lazy { intent.extras?.getString(URL_EXTRA, "").orEmpty() }
    private val redirectExtra by lazy { intent.extras?.getString(REDIRECT_URL_EXTRA, "").orEmpty() }

    override fun getScreenName(): String = ""

    override fun getContentView(): View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewLogoutBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Leaves the result unset, so the launcher receives RESULT_CANCELED.
        binding.toolbar.setNavigationOnClickListener { finish() }

        binding.webView.apply {
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
            }
            webViewClient = LogoutWebViewClient(this@WebViewLogoutActivity, redirectExtra, binding.progressBar, errorHandler)
            // The client is installed before loading so the first page's callbacks already reach
            // it.
            loadUrl(urlExtra)
        }
    }

    class LogoutWebViewClient(
        private val activity: Activity,
        private val redirectUrl: String,
        private val progressBar: ProgressBar,
        private val errorHandler: ErrorHandler,
    ) : WebViewClient() {
        override fun onPageCommitVisible(view: WebView?, url: String?) {
            super.onPageCommitVisible(view, url)
            // The bar is hidden here as well as in onPageFinished, so it goes away as soon as
            // content is drawn.
            progressBar.setVisibility(View.GONE)
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            progressBar.setVisibility(View.GONE)
            super.onPageFinished(view, url)
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            progressBar.setVisibility(View.VISIBLE)
        }

        override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
            super.onReceivedError(view, request, error)
            // Called for any failing resource, not only the main page, and only the request is
            // forwarded, not the error.
            errorHandler.handleError(request)
        }

        // Closes the screen with a success result once the redirect URL is reached
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            // Substring match: a redirect of "done" matches any URL containing "done", in the path
            // or the query. Returning true stops the WebView from loading that URL.
            if (!url.isNullOrEmpty() && url.contains(redirectUrl)) {
                // The result is set before finishing so the caller's callback gets RESULT_OK.
                activity.setResult(Activity.RESULT_OK)
                activity.finishAfterTransition()
                return true
            }
            return false
        }
    }

    object Starter {
        fun start(activity: FragmentActivity, url: String, redirectUrl: String, resultLauncher: ActivityResultLauncher<Intent>) {
            resultLauncher.launch(
                Intent(activity, WebViewLogoutActivity::class.java).putExtras(
                    Bundle().apply {
                        putString(URL_EXTRA, url)
                        putString(REDIRECT_URL_EXTRA, redirectUrl)
                    },
                ),
            )
        }
    }

    companion object {
        private const val URL_EXTRA = "URL_EXTRA"
        private const val REDIRECT_URL_EXTRA = "REDIRECT_EXTRA"
    }
}

/*
 * Receives a deep-link URI when started, shows a progress animation, and routes the link to the
 * right destination before closing itself. onCreate passes the intent's data to parseIntent, which
 * records the link with analytics, matches its path through DeepLinks.parse and calls one handler
 * per link kind. Navigation-only handlers pack a path and optional value into a Bundle for
 * navigator.openLaunch and finish at once. The email-confirmation and change-email handlers first
 * observe a view-model call, then open the launch screen with a success or error message and
 * finish. Missing codes, unknown paths and a URI without a path all fall back to the plain launch
 * screen.
 */
package com.minenex.client.alnolia.deeplink

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.common.deeplink.DeepLinks
import com.minenex.client.alnolia.main.LaunchActivity
import alnolia.client.minenex.com.base.presentation.ui.DotsProgressIndicator
import javax.inject.Inject
import com.minenex.client.account.AccountViewModel
import alnolia.client.minenex.com.base.extension.observe
import com.minenex.client.navigation.Navigator
import alnolia.client.minenex.com.customer.presentation.CredentialsViewModel

class DeepLinkDispatcherActivity : DeepLinkDispatcherBaseActivity() {

    companion object {
        /**
         * Name of the query parameter that carries the verification or reset code, e.g. the "xyz"
         * in "?code=xyz".
         */
        const val CODE_QUERY_PARAM = "code"
        /**
         * Bundle keys under which the matched link's relative path and its optional id travel to
         * the launch screen through navigator.openLaunch.
         */
        const val EXTRA_DEEP_LINK_PATH = "EXTRA_DEEP_LINK_PATH"
        const val EXTRA_DEEP_LINK_VALUE = "EXTRA_DEEP_LINK_VALUE"
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun getContentView(): View? {
        return null
    }

    /**
     * Injected fields are lateinit; reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var accountViewModel: AccountViewModel

    @Inject
    lateinit var credentialsViewModel: CredentialsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.deeplink_activity)
        findViewById<DotsProgressIndicator>(R.id.progressBar).startAnimating()
        // parseIntent runs only when the intent has data; with no URI nothing is dispatched here.
        intent.data?.let { intentData ->
            parseIntent(intentData)
        }
    }

    /**
     * Forwards the brand link's relative path and its id so the launch screen can open that brand.
     */
    private fun handleBrandDetails(deepLink: DeepLinks.BrandDetails) {
        val intentExtras = Bundle()
        intentExtras.putString(EXTRA_DEEP_LINK_PATH, deepLink.relativePath)
        intentExtras.putString(EXTRA_DEEP_LINK_VALUE, deepLink.id)

        navigator.openLaunch(this, intentExtras)
        finish()
    }

    private fun handleConfirmEmail(code: String?) {
        // After this guard, code is non-null and non-empty, so the let and isNotEmpty checks below
        // always pass.
        if (code.isNullOrEmpty()) return finishWithDefault()
        // The code is cut at its first slash before verification: "abc123/extra" is sent as
        // "abc123", while a code without a slash is sent whole.
        code?.let { c ->
            if (c.isNotEmpty()) {
                // Only the part before the first "/" is the verification code
                observe(this, accountViewModel.verifyEmail(c.split("/")[0])) {
                    it.data?.let {
                        startLaunchActivityWithMessage(
                            successMsg =
                            getString(R.string.home_email_verified_message)
                        )
                    }
                    it.error?.let {
                        startLaunchActivityWithMessage(
                            errorMsg = it.msg
                        )
                    }
                    // finish runs inside the observer after either message branch; a result with
                    // neither data nor error closes the screen without opening launch.
                    finish()
                }
            }
        }
    }

    private fun handleResetPassword(code: String?) {
        // Blank codes also fall back, so a whitespace-only value such as "  " opens the default
        // launch screen instead of the reset form.
        if (code.isNullOrBlank()) return finishWithDefault()
        code?.let { c ->
            if (c.isNotBlank()) {
                navigator.openResetPassword(this, c)
                finish()
            }
        }
    }

    private fun handleChangeEmailPath(code: String?) {
        if (code.isNullOrBlank()) return finishWithDefault()
        code?.let { c ->
            if (c.isNotBlank()) {
                observe(this, credentialsViewModel.confirmChangeEmail(c)) {
                    // Any non-null error wins; every other result, even one with no data, is
                    // reported as a successful email change.
                    if (it.error != null) {
                        startLaunchActivityWithMessage(errorMsg = it.getErrorMessage())
                    } else {
                        startLaunchActivityWithMessage(successMsg = getString(R.string.emailChangedSuccessfully))
                    }
                    finish()
                }
            }
        }

    }

    private fun handleFoodOffersPath() {
        val intentExtras = Bundle()
        intentExtras.putString(EXTRA_DEEP_LINK_PATH, DeepLinks.OfferFoodList.relativePath)
        navigator.openLaunch(this, intentExtras)
        finish()
    }

    private fun handleCoalitionOffersPath() {
        val intentExtras = Bundle()
        intentExtras.putString(EXTRA_DEEP_LINK_PATH, DeepLinks.OfferCoalitionList.relativePath)
        navigator.openLaunch(this, intentExtras)
        finish()

    }

    private fun handleSavedOffersPath() {
        val intentExtras = Bundle()
        intentExtras.putString(EXTRA_DEEP_LINK_PATH, DeepLinks.SavedOffers.relativePath)
        navigator.openLaunch(this, intentExtras)
        finish()
    }

    /**
     * The caller passes the matched DeepLinks object as deeplink, and the id comes from
     * getIdOrEmpty on the raw path and is forwarded unchanged.
     */
    private fun handleOfferDetailPath(deeplink: DeepLinks, offerId: String) {
        val intentExtras = Bundle()
        intentExtras.putString(EXTRA_DEEP_LINK_PATH, deeplink.relativePath)
        intentExtras.putString(EXTRA_DEEP_LINK_VALUE, offerId)
        navigator.openLaunch(this, intentExtras)
        finish()
    }

    private fun handleRecoveryReward() {
        val intentExtras = Bundle()
        intentExtras.putString(EXTRA_DEEP_LINK_PATH, DeepLinks.RecoveryReward.relativePath)
        navigator.openLaunch(this, intentExtras)
        finish()
    }

    /**
     * Fallback for missing codes and unrecognised links: opens the launch screen with no extras
     * and closes this activity.
     */
    private fun finishWithDefault() {
        navigator.openLaunch(this)
        finish()
    }

    private fun parseIntent(data: Uri) {

        // The URI is used as received; path and query values are unescaped once when read.
        val decoded = data

        // Analytics records the link only when it has a path; otherwise the dispatch below is
        // skipped entirely.
        decoded.path?.let { path ->
            analytics.trackDeepLink(decoded)

            when (val deeplink = DeepLinks.parse(path)) {
                is DeepLinks.RecoveryReward -> {
                    handleRecoveryReward()
                }
                is DeepLinks.OfferFoodList -> {
                    handleFoodOffersPath()
                }
                is DeepLinks.OfferCoalitionList -> {
                    handleCoalitionOffersPath()
                }
                is DeepLinks.SavedOffers -> {
                    handleSavedOffersPath()
                }
                is DeepLinks.OfferDetailsFood -> {
                    handleOfferDetailPath(DeepLinks.OfferDetailsFood, deeplink.getIdOrEmpty(path))
                }
                is DeepLinks.OfferDetailsCoalition -> {
                    handleOfferDetailPath(
                        DeepLinks.OfferDetailsCoalition,
                        deeplink.getIdOrEmpty(path)
                    )
                }
                is DeepLinks.ConfirmEmail -> {
                    // The code is read with getQueryParameter, which unescapes encoded characters
                    // once.
                    handleConfirmEmail(decoded.getQueryParameter(CODE_QUERY_PARAM))
                }
                is DeepLinks.ConfirmResetPassword -> {
                    handleResetPassword(decoded.getQueryParameter(CODE_QUERY_PARAM))
                }
                is DeepLinks.ChangeEmail -> {
                    handleChangeEmailPath(decoded.getQueryParameter(CODE_QUERY_PARAM))
                }
                is DeepLinks.BrandDetails -> {
                    handleBrandDetails(deeplink)
                }
                // An unparsed path and any other DeepLinks subtype both fall back to the default
                // launch.
                null -> {
                    finishWithDefault()
                }
                else -> finishWithDefault()
            }

        } ?: run {
            // Without a path, the launch screen is started directly with an Intent rather than
            // through navigator.
            startActivity(Intent(this, LaunchActivity::class.java))
            finish()
        }
    }

    /**
     * Despite its name, the local intent is a Bundle, and both messages may be set at once. Unlike
     * the other handlers, this method does not call finish, so each caller finishes afterwards.
     */
    private fun startLaunchActivityWithMessage(
        successMsg: String? = null,
        errorMsg: String? = null
    ) {
        val intent = Bundle()
        successMsg?.let { msg ->
            intent.putString("CONFIRMATION_MESSAGE_INTENT_EXTRA", msg)
        }

        errorMsg?.let { msg ->
            intent.putString("ERROR_MESSAGE_INTENT_EXTRA", msg)
        }
        navigator.openLaunch(this, intent)
    }
}

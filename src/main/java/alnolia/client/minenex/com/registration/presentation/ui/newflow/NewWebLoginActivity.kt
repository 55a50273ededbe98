/*
 * Web sign-in screen for a second-factor identity check. initUrls passes the intent's extras to
 * validateIdentity to get the login URL, redirect URL and verification code, and the auth code the
 * page returns is checked through the session view model's identityCheck2fa. A response without
 * info ends the screen with a bare RESULT_OK and no data; otherwise nothing is set and the screen
 * stays open.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.app.Activity
import android.webkit.CookieManager
import androidx.activity.viewModels
import com.minenex.client.navigation.Navigator
import com.minenex.client.auth.session.SessionViewModel
import alnolia.client.minenex.com.base.extension.observe
import javax.inject.Inject

internal class NewWebLoginActivity : BaseNewWebLoginActivity() {

    private val sessionViewModel: SessionViewModel by viewModels()

    @Inject
    lateinit var screenNavigator: Navigator

    override fun getInitialUrl(): String =
        intent.extras?.getString("IDENTITY_URL_EXTRA", "").orEmpty()

    /**
     * Set by initUrls, which must run before an auth code arrives.
     */
    private lateinit var verificationCode: String
    override fun initUrls(identityUrl: String?) {
        viewModel.validateIdentity(
            identityUrl.orEmpty(),
            authToken = intent.extras?.getString("AUTH_TOKEN_EXTRA"),
            maskedEmail = intent.extras?.getString("MASKED_EMAIL_EXTRA"),
            nectarCollectorId = intent.extras?.getString("COLLECTOR_ID_EXTRA").orEmpty(),
            nextAction = intent.extras?.getString("ACTION_EXTRA").orEmpty()
        ).let {
            websiteUrl = it.loginUrl.orEmpty()
            redirectUrl = it.redirectUrl
            verificationCode = it.verificationCode.orEmpty()
        }
    }

    override fun onAuthCodeReceived(authCode: String?) {
        // Clears every WebView cookie before the check; null means no completion callback is
        // wanted.
        CookieManager.getInstance().removeAllCookies(null)
        observe(
            this,
            this,
            sessionViewModel.identityCheck2fa(
                authCode.orEmpty(),
                verificationCode,
                redirectUrl
            )
        ) { response ->
            if (response.info == null) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}

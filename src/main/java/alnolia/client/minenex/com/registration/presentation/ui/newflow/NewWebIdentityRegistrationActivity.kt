/*
 * Web identity sign-in screen for registration. initUrls gets the login URL, redirect URL and
 * verification code from the view model, and an auth code from the page is exchanged through the
 * session view model. A response without info returns RESULT_OK with the access token in
 * ACCESS_TOKEN_EXTRA and closes; otherwise the screen stays open.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import com.minenex.client.auth.session.SessionViewModel
import alnolia.client.minenex.com.base.extension.observe

internal class NewWebIdentityRegistrationActivity : BaseNewWebIdentityRegistrationActivity() {

    private val sessionViewModel: SessionViewModel by viewModels()

    override fun getInitialUrl(): String =
        intent.extras?.getString("IDENTITY_URL_EXTRA", "").orEmpty()

    /**
     * Set in initUrls and read in onAuthCodeReceived, so initUrls must run first or reading it
     * throws.
     */
    private lateinit var verificationCode: String

    override fun initUrls(identityUrl: String?) {
        viewModel.fetchIdentity(
            identityUrl.orEmpty()
        ).let {
            websiteUrl = it.loginUrl.orEmpty()
            redirectUrl = it.redirectUrl
            verificationCode = it.verificationCode.orEmpty()
        }
    }

    override fun onAuthCodeReceived(authCode: String?) {
        observe(
            this,
            this,
            sessionViewModel.loginGolWithIdentity(
                authCode.orEmpty(),
                verificationCode,
                redirectUrl
            )
        ) { response ->
            if (response.info == null) {
                Intent().apply {
                    putExtra(ACCESS_TOKEN_EXTRA, response.value?.accessToken)
                }.let { result ->
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            }
        }
    }
}

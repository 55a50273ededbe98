/*
 * Routes application errors by error code: session expiry opens a login or the landing screen,
 * identity session updates start a web login, contact-us errors open the account screen, and any
 * other code becomes a snackbar. Logins are launched through the two result launchers held here,
 * and a RESULT_OK from either calls onErrorHandled, which subclasses override to react. Both
 * launchers are field initializers, so they are registered before the activity starts, as the
 * activity result API requires.
 */
package com.minenex.client.clicks

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.minenex.client.error.AppError
import com.minenex.client.offer.LoginType
import alnolia.client.minenex.com.base.data.model.ErrorCode

abstract class ErrorHandlingActivity : AnalyticsActivity() {

    companion object {

        const val DEFAULT_FLAG = 0

        fun handleError(errorHandlingActivity: ErrorHandlingActivity, error: AppError) {
            // Codes other than the three below fall back to showMessage, which shows nothing while
            // getContentView returns null, as it does here unless a subclass overrides it.
            when (ErrorCode.getErrorCode(error)) {
                // With other activities below this one, the login opens to refresh the session and
                // onErrorHandled fires on RESULT_OK. As task root there is nothing to return to,
                // so the landing screen opens its login and this activity finishes.
                ErrorCode.LOG_OUT_ERROR -> if (!errorHandlingActivity.isTaskRoot) {
                    errorHandlingActivity.baseScreenNavigator.openNewLogin(
                        errorHandlingActivity,
                        isSessionRefreshing = true,
                        activityResultLauncher = errorHandlingActivity.logoutLauncher
                    )
                } else {
                    errorHandlingActivity.baseScreenNavigator.openLandingWithAutoLogin(errorHandlingActivity, autoLogin = true)
                    errorHandlingActivity.finish()
                }

                // Runs only when the error carries both a login URL and an identity token; with
                // isSignupFlow false, the web login route is taken and identityLauncher receives
                // the result.
                ErrorCode.IDENTITY_SESSION_UPDATE -> error.loginUrl?.let { url ->
                    error.identityToken?.let { token ->
                        errorHandlingActivity.startIdentityFlow(
                            url,
                            "",
                            token,
                            null,
                            LoginType.Session,
                            false,
                            errorHandlingActivity.identityLauncher
                        )
                    }
                }

                // Opens the account screen on its contact-us section; no result is awaited, so
                // onErrorHandled does not fire.
                ErrorCode.CONTACT_US_ERROR -> errorHandlingActivity.baseScreenNavigator.openAccount(
                    errorHandlingActivity,
                    "EXTRA_FIRST_FRAGMENT_CONTACT_US"
                )

                else -> errorHandlingActivity.showMessage(error.msg)
            }
        }
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun getContentView(): View? {
        return null
    }

    private val identityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            onErrorHandled()
        }
    }

    val logoutLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            onErrorHandled()
        }
    }

    abstract fun initViews()

    /**
     * Empty by default; called only after a login launched by handleError returns RESULT_OK.
     */
    open fun onErrorHandled() {
    }

    fun startIdentityFlow(
        identityUrl: String,
        collectorId: String,
        initiator: String?,
        idToken: String?,
        loginType: LoginType,
        isSignupFlow: Boolean,
        resultLauncher: ActivityResultLauncher<Intent>
    ) {
        // The signup route takes no identity URL, while the web login receives it; both report
        // back through resultLauncher.
        if (isSignupFlow) {
            baseScreenNavigator.openWebAuthnLogin(
                this, collectorId, initiator, idToken, loginType.key, resultLauncher
            )
        } else {
            baseScreenNavigator.openNewWebLogin(
                this, identityUrl, collectorId, initiator, idToken, loginType.key, resultLauncher
            )
        }
    }
}

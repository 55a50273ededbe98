/*
 * Handles the result of a logout request for AccountFragment. A Logout state leads to a further
 * step that returns through the fragment's logoutLauncher: either a verify intent from the main
 * view model or the web-view logout activity. Any other result, or no data at all, opens the
 * landing screen with auto login off.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.content.Intent
import com.minenex.client.identity.LogoutState
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.alnolia.auth.presentation.ui.WebViewLogoutActivity
import kotlin.jvm.internal.Lambda

internal class LogoutResultHandler(private val fragment: AccountFragment) : Lambda<Unit>(1), (Unsubscribable.ApiResponse<LogoutState>) -> Unit {
    override fun invoke(apiResponse: Unsubscribable.ApiResponse<LogoutState>) {
        val data = apiResponse.data
        if (data != null) {
            if (data is LogoutState.Logout) {
                // Stays null unless clearSession is set. So the web-view path is taken whenever
                // the session is not cleared or createVerifyIntent returns null.
                var mobileRequestVerificationIntent: Intent? = null
                if (data.clearSession) {
                    mobileRequestVerificationIntent =
                        this.fragment.mainViewModel.createVerifyIntent(
                            this.fragment.requireContext(), data.returnUrl.orEmpty()
                        )
                }
                if (mobileRequestVerificationIntent != null) {
                    this.fragment.logoutLauncher
                        .launch(mobileRequestVerificationIntent, null)
                } else {
                    WebViewLogoutActivity.Starter.start(
                        this.fragment.requireActivity(),
                        data.sessionToken.orEmpty(), data.redirectUrl,
                        this.fragment.logoutLauncher
                    )
                }
            } else {
                this.fragment.analyticsTracker.openLandingWithAutoLogin(this.fragment.requireActivity(), false)
            }
        } else {
            this.fragment.analyticsTracker.openLandingWithAutoLogin(this.fragment.requireActivity(), false)
        }
        // Runs on every path, so the loading indicator is hidden whatever the result.
        this.fragment.setLoadingVisible(false)
    }
}

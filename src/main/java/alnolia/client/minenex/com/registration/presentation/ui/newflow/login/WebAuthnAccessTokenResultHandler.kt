/*
 * Takes the result of an access-token request for WebAuthnAccessTokenActivity and hides the
 * progress bar first. A non-null value sends its accessToken back to the calling screen under
 * ACCESS_TOKEN_EXTRA with RESULT_OK, then closes the activity; otherwise the error text is shown.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.minenex.client.result.ResultWrapper
import alnolia.client.minenex.com.auth.data.model.IdentityAccessTokenResponse
import alnolia.client.minenex.com.registration.presentation.ui.newflow.ACCESS_TOKEN_EXTRA

internal class WebAuthnAccessTokenResultHandler(private val activity: WebAuthnAccessTokenActivity) :
    Function1<ResultWrapper<IdentityAccessTokenResponse>, Unit> {
    override fun invoke(response: ResultWrapper<IdentityAccessTokenResponse>) {
        activity.binding.progressBar.visibility = View.GONE
        val data = response.value
        data?.let { tokenResponse ->

            Intent().apply {
                putExtra(ACCESS_TOKEN_EXTRA, tokenResponse.accessToken)
                activity.setResult(Activity.RESULT_OK, this)
            }

            activity.finishAfterTransition()

            return@invoke
        }

        // A missing info or error gives an empty message.
        activity.showErrorAndHideProgress(response.info?.error ?: "")
    }
}

/*
 * Takes a two-factor login result for WebAuthnLoginActivity and hides the progress bar. Any
 * non-null value, whatever state it holds, ends the activity with RESULT_OK and an empty Intent; a
 * null value shows the error, or an empty message when none is given.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.minenex.client.result.ResultWrapper
import com.minenex.client.result.TfaState

internal class WebAuthnLoginResultHandler(private val activity: WebAuthnLoginActivity) :
    Function1<ResultWrapper<TfaState>, Unit> {
    override fun invoke(response: ResultWrapper<TfaState>) {
        activity.binding.progressBar.visibility = View.GONE
        activity.apply {
            response.value?.also {
                activity.setResult(Activity.RESULT_OK, Intent())
                activity.finishAfterTransition()
                return@invoke
            }
        }
        activity.showErrorAndHideProgress(response.info?.error ?: "")
    }
}

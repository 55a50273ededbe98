/*
 * Reacts to a sign-in response for NewWebLoginActivity: a non-null value ends the activity with
 * RESULT_OK and an empty intent, otherwise the info text, or an empty string, is shown.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.app.Activity
import android.content.Intent
import com.minenex.client.result.ResultWrapper

internal class WebLoginResultHandler(private val activity: NewWebLoginActivity) : Function1<Any?, Unit> {
    override fun invoke(response: Any?) {
        val responseWrapper = response as ResultWrapper<*>
        if (responseWrapper.value != null) {
            val intent = Intent()
            activity.setResult(Activity.RESULT_OK, intent)

            activity.finish()
        } else {
            val errorMsg = responseWrapper.info?.text ?: ""

            activity.showMessage(errorMsg)
        }
    }
}

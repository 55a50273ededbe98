/*
 * Handles the result of a two-factor code check on the 2FA screen.
 */
package alnolia.client.minenex.com.tbird.presentation.ui

import android.app.Activity
import android.content.Intent
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.verify.Verify2faDomainData

internal class Tbird2faResultHandler(private val activity: Tbird2faActivity) : (ApiResponse<Verify2faDomainData>) -> Unit {

    override fun invoke(resource: ApiResponse<Verify2faDomainData>) {
        // The button's loading state is stopped first, so it resets on every outcome: success,
        // rejected code or failed call.
        activity.continueBtn.stopLoading()
        resource.data?.let {
            // A response can carry data and still be rejected, so an error message inside the data
            // is shown on the code field before success is assumed.
            it.errorMessage?.let { errorMsg ->
                activity.codeEditText.setErrorMessage(errorMsg)
            } ?: setResultsForRedeem(it)
        } ?: activity.codeEditText.setErrorMessage(resource.errorMessage)
    }

    private fun setResultsForRedeem(verify2FaEntity: Verify2faDomainData) =
        activity.run {
            val data = Intent().apply { putExtra("TBIRD_SPEND_HAND_BACK_URL_EXTRA", verify2FaEntity.url) }
            // The result is set before finish so the launching screen gets RESULT_OK with the
            // hand-back URL.
            setResult(Activity.RESULT_OK, data)
            finish()
        }
}

/*
 * Handles the result of submitting a new email from EmailChangeVerificationFragment. It always
 * stops the primary loading state first. Then it either shows the error text on the code field, or
 * caches the new email in customerViewModel and navigates to the verify-email destination.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import com.minenex.client.failure.FailureResult
import androidx.navigation.fragment.findNavController
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.base.presentation.ui.NectarEditText

internal class NewEmailResponseHandler(
    private val fragment: EmailChangeVerificationFragment,
    private val newEmail: String,
) : Function1<FailureResult<Void>, Unit> {
    override fun invoke(response: FailureResult<Void>) {
        fragment.run {
            stopPrimaryLoading()
            val errorDetail = response.info
            if (errorDetail != null) {
                (binding!!.codeEditText as NectarEditText).setErrorMessage(errorDetail.text)
            } else {
                customerViewModel.cachedEmail = newEmail
                findNavController().navigateSafely(ToVerifyEmailAction(navArgs.newEmail))
            }
        }
    }
}

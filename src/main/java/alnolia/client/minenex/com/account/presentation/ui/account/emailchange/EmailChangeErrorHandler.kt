/*
 * Handles a failed Code2fa request for EmailChangeVerificationFragment. It shows the error text
 * when the result has info, or a CodeSentSnackbar when it has none, and re-enables the primary
 * button in both cases.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import com.minenex.client.failure.FailureResult
import com.minenex.client.model.Code2fa
import alnolia.client.minenex.com.customer.presentation.ui.component.CodeSentSnackbar

internal class EmailChangeErrorHandler(
    private val fragment: EmailChangeVerificationFragment,
) : Function1<FailureResult<Code2fa>, Unit> {
    override fun invoke(response: FailureResult<Code2fa>) {
        val errorDetail = response.info
        fragment.run {
            if (errorDetail != null) {
                showMessage(errorDetail.text)
            } else {
                CodeSentSnackbar.make(baseBinding.buttonDock, -1).show()
            }
            baseBinding.primaryButton.isEnabled = true
        }
    }
}

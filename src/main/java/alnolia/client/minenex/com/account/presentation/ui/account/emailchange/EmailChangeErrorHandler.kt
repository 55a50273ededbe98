package alnolia.client.minenex.com.account.presentation.ui.account.emailchange

import com.minenex.client.failure.FailureResult
import com.minenex.client.ui.TbirdUiHelper

internal class EmailChangeErrorHandler(
    private val fragment: EmailChangeVerificationFragment,
) : Function1<FailureResult, Unit> {
    override fun invoke(response: FailureResult) {
        val errorDetail = response.info
        fragment.run {
            if (errorDetail != null) {
                showMessage(errorDetail.message)
            } else {
                TbirdUiHelper.make(baseBinding.buttonDock, -1).show()
            }
            // Re-enabled after either the message or the fallback notice, so the user can press it
            // again.
            baseBinding.primaryButton.isEnabled = true
        }
    }
}

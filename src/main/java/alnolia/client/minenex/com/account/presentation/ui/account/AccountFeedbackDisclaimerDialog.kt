/*
 * A message dialog with the feedback disclaimer and an OK button; the title is empty, and the
 * negative and neutral labels are null.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.app.Dialog
import android.os.Bundle
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment

class AccountFeedbackDisclaimerDialog: BaseDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Back presses and taps outside do not close the dialog, so it stays until the OK button
        // is pressed.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState)
    }

    override fun getTitle() = ""

    override fun getMessage() = getString(R.string.account_feedback_disclaimer)

    override fun getPositiveBtnText() = getString(R.string.account_feedback_disclaimer_ok)

    override fun getNegativeBtnText(): String? = null

    override fun getNeutralBtnText(): String? = null

}

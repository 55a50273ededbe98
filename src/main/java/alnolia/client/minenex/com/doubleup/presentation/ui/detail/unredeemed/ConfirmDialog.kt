/*
 * Yes/no confirmation dialog for the double-up flow, which supplies BaseDialogFragment with its
 * title, message and button labels. showNewInstance attaches the caller's listener, shows the
 * dialog on the given activity and stores the message in the arguments, where getMessage reads it
 * back.
 */
package alnolia.client.minenex.com.doubleup.presentation.ui.detail.unredeemed

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.doubleup.R

class ConfirmDialog : BaseDialogFragment() {
    companion object {
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        fun showNewInstance(activity: FragmentActivity, message: String, listener: DialogListener) {
            val dialog = ConfirmDialog()
            dialog.setDialogListener(listener)
            dialog.show(activity, dialog)

            val bundle = Bundle()
            bundle.putString(EXTRA_MESSAGE, message)
            dialog.arguments = bundle
        }
    }

    override fun getTitle(): String {
        return resources.getString(R.string.double_up_confirmation_dialog_title)
    }

    override fun getMessage(): String {
        // Falls back to an empty message when there are no arguments or no EXTRA_MESSAGE entry.
        return arguments?.getString(EXTRA_MESSAGE, "") ?: ""
    }

    override fun getPositiveBtnText(): String? {
        return resources.getString(R.string.double_up_confirmation_dialog_yes)
    }

    override fun getNegativeBtnText(): String? {
        return resources.getString(R.string.double_up_confirmation_dialog_no)
    }

    /**
     * Only positive and negative labels are given, and the neutral label is null.
     */
    override fun getNeutralBtnText(): String? = null
}

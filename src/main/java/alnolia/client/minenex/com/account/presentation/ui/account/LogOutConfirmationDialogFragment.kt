/*
 * Defines a log-out confirmation dialog that takes its title, body and button labels from string
 * resources and reports its own screen name for tracking. Callers open it through showNewInstance,
 * which attaches the given listener before showing.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import androidx.fragment.app.FragmentActivity

import com.minenex.client.alnolia.common.presentation.ui.TrackingDialogFragment

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment

class LogOutConfirmationDialogFragment : TrackingDialogFragment() {
    override fun getTitle() = requireActivity().getString(R.string.account_log_out_confirm_title)

    override fun getMessage() = requireActivity().getString(R.string.account_log_out_confirm_body)

    override fun getPositiveBtnText() = getString(R.string.account_log_out_positive)

    override fun getNegativeBtnText() = requireActivity().getString(R.string.account_log_out_negative)

    /**
     * No neutral label is supplied, so only the positive and negative texts come from this class.
     */
    override fun getNeutralBtnText(): String? = null

    override fun screenName(): String = getString(R.string.screen_log_out)

    companion object {
        fun showNewInstance(
            activity: FragmentActivity,
            listener: BaseDialogFragment.DialogListener
        ) {
            // The listener is attached before show, so it is already set when the dialog appears.
            LogOutConfirmationDialogFragment().apply {
                setDialogListener(listener)
                show(activity, this)
            }
        }
    }
}

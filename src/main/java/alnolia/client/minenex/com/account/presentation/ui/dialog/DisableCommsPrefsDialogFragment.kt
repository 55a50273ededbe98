/*
 * Confirmation dialog that asks whether to turn off marketing communication preferences. It
 * supplies a title, a message, yes and no button texts and a null neutral text to
 * BaseDialogFragment through overrides.
 */
package alnolia.client.minenex.com.account.presentation.ui.dialog

import androidx.fragment.app.FragmentActivity
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment

class DisableCommsPrefsDialogFragment : BaseDialogFragment() {

    override fun getTitle(): String = activity
        .getString(R.string.account_marketing_disable_dialog_title)

    override fun getMessage(): String = activity
        .getString(R.string.account_marketing_disable_dialog_message)

    override fun getPositiveBtnText(): String? = activity.getString(R.string.yes)

    override fun getNegativeBtnText(): String? = activity.getString(R.string.no)

    override fun getNeutralBtnText(): String? = null

    companion object {

        /**
         * Creates a fresh dialog and attaches the caller's listener before showing it, so the
         * caller receives the button choices.
         */
        fun showNewInstance(activity: FragmentActivity, listener: BaseDialogFragment.DialogListener) {
            DisableCommsPrefsDialogFragment().apply {
                setDialogListener(listener)
                show(activity, this)
            }
        }
    }
}

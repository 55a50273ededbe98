/*
 * Asks the user to confirm a card request. The companion creates the dialog, attaches the caller's
 * listener and shows it. The overrides supply the title, a message containing the card type name,
 * yes and no labels, and no neutral label. Each getter reads fragment resources, so it needs the
 * fragment to be attached to a context when it is called.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment

class RequestCardConfirmationDialog : BaseDialogFragment() {
    companion object {

        private const val CARD_TYPE_NAME_EXTRA = "CARD_TYPE_NAME_EXTRA"

        /**
         * The listener is attached before show, so it is in place when the dialog appears.
         */
        fun showNewInstance(activity: FragmentActivity, cardTypeName: String, listener: DialogListener) {
            RequestCardConfirmationDialog().apply {
                setDialogListener(listener)
                show(activity, this)
                arguments = Bundle().apply { putString(CARD_TYPE_NAME_EXTRA, cardTypeName) }
            }
        }
    }

    override fun getTitle(): String {
        return resources.getString(R.string.request_card_confirmation_dialog_title)
    }

    override fun getMessage(): String {
        return resources.getString(
            R.string.request_card_confirmation_dialog_body,
            arguments?.getString(CARD_TYPE_NAME_EXTRA) ?: ""
        )
    }

    override fun getPositiveBtnText(): String? {
        return resources.getString(R.string.request_card_confirmation_dialog_yes)
    }

    override fun getNegativeBtnText(): String? {
        return resources.getString(R.string.request_card_confirmation_dialog_no)
    }

    override fun getNeutralBtnText(): String? = null

}

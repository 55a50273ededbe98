/*
 * Defines a yes/no confirmation for requesting a card, with every text read from resources and the
 * card type name inserted into the message. Launcher builds the dialog together with its arguments
 * and hands it to BaseDialogFragment.show.
 */
package com.minenex.client.fragments

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.dialog.BaseDialogFragment

class RequestCardConfirmationDialog : HiltContainerFragment() {

    override val positiveButtonText: String
        get() = resources.getString(R.string.request_card_confirmation_dialog_yes)

    override val negativeButtonText: String
        get() = resources.getString(R.string.request_card_confirmation_dialog_no)

    override val title: String
        get() = resources.getString(R.string.request_card_confirmation_dialog_title)

    override val message: String
        get() {
            // Read on each access, so a null or absent name shows as an empty string in the body.
            val name = arguments?.getString(CARD_TYPE_NAME_EXTRA) ?: ""
            return resources.getString(R.string.request_card_confirmation_dialog_body, name)
        }

    private companion object {
        const val DEFAULT_FLAG = 0
        const val CARD_TYPE_NAME_EXTRA = "CARD_TYPE_NAME_EXTRA"
        const val DIALOG_NAME = "DIALOG_NAME"
    }

    object Launcher {

        fun show(fragmentManager: FragmentActivity?, cardTypeName: String?) {
            val dialog = RequestCardConfirmationDialog().apply {
                arguments = Bundle().apply {
                    putString(CARD_TYPE_NAME_EXTRA, cardTypeName)
                    putString(
                        DIALOG_NAME,
                        "REQUEST_CARD_DIALOG"
                    )
                }
            }
            // With a null activity nothing is shown and the built dialog is discarded.
            fragmentManager?.let { BaseDialogFragment.show(it, dialog) }
        }
    }
}

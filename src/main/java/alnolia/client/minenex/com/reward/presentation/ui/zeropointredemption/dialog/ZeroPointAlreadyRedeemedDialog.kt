/*
 * Shows a confirmation dialog saying that the zero-point reward has already been used. The title,
 * message and two button labels come from string resources, and there is no neutral button.
 * onCreateDialog attaches a listener to the dialog the base class builds. The negative button only
 * dismisses the dialog, while the positive button opens the home screen on its saved tab and then
 * finishes the hosting activity.
 */
package alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import javax.inject.Inject

import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.reward.R

class ZeroPointAlreadyRedeemedDialog : BaseDialogFragment() {
    /**
     * The positive button handler uses this field, so it must be injected before that button can
     * be pressed.
     */
    @Inject
    lateinit var navigator: ScreenNavigator

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is set during the same onCreateDialog call, so it is already in place when
        // the dialog is returned.
        setDialogListener(object : DialogListenerAdapter() {
            override fun onNegativeBtnClicked(dialog: DialogInterface) {
                dialog.dismiss()
            }

            // Opens the saved tab on the home screen and closes the current screen
            override fun onPositiveBtnClicked(dialog: DialogInterface) {
                dialog.dismiss()
                navigator.startHomeActivity(requireActivity(), HomeTabActivity.NavigationTab.SAVED)
                // The activity is finished only after startHomeActivity has been called with it,
                // so the navigation request is made while the activity is still running.
                requireActivity().finish()
            }
        })
        return dialog
    }

    override fun getTitle(): String {
        return resources.getString(R.string.reward_zero_points_already_used_dialog_title)
    }

    override fun getMessage(): String {
        return resources.getString(R.string.reward_zero_points_already_used_dialog_message)
    }

    override fun getPositiveBtnText(): String? {
        return resources.getString(R.string.reward_zero_points_already_used_dialog_yes)
    }

    override fun getNegativeBtnText(): String? {
        return resources.getString(R.string.reward_zero_points_already_used_dialog_no)
    }

    /**
     * Returning null gives no text for the neutral button.
     */
    override fun getNeutralBtnText(): String? {
        return null
    }

    companion object {
        /**
         * Builds a new instance with no arguments and shows it on the given activity through the
         * base class's show(activity, dialog).
         */
        fun showNewInstance(activity: FragmentActivity) {
            val dialog = ZeroPointAlreadyRedeemedDialog()
            dialog.show(activity, dialog)
        }
    }
}

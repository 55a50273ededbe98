/*
 * Defines a HiltFragment dialog with a title, a message and positive button text taken from string
 * resources, and no negative button. Launcher.show builds it with a "DIALOG_NAME" argument, makes
 * it non-cancelable and passes it to BaseDialogFragment.show.
 */
package com.minenex.client.alnolia.landing.ui

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.landinganim.HiltFragment

class RootedDeviceDialog : HiltFragment() {

    object Launcher {
        fun show(activity: FragmentActivity) {
            val dialog = RootedDeviceDialog()
            val bundle = Bundle()
            // LaunchActivity passes this same name to dialogViewModel.dialogActions, so it
            // observes this dialog's button results under it.
            bundle.putString("DIALOG_NAME", "ROOTED_DEVICE_DIALOG")
            dialog.arguments = bundle
            // Not cancelable, so the user has to close it through its button.
            dialog.setCancelable(false)
            BaseDialogFragment.show(activity, dialog)
        }
    }

    override val title: String get() = getString(R.string.rooted_device_dialog_title)

    override val message: String get() = getString(R.string.rooted_device_dialog_message)

    override val positiveButtonText: String get() = getString(R.string.gotIt)

    override val negativeButtonText: String? get() = null

    companion object {
        const val DIALOG_ID = 0
    }

    override fun getScreenName(): String = getString(R.string.screen_rooted_device)
}

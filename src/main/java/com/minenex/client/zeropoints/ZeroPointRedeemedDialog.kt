/*
 * Asks the user to confirm a zero point reward that has already been used, with the title, message
 * and button labels read from string resources. Launcher.show stores DIALOG_NAME in the arguments
 * and hands the dialog to BaseDialogFragment.show. In onCreateDialog the dialog observes the
 * actions for that name from the activity-scoped DialogViewModel. A POSITIVE action opens the
 * saved tab of the home screen and then finishes the host activity.
 */
package com.minenex.client.zeropoints

import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.dialog.BaseDialogFragment
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.navigation.Navigator
import com.minenex.client.ui2.observeLiveData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Dialog shown when a zero point reward has already been used.
 */
@AndroidEntryPoint
class ZeroPointRedeemedDialog : BaseDialogFragment() {

    /**
     * Each getter reads resources when it is accessed, so it needs the fragment to be attached.
     */
    override val title get() = resources.getString(R.string.reward_zero_points_already_used_dialog_title)
    override val message get() = resources.getString(R.string.reward_zero_points_already_used_dialog_message)
    override val positiveButtonText get() = resources.getString(R.string.reward_zero_points_already_used_dialog_yes)
    override val negativeButtonText get() = resources.getString(R.string.reward_zero_points_already_used_dialog_no)

    @Inject lateinit var navigator: Navigator

    private val viewModel: DialogViewModel by activityViewModels()

    companion object Launcher {
        fun show(activity: FragmentActivity) {
            val dialog = ZeroPointRedeemedDialog()
            val bundle = Bundle()
            // The same DIALOG_NAME constant filters the view model's actions at 185, so these two
            // values stay paired.
            bundle.putString("DIALOG_NAME", DIALOG_NAME)
            dialog.arguments = bundle
            BaseDialogFragment.show(activity, dialog)
        }

        private const val DIALOG_NAME = "ZERO_POINT_REDEEMED_DIALOG"
    }

    /**
     * The launcher is registered in a field initializer, during construction, and it is passed to
     * openHome so that a result can come back; any result is ignored.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ ->
        // Do nothing
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): android.app.Dialog {
        // This fragment is passed as the owner of the observation, which starts when the dialog is
        // created.
        observeLiveData(this, viewModel.dialogActions(DIALOG_NAME)) {
            // Only POSITIVE leads to any action; any other action is ignored here.
            when (it) {
                DialogViewModel.DialogAction.POSITIVE -> {
                    // Open the saved tab of the home screen
                    navigator.openHome(requireActivity(), HomeTabActivity.HomeTab.SAVED, null, resultLauncher)

                    // The host activity is finished after the home screen has been opened;
                    // activity?.finish() does nothing once the fragment is detached.
                    activity?.finish()
                }
                else -> {}
            }
        }

        return super.onCreateDialog(savedInstanceState)
    }
}

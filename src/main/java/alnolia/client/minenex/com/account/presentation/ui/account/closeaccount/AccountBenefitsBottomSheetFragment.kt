/*
 * Shows the benefits a customer loses before closing the account and offers two ways out: chatting
 * to support or going on to close. The chat button waits for the customer data and opens the help
 * chat with the name and email. The continue button opens a confirmation sheet tagged
 * "CLOSE_ACCOUNT_DIALOG". The answer comes back through the activity-scoped dialog view model
 * under the same tag, and a positive answer opens the close account screen.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.closeaccount

import android.app.Dialog
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.binding2.DeleteAccountBinding
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.navigation.Navigator
import com.minenex.client.closeaccount.AccountBenefitsSheetBase
import com.minenex.client.closeaccount.DeleteAccountSheet
import com.minenex.client.dialog.BaseDialogFragment
import androidx.core.os.bundleOf

class AccountBenefitsBottomSheetFragment : AccountBenefitsSheetBase() {

    private val benefitsViewModel: CustomerViewModel by viewModels()
    /**
     * Activity-scoped, so one instance is shared with any other fragment of the same activity that
     * requests it; dialog answers are read from it by dialog name.
     */
    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * Set in onContentViewCreated and cleared in onDestroyView, so the fragment holds no views
     * once its view is gone.
     */
    private var binding: DeleteAccountBinding? = null

    /**
     * Both lateinit properties must be assigned before onResume and before any click, otherwise
     * the first access throws UninitializedPropertyAccessException.
     */
    lateinit var screenNavigator: Navigator

    lateinit var analytics: AnalyticsTracker

    override fun getLayoutResId(): Int = R.layout.bottom_sheet_delete_account_benefits

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the help chat or the confirmation sheet
        // records the screen again.
        analytics.trackNamedEvent(getString(R.string.screen_close_account), null)
    }

    override fun onContentViewCreated(view: View) {
        setContentTitle2(getString(R.string.delete_account_bottom_sheet_title))
        binding = DeleteAccountBinding.bindDeleteAccount(view).apply {
            chatToUsButton.setOnClickListener { observeCustomer() }
            // Asks to confirm; the answer comes back through the dialog observer below.
            continueDeleteAccountButton.setOnClickListener {
                BaseDialogFragment.show(requireActivity(), DeleteAccountSheet().apply {
                    // This name must equal the key given to dialogActions below, or the positive
                    // answer is never delivered here.
                    arguments = bundleOf("DIALOG_NAME" to "CLOSE_ACCOUNT_DIALOG")
                })
            }
        }

        // Continues to the close account flow once the confirmation dialog is accepted
        observeLiveData(viewLifecycleOwner, dialogViewModel.dialogActions("CLOSE_ACCOUNT_DIALOG")) { action ->
            if (action == DialogViewModel.DialogAction.POSITIVE) {
                analytics.trackAppOpen()
                screenNavigator.openCloseAccount(requireActivity())
            }
        }
    }

    /**
     * The help chat opens only once customerLiveData emits, and it opens again for each later
     * emission while the view is alive, because the observer is tied to viewLifecycleOwner.
     */
    private fun observeCustomer() {
        observeLiveData(viewLifecycleOwner, benefitsViewModel.customerLiveData) {
            screenNavigator.openHelpChat(
                requireActivity(),
                it.firstName, it.surname, it.email
            )
        }
    }

    override fun onDialogReady(dialog: Dialog) {
        // Expands the sheet to full height as soon as the dialog is ready.
        expandFullHeight()
    }
}

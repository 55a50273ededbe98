/*
 * Gives subclasses a confirm-then-request flow for a first card. observeDialogActions listens for
 * results of the dialog keyed "REQUEST_CARD_DIALOG", and only a positive answer starts a card
 * request through the activity-scoped CustomerViewModel. Any other answer, and every response,
 * ends primary loading. The response then leads to an already-requested bottom sheet, a message,
 * or navigation to the success screen.
 */
package com.minenex.client.cardrequest

import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.fragments.CardAlreadyRequestedDialog
import com.minenex.client.ui2.LiveDataUtils
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

/**
 * Base fragment for the card request
 */
abstract class CardRequestFragment : CallbackHostFragment() {
    /**
     * Both view models are scoped to the activity, so this fragment sees the same dialog results
     * and request state as other fragments in that activity.
     */
    private val replacementViewModel: CustomerViewModel by activityViewModels()
    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * Call this only while the fragment has a view: viewLifecycleOwner throws before onCreateView
     * and after onDestroyView.
     */
    protected fun observeDialogActions() {
        LiveDataUtils.observe(
            this,
            viewLifecycleOwner,
            dialogViewModel.dialogActions("REQUEST_CARD_DIALOG")
        ) { action ->
            when (action) {
                DialogViewModel.DialogAction.POSITIVE ->
                    observeReplacement()
                else -> stopPrimaryLoading()
            }
        }
    }

    private fun observeReplacement() {
        LiveDataUtils.observe(
            this,
            viewLifecycleOwner,
            replacementViewModel.requestCard(ReplacementType.NEW, null)
        ) { response ->
            stopPrimaryLoading()

            // A non-null info means failure. A silent failure shows the card-already-requested
            // sheet and any other shows its text, while null info counts as success.
            response.info?.let { failureDetail ->
                if (failureDetail.silent == true) {
                    BaseBottomSheet.Presenter.show(
                        childFragmentManager, CardAlreadyRequestedDialog.Factory.newInstance(
                            getString(R.string.order_first_card_error_dialog_card_name)
                        )
                    )
                } else {
                    showMessage(failureDetail.text)
                }
            } ?: run {
                val navController = androidx.navigation.fragment.NavHostFragment.findNavController(this@CardRequestFragment)
                // navigation failures are ignored
                try {
                    NavigateToSuccessAction(navController)
                } catch (e: Throwable) {
                }
            }
        }
    }

}

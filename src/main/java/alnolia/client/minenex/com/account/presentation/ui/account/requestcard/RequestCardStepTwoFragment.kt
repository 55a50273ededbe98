/*
 * Second step of a card request: it shows a subtitle, a button and the current address, sends the
 * request after the user confirms, and then opens a success screen. Subclasses supply the card
 * type, the address finder fragment, the success activity class and the subtitle and button
 * resources. The address comes from `accountViewModel`. The primary button opens a confirmation
 * dialog, and only its positive button calls `requestCard`. The request's result leads to the
 * success activity, a bottom sheet or an error message. The replacement type in the arguments is
 * passed on to both the address finder and the success activity.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.account.presentation.ui.account.address.FindAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog.RequestCardBottomSheetFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog.RequestCardConfirmationDialog
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel

internal abstract class RequestCardStepTwoFragment : AccountBaseFragment() {

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    /**
     * Read lazily from the arguments, so the arguments must hold a `ReplacementType` under this
     * key by the time `requestCard` or `startSuccessActivity` first reads it.
     */
    private val replacementType by lazy { arguments?.getSerializable("REPLACEMENT_TYPE_EXTRA") as ReplacementType }

    abstract val requestCardFindAddressFragment: FindAddressFragment

    abstract fun getCardType(): CardType
    abstract fun getSuccessActivityClass(): Class<out RequestCardSuccessActivity>
    abstract fun getSubTitleResId(): Int
    abstract fun getBtnResId(): Int

    /**
     * Filled in `onContentCreated` and later read by the confirmation dialog and the bottom sheet,
     * so it must be set before either is shown.
     */
    private lateinit var cardTypeName: String

    /* LIFECYCLE */

    override fun getLayoutResId() = R.layout.account_request_card_step_two

    override fun onContentCreated(view: ConstraintLayout) {
        showButtonDock(getBtnResId())

        // `KEYTAG` gets the key tag label, and every other card type falls back to the replacement
        // card label.
        cardTypeName = getString(
            when (getCardType()) {
                CardType.KEYTAG -> R.string.key_tag
                else -> R.string.replacement_card
            }
        )

        view.findViewById<TextView>(R.id.subtitleTextView).setText(getSubTitleResId())

        // Each emission is checked for both data and error, so a result carrying both would fill
        // the address and also show the error.
        observe(viewLifecycleOwner, accountViewModel.getAddress(false)) {
            it.data?.let { address ->
                requireView().findViewById<TextView>(R.id.addressTextView).text = address.getFormattedAddress("\n")
            }
            it.error?.let { error ->
                showErrorMessage(error.msg)
            }
        }

        requireView().findViewById<Button>(R.id.addNewAddressBtn).setOnClickListener {
            // Passes this fragment's own arguments to the finder, so the replacement type travels
            // with it.
            navigator.go(requestCardFindAddressFragment.apply { arguments = this@RequestCardStepTwoFragment.arguments })
        }
    }

    /* ACTIONS */

    override fun onPrimaryBtnClicked() {
        super.onPrimaryBtnClicked()
        showConfirmationDialog()
    }

    /* SHOW VIEWS */

    private fun showConfirmationDialog() {
        RequestCardConfirmationDialog.showNewInstance(
            requireActivity(),
            cardTypeName,
            object : BaseDialogFragment.DialogListenerAdapter() {
                // Only the positive button starts the request. Progress is stopped when the dialog
                // is cancelled or when the request result arrives.
                override fun onPositiveBtnClicked(dialog: DialogInterface) {
                    dialog.dismiss()
                    requestCard()
                }

                override fun onNegativeBtnClicked(dialog: DialogInterface) {
                    dialog.dismiss()
                    stopProgress()
                }
            })
    }

    /* REQUEST */

    private fun requestCard() {
        // `stopProgress` runs on every result before branching, so progress ends on success and on
        // both error paths.
        observe(viewLifecycleOwner, customerViewModel.requestCard(replacementType, getCardType())) {
            stopProgress()
            val error = it.error
            if (error != null) {
                // special handling of when card is already requested
                if (error.isCardAlreadySent == true)
                    RequestCardBottomSheetFragment.showPopupWindow(fragmentManager, cardTypeName)
                else
                    showErrorMessage(error.message)
            } else {
                // If the fragment is no longer attached, `activity` is null and no success screen
                // is launched.
                activity?.let { startSuccessActivity(replacementType, it) }
            }
        }
    }

    private fun startSuccessActivity(replacementType: ReplacementType, activity: Activity) {
        val intent = Intent(activity, getSuccessActivityClass()).apply {
            putExtra("REPLACEMENT_TYPE_EXTRA", replacementType)
        }
        // Started from the activity with request code 5, so any result goes to that activity's
        // `onActivityResult` rather than to this fragment.
        activity.startActivityForResult(intent, 5)
    }
}

/*
 * Adds a card-request step on top of address saving: once the address is updated, the user
 * confirms in a dialog, and only then is the card requested through the customer view model. The
 * replacement type comes from the fragment arguments, while subclasses supply the card type and
 * the success activity class. The result decides the next screen: a bottom sheet if the card was
 * already sent, an error message for any other error, or the success activity.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.constraintlayout.widget.ConstraintLayout
import javax.inject.Inject
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.account.address.SaveAddressFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog.RequestCardBottomSheetFragment
import alnolia.client.minenex.com.account.presentation.ui.account.requestcard.dialog.RequestCardConfirmationDialog
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.BaseDialogFragment
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel

abstract class RequestCardSaveAddressFragment : SaveAddressFragment() {

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    /**
     * Set in onContentCreated and then used as the label in the confirmation dialog and the bottom
     * sheet, so reading it earlier throws.
     */
    private lateinit var cardTypeName: String

    /**
     * Read on first use; the cast is to a non-null type, so a missing argument throws at that
     * point rather than at creation.
     */
    private val replacementType by lazy {
        arguments?.getSerializable("REPLACEMENT_TYPE_EXTRA") as ReplacementType
    }

    override fun onContentCreated(view: ConstraintLayout) {
        super.onContentCreated(view)
        // KEYTAG gets the key tag label; every other card type is labelled as a replacement card.
        cardTypeName = if (getCardType() == CardType.KEYTAG) {
            getString(R.string.key_tag)
        } else {
            getString(R.string.replacement_card)
        }
    }

    abstract fun getSuccessActivityClass(): Class<out RequestCardSuccessActivity>

    abstract fun getCardType(): CardType

    /**
     * Saving the address does not request a card by itself; the request waits for the user's
     * confirmation.
     */
    override fun onAddressUpdated() {
        showConfirmationDialog()
    }

    private fun showConfirmationDialog() {
        RequestCardConfirmationDialog.showNewInstance(this.requireActivity(), cardTypeName, object : BaseDialogFragment.DialogListenerAdapter() {
            override fun onNegativeBtnClicked(dialog: DialogInterface) {
                dialog.dismiss()
                // Cancelling ends the progress left running from the address step, and no request
                // is made.
                stopProgress()
            }

            override fun onPositiveBtnClicked(dialog: DialogInterface) {
                dialog.dismiss()
                requestCard()
            }
        })
    }

    private fun requestCard() {
        // Observing with the view lifecycle owner stops results from arriving after the view is
        // destroyed.
        observe(this.viewLifecycleOwner, customerViewModel.requestCard(replacementType, getCardType())) {
            stopProgress()
            val error = it.error
            if (error != null) {
                // The comparison with true treats a null flag as not already sent, so the generic
                // error message is shown.
                if (error.isCardAlreadySent() == true) {
                    RequestCardBottomSheetFragment.showPopupWindow(fragmentManager, cardTypeName)
                } else {
                    showErrorMessage(error.message)
                }
            } else {
                // If the fragment is detached when the result arrives, nothing is launched.
                activity?.let {
                    startSuccessActivity(replacementType, it)
                }
            }
        }
    }

    private fun startSuccessActivity(type: ReplacementType, activity: Activity) {
        val intent = Intent(activity, getSuccessActivityClass())
        // The same key the replacement type was read from, so the success activity can read it the
        // same way.
        intent.putExtra("REPLACEMENT_TYPE_EXTRA", type)
        activity.startActivityForResult(intent, 5)
    }
}

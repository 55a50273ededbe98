/*
 * Final step of a card replacement flow, built on an address-saving fragment. When the base class
 * reports no address, it shows a confirmation dialog. It listens for that dialog's answer through
 * a dialog view model shared across the activity. A positive answer sends the card request through
 * the customer view model. The response then either shows a failure or opens one of two completion
 * screens chosen by replacement type. Subclasses supply the replacement type, the card type and
 * both destination activities.
 */
package com.minenex.client.replacement.card

import android.view.View
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.address.SaveAddressFragment
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.fragments.CardAlreadyRequestedDialog
import com.minenex.client.fragments.RequestCardConfirmationDialog
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.ui2.startActivityWithFlags
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

abstract class ReplacementCardBaseFragment: SaveAddressFragment() {

    private val cardViewModel: CustomerViewModel by activityViewModels()
    private val dialogViewModel: DialogViewModel by activityViewModels()

    /**
     * Set in bindContent and read later by onNoAddressFound and requestCard, so bindContent must
     * run before either of them or access throws.
     */
    private lateinit var cardTypeName: String

    override fun bindContent(view: View) {
        super.bindContent(view)
        // A KEYTAG card uses the key tag label. Any other type, null included, uses the
        // replacement card label.
        cardTypeName = getString(
            if (getCardType() == CardType.KEYTAG) R.string.key_tag
            else R.string.replacement_card
        )
        // Any action other than POSITIVE only stops loading, so a dismissed or declined dialog
        // does not leave the primary spinner running.
        observeLiveData(viewLifecycleOwner, dialogViewModel.dialogActions("REQUEST_CARD_DIALOG")) { action ->
            when (action) {
                DialogViewModel.DialogAction.POSITIVE -> requestCard()
                else -> stopPrimaryLoading()
            }
        }
    }

    /**
     * Final, so subclasses cannot skip the confirmation dialog.
     */
    final override fun onNoAddressFound() {
        RequestCardConfirmationDialog.Launcher.show(requireActivity(), cardTypeName)
    }

    private fun requestCard() {
        // Each call adds a fresh observer tied to the view lifecycle, so the result is delivered
        // only while the view exists.
        observeLiveData(viewLifecycleOwner, cardViewModel.requestCard(replacementType = getReplacementType(), cardPurpose = getCardType())) { response ->

            stopPrimaryLoading()

            // A null info means success. A non-null one is the failure detail.
            val detail = response.info

            if(detail != null) {
                // A null silent flag counts as false and falls through to showing the detail text.
                if(detail.silent == true) {
                    BaseBottomSheet.Presenter.show(fm = childFragmentManager,
                        sheet = CardAlreadyRequestedDialog.Factory.newInstance(cardTypeName))
                } else {
                    showMessage(detail.text)
                }
            } else {
                // No failure detail: the request went through
                activity?.let {
                    val type = getReplacementType()
                    // LOST and STOLEN open the alternate screen. Every other type, such as DAMAGED
                    // or NEW, opens the next activity.
                    if (type == ReplacementType.LOST || type == ReplacementType.STOLEN) {
                        it.startActivityWithFlags(getAlternateActivityClass())
                    } else {
                        it.startActivityWithFlags(activityClass = getNextActivityClass())
                    }
                }
            }

        }
    }

    abstract fun getReplacementType(): ReplacementType

    abstract fun getCardType(): CardType?

    abstract fun getNextActivityClass(): Class<out ReplacementCardCompleteActivity>

    abstract fun getAlternateActivityClass(): Class<out LostCardOnItsWayActivity>

}

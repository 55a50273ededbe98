/*
 * First step of a card replacement flow, where the user picks a reason from up to three option
 * views. Click listeners keep the options mutually exclusive. The primary action maps the
 * activated option to a ReplacementType and navigates with directions built by the subclass. The
 * NEW option is shown only for key tags.
 */
package com.minenex.client.replacement.card

import android.view.View
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import androidx.navigation.NavDirections
import com.minenex.client.accountflow.ActionFragment
import androidx.navigation.fragment.findNavController
import com.minenex.client.navigation.navigateSafely
import alnolia.client.minenex.com.account.presentation.ui.components.ReplacementCardTypeView
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

abstract class ReplacementCardStepOneFragment : ActionFragment() {

    private lateinit var lostCardTypeView: ReplacementCardTypeView
    private lateinit var damagedCardTypeView: ReplacementCardTypeView
    private lateinit var newTypeView: ReplacementCardTypeView

    final override fun getLayoutResId() = R.layout.account_request_card_step_one

    final override fun bindContent(view: View) {
        setButtonLabels(R.string.reg_next_step)
        view.findViewById<TextView>(R.id.subtitleTextView).setText(getSubtitleResId())
        lostCardTypeView = view.findViewById(R.id.lostCardType)
        damagedCardTypeView = view.findViewById(R.id.damagedCardType)
        newTypeView = view.findViewById(R.id.newType)
        // Hidden for anything but KEYTAG, so for other card types only lost or damaged can be
        // chosen.
        newTypeView.visibility = if(getCardType() == CardType.KEYTAG) View.VISIBLE else View.GONE
        // Activating one option clears the other two, so at most one stays selected. Deactivating
        // an option leaves the others unchanged.
        lostCardTypeView.setItemClickListener { item ->
            if (item.isActivated) {
                damagedCardTypeView.deselectItem()
                newTypeView.deselectItem()
            }
        }
        damagedCardTypeView.setItemClickListener { item ->
            if (item.isActivated) {
                lostCardTypeView.deselectItem()
                newTypeView.deselectItem()
            }
        }
        newTypeView.setItemClickListener { item ->
            if (item.isActivated) {
                lostCardTypeView.deselectItem()
                damagedCardTypeView.deselectItem()
            }
        }
    }

    final override fun onPrimaryAction() {
        // Loading is stopped up front because every path below either shows a message or navigates
        // away.
        stopPrimaryLoading()
        // With nothing activated, the user is prompted and no navigation happens.
        if(!lostCardTypeView.isActivated && !damagedCardTypeView.isActivated && !newTypeView.isActivated) {
            showMessage("Please select an option")
            return
        }
        // Checked in order: lost first, then damaged. If neither is activated, the newType view
        // must be the active one, which gives NEW.
        val type = when {
            lostCardTypeView.isActivated -> ReplacementType.LOST
            damagedCardTypeView.isActivated -> ReplacementType.DAMAGED
            else -> ReplacementType.NEW
        }
        // The subclass turns the chosen type into the navigation directions.
        findNavController().navigateSafely(buildReplacementRequest(type))
    }

    abstract fun getSubtitleResId(): Int

    abstract fun getCardType(): CardType?

    abstract fun buildReplacementRequest(type: ReplacementType): NavDirections

}

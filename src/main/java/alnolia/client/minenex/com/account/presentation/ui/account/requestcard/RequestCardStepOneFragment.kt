/*
 * Holds the first step of a card request, where the user picks one reason: lost, damaged, or new
 * (the last only for key tags). The three check items act as a radio group, because checking one
 * resets the other two. The primary button maps the selection to a ReplacementType and navigates
 * to the subclass's step-two fragment with that type in its arguments. If nothing is selected, it
 * shows an error instead.
 */
package alnolia.client.minenex.com.account.presentation.ui.account.requestcard

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.presentation.ui.AccountBaseFragment
import alnolia.client.minenex.com.account.presentation.ui.components.ReplacementCardTypeView
import alnolia.client.minenex.com.base.presentation.ui.PianoCheckItem
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

abstract class RequestCardStepOneFragment : AccountBaseFragment() {

    /**
     * Assigned in onContentCreated, so onPrimaryBtnClicked must not run before the content is
     * created.
     */
    private lateinit var lostCardType : ReplacementCardTypeView
    private lateinit var damagedCardType : ReplacementCardTypeView
    private lateinit var newType: ReplacementCardTypeView

    override fun getLayoutResId(): Int {
        return R.layout.account_request_card_step_one
    }

    abstract fun getSubTitleResId(): Int

    abstract fun getRequestCardStepTwoFragment(): RequestCardStepTwoFragment
    abstract fun getCardType(): CardType

    override fun onContentCreated(view: ConstraintLayout) {
        showButtonDock(R.string.reg_next_step)

        view.findViewById<TextView>(R.id.subtitleTextView).setText(getSubTitleResId())

        lostCardType = view.findViewById(R.id.lostCardType)
        damagedCardType = view.findViewById(R.id.damagedCardType)
        newType = view.findViewById(R.id.newType)

        // The new option is shown only for KEYTAG, so other card types can choose only lost or
        // damaged.
        newType.visibility = if (getCardType() == CardType.KEYTAG) View.VISIBLE else View.GONE

        // Only a check resets the others; unchecking does nothing, so zero selections stays
        // possible and is handled on submit.
        lostCardType.setOnCheckedListener(object : PianoCheckItem.OnCheckedChanged {
            override fun onChanged(view: PianoCheckItem) {
                if (view.isChecked) {
                    damagedCardType.reset()
                    newType.reset()
                }
            }
        })

        damagedCardType.setOnCheckedListener(object : PianoCheckItem.OnCheckedChanged {
            override fun onChanged(view: PianoCheckItem) {
                if (view.isChecked) {
                    lostCardType.reset()
                    newType.reset()
                }
            }
        })

        newType.setOnCheckedListener(object : PianoCheckItem.OnCheckedChanged {
            override fun onChanged(view: PianoCheckItem) {
                if (view.isChecked) {
                    lostCardType.reset()
                    damagedCardType.reset()
                }
            }
        })
    }

    override fun onPrimaryBtnClicked() {
        super.onPrimaryBtnClicked()
        // Progress is stopped at once, so neither the navigation branch nor the error branch
        // leaves it running.
        stopProgress()

        if (lostCardType.isChecked || damagedCardType.isChecked || newType.isChecked) {
            // Checked in order lost, damaged, then new; this branch runs only when at least one
            // item is checked, so the else case means newType is selected.
            val type : ReplacementType = when {
                lostCardType.isChecked -> ReplacementType.LOST
                damagedCardType.isChecked -> ReplacementType.DAMAGED
                else -> ReplacementType.NEW
            }
            // Uses the same argument key that RequestCardSaveAddressFragment reads its replacement
            // type from.
            navigator.go(getRequestCardStepTwoFragment().also { it.arguments = Bundle().also { bundle -> bundle.putSerializable("REPLACEMENT_TYPE_EXTRA", type) }})

        } else {
            // Reached when no item is checked, for example after a selection was unchecked again.
            showErrorMessage("Please select an option")
        }
    }
}

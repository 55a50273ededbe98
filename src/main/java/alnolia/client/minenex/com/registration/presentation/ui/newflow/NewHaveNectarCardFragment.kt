/*
 * Asks whether the user already holds a loyalty card, using two options that work as a mutually
 * exclusive pair: checking one resets the other through its listener. An earlier answer in the
 * builder's haveCard is re-activated, and null leaves both options unchecked. On the primary
 * button, progress is stopped at once and an error appears if neither option is checked. Otherwise
 * the yes option's state is passed to the view model.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.ViewGroup
import alnolia.client.minenex.com.base.presentation.ui.PianoCheckItem
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder
import alnolia.client.minenex.com.registration.presentation.ui.widget.CardSelectionOptionView

/**
 * Implementation for the have Nectar loyalty card step for the new sign up flow.
 */
class NewHaveNectarCardFragment : NewRegistrationFragment() {

    private lateinit var yesOption: CardSelectionOptionView
    private lateinit var noOption: CardSelectionOptionView

    override fun screenName(): String = getString(R.string.screen_registration_have_nectar_card_account)

    override fun stepConfiguration(): RegistrationStepConfiguration =
        RegistrationStepConfiguration(
            R.string.registration_have_nectar_card_title,
            R.layout.content_block_have_nectar_card,
            R.string.registration_button_next_step
        )

    override fun onContentCreated(
        content: ViewGroup,
        data: SignUpRequestBuilder
    ) {
        yesOption = content.findViewById(R.id.yesOption)
        noOption = content.findViewById(R.id.noOption)

        yesOption.setOnCheckedListener(object : PianoCheckItem.OnCheckedChanged {
            override fun onChanged(view: PianoCheckItem) {
                // Only becoming checked resets the other option. Unchecking an option leaves its
                // partner as it is, so both can end up unchecked.
                if (view.isChecked) {
                    noOption.reset()
                }
            }
        })

        noOption.setOnCheckedListener(object : PianoCheckItem.OnCheckedChanged {
            override fun onChanged(view: PianoCheckItem) {
                if (view.isChecked) {
                    yesOption.reset()
                }
            }
        })

        // haveCard is nullable. Null means no earlier answer, so neither option is activated.
        data.haveCard?.let {
            if (it) {
                yesOption.activate()
            } else {
                noOption.activate()
            }
        }
    }

    override fun onPrimaryButtonClicked() {
        super.onPrimaryButtonClicked()
        // Progress stops before validation because nothing on this path waits for a result.
        primaryButton.stopProgress()

        if (!yesOption.isChecked && !noOption.isChecked) {
            return showErrorMessage("Please select an option")
        }

        // Only the yes state is sent. Because the guard above ensures one option is checked, false
        // here means "no".
        newViewModel.clickOnHaveCardContinue(
            yesOption.isChecked
        )
    }
}

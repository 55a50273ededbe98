/*
 * Asks whether the user already has a card through two selectable options. In setStepContent, each
 * option gets a title and a click listener that deselects the other option, which keeps the choice
 * single. The saved haveCard answer is restored into the matching option. When the step is shown,
 * the chosen answer is passed on, or a prompt is shown if nothing is selected.
 */
package com.minenex.client.registration3

import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.signup.SignUpFacade
import alnolia.client.minenex.com.registration.presentation.ui.widget.CardSelectionOptionView

class HaveNectarCardStep: HiltHaveCardStep() {

    private lateinit var yesOption: CardSelectionOptionView
    private lateinit var noOption: CardSelectionOptionView


    /**
     * These accessors let YesOptionClickListener and NoOptionClickListener reach the private
     * options. The options are lateinit, so the accessors only work after setStepContent.
     */
    companion object {
        internal fun getNoOption(step: HaveNectarCardStep): CardSelectionOptionView {
            return step.noOption
        }

        internal fun getYesOption(step: HaveNectarCardStep): CardSelectionOptionView {
            return step.yesOption
        }
    }

    override fun getScreenName(): String = getString(R.string.screen_registration_have_nectar_card_account)


    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {

        yesOption =  layout.findViewById(R.id.yesOption)
        noOption =  layout.findViewById(R.id.noOption)

        yesOption.setTitleText(getString(R.string.registration_have_nectar_card_yes_bold))
        yesOption.setItemClickListener(YesOptionClickListener(this))

        noOption.setTitleText(getString(R.string.registration_have_nectar_card_no_bold))
        noOption.setItemClickListener(NoOptionClickListener(this))

        // true selects yes and false selects no. A null haveCard leaves both options unselected,
        // so onStepShown will prompt the user.
        data.signUpData.haveCard?.apply {

            if (this) {
                yesOption.selectItem()
            } else {
                noOption.selectItem()
            }

        }



    }

    override fun onStepShown() {

        // Progress is stopped before the check, so the button is reset whether or not an option is
        // chosen.
        binding.primaryButton.stopProgress()

        if (yesOption.isActivated || noOption.isActivated) {
            // Only yesOption's state is passed. Because the listeners keep the two options
            // exclusive, an activated no option sends false.
            viewModel.setPrivacyConsent(yesOption.isActivated)

        } else {
            showMessage("Please select an option")
        }


    }


    override fun getStepConfiguration(): RegistrationStepConfiguration =
        RegistrationStepConfiguration(
            titleTextResource = R.string.registration_have_nectar_card_title,
            pageContentLayoutResource = R.layout.content_block_have_nectar_card,
            primaryButtonTextResource = R.string.registration_button_next_step,
            secondaryButtonTextResource = null,
            isDocked = false,
            progressBarValue = 10,

            )

}

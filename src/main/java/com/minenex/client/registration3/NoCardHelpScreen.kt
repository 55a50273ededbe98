/*
 * Help step for users without a card. Its content button is wired through the injected Navigator,
 * and onStepShown sends the flow back to its start instead of moving on.
 */
package com.minenex.client.registration3

import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import android.net.Uri
import com.minenex.client.navigation.Navigator
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.signup.SignUpFacade
import javax.inject.Inject

class NoCardHelpScreen : HiltNoCardHelpScreen() {

    @Inject
    lateinit var navigator: Navigator

    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        // The no-card button opens the card retrieval page outside the app.
        layout.findViewById<Button>(R.id.noCardButton)
            .setOnClickListener { navigator.openUri(requireActivity(), Uri.parse("https://www.rewards.example/retrieve-card")) }
    }

    /**
     * This step has no title.
     */
    override fun getStepConfiguration() = RegistrationStepConfiguration(
        pageContentLayoutResource = R.layout.content_block_card_input_help,
        primaryButtonTextResource = R.string.registration_button_got_it,
    )

    /**
     * Nothing is validated or saved here, and the view model is simply told to navigate to the
     * start step.
     */
    override fun onStepShown() {
        viewModel.navigateToStart()
    }

    override fun getScreenName() = getString(R.string.screen_registration_card_input_help)

    companion object {
        internal const val RESULT_NONE = 0
    }
}

/*
 * Registration step that stores a yes or no data-sharing answer in the view model. setStepContent
 * fills the description from the LiveData returned by loadSettings and makes a rules button open a
 * web page. It also makes the secondary button store false. onStepShown stores true. After either
 * answer, observeCardState stops the progress on both buttons. getStepConfiguration supplies the
 * title, content layout and primary button text.
 */
package com.minenex.client.registration3

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.ui2.LiveDataUtils
import android.content.Intent
import android.net.Uri
import com.minenex.client.audio.EnvironmentConfig
import javax.inject.Inject

internal class CardInputFragment : BaseFragment2() {
    /**
     * Must be injected before the rules button is tapped, because the click reads the base URL
     * from it.
     */
    @Inject
    lateinit var configuration: EnvironmentConfig

    override fun getScreenName(): String {
        return getString(R.string.screen_registration_card_input)
    }

    override fun setStepContent(
        stepLayout: ConstraintLayout,
        signUpFacade: SignUpFacade
    ) {

        // If the layout has no description view, the safe call skips the update.
        LiveDataUtils.observeLiveData(
            this@CardInputFragment,
            viewLifecycleOwner,
            viewModel.loadSettings()
        ) { description ->
            stepLayout.findViewById<TextView>(R.id.description)?.text = description
        }

        // This lookup has no null check, so the content layout must contain businessRulesBtn.
        stepLayout.findViewById<View>(R.id.businessRulesBtn).setOnClickListener {
            // The collector rules for businesses, on the website outside the app.
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(configuration.getNectarBaseUrl() + "/about/privacy-and-legal/collector-rules#business"))
            // The view intent is started from the tapped view's context, with
            // FLAG_ACTIVITY_CLEAR_TOP added.
            it.context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        }

        setSecondaryButton {
            // The secondary button records the answer as no; the step then moves on.
            viewModel.setDataSharing(false)

            // Nothing is awaited here: progress stops as soon as setDataSharing returns.
            observeCardState()
        }
    }

    override fun onStepShown() {
        // The primary button records the answer as yes; the step then moves on.
        viewModel.setDataSharing(true)

        observeCardState()
    }

    /** Both buttons stop loading once the answer is recorded. */
    private fun observeCardState() {
        // Both buttons are stopped whichever answer was given.
        binding.primaryButton.stopProgress()
        binding.topdeckSelectSecondaryBtn.stopProgress()
    }

    /**
     * Only these three fields are passed, so every other field takes the default value of
     * RegistrationStepConfiguration.
     */
    override fun getStepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            titleTextResource = R.string.registration_new_business_offers_title,
            pageContentLayoutResource = R.layout.content_block_business_offers_opt_in,
            primaryButtonTextResource = R.string.registration_business_offers_primary_btn
        )
    }
}

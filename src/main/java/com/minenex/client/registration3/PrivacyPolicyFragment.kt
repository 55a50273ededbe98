/*
 * Runs the privacy-policy step of sign-up, declaring its layout and 90% progress value with
 * docking turned off. It replaces the shared footer button with its own accept button and wires
 * several links that open external web pages through a view intent. A progress bar shows until the
 * view model's load emits; then the bundled short policy appears. Saved consent values restore the
 * two checkboxes, and the online-ads value is stored as the inverse of its box. Accept completes
 * registration only when the have-read-all box is ticked, and it passes online-ads consent as the
 * inverse of that box.
 */
package com.minenex.client.registration3

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.util2.ReportingHelpers
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.ui2.setClickableSpan
import com.minenex.client.ui2.setClickableText
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer

@AndroidEntryPoint
class PrivacyPolicyFragment : HiltPrivacyPolicyFragment() {
    companion object {
        const val initialValue = 0
    }

    private lateinit var privacyPolicySection4: TextView
    private lateinit var fullPrivacyPolicyButton: Button
    private lateinit var collectorRulesButton: Button
    private lateinit var acceptAndContinueButton: ProgressButton
    private lateinit var haveReadAllCheck: CheckableContainer
    private lateinit var onlineAdsCheck: CheckableContainer
    @Inject lateinit var environmentConfiguration: EnvironmentConfig

    override fun getScreenName(): String = getString(R.string.screen_registration_privacy_policy)

    override fun getStepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            titleTextResource = R.string.registration_privacy_title,
            pageContentLayoutResource = R.layout.content_block_new_privacy_policy,
            primaryButtonTextResource = R.string.registration_button_next_step,
            isDocked = false,
            progressBarValue = 90,
        )
    }

    override fun setStepContent(
        layout: ConstraintLayout,
        data: SignUpFacade,
    ) {
        privacyPolicySection4 = layout.findViewById(R.id.section4Description)
        fullPrivacyPolicyButton = layout.findViewById(R.id.fullPolicyButton)
        collectorRulesButton = layout.findViewById(R.id.collectorButton)
        acceptAndContinueButton = layout.findViewById(R.id.acceptButton)
        // The step's own accept button stands for the footer.
        binding.footerButton.visibility = View.GONE
        haveReadAllCheck = layout.findViewById(R.id.checkableContainer)
        layout.findViewById<View>(R.id.onlineAdLayout)
        onlineAdsCheck = layout.findViewById(R.id.checkableOnlineAds)
        onlineAdsCheck.setErrorText(getString(R.string.registration_checkable_online_ad_bold_text))

        layout.findViewById<TextView>(R.id.onlineAdDescription).apply {
            setText(R.string.registration_online_ad_description_digital_ads)
            // Only the text "here" becomes a link, and taps on it are handled by an
            // OpenEnvironmentWebsite bound to this fragment.
            setClickableSpan("here", 2, OpenEnvironmentWebsite(this@PrivacyPolicyFragment))
        }

        val shortPrivacyPolicyHardcoded = layout.findViewById<View>(R.id.shortPrivacyPolicyHardcoded)
        val shortPrivacyPolicy = layout.findViewById<TextView>(R.id.shortPrivacyPolicy)
        val termsProgressBar = layout.findViewById<View>(R.id.termsProgressBar)

        // Once loading finishes, the bundled short privacy policy is shown instead of the progress bar
        observeLiveData(viewLifecycleOwner, viewModel.loadRewards()) {
            // The emitted value is never read; any emission just swaps the visibility of these
            // three views.
            termsProgressBar.visibility = View.GONE
            shortPrivacyPolicyHardcoded.visibility = View.VISIBLE
            shortPrivacyPolicy.visibility = View.GONE
        }

        // The two buttons build their URLs on different config bases, getBaseUrl and
        // getWebsiteUrl, each followed by a fixed path.
        fullPrivacyPolicyButton.setOnClickListener { openWebsite(environmentConfiguration.getBaseUrl() + "/about/privacy-and-legal/privacy-policy") }
        collectorRulesButton.setOnClickListener { openWebsite(environmentConfiguration.getWebsiteUrl() + "/about/privacy-and-legal/collector-rules") }
        // Accept goes through the have-read-all check below rather than straight to completion.
        acceptAndContinueButton.setOnClickListener { onHaveReadAllClicked() }
        // Each of the two domain strings in section 4 becomes its own link, with a separate
        // handler bound to this fragment.
        privacyPolicySection4.setClickableText("www.rewards-club.example", PrivacyPolicyOpenerLegacy(this@PrivacyPolicyFragment))
        privacyPolicySection4.setClickableText("www.grocery-partner.example", OpenCorporateWebsite(this@PrivacyPolicyFragment))

        with(data.signUpData) {
            // Earlier answers are restored only when present, so on a first visit the boxes keep
            // the layout's default state.
            privacyAccepted?.let { haveReadAllCheck.isChecked = it }
            onlineAdvertisingConsent?.let { onlineAdsCheck.isChecked = !it }
        }
    }

    // Runs when the accept button is pressed
    fun onHaveReadAllClicked() {
        // If the box is unticked, no request is made. The box shows its error, and the button's
        // progress is stopped so the user can press it again.
        if (haveReadAllCheck.isCheckboxChecked) {
            // An unticked online-ads box means consent is given, so isChecked false sends true.
            viewModel.completeRegistration(onlineAdsCheck.isChecked.not())
        } else {
            haveReadAllCheck.showError()
            acceptAndContinueButton.stopProgress()
        }
    }

    /** Opens a page of the website outside the app; a failure to start it is only logged. */
    private fun openWebsite(url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            requireActivity().startActivity(intent)
        } catch (e: Exception) {
            // An exception whose message is null is dropped without a report.
            e.message?.let { ReportingHelpers.logErrorAndReport("LoyaltyApp", it, it) }
        }
    }
}

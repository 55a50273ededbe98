/*
 * Runs the privacy-policy step of the new registration flow: it binds the step's views, fills the
 * short policy text from the shared view model, and shows the online-ads consent row only when its
 * feature flag is on. Listeners open external pages in the browser and send acceptance to the view
 * model along with a marketing preference. Checkbox state is restored from the sign-up request
 * builder, so the screen shows earlier answers when it is rebuilt.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import javax.inject.Inject

import alnolia.client.minenex.com.base.extension.applyHtmlText
import alnolia.client.minenex.com.base.extension.makeTextClickable
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer

class NewPrivacyPolicyFragment : NewRegistrationFragment() {

    @Inject
    lateinit var featureFlag: NectarFeatureFlag

    @Inject
    lateinit var environmentConfiguration: EnvironmentConfiguration

    private lateinit var acceptAndContinueButton: ProgressButton
    private lateinit var privacyPolicySection4: TextView
    private lateinit var fullPrivacyPolicyButton: Button
    private lateinit var collectorRulesButton: Button
    private lateinit var haveReadAllCheck: CheckableContainer
    private lateinit var onlineAdsCheck: CheckableContainer
    private lateinit var onlineAdDescription: TextView
    private lateinit var onlineAdLayout: View

    /**
     * The shared next-step button is hidden, so this step moves on through acceptAndContinueButton
     * instead.
     */
    override fun stepConfiguration(): RegistrationFragment.RegistrationStepConfiguration =
        RegistrationFragment.RegistrationStepConfiguration(
            titleId = R.string.registration_privacy_title,
            contentLayoutId = R.layout.content_block_new_privacy_policy,
            nextStepButtonText = R.string.registration_button_next_step,
            showNextStepButton = false
        )

    override fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder) {

        privacyPolicySection4 = content.findViewById(R.id.section4Description)
        fullPrivacyPolicyButton = content.findViewById(R.id.fullPolicyButton)
        collectorRulesButton = content.findViewById(R.id.collectorButton)
        acceptAndContinueButton = content.findViewById(R.id.acceptButton)
        haveReadAllCheck = content.findViewById(R.id.checkableContainer)
        onlineAdLayout = content.findViewById(R.id.onlineAdLayout)
        onlineAdsCheck = content.findViewById(R.id.checkableOnlineAds)
        onlineAdsCheck.makeBoldSubstring(getString(R.string.registration_checkable_online_ad_bold_text))
        onlineAdDescription = content.findViewById(R.id.onlineAdDescription)

        // With personalised ads enabled, the default description is replaced and the word "here"
        // in the new text becomes a link to the configured personalised-ads page.
        if (featureFlag.enablePersonalisedAds()) {
            onlineAdDescription.setText(R.string.registration_online_ad_description_digital_ads)
            onlineAdDescription.makeTextClickable("here", 2){
                IntentUtils.openWebsiteInBrowser(
                    requireActivity(),
                    environmentConfiguration.personalisedAdsUrl
                )
            }
        }

        val shortPrivacyPolicyError =
            content.findViewById<View>(R.id.shortPrivacyPolicyHardcoded)
        val shortPrivacyPolicy =
            content.findViewById<TextView>(R.id.shortPrivacyPolicy)
        val shortPrivacyProgress =
            content.findViewById<View>(R.id.termsProgressBar)
        // Each emission fills the policy text and hides the spinner; an empty string also reveals
        // the hardcoded fallback view, though the empty text is still applied.
        observe(viewLifecycleOwner, newViewModel.shortPrivacyPolicy) {
            if (it.isEmpty()) {
                shortPrivacyPolicyError.visibility = View.VISIBLE
            }
            shortPrivacyPolicy.applyHtmlText(it)
            shortPrivacyProgress.visibility = View.GONE
        }

        // When online advertising is off the row is hidden, and the accept handler then sends no
        // marketing preference, so the unseen checkbox is ignored.
        onlineAdLayout.visibility = if (featureFlag.enableOnlineAdvertising()) View.VISIBLE else View.GONE

        configureListeners()

        // Restore state
        data.privacyAccepted?.let { isChecked ->
            haveReadAllCheck.isChecked = isChecked
        }

        // The checkbox is inverted against the stored consent: consent true leaves it unchecked
        // and consent false checks it, matching the negation in the accept handler. A null consent
        // leaves the box as laid out.
        data.onlineAdvertisingConsent?.let { isChecked ->
            onlineAdsCheck.isChecked = !isChecked
        }
    }

    /***********************************************************************************************
     * Configurate listeners
     **********************************************************************************************/
    private fun configureListeners() {
        // Both policy buttons open fixed web pages in the browser through the hosting activity.
        fullPrivacyPolicyButton.setOnClickListener {
            IntentUtils.openWebsiteInBrowser(requireActivity(), "https://www.loyalty.example/about/privacy-and-legal/privacy-policy")
        }

        collectorRulesButton.setOnClickListener {
            IntentUtils.openWebsiteInBrowser(requireActivity(), "https://www.loyalty.example/about/privacy-and-legal/collector-rules")
        }

        // Acceptance requires haveReadAllCheck to be valid; otherwise the container shows its
        // error and the button's progress is stopped, so the user can try again.
        acceptAndContinueButton.setOnClickListener {
            if (haveReadAllCheck.isValid()) {
                if (featureFlag.enableOnlineAdvertising()) {
                    // Example: an unchecked box gives marketingPreference = true, and a checked
                    // box gives false.
                    newViewModel.acceptPrivacyPolicy(marketingPreference = !onlineAdsCheck.isChecked)
                } else {
                    // Null means no preference was offered, since the ads row is hidden.
                    newViewModel.acceptPrivacyPolicy(marketingPreference = null)
                }
            } else {
                haveReadAllCheck.showErrorState()
                acceptAndContinueButton.stopProgress()
            }
        }

        // Each call makes the matching constant text inside section 4 clickable and opens the
        // corresponding site.
        privacyPolicySection4.makeTextClickable(NECTAR_LINK) {
            IntentUtils.openWebsiteInBrowser(
                requireActivity(),
                "https://www.loyalty.example"
            )
        }

        privacyPolicySection4.makeTextClickable(ALNOLIA_LINK) {
            IntentUtils.openWebsiteInBrowser(
                requireActivity(),
                "http://www.retailer.example"
            )
        }
    }

    override fun screenName() = getString(R.string.screen_registration_privacy_policy)
}

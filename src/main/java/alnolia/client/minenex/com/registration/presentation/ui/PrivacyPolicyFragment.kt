/*
 * Shows the privacy policy step of registration, where the user must tick a confirmation before
 * continuing. The step hides the shared primary button and uses its own accept button. When the
 * box is ticked, that button dispatches PrivacyPolicyAction(true) to the view model; otherwise the
 * container shows an error state. Two other buttons open the full policy and collector rules pages
 * in a browser. The sign-up request is observed only to stop the accept button's progress on
 * error.
 */
package alnolia.client.minenex.com.registration.presentation.ui

import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import alnolia.client.minenex.com.base.extension.makeBoldSubString
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.PrivacyPolicyAction
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.ui.widget.CheckableContainer

internal class PrivacyPolicyFragment : RegistrationFragment() {
    private lateinit var policy: TextView
    private lateinit var fullPrivacyPolicyButton: Button
    private lateinit var collectorRulesButton: Button
    private lateinit var acceptAndContinueButton: ProgressButton
    private lateinit var haveReadAllCheck: CheckableContainer

    override fun screenName() = getString(R.string.screen_registration_privacy_policy)

    /**
     * showPrimaryButton is false because acceptAndContinueButton takes its place, and
     * onPrimaryButtonClicked is not overridden here.
     */
    override fun stepConfiguration() = RegistrationStepConfiguration(
            title = R.string.registration_privacy_title,
            layout = R.layout.content_block_privacy_policy,
            buttonText = R.string.registration_button_next_step,
            showPrimaryButton = false
    )

    override fun onContentCreated(content: ViewGroup) {
        policy = content.findViewById(R.id.policy)
        fullPrivacyPolicyButton = content.findViewById(R.id.fullPolicyButton)
        collectorRulesButton = content.findViewById(R.id.collectorButton)
        acceptAndContinueButton = content.findViewById(R.id.acceptButton)
        haveReadAllCheck = content.findViewById(R.id.checkableContainer)

        // Listeners are attached only after all five views are bound, because the click handlers
        // read haveReadAllCheck and acceptAndContinueButton.
        configureListeners()

        makeTitlesBoldInBlurb()
    }

    /**
     * Each title in the string array is made bold wherever it appears in the policy text. An empty
     * array leaves the text plain.
     */
    private fun makeTitlesBoldInBlurb() {
        resources.getStringArray(R.array.registration_privacy_block_titles)

                .forEach { block ->
                    policy.makeBoldSubString(block)
                }
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)
        // Restores the tick from the stored user details, so returning to this step keeps an
        // earlier acceptance.
        haveReadAllCheck.isChecked = displayData.userDetails.privacyAccepted
    }

    private fun configureListeners() {

        fullPrivacyPolicyButton.setOnClickListener {

            IntentUtils.openWebsiteInBrowser(
                    requireActivity(),
                    "https://www.rewards.example/about/privacy-and-legal/privacy-policy"
            )
        }

        collectorRulesButton.setOnClickListener {

            IntentUtils.openWebsiteInBrowser(
                    requireActivity(),
                    "https://www.rewards.example/about/privacy-and-legal/collector-rules"
            )
        }

        acceptAndContinueButton.setOnClickListener {


            if (haveReadAllCheck.isValid()) {

                // The action always carries true, because it is sent only once the confirmation is
                // ticked.
                viewModel.dispatchUiAction(PrivacyPolicyAction(true))
            } else {
                resolveValidationMessaging()
                // Progress is stopped so the button can be pressed again after the user ticks the
                // box.
                acceptAndContinueButton.stopProgress()
            }
        }
    }

    /**
     * Only failures are handled here. A request without an error leaves the button as it is.
     */
    override fun onUiEventSignUp() {
        observe(this, viewLifecycleOwner, viewModel.signUp()) { request ->

            request.error?.let {
                acceptAndContinueButton.stopProgress()

            }
        }
    }

    private fun resolveValidationMessaging() {
        haveReadAllCheck.showErrorState()
    }
}

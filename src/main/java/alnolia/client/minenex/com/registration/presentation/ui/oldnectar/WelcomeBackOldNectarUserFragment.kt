/*
 * Shows a welcome-back step for a returning user and, on the primary button, opens the injected
 * fingerprint dialog, which reports back through the AuthenticationListener callbacks. Each
 * callback is posted to the fragment's handler, checks that the view still exists, then observes a
 * view-model call bound to the view lifecycle. Results stop the button's progress and then move to
 * card input, dispatch a UI action, show an error, or restart the flow as an existing user.
 */
package alnolia.client.minenex.com.registration.presentation.ui.oldnectar

import android.os.Handler
import android.view.ViewGroup
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.registration.R
import alnolia.client.minenex.com.registration.presentation.events.CardInputNavigationEvent
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.model.UserType
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.security.data.legacy.authentication.AuthenticationListener
import alnolia.client.minenex.com.security.presentation.FingerprintAuthenticationDialogLegacy

class WelcomeBackOldNectarUserFragment : RegistrationFragment(), AuthenticationListener {

    @Inject
    lateinit var authenticator: FingerprintAuthenticationDialogLegacy

    /**
     * Bound to the looper of the thread that constructs the fragment; every listener callback hops
     * onto it before touching views or the view model.
     */
    private val handler = Handler()

    override fun screenName(): String = getString(R.string.registration_screen_track_welcome_back)

    override fun stepConfiguration(): RegistrationStepConfiguration =
        RegistrationStepConfiguration(
            titleTextResource = R.string.registration_welcome_back_title,
            contentTemplate = R.layout.content_block_welcome_back,
            primaryButton = R.string.registration_welcome_back_button
        )

    override fun onContentCreated(content: ViewGroup) {
        title.contentDescription = getString(R.string.registration_welcome_back_title_cd)
    }

    override fun onDisplayStateObserved(displayData: RegistrationDisplayData) {
        super.onDisplayStateObserved(displayData)
        // The title resource is formatted with the user's first name, so it needs a placeholder
        // for the name to appear.
        title.text = getString(stepConfiguration().titleTextResource, displayData.userDetails.firstName)
    }

    override fun onPrimaryButtonClicked() {
        // The outcome arrives later through one of the listener callbacks below, not as a return
        // value.
        authenticator.authenticate()
    }

    override fun onCredentialsReceived(cardNumber: String, password: String) {
        handler.post {
            // Posted work can run after the view is destroyed; without this check, reading
            // viewLifecycleOwner would throw.
            if (view != null) {
                observe(
                    viewLifecycleOwner,
                    viewModel.authenticateOldNectarWithPassword(
                        cardNumber,
                        password
                    )
                ) {
                    primaryButton.stopProgress()
                    // Only a failed response navigates, sending the user to card input; on success
                    // nothing happens here.
                    if (it.error != null) viewModel.dispatchNavigationEvent(CardInputNavigationEvent)
                }
            }
        }
    }

    override fun onTokensReceived(cardNumber: String, accessToken: String, refreshToken: String) {
        handler.post {
            if (view != null) {
                observe(
                    viewLifecycleOwner,
                    viewModel.authenticateOldNectar(
                        cardNumber,
                        accessToken,
                        refreshToken
                    )
                ) { response ->
                    primaryButton.stopProgress()
                    if (response.error != null) viewModel.dispatchNavigationEvent(CardInputNavigationEvent)
                }
            }
        }
    }

    override fun onCardNumberReceived(cardNumber: String) {
        handler.post {
            if (view != null) {
                observe(
                    viewLifecycleOwner,
                    viewModel.checkCardLiveData(cardNumber)
                ) { response ->
                    primaryButton.stopProgress()
                    // A response can carry data, an error, or both; data is dispatched as a UI
                    // action before the error is handled.
                    response.data?.apply { viewModel.dispatchUiAction(this) }
                    response.error?.apply {
                        // Unknown errors show their message on this screen; known ones navigate to
                        // the event tied to their error type.
                        if (isUnknown) showErrorMessage(message)
                        else viewModel.dispatchNavigationEvent(errorType.event)
                    }
                }
            }
        }
    }

    override fun onFailure() {
        handler.post {
            if (view != null) {
                // On failure the flow is restarted as an EXISTING user rather than sent to card
                // input.
                primaryButton.stopProgress()
                viewModel.start(
                    UserType.EXISTING
                )
            }
        }
    }
}

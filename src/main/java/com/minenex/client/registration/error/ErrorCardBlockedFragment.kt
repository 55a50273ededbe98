/*
 * Shows the registration error screen for a blocked card. It hands ErrorScreenBase a tracking
 * title and a step configuration, then fills the body text and wires the primary button once the
 * content layout exists.
 */
package com.minenex.client.registration.error

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.navigation.Navigator
import javax.inject.Inject

class ErrorCardBlockedFragment : ErrorScreenBase() {

    @Inject
    lateinit var screenNavigator: Navigator

    override fun getTrackingTitle(): String =
        getString(R.string.registration_screen_track_error_account_blocked)

    /**
     * The title resource, the content layout and the primary button text come from this
     * configuration. A null secondary text gives no secondary button. isDocked false and
     * progressBarValue -1 are passed as they stand.
     */
    override fun createScreenConfig() = RegistrationStepConfiguration(
        titleTextResource = R.string.registration_error_card_blocked_title,
        pageContentLayoutResource = R.layout.content_block_call_us,
        primaryButtonTextResource = R.string.registration_chat_to_us_button,
        secondaryButtonTextResource = null,
        isDocked = false,
        progressBarValue = -1
    )

    override fun bindContent(layout: ConstraintLayout, data: SignUpFacade) {
        // The body text is set in code, so the content_block_call_us layout can be shared by other
        // screens that put their own body into R.id.body.
        layout.findViewById<TextView>(R.id.body).setText(R.string.registration_error_card_blocked_body)

        // Taps are sent to the inherited onPrimaryButtonClicked, so this screen adds no click
        // handling of its own.
        layout.findViewById<View>(R.id.primaryButton).setOnClickListener { onPrimaryButtonClicked() }
    }
}

/*
 * Shows the registration error screen for a dormant card through ErrorScreenPlainBase. It supplies
 * a tracking title and a step configuration, and binds only a call-to-action button inside the
 * content layout.
 */
package com.minenex.client.registration.error

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.signup.SignUpFacade

class ErrorCardDormantFragment : ErrorScreenPlainBase() {

    override fun getTrackingTitle(): String =
        getString(R.string.registration_screen_track_error_account_dormant)

    override fun bindContent(layout: ConstraintLayout, data: SignUpFacade) {
        // The button looked up here is R.id.ctaBtn from content_block_error_card_dormant, not
        // R.id.primaryButton. A layout change must keep that id, or findViewById returns null and
        // this call fails.
        layout.findViewById<View>(R.id.ctaBtn).setOnClickListener { onPrimaryButtonClicked() }
    }

    /**
     * No secondary button is configured, and the other values match the blocked-card screen.
     */
    override fun createScreenConfig() = RegistrationStepConfiguration(
        titleTextResource = R.string.registration_error_card_dormant_title,
        pageContentLayoutResource = R.layout.content_block_error_card_dormant,
        primaryButtonTextResource = R.string.registration_error_card_dormant_cta,
        secondaryButtonTextResource = null,
        isDocked = false,
        progressBarValue = -1
    )
}

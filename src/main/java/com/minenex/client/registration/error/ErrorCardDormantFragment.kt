package com.minenex.client.registration.error

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.ui.fragment.RegistrationFragment
import com.minenex.client.signup.SignUpFacade

class ErrorCardDormantFragment : ErrorScreenPlainBase() {

    override fun getTrackingTitle(): String =
        getString(R.string.registration_screen_track_error_account_dormant)

    /**
     * This layout's button id is ctaBtn rather than primaryButton. It still routes to the shared
     * onPrimaryButtonClicked handler.
     */
    override fun bindContent(layout: ConstraintLayout, data: SignUpFacade) {
        layout.findViewById<View>(R.id.ctaBtn).setOnClickListener { onPrimaryButtonClicked() }
    }

    /**
     * null, false and -1 are positional and fill the remaining RegistrationStepConfiguration parameters in
     * declaration order.
     */
    override fun createScreenConfig() = RegistrationStepConfiguration(
        titleId = R.string.registration_error_card_dormant_title,
        pageContentLayoutResource = R.layout.content_block_error_card_dormant,
        ctaTextId = R.string.registration_error_card_dormant_cta,
        null,
        false,
        -1
    )
}

package com.minenex.client.registration3

import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.audio.EnvironmentConfig
import android.net.Uri
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.signup.SignUpFacade
import javax.inject.Inject

class ChatToUsScreen : HiltChatToUsScreen() {

    @Inject
    lateinit var chatRouter: EnvironmentConfig

    /**
     * Title, content layout and button text come from resources. The style toolbar is off for this
     * step.
     */
    override fun getStepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_chat_to_us_title,
        R.layout.content_block_call_us,
        R.string.registration_chat_to_us_button,
        showToolbar = false,
    )

    override fun setStepContent(layout: ConstraintLayout, data: SignUpFacade) {
        // Only the confirm button is wired here: it opens the contact page of the environment's
        // website. The rest of the content layout is left as inflated.
        binding.primaryButton.setOnClickListener {
            baseScreenNavigator.openUri(requireActivity(), Uri.parse(chatRouter.getNectarBaseUrl() + "/contact"))
        }
    }

    override fun getScreenName() = getString(R.string.screen_registration_chat_to_us)

    companion object {
        const val RESULT_NONE = 0
    }
}

package com.minenex.client.registration3

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import com.minenex.client.ui2.LiveDataUtils
import com.minenex.client.viewmodel.ViewModelFactory
import javax.inject.Inject

internal class CardInputFragment : BaseFragment2() {
    @Inject
    lateinit var viewModelFactory : ViewModelFactory

    override fun getScreenName(): String {
        return getString(R.string.screen_registration_card_input)
    }

    override fun setStepContent(
        stepLayout: ConstraintLayout,
        signUpFacade: SignUpFacade<*>
    ) {

        // The description comes from the loaded settings. The ?. call skips the update when the
        // layout has no description view.
        LiveDataUtils.observeLiveData(
            this@CardInputFragment,
            viewLifecycleOwner,
            getViewModel().loadSettings()
        ) { description ->
            stepLayout.findViewById<TextView>(R.id.description)?.text = description
        }

        stepLayout.findViewById<View>(R.id.businessRulesBtn).setOnClickListener {
            router.openBusinessRules(it.context)
        }

        setSecondaryButton {
            // The secondary button records sharing as false before the profile is fetched.
            getViewModel().setDataSharing(false)

            observeCardState()
        }
    }

    override fun onStepShown() {
        // Showing the step records sharing as true and fetches the profile straight away.
        getViewModel().setDataSharing(true)

        observeCardState()
    }

    /**
     * Each call starts a fresh profile fetch with a new observer. Both buttons stop loading as
     * soon as a state arrives.
     */
    private fun observeCardState() {
        LiveDataUtils.observeLiveData(
            this,
            viewLifecycleOwner,
            getViewModel().fetchCustomerProfile()
        ) { state ->
            binding.primaryButton.stopProgress()
            binding.topdeckSelectSecondaryBtn.stopProgress()

            // an error is shown, otherwise the step is left
            state.data?.let {
                showError(it.text)
            } ?: router.navigateBack()
        }
    }

    override fun getStepConfiguration(): RegistrationStepConfiguration {
        return RegistrationStepConfiguration(
            titleTextResource = R.string.registration_new_business_offers_title,
            pageContentLayoutResource = R.layout.content_block_business_offers_opt_in,
            primaryButtonTextResource = R.string.registration_business_offers_primary_btn
        )
    }
}

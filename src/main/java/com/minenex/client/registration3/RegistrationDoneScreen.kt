/*
 * Success step of registration that requests offers from the view model each time it is shown and
 * observes the result for the view's lifetime. Any status text is shown as a message, and the
 * primary button's progress stops in every case.
 */
package com.minenex.client.registration3

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.registration.ui.fragment.RegistrationFragment.RegistrationStepConfiguration
import alnolia.client.minenex.com.base.extension.observe

class RegistrationDoneScreen : DoneScreenBase() {

    override fun getStepConfiguration() = RegistrationStepConfiguration(
        R.string.registration_done_title,
        R.layout.content_block_done_new,
        R.string.registration_done_continue,
        showToolbar = true,
    )

    override fun onStepShown() {
        observe(viewLifecycleOwner, viewModel.loadOffers()) { result ->
            val status = result.status
            if (status != null) {
                showMessage(status.text)
            }
            binding.primaryButton.stopProgress()
        }
    }
}

/*
 * Base for the email change screens: it holds activity-scoped customer and email-change view
 * models plus a host listener, and turns a ChangeEmailResponse into a request to the host.
 * Subclasses read customer data through accountViewModel2.
 */
package com.minenex.client.emailchange

import androidx.fragment.app.activityViewModels
import alnolia.client.minenex.com.customer.data.repository.api.model.ChangeEmailResponse
import com.minenex.client.accountflow.ActionFragment
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.ui2.LiveDataUtils

/** Shared logic for the email change screens: view models, host listener and submitting a new email. */
abstract class BaseEmailChangeFragment : ActionFragment() {
    /**
     * Shared with the host activity, so the screens of one flow see the same customer.
     */
    private val accountViewModel: CustomerViewModel by activityViewModels()

    private val changeEmailViewModel: EmailChangeViewModel by activityViewModels()

    protected val accountViewModel2: CustomerViewModel
        get() = accountViewModel

    /**
     * Must be set by the host before any action, because reading it earlier throws.
     */
    lateinit var emailChangeListener: EmailChangeListener2

    fun submitEmailChange(emailChange: ChangeEmailResponse, onComplete: () -> Unit) {
        emailChange.email?.let { email ->
            LiveDataUtils.observeLiveData(
                this, viewLifecycleOwner, changeEmailViewModel.emailChange(email)
            ) { response ->
                response.data?.let {
                    // The customer is read only after the change returns data, since the request
                    // needs its collectorId along with the returned href and token.
                    LiveDataUtils.observeLiveData(
                        this,
                        viewLifecycleOwner,
                        accountViewModel.customerLiveData
                    ) { customer ->
                        emailChangeListener.requestEmailChange(
                            it.href, it.identityLoginToken, customer.collectorId, it.requiresVerification
                        )
                    }
                }
                response.error?.let {
                    showMessage(it.msg)
                }
                // Runs for every response, whether it held data, an error or neither.
                onComplete()
            }
        } ?: run {
            // No email to submit: hide progress and finish straight away.
            emailChangeListener.setProgressVisible(false)
            onComplete()
        }
    }
}

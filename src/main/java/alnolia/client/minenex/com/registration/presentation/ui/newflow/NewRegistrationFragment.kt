/*
 * Base for the steps of the new registration flow: it wires the toolbar back action and the help
 * button to the shared view model. It also hands each step its content view together with the
 * sign-up request builder.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import javax.inject.Inject

import alnolia.client.minenex.com.registration.presentation.NewRegistrationViewModel
import alnolia.client.minenex.com.registration.presentation.events.NewCallUsNavigationEvent
import alnolia.client.minenex.com.registration.presentation.ui.RegistrationFragment
import alnolia.client.minenex.com.registration.presentation.ui.newflow.builder.SignUpRequestBuilder

abstract class NewRegistrationFragment : RegistrationFragment() {

    @Inject
    lateinit var newViewModel: NewRegistrationViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.setNavigationOnClickListener { newViewModel.goBack() }

        val content = content
        onContentCreated(content, newViewModel.getSignUpRequestBuilder())
    }

    /**
     * The parent's one-argument hook is left empty; subclasses implement the version that takes
     * the builder instead.
     */
    override fun onContentCreated(content: ViewGroup) {}

    abstract fun onContentCreated(content: ViewGroup, data: SignUpRequestBuilder)

    override fun onHelpButtonClicked() {
        newViewModel.go(NewCallUsNavigationEvent)
    }

    /**
     * Runs the content setup again after the framework restores view state, so values from the
     * builder are reapplied over any state restored into the widgets.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val content = content
        onContentCreated(content, newViewModel.getSignUpRequestBuilder())
    }
}

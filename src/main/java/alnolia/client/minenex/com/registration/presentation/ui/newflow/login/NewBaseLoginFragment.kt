/*
 * Abstract base for login steps in the new registration flow, holding one shared injected login
 * view model.
 */
package alnolia.client.minenex.com.registration.presentation.ui.newflow.login

import javax.inject.Inject
import alnolia.client.minenex.com.registration.presentation.NewLoginViewModel
import alnolia.client.minenex.com.registration.presentation.ui.newflow.NewRegistrationFragment

abstract class NewBaseLoginFragment : NewRegistrationFragment() {

    /**
     * Being lateinit, reading this before injection has filled it throws.
     */
    @Inject
    lateinit var loginViewModel: NewLoginViewModel
}

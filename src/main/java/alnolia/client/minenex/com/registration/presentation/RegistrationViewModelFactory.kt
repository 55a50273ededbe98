/*
 * Supplies RegistrationViewModel instances to a ViewModelProvider. The injected display-data
 * mapper, use cases and tracker are held as fields and passed by name into a new view model on
 * every create call. modelClass is not inspected: the new view model is cast unchecked to T, so a
 * caller asking for a different class only finds out when it uses the returned object. The
 * display-data mapper is held under the name progressStateHandler, and the business use case under
 * businessUseCase.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionLegacyUseCase
import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionsUseCase
import alnolia.client.minenex.com.auth.domain.usecase.SecurityMigrationUseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateNectarUseCase
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateOldNectarUseCase
import alnolia.client.minenex.com.registration.domain.usecase.BusinessUseCase
import alnolia.client.minenex.com.registration.domain.usecase.CardCheckUseCase
import alnolia.client.minenex.com.registration.domain.usecase.EmailCheckUseCase
import alnolia.client.minenex.com.registration.domain.usecase.GetAddressUseCase
import alnolia.client.minenex.com.registration.domain.usecase.SignUpAndReadyUseCase
import alnolia.client.minenex.com.registration.domain.usecase.Validate2faTokenUserUseCase
import alnolia.client.minenex.com.registration.domain.usecase.VerifyAnalogueUserUseCase
import alnolia.client.minenex.com.registration.presentation.events.mapper.ActionMapper
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayDataMapper
import alnolia.client.minenex.com.registration.presentation.tracking.RegistrationTracker

/**
 * Holds one instance of each dependency and passes the same instances to every view model it
 * creates, so those dependencies are shared between view models made by one factory.
 */
class RegistrationViewModelFactory @Inject constructor(
    private val progressStateHandler: RegistrationDisplayDataMapper,
    private val addressUseCase: GetAddressUseCase,
    private val emailCheckUseCase: EmailCheckUseCase,
    private val customerUseCase: CustomerUseCase,
    private val actionMapper: ActionMapper,
    private val cardCheckUseCase: CardCheckUseCase,
    private val authenticateNectarUseCase: AuthenticateNectarUseCase,
    private val signUpAndReadyUseCase: SignUpAndReadyUseCase,
    private val verifyAnalogueUseCase: VerifyAnalogueUserUseCase,
    private val businessUseCase: BusinessUseCase,
    private val authenticateOldNectarUseCase: AuthenticateOldNectarUseCase,
    private val createSessionLegacyUseCase: CreateSessionLegacyUseCase,
    private val createSessionsUseCase: CreateSessionsUseCase,
    private val registrationTracker: RegistrationTracker,
    private val securityMigrationUseCase: SecurityMigrationUseCase,
    private val validate2faTokenUserUseCase: Validate2faTokenUserUseCase

) : ViewModelProvider.Factory {
    /**
     * The cast to T cannot be checked at runtime because of generic type erasure, so the compiler
     * warning is suppressed rather than handled.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return RegistrationViewModel(
            progressStateHandler = progressStateHandler,
            addressUseCase = addressUseCase,
            emailCheckUseCase = emailCheckUseCase,
            customerUseCase = customerUseCase,
            actionMapper = actionMapper,
            cardCheckUseCase = cardCheckUseCase,
            signUpAndReadyUseCase = signUpAndReadyUseCase,
            authenticateNectarUseCase = authenticateNectarUseCase,
            verifyAnalogueUserUseCase = verifyAnalogueUseCase,
            businessUseCase = businessUseCase,
            authenticateOldNectarUseCase = authenticateOldNectarUseCase,
            createSessionLegacyUseCase = createSessionLegacyUseCase,
            createSessionsUseCase = createSessionsUseCase,
            tracker = registrationTracker,
            securityMigrationUseCase = securityMigrationUseCase,
            validate2faTokenUserUseCase = validate2faTokenUserUseCase
        ) as T
    }
}

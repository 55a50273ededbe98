/*
 * Lets ViewModelProvider create NewRegistrationViewModel, which needs thirteen dependencies: the
 * registration tracker and twelve identity and business use cases. Dagger supplies all of them
 * through the injected constructor. The factory keeps them as fields and passes the same instances
 * to every view model it builds. Callers hand this factory to a ViewModelProvider instead of
 * constructing the view model themselves.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.registration.domain.usecase.BusinessUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityAutoLoginUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityBusinessOffersOptInUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityCardCheckUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityEmailCheckUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityGetAddressUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityMobileNumberUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityPasswordValidationUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityPrivacyPolicyUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentitySignUpUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityVerifyAnalogueUserUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityVerifyEmailUseCase
import alnolia.client.minenex.com.registration.presentation.tracking.RegistrationTracker

/**
 * Factory of Registration View Model
 */
@Suppress("UNCHECKED_CAST")
class NewRegistrationViewModelFactory @Inject constructor(
    private val registrationTracker: RegistrationTracker,
    private val cardCheckUseCase: IdentityCardCheckUseCase,
    private val identityEmailCheckUseCase: IdentityEmailCheckUseCase,
    private val identityVerifyEmailUseCase: IdentityVerifyEmailUseCase,
    private val verifyAnalogueUserUseCase: IdentityVerifyAnalogueUserUseCase,
    private val businessUseCase: BusinessUseCase,
    private val addressUseCase: IdentityGetAddressUseCase,
    private val identityValidatePasswordUseCase: IdentityPasswordValidationUseCase,
    private val identitySignUpUseCase: IdentitySignUpUseCase,
    private val identityAutoLoginUseCase: IdentityAutoLoginUseCase,
    private val identityPrivacyPolicyUseCase: IdentityPrivacyPolicyUseCase,
    private val identityBusinessOffersOptInUseCase: IdentityBusinessOffersOptInUseCase,
    private val identityMobileNumberUseCase: IdentityMobileNumberUseCase
) : ViewModelProvider.Factory {
    /**
     * Arguments are positional, so their order must match NewRegistrationViewModel's constructor.
     * businessUseCase comes before verifyAnalogueUserUseCase here, the reverse of this class's
     * field order. modelClass is ignored, and the result is cast to T under the class-level
     * unchecked-cast suppression, so a request for any other class will not produce the requested
     * type. ViewModelProvider calls create only when it holds no stored instance for the key.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        NewRegistrationViewModel(
            registrationTracker,
            cardCheckUseCase,
            identityEmailCheckUseCase,
            identityVerifyEmailUseCase,
            businessUseCase,
            verifyAnalogueUserUseCase,
            addressUseCase,
            identityValidatePasswordUseCase,
            identitySignUpUseCase,
            identityAutoLoginUseCase,
            identityPrivacyPolicyUseCase,
            identityBusinessOffersOptInUseCase,
            identityMobileNumberUseCase
        ) as T
}

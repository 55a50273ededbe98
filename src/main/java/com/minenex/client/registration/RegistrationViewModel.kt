package com.minenex.client.registration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.minenex.client.auth4.IdentityService
import com.minenex.client.auth5.ActionLink
import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.auth5.LoginAction
import com.minenex.client.business.BusinessDomainData
import com.minenex.client.business.BusinessTypeItem
import com.minenex.client.business.Employee
import com.minenex.client.business.GetBusinessOptionsUseCase
import com.minenex.client.card2.CardStatus
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.identity.IdentityChallenge
import com.minenex.client.identity.IdentityCollector
import com.minenex.client.identity.IdentityFlag
import com.minenex.client.identity.IdentityItems
import com.minenex.client.identity.IdentityLink
import com.minenex.client.identity.IdentityLogin
import com.minenex.client.identity.IdentityLoginDomainData
import com.minenex.client.identity.IdentityRoute
import com.minenex.client.identity.IdentityUser
import com.minenex.client.identity.IdentityVerifyUserUseCase
import com.minenex.client.identity.LoginUrlState
import com.minenex.client.identity2.IdentityAutoLoginUseCase
import com.minenex.client.identity2.IdentityBusinessOffersOptInUseCase
import com.minenex.client.identity2.IdentityCardCheckUseCase
import com.minenex.client.identity2.IdentityEmailCheckUseCase
import com.minenex.client.identity2.IdentityGetAddressUseCase
import com.minenex.client.identity2.IdentityLoginUrlUseCase
import com.minenex.client.identity2.IdentityLogoutUseCase
import com.minenex.client.identity2.IdentityMobileNumberUseCase
import com.minenex.client.identity2.IdentityPasswordValidationUseCase
import com.minenex.client.identity2.IdentityPrivacyPolicyUseCase
import com.minenex.client.identity2.IdentitySignUpUseCase
import com.minenex.client.identity2.IdentityVerifyAnalogueUserUseCase
import com.minenex.client.model.AddressDomainData
import com.minenex.client.model.AddressesDomainData
import com.minenex.client.pushnotification.SendPushTokenUseCase
import com.minenex.client.registration4.RegistrationAnalytics
import com.minenex.client.signup.SignUpFacade
import com.minenex.client.state.BackEvent
import com.minenex.client.state.OpenCardInputScreen
import com.minenex.client.state.OpenUserDetails
import com.minenex.client.state.OpenIdentityLogin
import com.minenex.client.state.OpenPassword
import com.minenex.client.state.OpenEmailStep
import com.minenex.client.state.OpenErrorVerifyAnalogue
import com.minenex.client.state.OpenMultipleAddress
import com.minenex.client.state.OpenErrorCardDormant
import com.minenex.client.state.OpenCardInput
import com.minenex.client.state.OpenSingleAddress
import com.minenex.client.state.OpenErrorCardBlocked
import com.minenex.client.state.OpenAddress
import com.minenex.client.state.OpenPhoneNumber
import com.minenex.client.state.OpenRegistrationDone
import com.minenex.client.state.OpenContinueWithoutLogin
import com.minenex.client.state.OpenBusinessDetails
import com.minenex.client.state.OpenAccountType
import com.minenex.client.state.OpenPrivacyPolicy
import com.minenex.client.state.OpenVerifyEmail
import com.minenex.client.state.RegistrationNavigation
import com.minenex.client.viewmodel.BaseViewModel
import alnolia.client.minenex.com.base.presentation.event.SingleLiveEvent
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityVerifyEmailDomainData
import kotlinx.coroutines.launch

/**
 * The sign-up and log-in wizard shared by the steps of RegistrationActivity. The sign-up state is
 * one SignUpFacade, kept in the SavedStateHandle after each change so the flow survives process
 * recreation. Steps are changed by posting a RegistrationNavigation on navigationEvents; the server's next
 * action (LoginAction) decides the step after the e-mail, card and e-mail link checks.
 */
class RegistrationViewModel(
    private val savedStateHandle: SavedStateHandle,
    private val registrationAnalytics: RegistrationAnalytics,
    private val cardCheckUseCase: IdentityCardCheckUseCase,
    private val emailCheckUseCase: IdentityEmailCheckUseCase,
    val verificationUseCase: IdentityVerifyUserUseCase,
    private val businessOptionsUseCase: GetBusinessOptionsUseCase,
    private val verifyAnalogueUserUseCase: IdentityVerifyAnalogueUserUseCase,
    private val getAddressUseCase: IdentityGetAddressUseCase,
    val identityPasswordValidationUseCase: IdentityPasswordValidationUseCase,
    private val signUpUseCase: IdentitySignUpUseCase,
    private val autoLoginUseCase: IdentityAutoLoginUseCase,
    private val privacyPolicyUseCase: IdentityPrivacyPolicyUseCase,
    private val businessOffersOptInUseCase: IdentityBusinessOffersOptInUseCase,
    private val mobileNumberUseCase: IdentityMobileNumberUseCase,
    private val loginUrlUseCase: IdentityLoginUrlUseCase,
    private val identityService: IdentityService,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
    private val logoutUseCase: IdentityLogoutUseCase,
    private val securityUseCase: SecurityUseCase,
) : BaseViewModel(
    cardCheckUseCase, emailCheckUseCase, businessOptionsUseCase, verifyAnalogueUserUseCase, getAddressUseCase,
    identityPasswordValidationUseCase, signUpUseCase, autoLoginUseCase, privacyPolicyUseCase,
    businessOffersOptInUseCase, mobileNumberUseCase, loginUrlUseCase,
) {

    val signUpData: SignUpFacade =
        SignUpFacade(savedStateHandle.get<SignUpFacade.SignUpData>(KEY_SIGN_UP_DATA) ?: SignUpFacade.SignUpData())

    val navigationEvents = MutableLiveData<SingleLiveEvent<RegistrationNavigation>>()

    /** The business categories and employee sizes, once loaded; the business type sheet lists them. */
    val uiState = MutableLiveData<BusinessDomainData>()

    /** The business type picked in the sheet. */
    val inputType = MutableLiveData<BusinessTypeItem>()

    private val cardCheckResult = MutableLiveData<AuthViewModel<IdentityChallenge>>()

    fun persistSignUpData() {
        savedStateHandle[KEY_SIGN_UP_DATA] = signUpData.signUpData
    }

    fun postNavigation(event: RegistrationNavigation) {
        navigationEvents.value = SingleLiveEvent(event)
    }

    /** Shows the first step of a flow: no animation and no back-stack entry to return to. */
    fun dismissNavigation(event: RegistrationNavigation) {
        registrationAnalytics.trackNewUserStart()
        event.animate = false
        event.addToBackStack = false
        postNavigation(event)
    }

    /** Leaves the current step for the one before it. */
    fun navigateToStart() {
        postNavigation(BackEvent)
    }

    /** Have-card step: yes goes to the card number, no to the e-mail address. */
    fun setPrivacyConsent(haveCard: Boolean) {
        signUpData.signUpData.haveCard = haveCard
        persistSignUpData()
        if (haveCard) postNavigation(OpenCardInputScreen()) else postStep(OpenEmailStep)
    }

    /** Account type step: a customer gives their details next, a business its business details. */
    fun setMarketingOptIn(isCustomer: Boolean) {
        signUpData.signUpData.runsBusiness = !isCustomer
        if (isCustomer) {
            signUpData.setBusinessData(null)
        }
        persistSignUpData()
        postNavigation(if (isCustomer) OpenUserDetails(signUpData.isAnalog) else OpenBusinessDetails)
    }

    /** E-mail step: checks the address, then goes where the server's next action says. */
    fun observeCardDetails(email: String, optedInToEmail: Boolean): LiveData<AuthViewModel<IdentityLink?>> =
        MutableLiveData<AuthViewModel<IdentityLink?>>().also { result ->
            viewModelScope.launch {
                signUpData.setEmailData(email, optedInToEmail)
                persistSignUpData()
                val response = emailCheckUseCase.emailCheck(email, optedInToEmail, signUpData.getAuthToken())
                response.value?.let { signUpData.applyVerificationResult(it) }
                persistSignUpData()
                result.value = response
                response.value?.let { followLink(it, null) }
            }
        }

    /** Verify-e-mail step: sends the verification e-mail again. */
    fun fetchCardDetails(email: String, optedInToEmail: Boolean): LiveData<AuthViewModel<IdentityLink?>> =
        MutableLiveData<AuthViewModel<IdentityLink?>>().also { result ->
            viewModelScope.launch {
                signUpData.setEmailData(email, optedInToEmail)
                val response = emailCheckUseCase.emailCheckResend(signUpData.getAuthToken())
                response.value?.let { signUpData.applyVerificationResult(it) }
                persistSignUpData()
                result.value = response
            }
        }

    /** Resend from the e-mail link screen's error dialog. */
    fun resendEmailVerification(authToken: String) {
        viewModelScope.launch {
            emailCheckUseCase.emailCheckResend(authToken)
        }
    }

    /** Reads the e-mail link: its token, the identity login URL (set for a GOL user) and the next action. */
    fun createAddressRequest(token: String, identityUrl: String?, nextAction: String?): IdentityVerifyEmailDomainData =
        IdentityVerifyEmailDomainData(token, listOfNotNull(nextAction), identityUrl.orEmpty())

    /** The identity login URL, and whether the app signs in with AppAuth rather than the web view. */
    fun loadBanners(): LiveData<AuthViewModel<LoginUrlState?>> =
        MutableLiveData<AuthViewModel<LoginUrlState?>>().also { result ->
            viewModelScope.launch {
                result.value = loginUrlUseCase.getLoginUrl()
            }
        }

    /**
     * Confirms the e-mail of the link. With an identity access token (GOL user) it is confirmed
     * against the identity session, else by the link's token alone; then the wizard goes on.
     */
    fun lookupStore(token: String, accessToken: String?): LiveData<AuthViewModel<IdentityUser>> =
        MutableLiveData<AuthViewModel<IdentityUser>>().also { result ->
            viewModelScope.launch {
                verifyEmailAction(accessToken, this@RegistrationViewModel, token, result)
            }
        }

    /** Card step: reCAPTCHA then the card check; the server's next action decides the step. */
    fun checkCardInput(cardNumber: String) {
        viewModelScope.launch {
            signUpData.setCollectorId(cardNumber)
            persistSignUpData()
            val response = cardCheckUseCase.checkCard(cardNumber)
            val challenge = response.value
            val error = response.status
            when {
                challenge != null -> {
                    signUpData.applyVerificationResult(challenge)
                    persistSignUpData()
                    followLink(challenge, challenge.code)
                    cardCheckResult.value = response
                }
                error?.category == CardStatus.ANALOG_CANNOT_VERIFY -> postNavigation(OpenErrorVerifyAnalogue)
                error?.category == CardStatus.CARD_BLOCKED -> postNavigation(OpenErrorCardBlocked)
                error?.category == CardStatus.CARD_DORMANT -> postNavigation(OpenErrorCardDormant)
                // A cancelled reCAPTCHA gives neither a challenge nor an error, and shows nothing.
                else -> cardCheckResult.value = response
            }
        }
    }

    fun checkCardResult(): LiveData<AuthViewModel<IdentityChallenge>> = cardCheckResult

    /** A card number read by the camera is put in the card step, which is shown again. */
    fun scanCard(collectorId: String) {
        signUpData.setCollectorId(collectorId)
        persistSignUpData()
        navigateToStart()
    }

    /** The card step starts with no reCAPTCHA running. */
    fun clearSession() {
        cardCheckUseCase.resetCaptcha()
    }

    /** Business details step: the categories and employee sizes, which also fill the type sheet. */
    fun loadTerms(): LiveData<AuthViewModel<BusinessDomainData?>> =
        MutableLiveData<AuthViewModel<BusinessDomainData?>>().also { result ->
            viewModelScope.launch {
                val response = businessOptionsUseCase.getBusinessOptions()
                response.value?.let { uiState.value = it }
                result.value = response
            }
        }

    fun setInputType(type: BusinessTypeItem) {
        inputType.value = type
    }

    /** Business details step: keeps the details, then shows the business offers opt-in page. */
    fun saveCardDetails(businessName: String, employeeSize: Employee, businessType: BusinessTypeItem) {
        signUpData.setBusinessData(SignUpFacade.BusinessData(businessName, employeeSize, businessType))
        persistSignUpData()
        postNavigation(OpenCardInput)
    }

    /** Business offers opt-in page: its description. */
    fun loadSettings(): LiveData<String> = MutableLiveData<String>().also { result ->
        viewModelScope.launch {
            result.value = businessOffersOptInUseCase.getDescription()
        }
    }

    /** Business offers opt-in page: the answer is kept, and the user's own details come next. */
    fun setDataSharing(optIn: Boolean) {
        signUpData.signUpData.businessOptIn = optIn
        persistSignUpData()
        postNavigation(OpenUserDetails(signUpData.isAnalog))
    }

    /**
     * User details step. A paper-card holder is checked against the card (last name and date of
     * birth); the address comes next.
     */
    fun updateUserDetails(title: String, firstName: String, lastName: String, dateOfBirth: String): LiveData<AuthViewModel<IdentityItems>> =
        MutableLiveData<AuthViewModel<IdentityItems>>().also { result ->
            signUpData.setUserDetailsData(SignUpFacade.UserDetailsData(title, firstName, lastName, dateOfBirth))
            persistSignUpData()
            if (!signUpData.isAnalog) {
                result.value = AuthViewModel()
                postNavigation(OpenAddress)
                return@also
            }
            viewModelScope.launch {
                val response = verifyAnalogueUserUseCase.verifyUser(
                    signUpData.getAuthToken(), signUpData.getFormattedDateOfBirth(), lastName
                )
                result.value = response
                response.value?.let {
                    signUpData.applyVerificationResult(it)
                    persistSignUpData()
                    postNavigation(OpenAddress)
                }
            }
        }

    /** Address step: finds the addresses at the postcode; one is confirmed, several are chosen from. */
    fun checkEmail(postcode: String, propertyNumberOrName: String): LiveData<AuthViewModel<AddressesDomainData?>> =
        MutableLiveData<AuthViewModel<AddressesDomainData?>>().also { result ->
            viewModelScope.launch {
                val response = getAddressUseCase.getAddresses(propertyNumberOrName, postcode)
                response.value?.let { found ->
                    signUpData.setAddressData(SignUpFacade.AddressData(postcode, propertyNumberOrName, found.addresses, null))
                    persistSignUpData()
                    postNavigation(if (found.addresses.size == 1) OpenSingleAddress else OpenMultipleAddress)
                }
                result.value = response
            }
        }

    fun selectAddress(address: AddressDomainData) {
        signUpData.setAddress(address)
        persistSignUpData()
        postNavigation(OpenPhoneNumber)
    }

    fun resetAddress() {
        signUpData.setAddressData(null)
        persistSignUpData()
    }

    /** Account-safe step: the server checks the mobile number. */
    fun fetchCountryCodes(countryCode: String, phoneNumber: String): LiveData<AuthViewModel<IdentityRoute>> =
        MutableLiveData<AuthViewModel<IdentityRoute>>().also { result ->
            viewModelScope.launch {
                result.value = mobileNumberUseCase.checkMobilePhoneNumber(signUpData.getAuthToken(), countryCode, phoneNumber)
            }
        }

    fun setPhoneDetails(
        memorableName: String,
        countryCodeWithFlag: String,
        optedInToSMS: Boolean,
        countryCode: String,
        phoneNumber: String,
    ) {
        signUpData.setAccountSafeData(
            SignUpFacade.AccountSafeData(memorableName, countryCodeWithFlag, countryCode, phoneNumber, optedInToSMS)
        )
        persistSignUpData()
        postNavigation(OpenPassword)
    }

    /** Password step: the server checks the password against the user's names and e-mail. */
    fun setPasswordHint(password: String): LiveData<AuthViewModel<IdentityFlag>> =
        MutableLiveData<AuthViewModel<IdentityFlag>>().also { result ->
            viewModelScope.launch {
                validatePasswordAction(result, this@RegistrationViewModel, password)
                if (result.value?.value != null) {
                    signUpData.signUpData.password = password
                    persistSignUpData()
                    postNavigation(OpenPrivacyPolicy)
                }
            }
        }

    /** Password step, while typing: the server's check of the password so far. */
    fun lookupPostcode(password: String): LiveData<AuthViewModel<IdentityFlag>> =
        MutableLiveData<AuthViewModel<IdentityFlag>>().also { result ->
            viewModelScope.launch {
                validatePasswordAction(result, this@RegistrationViewModel, password)
            }
        }

    /** Privacy step: the short privacy policy. */
    fun loadRewards(): LiveData<String> = MutableLiveData<String>().also { result ->
        viewModelScope.launch {
            result.value = privacyPolicyUseCase.getShortPrivacyPolicy()
        }
    }

    /** Privacy step: confirms the sign-up and waits until the account is ready. */
    fun completeRegistration(onlineAdvertisingConsent: Boolean): LiveData<AuthViewModel<IdentityCollector>> =
        MutableLiveData<AuthViewModel<IdentityCollector>>().also { result ->
            signUpData.signUpData.acceptPrivacy()
            signUpData.signUpData.onlineAdvertisingConsent = onlineAdvertisingConsent
            persistSignUpData()
            viewModelScope.launch {
                val response = signUpUseCase.confirmSignUp(signUpData)
                response.value?.let { collector ->
                    signUpData.setCollectorId(collector.collectorId)
                    collector.sessionId?.let { signUpData.setAuthToken(it) }
                    persistSignUpData()
                    postNavigation(OpenRegistrationDone)
                }
                result.value = response
            }
        }

    /** Done step: logs the new customer in; without a login the app is entered logged out. */
    fun loadOffers(): LiveData<AuthViewModel<IdentityLogin>> =
        MutableLiveData<AuthViewModel<IdentityLogin>>().also { result ->
            viewModelScope.launch {
                val response = autoLoginUseCase.autoLogin(signUpData.registrationCompletedToken)
                val login = response.value
                if (login != null) {
                    postNavigation(
                        com.minenex.client.state.OpenIdentityAutoLogin(
                            login.href, signUpData.collectorId, login.identityLoginToken, identityService.isEnabled()
                        )
                    )
                } else {
                    postNavigation(OpenContinueWithoutLogin)
                }
                result.value = response
            }
        }

    /** Builds the identity login URL (PKCE) for the web login of an existing customer. */
    fun validateIdentity(
        identityUrl: String,
        authToken: String?,
        maskedEmail: String?,
        nectarCollectorId: String,
        nextAction: String,
    ): IdentityLoginDomainData =
        emailCheckUseCase.buildLoginUrl(identityUrl, authToken, nectarCollectorId, maskedEmail, nextAction)

    /** Builds the identity URL that gives an access token during sign-up. */
    fun fetchIdentity(identityUrl: String): IdentityLoginDomainData =
        emailCheckUseCase.buildRegistrationUrl(identityUrl)

    fun sendPushToken() {
        viewModelScope.launch {
            sendPushTokenUseCase.sendStoredPushToken()
        }
    }

    /**
     * Log-in: shows its first step, the e-mail address. The identity login that the e-mail check
     * leads to creates the session (and its device id); the customer the device held is not reused.
     */
    fun getAccessTokenWithNewDeviceId(customerId: String?): LiveData<AuthViewModel<Unit>> =
        MutableLiveData<AuthViewModel<Unit>>().also { result ->
            signUpData.signUpData.collectorId = null
            persistSignUpData()
            OpenEmailStep.animate = false
            OpenEmailStep.addToBackStack = false
            postNavigation(OpenEmailStep)
            result.value = AuthViewModel(Unit)
        }

    /** Shows a shared step object as a normal step, animated and with a back-stack entry. */
    private fun postStep(step: RegistrationNavigation) {
        step.animate = true
        step.addToBackStack = true
        postNavigation(step)
    }

    /** Goes to the step of the server's next action; maskedEmail is set after a card check. */
    private fun followLink(link: ActionLink, maskedEmail: String?) {
        when (link.action) {
            LoginAction.EmailCheck -> postStep(OpenEmailStep)
            LoginAction.EmailConfirm -> postNavigation(OpenVerifyEmail)
            LoginAction.ConfirmSignUp -> postStep(OpenAccountType)
            LoginAction.VerifyAnalogueNectar -> postNavigation(OpenUserDetails(true))
            LoginAction.Login, LoginAction.Authenticate ->
                postNavigation(OpenIdentityLogin(link.href, signUpData.collectorId, maskedEmail, identityService.isEnabled()))
            LoginAction.AutoIdentityLogin ->
                postNavigation(
                    com.minenex.client.state.OpenIdentityAutoLogin(
                        link.href, signUpData.collectorId, link.name, identityService.isEnabled()
                    )
                )
            else -> Unit
        }
    }

    companion object {
        const val KEY_SIGN_UP_DATA = "KEY_SIGNUP_DATA"
    }
}

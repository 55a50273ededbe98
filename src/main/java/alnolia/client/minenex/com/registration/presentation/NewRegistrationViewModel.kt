package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.minenex.client.address.Address
import com.minenex.client.auth.AuthServiceUseCase
import com.minenex.client.business.BusinessUseCase
import com.minenex.client.businessmodel.BusinessOptions
import com.minenex.client.businessmodel.BusinessType
import com.minenex.client.businessmodel.NumberOfStaff
import com.minenex.client.event.Event
import com.minenex.client.identity.AddressUseCase
import com.minenex.client.identity.CardCheckUseCase
import com.minenex.client.identity.IdentityAutoLoginUseCase
import com.minenex.client.identity.IdentityBusinessOffersOptInUseCase
import com.minenex.client.identity.IdentityEmailCheckUseCase
import com.minenex.client.identity.IdentityLoginUrlUseCase
import com.minenex.client.identity.IdentityLogoutUseCase
import com.minenex.client.identity.IdentityMobileNumberUseCase
import com.minenex.client.identity.IdentityPrivacyPolicyUseCase
import com.minenex.client.identity.IdentitySignUpUseCase
import com.minenex.client.identity.IdentityValidatePasswordUseCase
import com.minenex.client.identity.IdentityVerifyEmailUseCase
import com.minenex.client.identity.VerifyAnalogueUserUseCase
import com.minenex.client.identitymodel.AnalogueToDigitalResponse
import com.minenex.client.identitymodel.AutoLoginResponse
import com.minenex.client.identitymodel.EmailCheck
import com.minenex.client.identitymodel.IdentityLoginUrl
import com.minenex.client.identitymodel.IdentityTokenResponse
import com.minenex.client.identitymodel.Login
import com.minenex.client.identitymodel.MobileNumberCheckResponse
import com.minenex.client.identitymodel.PasswordValidation
import com.minenex.client.identitymodel.ScanCollectorId
import com.minenex.client.identitymodel.VerifyEmailResponse
import com.minenex.client.identitymodel.VerifyIdentityTokenResponse
import com.minenex.client.logging.Logger
import com.minenex.client.navigation.Activate
import com.minenex.client.navigation.Active
import com.minenex.client.navigation.Check
import com.minenex.client.navigation.CheckAdminAdd
import com.minenex.client.navigation.CreatePassword
import com.minenex.client.navigation.Email
import com.minenex.client.navigation.EmailOptedIn
import com.minenex.client.navigation.ExistingAccount
import com.minenex.client.navigation.LaunchMarketing
import com.minenex.client.navigation.Manual
import com.minenex.client.navigation.Mobile
import com.minenex.client.navigation.Motor
import com.minenex.client.navigation.NavigationEvent
import com.minenex.client.navigation.OfferPlusManualCardEntry
import com.minenex.client.navigation.ViewCustomerRegistrationOfferPlusBridge
import com.minenex.client.navigation.ViewCustomerRegistrationUpdatePassword
import com.minenex.client.navigation.ViewHome
import com.minenex.client.navigation.ViewRegistrationCardEntryOneCard
import com.minenex.client.navigation.Welcome
import androidx.lifecycle.MutableLiveData
import com.minenex.client.push.SendPushTokenUseCase
import com.minenex.client.registrationerror.RegistrationError
import com.minenex.client.registrationmodel.Resource
import alnolia.client.minenex.com.registration.presentation.SignUpAction
import com.minenex.client.resource.ResultError
import com.minenex.client.result.ServiceResult
import com.minenex.client.security.SecurityUseCase
import com.minenex.client.signup.SignUpData
import com.minenex.client.signup.SignUpData.BusinessDetails
import com.minenex.client.signup.SignUpData.ContactDetails
import com.minenex.client.signup.SignUpData.PersonalDetails
import com.minenex.client.signup.SignUpData.PostcodeAddress
import com.minenex.client.tracking.RegistrationTracker
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

/**
 * Keeps the registration flow in one SignUpData and writes its status to SavedStateHandle under
 * "KEY_SIGNUP_DATA" after each change, so the flow can resume after the process is recreated.
 * Screens are moved on by emitting NavigationEvents wrapped in Event.
 */
class NewRegistrationViewModel(
	private val savedStateHandle: SavedStateHandle,
	private val registrationTracker: RegistrationTracker,
	private val cardCheckUseCase: CardCheckUseCase,
	private val identityEmailCheckUseCase: IdentityEmailCheckUseCase,
	private val identityVerifyEmailUseCase: IdentityVerifyEmailUseCase,
	private val businessUseCase: BusinessUseCase,
	private val verifyAnalogueUserUseCase: VerifyAnalogueUserUseCase,
	private val addressUseCase: AddressUseCase,
	private val identityValidatePasswordUseCase: IdentityValidatePasswordUseCase,
	private val identitySignUpUseCase: IdentitySignUpUseCase,
	private val identityAutoLoginUseCase: IdentityAutoLoginUseCase,
	private val identityPrivacyPolicyUseCase: IdentityPrivacyPolicyUseCase,
	private val identityBusinessOffersOptInUseCase: IdentityBusinessOffersOptInUseCase,
	private val identityMobileNumberUseCase: IdentityMobileNumberUseCase,
	private val identityLoginUrlUseCase: IdentityLoginUrlUseCase,
	private val authServiceUseCase: AuthServiceUseCase,
	private val sendPushTokenUseCase: SendPushTokenUseCase,
	private val identityLogoutUseCase: IdentityLogoutUseCase,
	private val securityUseCase: SecurityUseCase
) : BaseViewModel() {

	companion object

	private val navigationEvents = MutableLiveData<Event<NavigationEvent>>()

	// Restored from the saved state when the process was recreated
	private val signUpData = lazy {
		// Only the SignUpStatus is saved, so everything else in SignUpData is rebuilt from it.
		// With nothing saved, a fresh SignUpData is used. The lazy delegate reads the saved state
		// once, on first access.
		savedStateHandle.get<SignUpData.SignUpStatus>("KEY_SIGNUP_DATA")?.let {
			SignUpData(it)
		} ?: SignUpData()
	}

	private val businessOptions = MutableLiveData<BusinessOptions>()

	private val businessType = MutableLiveData<BusinessType>()

	private val cardInputResult = MutableLiveData<Resource<ScanCollectorId>>()

	/**
	 * On success this stores the collector id and the response, saves them, and routes with
	 * doNext. The resource is returned unchanged so the caller can deal with an error.
	 */
	private suspend fun doCardInputCheck(openProductCollectorId: String) =
		cardCheckUseCase.checkCard(openProductCollectorId)
			.also { resource ->
				resource.getData()?.let { scanCollectorId ->
					getSignUpData().apply {
						collectorId(openProductCollectorId)
						lastResponse(scanCollectorId)
						saveSignUpData()
						// doNext routes on the status action it reads at call time, so the
						// response is stored before it runs.
						doNext(scanCollectorId.getIdentityLoginUrl(), scanCollectorId.getIdentityMaskedEmail())
					}
				}
			}

	// Without a login URL the user is sent to enter an email address
	private fun navigateAfterCheck(
		loginUrl: String?,
		maskedEmail: String? = null,
		hint: String? = null,
		allowAutoLogin: Boolean
	) {
		// With a masked email the user goes to Check. Without one, the bridge screen gets the
		// optional hint instead.
		loginUrl?.let { lUrl ->
			maskedEmail?.let {
				navigate(Check(lUrl, getSignUpData().getCollectorId(), it, allowAutoLogin))
			} ?: run {
				navigate(ViewCustomerRegistrationOfferPlusBridge(lUrl, getSignUpData().getCollectorId(), hint, allowAutoLogin))
			}
		} ?: navigate(Email)
	}

	// Routes to the next registration step for the current sign-up action
	private suspend fun doNext(loginUrl: String?, maskedEmail: String? = null) {
		// IdentitySuccess, and any action not listed below, emits no navigation event.
		val emailStatus = getSignUpData().getSignUpStatus().getAction()

		if (emailStatus == SignUpAction.IdentitySuccess) return

		if (emailStatus == SignUpAction.IdentityActivationAllowAutoLogin) {
			navigate(Welcome)
		} else if (emailStatus == SignUpAction.IdentityActivationOpenEmail) {
			navigate(Active)
		} else if (emailStatus == SignUpAction.Personal) {
			when {
				// With no first card, only manual card entry is shown. With more than one card,
				// the one-card screen follows. With exactly one card, Motor follows. Both events
				// are emitted in that order.
				getSignUpData().cards().getOrNull(0) == null -> navigate(OfferPlusManualCardEntry)
				getSignUpData().cards().size > 1 -> {
					navigate(OfferPlusManualCardEntry)
					navigate(ViewRegistrationCardEntryOneCard)
				}
				else -> {
					navigate(OfferPlusManualCardEntry)
					navigate(Motor)
				}
			}
		} else if (emailStatus == SignUpAction.Registered) {
			// Auto-login is only tried when there is a login URL. Missing data counts as not
			// allowed.
			val allowAutoLogin = loginUrl?.let { authServiceUseCase.autoLogin(it).getData() } ?: false
			navigateAfterCheck(loginUrl, hint = maskedEmail, allowAutoLogin = allowAutoLogin)
		} else if (emailStatus == SignUpAction.Mobile) {
			navigate(Mobile)
		} else if (emailStatus == SignUpAction.Existing) {
			navigate(ExistingAccount)
		}
	}

	private fun saveSignUpData() {
		viewModelScope.launch { savedStateHandle["KEY_SIGNUP_DATA"] = getSignUpData().getSignUpStatus() }
	}

	/**
	 * Verification sends the card number, the phone and the date of birth. The date of birth is an
	 * empty string when no personal details are held.
	 */
	private suspend fun verifyAnalogue(): Resource<Void> =
		verifyAnalogueUserUseCase.verify(
			getSignUpData().getCardNumber(),
			getSignUpData().getPhone(),
			getSignUpData().getPersonalDetails()?.getDob() ?: ""
		).run {
			getData()?.let { response ->
				val addresses = response.getAddresses()
				getSignUpData().apply {
					// The first address pre-fills the postcode and the property. The property
					// number is preferred, then the property name, then an empty string. All
					// returned addresses are kept.
					postcodeAddress(
						PostcodeAddress(
							addresses.getOrNull(0)?.getPostcode() ?: "",
							addresses.getOrNull(0)?.getPropertyNumber()
								?: addresses.getOrNull(0)?.getPropertyName()
								?: "",
							addresses,
							null
						)
					)
					lastResponse(response)
					saveSignUpData()
					doNext(response.getIdentityLoginUrl())
				}
			} ?: run {
				// An error not yet handled sends the user to its RegistrationError action. Handled
				// errors are left to the caller.
				getError()?.let { error ->
					if (!error.isHandled()) {
						navigate((error.getError() as RegistrationError).getAction())
					}
				}
			}
			// The returned resource never carries data. Success shows only as a missing error.
			Resource(error = getError())
		}

	/**
	 * The result is posted only when no error navigation happened. A successful result, or an
	 * error already handled, is still posted.
	 */
	fun cardInputCheck(collectorId: String) {
		viewModelScope.launch {
			var errorShown = false
			val result = doCardInputCheck(collectorId)
			if (result.getData() == null) {
				result.getError()?.let { error ->
					if (!error.isHandled()) {
						navigate((error.getError() as RegistrationError).getAction())
						errorShown = true
					}
				}
			}
			if (!errorShown) {
				getCardInputResult().o(result)
			}
		}
	}

	fun saveCollectorId(collectorId: String) {
		getSignUpData().collectorId(collectorId)
	}

	/**
	 * A new holder is created on each call and receives only that call's result.
	 */
	fun checkMobileNumber(countryCode: String, phoneNumber: String): LiveData<Resource<MobileNumberCheckResponse>> =
		MutableLiveData<Resource<MobileNumberCheckResponse>>()
			.also { liveData ->
				viewModelScope.launch {
					liveData.setValue(identityMobileNumberUseCase.checkMobileNumber(countryCode, phoneNumber))
				}
			}

	fun setEmailOptedIn(optedInToEmail: Boolean) = getSignUpData().let {
			it.getSignUpStatus().optedIntoEmail(optedInToEmail)
			saveSignUpData()
			// Opting in leads to EmailOptedIn. Declining leads to marketing, flagged with whether
			// the user is a reactivator.
			if (optedInToEmail) {
				navigate(EmailOptedIn)
			} else {
				navigate(LaunchMarketing(it.isReactivator()))
			}
		}

	fun resetPersonalDetails() {
		getSignUpData().personalDetails(PersonalDetails("", "", "", ""))
		saveSignUpData()
	}

	fun navigateBack() {
		navigateToStart()
	}

	fun setPrivacyAccepted(privacyAccepted: Boolean) {
		getSignUpData().getSignUpStatus().privacyAgreed(privacyAccepted)
		// Accepting moves on to activation. Declining returns to Welcome. The choice is saved
		// either way.
		if (privacyAccepted) {
			navigate(Activate(true))
		} else {
			navigate(Welcome)
		}
		saveSignUpData()
	}

	fun buildIdentityRequest(
		identityUrl: String,
		authToken: String?,
		maskedEmail: String?,
		collectorId: String,
		action: String
	): EmailCheck =
		identityEmailCheckUseCase.buildEmailCheck(identityUrl, authToken, collectorId, maskedEmail, action)

	fun buildIdentityUrlRequest(identityUrl: String): EmailCheck =
		identityEmailCheckUseCase.buildEmailCheckFromUrl(identityUrl)

	fun autoLogin(): LiveData<Resource<AutoLoginResponse>> =
		MutableLiveData<Resource<AutoLoginResponse>>().also { liveData ->
			viewModelScope.launch {
				val identityResult =
					identityAutoLoginUseCase.autoLogin(getSignUpData().getAuthToken())
				liveData.setValue(identityResult)
				// Navigation happens even when auto-login fails. With no data the login URL is
				// null, so the user is sent to Email.
				navigateAfterCheck(
					identityResult.getData()?.getIdentityLoginUrl(),
					identityResult.getData()?.getIdentityMaskedEmail(),
					allowAutoLogin = identityResult.getData()?.getAllowAutoLogin() == true
				)
			}
		}

	fun fetchAccessTokenWithIdentity(): LiveData<Resource<IdentityLoginUrl>> = MutableLiveData<Resource<IdentityLoginUrl>>().also { liveData ->
		viewModelScope.launch {
			liveData.postValue(identityLoginUrlUseCase.getLoginUrl())
		}
	}

	fun fetchBusinessOptions(): LiveData<ServiceResult.Response<BusinessOptions>> =
		MutableLiveData<ServiceResult.Response<BusinessOptions>>().also { liveData ->
			viewModelScope.launch {
				businessUseCase.getBusinessOptions().let {
					// The Resource is turned into a ServiceResult.Response, with the error's
					// exception wrapped in ResultError. The shared businessOptions is only updated
					// when data is present.
					liveData.postValue(ServiceResult.Response(it.getData(), it.getError()?.let { error -> ResultError(error.getException()) }))
					it.getData()?.let { options -> getBusinessOptions().m(options) }
				}
			}
		}

	fun findAddress(postcode: String, propertyNumberOrName: String): LiveData<Resource<Void>> = MutableLiveData<Resource<Void>>().also { liveData ->
		viewModelScope.launch {
			addressUseCase.findAddress(propertyNumberOrName, postcode).let { result ->
				result.getData()?.let {
					getSignUpData().postcodeAddress(PostcodeAddress(postcode, propertyNumberOrName, it.getAddresses(), null))
					saveSignUpData()
					// Exactly one match goes straight to Motor. No match, or several matches, goes
					// to ViewRegistrationCardEntryOneCard.
					if (it.getAddresses().size == 1) {
						navigate(Motor)
					} else {
						navigate(ViewRegistrationCardEntryOneCard)
					}
				}
				// Only the error is forwarded. On success the address list is held in SignUpData,
				// not in the result.
				liveData.setValue(Resource(error = result.getError()))
			}
		}
	}

	fun getBusinessOptions(): MutableLiveData<BusinessOptions> = businessOptions

	fun getIdentityHint(): LiveData<String> = MutableLiveData<String>().also { liveData ->
		viewModelScope.launch {
			liveData.setValue(identityPrivacyPolicyUseCase.getPrivacyPolicyUrl())
		}
	}

	fun getBusinessType(): MutableLiveData<BusinessType> = businessType

	fun getCardInputResult(): MutableLiveData<Resource<ScanCollectorId>> = cardInputResult

	fun getIdentityLoginUrl(email: String): LiveData<Resource<IdentityLoginUrl>> = MutableLiveData<Resource<IdentityLoginUrl>>().also { liveData ->
		viewModelScope.launch {
			identityLoginUrlUseCase.getLoginUrl().apply {
				liveData.postValue(this)
				getData()?.let { url ->
					ViewCustomerRegistrationOfferPlusBridge(
						url.getIdentityLoginUrl(),
						getSignUpData().getCollectorId(),
						email,
						url.getAllowAutoLogin()
					).apply {
						// Both flags are set true before navigating. trackAndNavigate sets them
						// false.
						logThenOpenTCs(true)
						logPrivacyPolicyAccepted(true)
						navigate(this)
					}
				}
			}
		}
	}

	fun getNavigationEvents(): MutableLiveData<Event<NavigationEvent>> = navigationEvents

	fun getRedirectUrl(): LiveData<String> = MutableLiveData<String>().also { liveData ->
		viewModelScope.launch {
			liveData.setValue(identityBusinessOffersOptInUseCase.getRedirectUrl())
		}
	}

	fun getSignUpData(): SignUpData = signUpData.value

	fun navigate(navigationEvent: NavigationEvent) {
		navigationEvents.setValue(Event(navigationEvent))
	}

	fun navigateToStart() {
		navigate(ViewHome)
	}

	fun setMarketingConsent(optedInToEmail: Boolean) {
		getSignUpData().getSignUpStatus().marketingPermission(optedInToEmail)
		saveSignUpData()
	}

	fun resendEmailVerificationCode(email: String, optedInToEmail: Boolean): LiveData<Resource<VerifyEmailResponse>> =
		MutableLiveData<Resource<VerifyEmailResponse>>().also { liveData ->
			viewModelScope.launch {
				identityEmailCheckUseCase.checkEmail(email, optedInToEmail, getSignUpData().getCardNumber())
					.apply {
						getData()?.let {
							getSignUpData().apply {
								newEmail(email, optedInToEmail)
								lastResponse(it)
								saveSignUpData()
							}
						}
						liveData.setValue(this)
					}
			}
		}

	fun resendEmailVerification(authToken: String) {
		viewModelScope.launch {
			identityEmailCheckUseCase.resendVerification(authToken).getData()?.let {
				getSignUpData().lastResponse(it)
				saveSignUpData()
			}
		}
	}

	fun onCardScanned(collectorId: String) {
		getSignUpData().collectorId(collectorId)
		Logger.log("scanCard() $collectorId")
		saveSignUpData()
		navigateToStart()
	}

	fun setOnlineAdCheck(onlineAdCheck: Boolean?) {
		getSignUpData().apply {
			// The question is marked answered even when onlineAdCheck is null.
			getSignUpStatus().onlineAdAnswered(true)
			getSignUpStatus().onlineAdCheck(onlineAdCheck)
			saveSignUpData()
		}
		navigate(CheckAdminAdd)
	}

	fun setBusinessType(type: BusinessType) {
		businessType.postValue(type)
	}

	fun resendEmailVerificationWithStatus(
		email: String,
		optedInToEmail: Boolean
	): LiveData<Resource<VerifyEmailResponse>> = resendEmailVerificationCode(email, optedInToEmail).map {
		// Each emission that carries data starts an opt-in in its own coroutine, and the value
		// passes through unchanged. Like any map, this runs only while the returned LiveData is
		// observed.
		it.getData()?.let { response ->
			viewModelScope.launch {
				identityBusinessOffersOptInUseCase.optIn(response)
			}
		}
		it
	}

	fun sendPushToken() {
		viewModelScope.launch {
			sendPushTokenUseCase.send()
		}
	}

	fun signUp(): MutableLiveData<Resource<VerifyIdentityTokenResponse>> = MutableLiveData<Resource<VerifyIdentityTokenResponse>>().also { liveData ->
		viewModelScope.launch {
			identitySignUpUseCase.signUp(getSignUpData()).apply {
				getData()?.let { response ->
					getSignUpData().apply {
						// The token from the response is stored as the collector id. doNext gets
						// no login URL here, so a Registered action ends on the Email screen.
						collectorId(response.getToken())
						email(response.getEmail())
						lastResponse(response)
						saveSignUpData()
						doNext(null, null)
					}
				}
				liveData.setValue(this)
			}
		}
	}

	fun trackAndNavigate(navigationEvent: NavigationEvent) {
		registrationTracker.track()
		with(navigationEvent) {
			logThenOpenTCs(false)
			logPrivacyPolicyAccepted(false)
			navigate(this)
		}
	}

	fun saveContactDetails(
		memorableName: String,
		countryCodeWithFlag: String,
		countryCode: String,
		phoneNumber: String,
		optedInToSms: Boolean
	) {
		getSignUpData().contactDetails(
			ContactDetails(
				memorableName,
				countryCodeWithFlag,
				countryCode,
				phoneNumber,
				optedInToSms
			)
		)
		saveSignUpData()
		// Personal sign-ups create a password. Other sign-ups go to the update-password screen.
		if (getSignUpData().isPersonal()) {
			navigate(CreatePassword)
		} else {
			navigate(ViewCustomerRegistrationUpdatePassword)
		}
	}

	fun saveAddress(address: Address) {
		getSignUpData().address(address)
		saveSignUpData()
		navigate(Manual)
	}

	fun createLoginRequest(
		authToken: String,
		identityUrl: String?,
		next: String?
	): Login {
		return Login(
			authToken,
			listOf(next.toString()),
			identityUrl ?: ""
		).apply {
			// The login request is stored in SignUpData only while the action is
			// IdentityActivationOpenApp.
			if (getSignUpData().getSignUpStatus().getAction() == SignUpAction.IdentityActivationOpenApp) {
				getSignUpData().lastResponse(this)
				saveSignUpData()
			}
		}
	}

	fun saveBusinessDetails(
		businessName: String,
		employeeSize: NumberOfStaff,
		businessType: BusinessType
	) {
		getSignUpData().businessDetails(
			BusinessDetails(
				businessName,
				employeeSize,
				businessType
			)
		)
		saveSignUpData()
		navigate(LaunchMarketing(getSignUpData().isReactivator()))
	}

	fun savePassword(password: String) {
		getSignUpData().getSignUpStatus().password(password)
		saveSignUpData()
		navigate(CreatePassword)
	}

	fun savePersonalDetails(
		title: String,
		firstName: String,
		lastName: String,
		dateOfBirth: String
	): MutableLiveData<Resource<Void>> = MutableLiveData<Resource<Void>>().also { liveData ->
		getSignUpData().apply {
			personalDetails(
				PersonalDetails(
					title,
					firstName,
					lastName,
					dateOfBirth
				)
			)
			saveSignUpData()
			// Reactivators are checked through verifyAnalogue, and the result is posted. Other
			// users go straight to manual card entry, and the returned holder gets no value.
			if (isReactivator()) {
				viewModelScope.launch {
					liveData.setValue(verifyAnalogue())
				}
			} else {
				navigate(OfferPlusManualCardEntry)
			}
		}
	}

	fun validatePassword(password: String): LiveData<Resource<PasswordValidation>> = MutableLiveData<Resource<PasswordValidation>>().also { liveData ->
		viewModelScope.launch {
			liveData.setValue(identityValidatePasswordUseCase.validate(password))
		}
	}

	fun verifyIdentityToken(token: String, identitySessionToken: String?): LiveData<Resource<IdentityTokenResponse>> = MutableLiveData<Resource<IdentityTokenResponse>>().also { liveData ->
		viewModelScope.launch {
			liveData.setValue(identityVerifyEmailUseCase.verify(token, identitySessionToken))
		}
	}

	fun cancelCardCheck() {
		cardCheckUseCase.cancel()
	}
}

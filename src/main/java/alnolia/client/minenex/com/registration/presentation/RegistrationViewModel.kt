/*
 * Drives a multi-step registration and sign-in flow. Every screen action is folded into one
 * RegistrationDisplayData snapshot by the display-data mapper, and results reach the UI through
 * three LiveData streams: one-shot UI events, one-shot navigation events and the published
 * snapshot. start must run first, because it sets userType, which the action mapper, the email
 * resolver and tracking all read; later network steps may change userType. Each suspend step
 * records the action it handles in nextEvent so retryLastApi can repeat it. Auth tokens and next
 * steps returned by each call are written back into data so that the following call sends them.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionLegacyUseCase
import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionsUseCase
import alnolia.client.minenex.com.auth.domain.usecase.SecurityMigrationUseCase
import alnolia.client.minenex.com.base.presentation.event.SingleLiveEvent
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.registration.domain.model.AuthenticateNectarDomainData
import alnolia.client.minenex.com.registration.domain.model.BusinessDomainData
import alnolia.client.minenex.com.registration.domain.model.ConfirmSignUpDomainData
import alnolia.client.minenex.com.registration.domain.model.Next
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.base.RegistrationErrorDomainData
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateNectarUseCase
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateOldNectarUseCase
import alnolia.client.minenex.com.registration.domain.usecase.BusinessUseCase
import alnolia.client.minenex.com.registration.domain.usecase.CardCheckUseCase
import alnolia.client.minenex.com.registration.domain.usecase.EmailCheckUseCase
import alnolia.client.minenex.com.registration.domain.usecase.GetAddressUseCase
import alnolia.client.minenex.com.registration.domain.usecase.SignUpAndReadyUseCase
import alnolia.client.minenex.com.registration.domain.usecase.Validate2faTokenUserUseCase
import alnolia.client.minenex.com.registration.domain.usecase.VerifyAnalogueUserUseCase
import alnolia.client.minenex.com.registration.presentation.events.AddressAction
import alnolia.client.minenex.com.registration.presentation.events.AddressLinesAction
import alnolia.client.minenex.com.registration.presentation.events.AddressMultipleAction
import alnolia.client.minenex.com.registration.presentation.events.AddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.AddressNoneFoundAction
import alnolia.client.minenex.com.registration.presentation.events.AddressSingleAction
import alnolia.client.minenex.com.registration.presentation.events.CardInputAction
import alnolia.client.minenex.com.registration.presentation.events.CardInputNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ChooseAccountNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.CollectorIdAction
import alnolia.client.minenex.com.registration.presentation.events.ConfirmEmailAction
import alnolia.client.minenex.com.registration.presentation.events.EmailAction
import alnolia.client.minenex.com.registration.presentation.events.EmailChange2faAction
import alnolia.client.minenex.com.registration.presentation.events.ErrorAddressNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorCreateAccountNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ErrorInvalidNectarCardNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.ExitAction
import alnolia.client.minenex.com.registration.presentation.events.FirstNameAction
import alnolia.client.minenex.com.registration.presentation.events.GetStartedAfterAuthenticationAction
import alnolia.client.minenex.com.registration.presentation.events.LogInNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.NextAction
import alnolia.client.minenex.com.registration.presentation.events.PasswordAction
import alnolia.client.minenex.com.registration.presentation.events.PasswordCompleteAction
import alnolia.client.minenex.com.registration.presentation.events.PrivacyPolicyNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.SignUpEvent
import alnolia.client.minenex.com.registration.presentation.events.UiAction
import alnolia.client.minenex.com.registration.presentation.events.UiEvent
import alnolia.client.minenex.com.registration.presentation.events.UpdateAuthTokenAction
import alnolia.client.minenex.com.registration.presentation.events.VerifyAnalogueAction
import alnolia.client.minenex.com.registration.presentation.events.VerifyAnalogueSuccessAction
import alnolia.client.minenex.com.registration.presentation.events.WelcomeBackGetStartedAction
import alnolia.client.minenex.com.registration.presentation.events.WelcomeBackOldNectarUserNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.WelcomeNavigationEvent
import alnolia.client.minenex.com.registration.presentation.events.mapper.ActionMapper
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayData
import alnolia.client.minenex.com.registration.presentation.model.RegistrationDisplayDataMapper
import alnolia.client.minenex.com.registration.presentation.model.RegistrationErrorType
import alnolia.client.minenex.com.registration.presentation.model.UserName
import alnolia.client.minenex.com.registration.presentation.model.UserType
import alnolia.client.minenex.com.registration.presentation.tracking.RegistrationTracker
import alnolia.client.minenex.com.registration.presentation.util.AfterEmailActionResolver
import alnolia.client.minenex.com.registration.presentation.util.DateOfBirthFormatter

// Card validation failed screen number
private const val CARD_VALIDATION_FAILED_SCREEN_NUMBER = 2

/**
 * The use cases marked internal are read directly by the other classes in this package, such as
 * the 2fa code and analogue verification classes.
 */
class RegistrationViewModel @Inject constructor(
    private val displayDataMapper: RegistrationDisplayDataMapper,
    private val addressUseCase: GetAddressUseCase,
    private val emailCheckUseCase: EmailCheckUseCase,
    internal val customerUseCase: CustomerUseCase,
    private val actionMapper: ActionMapper,
    private val cardCheckUseCase: CardCheckUseCase,
    private val authenticateNectarUseCase: AuthenticateNectarUseCase,
    private val signUpAndReadyUseCase: SignUpAndReadyUseCase,
    private val verifyAnalogueUseCase: VerifyAnalogueUserUseCase,
    internal val businessLookupUseCase: BusinessUseCase,
    internal val authenticateOldNectarUseCase: AuthenticateOldNectarUseCase,
    private val createSessionLegacyUseCase: CreateSessionLegacyUseCase,
    private val createSessionsUseCase: CreateSessionsUseCase,
    private val registrationTracker: RegistrationTracker,
    internal val securityMigrationUseCase: SecurityMigrationUseCase,
    internal val validate2faTokenUserUseCase: Validate2faTokenUserUseCase
) : BaseViewModel() {

    /**
     * Picks the first screen from the given type and the stored customer. userType is lateinit, so
     * any method that reads it (mapAction, isExistingUser, tracking) throws
     * UninitializedPropertyAccessException if called before this.
     */
    fun start(user: UserType) {
        userType = user
        // Tracking runs before the length check below, so a downgraded AUTHENTICATE start is still
        // tracked as an existing user, since only NEW counts as new.
        trackStart()
        val collectorId = customerUseCase.customer.collectorId
        val password = customerUseCase.customer.password
        // A stored collector id of any length other than 11, an empty one for example, turns an
        // AUTHENTICATE start into EXISTING, which leads to the card input screen in the else
        // branch.
        if (userType == UserType.AUTHENTICATE && collectorId.length != 11) {
            userType = UserType.EXISTING
        }

        when (userType) {
            UserType.AUTHENTICATE -> {
                // apply sets the flags on the single shared event instance, so they stay set for
                // every later dispatch of the same event, including the one in doAfterLoggingIn.
                dispatchNavigationEvent(LogInNavigationEvent.apply { shouldAnimate = false ; addToBackStack = false })
                // Only stored here, not published; the password update on the next line publishes
                // the snapshot with both values.
                updateData(CollectorIdAction(collectorId))
                updateDisplayData(PasswordAction(password))
            }
            UserType.NEW -> {
                dispatchNavigationEvent(ChooseAccountNavigationEvent.apply { shouldAnimate = false ; addToBackStack = false })
            }
            UserType.OLD_NECTAR -> {
                // For old-account users, the name and collector id come from the old-account use
                // case rather than the stored customer.
                updateDisplayData(FirstNameAction(authenticateOldNectarUseCase.getFirstName()))
                updateDisplayData(CollectorIdAction(authenticateOldNectarUseCase.getCollectorId()))
                dispatchNavigationEvent(WelcomeBackOldNectarUserNavigationEvent.apply { addToBackStack = false ; shouldAnimate = false })
            }
            else -> {
                // Covers EXISTING and every other type not matched above.
                dispatchNavigationEvent(CardInputNavigationEvent.apply { shouldAnimate = false ; addToBackStack = false })
                updateDisplayData(CollectorIdAction(collectorId))
                updateDisplayData(PasswordAction(password))
            }
        }
    }

    val events = MutableLiveData<SingleLiveEvent<UiEvent>>()
    val navigation = MutableLiveData<SingleLiveEvent<NavigationEvent>>()
    /**
     * Counts card validation failures for triggerCardValidationFailedEventIfNeeded. A successful
     * checkCard resets it to 0.
     */
    private var cardValidationFailedCounter = 0
    /**
     * The action of the last suspend step that was started. Only retryLastApi reads it, and
     * because it is lateinit, a retry before any step has run throws.
     */
    private lateinit var nextEvent: UiAction
    /**
     * The single snapshot of everything entered and returned so far. Only updateData replaces it,
     * so every change goes through the mapper.
     */
    internal var data: RegistrationDisplayData = RegistrationDisplayData()
        private set
    /**
     * Starts with the empty initial snapshot. Changes made through updateData alone stay invisible
     * to observers until the next updateDisplayData publishes the whole snapshot.
     */
    val displayData = MutableLiveData<RegistrationDisplayData>().apply { value = data }

    private lateinit var userType: UserType

    fun dispatchNavigationEvent(event: NavigationEvent) {
        navigation.value = SingleLiveEvent(event)
    }

    /**
     * The mapper returns a new snapshot built from the action and the current one. Nothing is
     * published here. This method is internal so the classes beside this one can store results.
     */
    internal fun updateData(event: UiAction) {
        data = displayDataMapper.map(event, data)
    }

    private fun updateDisplayData(event: UiAction) {
        updateData(event)
        displayData.value = data
    }

    /**
     * Stores and publishes the action first, so the action mapper sees the updated data.next. A
     * null mapping, or one that is neither a UiEvent nor a NavigationEvent, is dropped without
     * effect.
     */
    fun dispatchUiAction(action: UiAction) {
        updateDisplayData(action)
        mapAction(action)?.let {
            when (it) {
                is UiEvent -> dispatchUiEvent(it)
                is NavigationEvent -> dispatchNavigationEvent(it)
            }
        }
    }

    private fun dispatchUiEvent(event: UiEvent) {
        events.value = SingleLiveEvent(event)
    }

    /**
     * Besides the action, the mapper is given the current user type and the stored next step.
     */
    private fun mapAction(event: UiAction): Any? = actionMapper.map(event, userType, data.next)

    /**
     * Each call returns a new LiveData whose value is set once, when the coroutine finishes.
     * Observers get nothing before then.
     */
    fun getAddressesLiveData(
        propertyNumberOrName: String,
        postcode: String,
        isRetry: Boolean = false
    ): LiveData<RegistrationDomainData<Void?>> {
        return MutableLiveData<RegistrationDomainData<Void?>>().apply {
            viewModelScope.launch { value = getAddresses(propertyNumberOrName, postcode, isRetry) }
        }
    }

    /**
     * Looks up addresses, then stores and publishes the entered postcode and house before routing
     * by result count. For example, 0 addresses dispatches the none-found action, 1 passes that
     * single address, and 3 passes the whole list. Routing goes through dispatchUiAction, so the
     * action mapper picks the screen.
     */
    internal suspend fun getAddresses(
        propertyNumberOrName: String,
        postcode: String,
        isRetry: Boolean = false,
    ): RegistrationDomainData<Void?> {
        val result = addressUseCase.getAddresses(propertyNumberOrName, postcode)
        // retryLastApi repeats the lookup from data.addressData, which the update on the next line
        // fills from this action.
        nextEvent = AddressAction(postcode, propertyNumberOrName)
        updateDisplayData(nextEvent)
        result.data?.apply {
            when (this.addresses.size) {
                0 -> dispatchUiAction(AddressNoneFoundAction)
                1 -> dispatchUiAction(AddressSingleAction(this.addresses[0]))
                else -> dispatchUiAction(AddressMultipleAction(this.addresses))
            }
        }
        // On a first attempt the error is shown as a navigation event; on a retry it is returned to the caller
        return RegistrationDomainData(
            error = result.error?.let {
                if (!isRetry) {
                    dispatchNavigationEvent(ErrorAddressNavigationEvent)
                    null
                } else {
                    it
                }
            }
        )
    }

    /**
     * Same one-shot LiveData pattern as getAddressesLiveData, wrapped around checkEmail.
     */
    fun checkEmailLiveData(
        emailInput: String,
        wantsEmailMarketing: Boolean,
        isRetry: Boolean = false
    ): LiveData<RegistrationDomainData<Void?>> {
        return MutableLiveData<RegistrationDomainData<Void?>>().apply {
            viewModelScope.launch { value = checkEmail(emailInput, wantsEmailMarketing, isRetry) }
        }
    }

    /**
     * Sends the email with the current auth token. On success, it stores the new token, the next
     * step and any 2fa delivery details, may reclassify the user, and then lets
     * AfterEmailActionResolver choose the follow-up.
     */
    internal suspend fun checkEmail(
        emailInput: String,
        wantsEmailMarketing: Boolean,
        isRetry: Boolean = false,
    ): RegistrationDomainData<Void?> {
        // Recorded before the request, so retryLastApi can resend the same address and marketing
        // choice.
        nextEvent = EmailAction(emailInput, wantsEmailMarketing)
        val result = emailCheckUseCase.checkEmail(emailInput, data.authToken)
        result.data?.let {
            // The next step is stored by its enum name, and later checks such as
            // doNextAfterAuthenticateOldNectar compare data.next against Next names.
            val nextWithDate = Next.getNext(it.next)
            updateData(UpdateAuthTokenAction(it.authToken))
            updateData(NextAction(nextWithDate.name))
            it.twoFADomainData?.let { twoFaData ->
                updateData(EmailChange2faAction(twoFaData.twoFaDeliveryMethod, twoFaData.twoFaSentTo))
            }
            // Only an EXISTING user is reclassified. A pending sign-up confirmation makes it GHOST
            // and an analogue card verification makes it ANALOGUE, while every other next step and
            // user type stays unchanged.
            if (userType == UserType.EXISTING) {
                when (nextWithDate) {
                    Next.DO_CONFIRM_SIGN_UP -> userType = UserType.GHOST
                    Next.DO_VERIFY_ANALOGUE_NECTAR -> userType = UserType.ANALOGUE
                    else -> { }
                }
            }
            // The resolver reads the snapshot and user type updated above, so those updates must
            // come first. Results not listed below dispatch nothing.
            when (AfterEmailActionResolver(emailInput, data, userType).nextAction()) {
                // Replays the EmailAction through dispatchUiAction, which publishes the email and
                // lets the action mapper choose the confirmation screen.
                AfterEmailActionResolver.Action.EMAIL_CONFIRMATION -> dispatchUiAction(nextEvent)
                AfterEmailActionResolver.Action.SIGN_UP -> dispatchUiEvent(SignUpEvent)
                AfterEmailActionResolver.Action.ADDRESS_DETAILS -> dispatchNavigationEvent(AddressNavigationEvent)
                AfterEmailActionResolver.Action.SEE_PRIVACY_POLICY -> dispatchNavigationEvent(PrivacyPolicyNavigationEvent)
                else -> { }
            }
        }
        // A known error on a first attempt is turned into its error type's navigation event, and
        // the caller gets no error. An unknown error, or any error on a retry, is returned
        // instead. The cast throws ClassCastException if errorType is not a RegistrationErrorType.
        return RegistrationDomainData(
            error = result.error?.let { errorData ->
                if (!errorData.isUnknown && !isRetry) {
                    dispatchNavigationEvent((errorData.errorType as RegistrationErrorType).event)
                    null
                } else {
                    errorData
                }
            }
        )
    }

    /**
     * Builds a confirmation action from the stored email, business flag, 2fa flag and next step,
     * plus the new opt-in choice. No network call is made.
     */
    fun repeatEmail(optedInToEmail: Boolean) {
        val emailAddress = data.userDetails.emailAddress
        val runsBusiness = data.businessData.runsBusiness
        val requires2faAuthentication = data.email2faDisplayData.requires2faAuthentication
        val nextAction = data.next
        dispatchUiAction(ConfirmEmailAction(runsBusiness, nextAction, emailAddress, optedInToEmail, requires2faAuthentication))
    }

    fun checkCardLiveData(
        collectorId: String
    ): LiveData<RegistrationDomainData<CardInputAction?>> {
        return MutableLiveData<RegistrationDomainData<CardInputAction?>>().apply {
            viewModelScope.launch { value = checkCard(collectorId) }
        }
    }

    /**
     * Checks a card number and sets the user type from the returned next step. On failure, the
     * error is returned unchanged, no navigation is dispatched and data is left as it was.
     */
    internal suspend fun checkCard(
        collectorId: String
    ): RegistrationDomainData<CardInputAction?> {
        // Legacy stored data is cleared on every card check, before the request and whatever its
        // result.
        securityMigrationUseCase.clearLegacyStoredData()
        nextEvent = CollectorIdAction(collectorId)
        val result = cardCheckUseCase.checkCard(collectorId)

        // A success resets the failure counter. The two authenticate steps map to DIGITAL and
        // DIGITAL_PIANO, and any other next step maps to EXISTING.
        val action = result.data?.let {
            cardValidationFailedCounter = 0
            val nextWithDate = Next.getNext(it.next)
            userType = when (nextWithDate) {
                Next.DO_AUTHENTICATE_NECTAR -> UserType.DIGITAL
                Next.DO_AUTHENTICATE_PIANO -> UserType.DIGITAL_PIANO
                else -> UserType.EXISTING
            }

            // password must be clear at this point if the card is not the same
            if (customerUseCase.customer.collectorId != collectorId) customerUseCase.setPassword("")

            // Stored without publishing, so the password is either the one kept for this same card
            // or the empty string set just above.
            updateData(CollectorIdAction(collectorId))
            updateData(PasswordAction(customerUseCase.customer.password))

            updateData(UpdateAuthTokenAction(it.authToken))
            updateData(NextAction(nextWithDate.name))

            // Returned so the caller can dispatch it; checkCard itself does not call
            // dispatchUiAction with it.
            CardInputAction
        }
        return RegistrationDomainData(action, result.error)
    }

     fun authenticateNectarLiveData(
        password: String
    ): LiveData<RegistrationDomainData<GetStartedAfterAuthenticationAction?>> {
        return MutableLiveData<RegistrationDomainData<GetStartedAfterAuthenticationAction?>>().apply {
            viewModelScope.launch { value = authenticateNectar(password) }
        }
    }

    /**
     * Sends the password with the collector id and auth token already in data, so checkCard or an
     * old-account authentication must have filled them first. On success, the get-started action
     * is published and returned. On failure, only the error is returned.
     */
    internal suspend fun authenticateNectar(
        password: String
    ): RegistrationDomainData<GetStartedAfterAuthenticationAction?> {
        nextEvent = PasswordAction(password)
        val result = authenticateNectarUseCase.authenticateNectar(password, data.userDetails.collectorId, data.authToken)
        val action = result.data?.let {
            updateData(UpdateAuthTokenAction(it.authToken))
            getGetStartedAfterAuthenticationAction(it).also {
                updateDisplayData(it)
            }
        }
        return RegistrationDomainData(action, result.error)
    }

    /**
     * With a limit of 2, the first failure only stores the number, and the second reaches the
     * limit and opens the invalid card screen. The counter is not reset here, so every later
     * failure also navigates until checkCard succeeds.
     */
    fun triggerCardValidationFailedEventIfNeeded(cardNumber: String) {
        updateData(CollectorIdAction(cardNumber))
        cardValidationFailedCounter++
        if (cardValidationFailedCounter >= CARD_VALIDATION_FAILED_SCREEN_NUMBER) {
            dispatchNavigationEvent(ErrorInvalidNectarCardNavigationEvent)
        }
    }

    fun verifyAnalogueUserLiveData(
        isRetry: Boolean = false
    ): LiveData<RegistrationDomainData<Void?>> {
        return MutableLiveData<RegistrationDomainData<Void?>>().apply {
            viewModelScope.launch { value = verifyAnalogueUser(isRetry) }
        }
    }

    /**
     * Sends the stored token, collector id, last name and date of birth, converted by
     * DateOfBirthFormatter. On success, it stores the new token and dispatches a success action
     * built from the returned details.
     */
    internal suspend fun verifyAnalogueUser(
        isRetry: Boolean = false
    ): RegistrationDomainData<Void?> {
        nextEvent = VerifyAnalogueAction
        val result = verifyAnalogueUseCase.verifyAnalogUser(
            data.authToken,
            data.userDetails.collectorId,
            DateOfBirthFormatter.toDomainFormat(data.userDetails.dateOfBirth),
            data.userDetails.lastName
        )
        result.data?.apply {
            updateData(UpdateAuthTokenAction(this.authToken))
            val verifyAnalogueSuccessAction = VerifyAnalogueSuccessAction(
                this.nectarCollectorData.title,
                this.nectarCollectorData.firstName,
                this.nectarCollectorData.lastName,
                this.nectarCollectorData.dateOfBirth,
                this.nectarCollectorData.contactPreferences.contactBySms,
                this.nectarCollectorData.contactPreferences.contactByEmail,
                this.nectarCollectorData.contactPreferences.contactByPhone,
                this.nectarCollectorData.contactPreferences.contactByPost,
                this.nectarCollectorData.addresses,
                if (this.next.isNotEmpty()) this.next[0] else ""
            )
            dispatchUiAction(verifyAnalogueSuccessAction)
        }
        // Errors are handled as in checkEmail: a known first-time error navigates and is
        // swallowed, and anything else is returned.
        return RegistrationDomainData(
            error = result.error?.let { errorData ->
                if (!errorData.isUnknown && !isRetry) {
                    dispatchNavigationEvent((errorData.errorType as RegistrationErrorType).event)
                    null
                } else {
                    errorData
                }
            }
        )
    }

    /**
     * Sends the whole snapshot to the business lookup. Inside run, data and error refer to the
     * lookup result, not to the view model's snapshot.
     */
    fun businessData(): LiveData<RegistrationDomainData<BusinessDomainData?>> {
        return MutableLiveData<RegistrationDomainData<BusinessDomainData?>>().apply {
            viewModelScope.launch {
                value = businessLookupUseCase.firmographicLookup(data).run {
                    if (error == null) {
                        // Stored without publishing. When error is null, this assumes the result
                        // has address lines, because the cast throws on null.
                        updateData(AddressLinesAction(data?.addressLines as List<String>))
                        RegistrationDomainData(data)
                    } else {
                        RegistrationDomainData(error = this.error)
                    }
                }
            }
        }
    }

    fun signUp(): LiveData<RegistrationDomainData<ConfirmSignUpDomainData?>> {
        return MutableLiveData<RegistrationDomainData<ConfirmSignUpDomainData?>>().apply {
            viewModelScope.launch { value = doSignUp() }
        }
    }

    /**
     * Publishes the password first, so doSignUp sends it as part of the snapshot.
     */
    fun signUp(
        password: String
    ): LiveData<RegistrationDomainData<ConfirmSignUpDomainData?>> {
        updateDisplayData(PasswordAction(password))
        return signUp()
    }

    /**
     * Confirms sign-up with the current snapshot and user type. Inside run, data and error are the
     * result's own fields.
     */
    internal suspend fun doSignUp(
        isRetry: Boolean = false
    ): RegistrationDomainData<ConfirmSignUpDomainData?> =
        signUpAndReadyUseCase.confirmSignUp(data, userType).run {
            if (data != null) {
                trackFinish(true)
                val newCollectorId = data?.collectorId ?: ""
                // The password is copied to the customer store only when the result has a
                // non-empty one. The collector id falls back to an empty string.
                if (data?.password?.isNotEmpty() == true) customerUseCase.setPassword(data?.password as String)
                customerUseCase.setEmail(data?.email)
                customerUseCase.setCollectorId(newCollectorId)
                customerUseCase.setFirstName(data?.firstName)
                customerUseCase.setSurname(data?.lastName)
                // The legacy credentials receive the possibly null password, unlike the customer
                // store above.
                securityMigrationUseCase.setLegacyCredentials(newCollectorId, data?.password)
                updateData(CollectorIdAction(newCollectorId))
                if (data?.password?.isNotEmpty() == true) updateData(PasswordAction(data?.password as String))
                RegistrationDomainData(data)
            } else {
                // A failure with no error becomes an UNKNOWN error with an empty message, because
                // error is null on this path.
                val confirmError = error ?: RegistrationErrorDomainData(error?.message ?: "", RegistrationErrorType.UNKNOWN)

                trackFinish(false)
                // On a first attempt, an unknown error opens the generic create-account error
                // screen, and any other error opens its own event. A retry skips navigation, but
                // the error is returned either way.
                if (!isRetry) {
                    if (confirmError.isUnknown) dispatchNavigationEvent(ErrorCreateAccountNavigationEvent) else
                        dispatchNavigationEvent((confirmError.errorType as RegistrationErrorType).event)
                }
                RegistrationDomainData(error = confirmError)
            }
        }

    /**
     * Opens a session after sign-up. Old-account users use the stored old access and refresh
     * tokens, and every other type uses the collector id and password in data. Only whether an
     * error came back is passed on.
     */
    internal suspend fun doSilentLoginAfterCreatingAccount() {
        val collectorId = data.userDetails.collectorId
        val password = data.userDetails.password

        when (userType) {
            UserType.OLD_NECTAR -> doAfterLoggingIn(
                createSessionLegacyUseCase.createSessionLegacy(
                    data.accessTokenOldNectar, data.refreshTokenOldNectar
                ).error == null
            )
            else -> doAfterLoggingIn(
                createSessionsUseCase.createSessionForNectarIdentityProvider(
                    collectorId,
                    password
                ).error == null
            )
        }
    }

    /**
     * Authenticates an old account with a password. On success, it stores the token, next step,
     * card and password, then continues with doNextAfterAuthenticateOldNectar. On failure, the
     * error is returned without navigation.
     */
    fun authenticateOldNectarWithPassword(
        collectorId: String,
        password: String
    ): LiveData<RegistrationDomainData<Next?>> {
        return MutableLiveData<RegistrationDomainData<Next?>>().apply {
            viewModelScope.launch {
                val result = authenticateOldNectarUseCase.authenticateWithPassword(password, collectorId)
                value = result.data?.let {
                    updateData(UpdateAuthTokenAction(it.authToken))
                    updateData(NextAction(Next.getNext(it.next).name))
                    updateData(CollectorIdAction(collectorId))
                    updateData(PasswordAction(password))
                    doNextAfterAuthenticateOldNectar()
                } ?: RegistrationDomainData(error = result.error)
            }
        }
    }

    /**
     * The card number is written to the customer store at once, before the request and whatever
     * its result.
     */
    fun authenticateOldNectar(
        cardNumber: String,
        accessToken: String,
        refreshToken: String,
    ): LiveData<RegistrationDomainData<Next?>> {
        customerUseCase.setCollectorId(cardNumber)
        return MutableLiveData<RegistrationDomainData<Next?>>().apply {
            viewModelScope.launch {
                val result = authenticateOldNectarUseCase.authenticate(accessToken, refreshToken)
                value = result.data?.let {
                    updateData(UpdateAuthTokenAction(it.authToken))
                    updateData(NextAction(Next.getNext(it.next).name))
                    updateData(CollectorIdAction(cardNumber))
                    doNextAfterAuthenticateOldNectar()
                } ?: RegistrationDomainData(error = result.error)
            }
        }
    }

    /**
     * On success, only the auth token is stored. The result is returned as received, and this
     * method dispatches no event.
     */
    fun validate2faCode(code: String): LiveData<RegistrationDomainData<AuthenticateNectarDomainData?>> {
        return MutableLiveData<RegistrationDomainData<AuthenticateNectarDomainData?>>().apply {
            viewModelScope.launch {
                value = validate2faTokenUserUseCase.validate2faToken(code, data.authToken).also { result ->
                    result.data?.let { updateData(UpdateAuthTokenAction(it.authToken)) }
                }
            }
        }
    }

    /**
     * Branches on the next step stored just before by the old-account methods and returns that
     * step parsed back into Next.
     */
    internal suspend fun doNextAfterAuthenticateOldNectar(): RegistrationDomainData<Next?> =
        data.next.run {
            // A login step opens a session from the stored credentials and exits on success. Any
            // login error is returned as UNKNOWN with its message, or an empty string.
            if (this == Next.DO_LOGIN.name) {
                val loginResult = createSessionsUseCase.createSessionForNectarIdentityProvider(
                    data.userDetails.collectorId,
                    data.userDetails.password
                )
                if (loginResult.error == null) dispatchUiAction(ExitAction)

                RegistrationDomainData(
                    Next.getNext(data.next),
                    loginResult.error?.let {
                        RegistrationErrorDomainData(
                            it.message ?: "",
                            RegistrationErrorType.UNKNOWN
                        )
                    }
                )
            } else if (this == Next.DO_AUTHENTICATE_PIANO.name || this == Next.DO_AUTHENTICATE_NECTAR.name) {
                // An authenticate step reuses the card authentication with the stored password,
                // and shows the welcome-back screen only if it succeeds.
                val loginResult = authenticateNectar(data.userDetails.password)
                if (loginResult.error == null) dispatchUiAction(WelcomeBackGetStartedAction)
                RegistrationDomainData(Next.getNext(data.next), loginResult.error)
            } else {
                // Any other step goes straight to the welcome-back start with no further request.
                dispatchUiAction(WelcomeBackGetStartedAction)
                RegistrationDomainData(Next.getNext(data.next))
            }
        }

    fun retryLastApi(): LiveData<RegistrationDomainData<Void?>> {
        return MutableLiveData<RegistrationDomainData<Void?>>().apply {
            // An exception thrown here is raised inside the launched coroutine, not to the caller
            // of retryLastApi, and the LiveData keeps no value.
            viewModelScope.launch {
                // Only address, email and analogue checks can be repeated, with isRetry set; the
                // email check takes its input back from the action. Any other last call throws.
                value = when (nextEvent) {
                    is AddressAction -> getAddresses(data.addressData.houseNumberOrName, data.addressData.postcode, true)
                    is EmailAction -> (nextEvent as EmailAction).run { checkEmail(email, optedInToEmail, true) }
                    is VerifyAnalogueAction -> verifyAnalogueUser(true)
                    else -> throw IllegalArgumentException("No retry event for $nextEvent")
                }
            }
        }
    }

    /**
     * Builds the get-started action from the returned details. The collector id falls back to the
     * one in data when the response's is empty, and only the first next step is kept, or an empty
     * string.
     */
    internal fun getGetStartedAfterAuthenticationAction(authData: AuthenticateNectarDomainData): GetStartedAfterAuthenticationAction {
        return GetStartedAfterAuthenticationAction(
            if (authData.nectarCollectorData.collectorId.isNotEmpty()) authData.nectarCollectorData.collectorId else data.userDetails.collectorId,
            authData.nectarCollectorData.title,
            authData.nectarCollectorData.firstName,
            authData.nectarCollectorData.lastName,
            authData.nectarCollectorData.dateOfBirth,
            authData.nectarCollectorData.email,
            authData.nectarCollectorData.mobilePhoneNumber,
            authData.nectarCollectorData.contactPreferences.contactBySms,
            authData.nectarCollectorData.contactPreferences.contactByEmail,
            authData.nectarCollectorData.contactPreferences.contactByPhone,
            authData.nectarCollectorData.contactPreferences.contactByPost,
            authData.emailMarketingType,
            authData.nectarCollectorData.addresses,
            if (authData.next.isNotEmpty()) authData.next[0] else ""
        )
    }

    /**
     * After a successful login, the three listed user names go to the welcome screen and every
     * other type dispatches PasswordCompleteAction through the action mapper. A failed login
     * returns to the log-in screen.
     */
    private fun doAfterLoggingIn(isSuccessful: Boolean) {
        if (isSuccessful) {
            when (userType.userName) {
                UserName.SUZIE,
                UserName.KAREN,
                UserName.PEDRO -> dispatchNavigationEvent(WelcomeNavigationEvent)
                else -> dispatchUiAction(PasswordCompleteAction)
            }
        } else {
            dispatchNavigationEvent(LogInNavigationEvent)
        }
    }

    private fun trackStart() {
        if (isExistingUser()) {
            registrationTracker.trackExistingUserStart()
        } else {
            registrationTracker.trackNewUserStart()
        }
    }

    /**
     * NEW users report through the new-user events. Every other type reports its enum name to the
     * existing-user events.
     */
    private fun trackFinish(wasSuccessful: Boolean) {
        if (userType == UserType.NEW && wasSuccessful) {
            registrationTracker.trackNewUserFinishSuccess()
        } else if (userType == UserType.NEW && !wasSuccessful) {
            registrationTracker.trackNewUserFinishFail()
        } else if (wasSuccessful) {
            registrationTracker.trackExistingUserFinishSuccess(userType.name)
        } else if (!wasSuccessful) {
            registrationTracker.trackExistingUserFinishFail(userType.name)
        }
    }

    fun isExistingUser(): Boolean = userType != UserType.NEW

    fun getEmailFirstPart(): String = data.userDetails.emailAddress.split("@")[0]

    fun getFirstName(): String = data.userDetails.firstName
}

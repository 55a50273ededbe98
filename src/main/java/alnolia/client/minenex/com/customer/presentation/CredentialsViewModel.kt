/*
 * Drives the credentials screens: loading two-factor delivery options for a collectorId, sending
 * and verifying codes, resetting and changing passwords, and confirming an e-mail change. Two
 * LiveData streams persist across calls: the delivery options and single-shot navigation events.
 * Every other action returns a fresh LiveData built by result, so each caller observes only its
 * own outcome. The send and verify calls take the id as an argument and do not read the stored
 * collectorId.
 */
package alnolia.client.minenex.com.customer.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.event.SingleLiveEvent
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.customer.domain.model.TwoFaOptions
import alnolia.client.minenex.com.customer.domain.model.Verify2fa
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.usecase.ChangePasswordUseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.customer.domain.usecase.ResetPasswordUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Send2faCodeUseCase
import alnolia.client.minenex.com.customer.domain.usecase.TwoFaDeliveryOptionsUseCase
import alnolia.client.minenex.com.customer.domain.usecase.Verify2FaUseCase
import alnolia.client.minenex.com.customer.presentation.ui.forgottenpassword.event.NavigationEvent

class CredentialsViewModel(
    private val customerUseCase: CustomerUseCase,
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val twoFaDeliveryOptionsUseCase: TwoFaDeliveryOptionsUseCase,
    private val send2faCodeUseCase: Send2faCodeUseCase,
    private val verify2FaUseCase: Verify2FaUseCase
) : BaseViewModel(
    customerUseCase, resetPasswordUseCase, changePasswordUseCase, twoFaDeliveryOptionsUseCase, send2faCodeUseCase, verify2FaUseCase
) {

    /** The card number whose password is being recovered. */
    var collectorId: String = ""
        /**
         * Only initialiseViewModelWithRequiredDataFor2Fa changes it; until then it stays empty.
         */
        private set

    private val _requiredDataFor2Fa = MutableLiveData<CustomerDomainData<TwoFaOptions?>>()

    /** Where a code can be sent (masked e-mail and mobile number). */
    val requiredDataFor2Fa: LiveData<CustomerDomainData<TwoFaOptions?>> = _requiredDataFor2Fa

    private val _navigation = MutableLiveData<SingleLiveEvent<NavigationEvent?>>()

    /** The forgotten-password steps to show, one event each. */
    val navigation: LiveData<SingleLiveEvent<NavigationEvent?>> = _navigation

    fun initialiseViewModelWithRequiredDataFor2Fa(collectorId: String?) {
        // A null id is stored as an empty string before the coroutine starts, so the request below
        // always gets a non-null value.
        this.collectorId = collectorId.orEmpty()
        viewModelScope.launch {
            // Reads the stored field rather than the nullable parameter. Setting value directly
            // works because viewModelScope runs on the main dispatcher.
            _requiredDataFor2Fa.value = twoFaDeliveryOptionsUseCase.get2FaDeliveryOptions(this@CredentialsViewModel.collectorId)
        }
    }

    fun dispatchNavigationEvent(event: NavigationEvent) {
        // Uses value rather than postValue, so this must be called on the main thread. Each call
        // wraps the event in a new SingleLiveEvent, so dispatching the same event twice still
        // delivers it twice.
        _navigation.value = SingleLiveEvent(event)
    }

    fun changePassword(currentPassword: String, newPassword: String): LiveData<CustomerDomainData<Void?>> =
        result { changePasswordUseCase.changePassword(currentPassword, newPassword) }

    fun resetPassword(password: String, token: String): LiveData<CustomerDomainData<Void>> =
        result { resetPasswordUseCase.resetPassword(password, token) }

    /** E-mails the reset link. */
    fun resetPasswordWithId(collectorId: String): LiveData<CustomerDomainData<Void?>> =
        result { customerUseCase.resetPasswordWithId(collectorId) }

    /** Sends a reset code by SMS or e-mail. */
    fun send2fa(collectorId: String, deliveryMethod: TwoFaDeliveryMethod): LiveData<CustomerDomainData<Void>> =
        result { send2faCodeUseCase.sendAnonymous2fa(collectorId, deliveryMethod) }

    /** Checks the code; its data holds the token that resets the password. */
    fun verify2fa(collectorId: String, code: String): LiveData<CustomerDomainData<Verify2fa>> =
        result { verify2FaUseCase.verifyAnonymousCustomer2fa(collectorId, code) }

    /** Confirms the e-mail change that the link's code stands for. */
    fun confirmChangeEmail(code: String): LiveData<CustomerDomainData<Void?>> =
        result { customerUseCase.confirmChangeEmail(code) }

    /**
     * Returns a new LiveData at once, before the call finishes, so observers see nothing until the
     * suspend call returns.
     */
    private fun <T> result(call: suspend () -> T): LiveData<T> {
        val liveData = MutableLiveData<T>()
        viewModelScope.launch {
            // postValue delivers the result on the main thread. If the ViewModel is cleared first,
            // the scope is cancelled and no value is ever posted.
            liveData.postValue(call())
        }
        return liveData
    }
}

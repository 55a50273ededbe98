/*
 * Exposes customer account actions to the UI as LiveData: loading the stored customer, sending 2FA
 * codes, changing e-mail, mobile and name, requesting cards and clearing the stored customer. Each
 * action method creates its own MutableLiveData and starts a coroutine in viewModelScope that
 * calls one of the injected collaborators. It then returns the LiveData at once, and the single
 * result is posted later, so callers must observe it to see the outcome. Results are not cached
 * between calls.
 */
package com.minenex.client.customer2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.minenex.client.base.BaseViewModel
import com.minenex.client.customer.CustomerSource
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.customer.DefaultRequest2faCodeUseCase
import com.minenex.client.customer.CustomerGateway
import com.minenex.client.failure.FailureResult
import com.minenex.client.model.Code2fa
import com.minenex.client.model.Customer
import com.minenex.client.model.DeliveryMethod
import com.minenex.client.subscription.ApiResponse
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType
import alnolia.client.minenex.com.customer.data.repository.api.model.ChangeEmailResponse
import okhttp3.ResponseBody

class CustomerViewModel(
    internal val customerRepository: CustomerUseCase,
    private val cardRepository: CustomerSource,
    private val twoFactorRepository: DefaultRequest2faCodeUseCase,
    private val emailRepository: CustomerGateway
) : BaseViewModel(customerRepository) {

    /**
     * Reset to empty by clearCustomer, only after the customer table has been cleared.
     */
    var cachedEmail: String = ""

    fun observeTwoFactorCode(): LiveData<FailureResult<Code2fa>> {
        // Waits for the customer load, then chooses the delivery method from that customer: a null
        // or empty mobileNumber gives EmailDeliveryMethod, and any non-empty number gives
        // SmsDeliveryMethod. Each customer emission sends a new code.
        return customerLiveData.switchMap { customer ->
            val codeLiveData = MutableLiveData<FailureResult<Code2fa>>()
            viewModelScope.launch {
                // customers without a mobile number receive the code by email
                val result = twoFactorRepository.send2faCode(if(customer.mobileNumber.isNullOrEmpty()) DeliveryMethod.EmailDeliveryMethod else DeliveryMethod.SmsDeliveryMethod)
                // LiveData keeps the posted value, so an observer attached after the post still
                // receives it.
                codeLiveData.postValue(result)
            }
            codeLiveData
        }
    }

    /**
     * Each read builds a new LiveData and starts a fresh getCustomer load, so separate reads never
     * share a value. setValue works here because viewModelScope runs on the main thread.
     */
    val customerLiveData: MutableLiveData<Customer>
        get() {
            val customerLiveData = MutableLiveData<Customer>()
            viewModelScope.launch {
                customerLiveData.setValue(customerRepository.getCustomer())
            }
            return customerLiveData
        }

    /** The stored customer's e-mail address, empty while none is stored. */
    fun getEmail(): String = runBlocking { customerRepository.getCustomer() }?.email.orEmpty()

    /**
     * Returns before the table is cleared; the reset of cachedEmail follows the clear inside the
     * same coroutine.
     */
    fun clearCustomer() {
        viewModelScope.launch {
            customerRepository.clearCustomerTable()
            cachedEmail = ""
        }
    }

    fun requestChangeEmail(code: String, email: String): MutableLiveData<FailureResult<Void>> {
        val requestChangeEmail = MutableLiveData<FailureResult<Void>>()
        viewModelScope.launch {
            requestChangeEmail.postValue(emailRepository.requestChangeEmail(code, email))
        }
        return requestChangeEmail
    }

    fun requestCard(replacementType: ReplacementType, cardPurpose: CardType?): MutableLiveData<FailureResult<Void>> {
        val requestCard = MutableLiveData<FailureResult<Void>>()
        viewModelScope.launch {
            requestCard.postValue(cardRepository.requestCard(replacementType, cardPurpose))
        }
        return requestCard
    }

    fun updateEmail(emailToken: String?, updatedEmail: String?): MutableLiveData<FailureResult<ChangeEmailResponse>> {
        val emailChangeResult = MutableLiveData<FailureResult<ChangeEmailResponse>>()
        viewModelScope.launch {
            // A null token is sent as an empty string, while a null updatedEmail is passed on
            // unchanged.
            emailChangeResult.postValue(emailRepository.updateEmail(emailToken.orEmpty(), updatedEmail))
        }
        return emailChangeResult
    }

    fun request2faCode(): MutableLiveData<FailureResult<Code2fa>> {
        val code2fa = MutableLiveData<FailureResult<Code2fa>>()
        viewModelScope.launch {
            // Unlike observeTwoFactorCode, always requests delivery by e-mail, whatever mobile
            // number is stored.
            code2fa.postValue(twoFactorRepository.send2faCode(DeliveryMethod.EmailDeliveryMethod))
        }
        return code2fa
    }

    /** Sets the customer's name; the result's detail is null on success. */
    fun requestMobileChange(firstName: String?, surname: String?): MutableLiveData<FailureResult<Void>> {
        val liveData = MutableLiveData<FailureResult<Void>>()
        viewModelScope.launch {
            // Null names are sent as empty strings.
            liveData.postValue(customerRepository.setCustomer(firstName.orEmpty(), surname.orEmpty()))
        }
        return liveData
    }

    fun changeMobile(newMobile: String?, dayOfBirth: String?): MutableLiveData<ApiResponse<ResponseBody>> {
        val liveData = MutableLiveData<ApiResponse<ResponseBody>>()
        viewModelScope.launch {
            val apiResponse = customerRepository.changeMobile(newMobile.orEmpty(), dayOfBirth.orEmpty())
            // The details are refreshed whatever the response says. Because this happens before
            // the post, observers see the response only after the refresh finishes.
            customerRepository.refreshCustomerDetails()
            liveData.postValue(apiResponse)
        }
        return liveData
    }
}

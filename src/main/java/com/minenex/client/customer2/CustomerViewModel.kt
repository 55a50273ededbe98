package com.minenex.client.customer2

import com.minenex.client.W1.I
import com.minenex.client.W1.K
import com.minenex.client.W1.h0
import com.minenex.client.W1.m
import com.minenex.client.base.BaseViewModel
import com.minenex.client.customer.CardUseCase
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.customer.DefaultRequest2faCodeUseCase
import com.minenex.client.customer.EmailUseCase
import com.minenex.client.email.UpdateEmailResponse
import com.minenex.client.failure.FailureResult
import com.minenex.client.mobile.ChangeMobileResponse
import com.minenex.client.model.Code2fa
import com.minenex.client.model.Customer
import com.minenex.client.model.DeliveryMethod
import com.minenex.client.subscription.ApiResponse
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType

class CustomerViewModel(
    private val customerRepository: CustomerUseCase,
    private val cardRepository: CardUseCase,
    private val twoFactorRepository: DefaultRequest2faCodeUseCase,
    private val emailRepository: EmailUseCase
) : BaseViewModel(customerRepository) {

    var cachedEmail: String = ""

    fun observeTwoFactorCode(): I<FailureResult<Code2fa>> {
        // Each call starts its own customer load, and a code is sent from inside the block for the
        // loaded customer.
        return h0.c(getCustomerLiveData()) { customer ->
            val codeLiveData = K<FailureResult<Code2fa>>()
            m.b(this).launch {
                // customers without a mobile number receive the code by email
                val result = twoFactorRepository.send2faCode(if(customer.mobileNumber.isNullOrEmpty()) DeliveryMethod.Email else DeliveryMethod.Sms)
                codeLiveData.m(result)
            }
            codeLiveData
        }
    }

    /**
     * Every call returns a new result holder and starts a separate load.
     */
    fun getCustomerLiveData(): K<Customer> {
        val customerLiveData = K<Customer>()
        m.b(this).launch {
            customerLiveData.o(customerRepository.getCustomer())
        }
        return customerLiveData
    }

    fun clearCustomer() {
        m.b(this).launch {
            customerRepository.clearCustomerTable()
            // The email is reset only after the table clear returns; if that call throws, the old
            // value stays.
            cachedEmail = ""
        }
    }

    fun requestChangeEmail(code: String, email: String): K<FailureResult<Void>> {
        val requestChangeEmail = K<FailureResult<Void>>()
        m.b(this).launch {
            requestChangeEmail.m(emailRepository.requestChangeEmail(code, email))
        }
        return requestChangeEmail
    }

    fun requestCard(replacementType: ReplacementType, cardPurpose: CardType?): K<FailureResult<Void>> {
        val requestCard = K<FailureResult<Void>>()
        m.b(this).launch {
            requestCard.m(cardRepository.requestCard(replacementType, cardPurpose))
        }
        return requestCard
    }

    fun updateEmail(emailToken: String?, updatedEmail: String?): K<FailureResult<UpdateEmailResponse>> {
        val emailChangeResult = K<FailureResult<UpdateEmailResponse>>()
        m.b(this).launch {
            // A null token is sent as an empty string, while a null email is passed on unchanged.
            emailChangeResult.m(emailRepository.updateEmail(emailToken.orEmpty(), updatedEmail))
        }
        return emailChangeResult
    }

    fun request2faCode(): K<FailureResult<Code2fa>> {
        val code2fa = K<FailureResult<Code2fa>>()
        m.b(this).launch {
            // This always sends by email, unlike observeTwoFactorCode, which chooses the method
            // from the customer's mobile number.
            code2fa.m(twoFactorRepository.send2faCode(DeliveryMethod.Email))
        }
        return code2fa
    }

    fun requestMobileChange(customerId: String?, currentMobile: String?): K<Any> {
        val liveData = K<Any>()
        m.b(this).launch {
        }
        return liveData
    }

    fun changeMobile(newMobile: String?, dayOfBirth: String?): K<ApiResponse<ChangeMobileResponse>> {
        val liveData = K<ApiResponse<ChangeMobileResponse>>()
        m.b(this).launch {
            val apiResponse = customerRepository.changeMobile(newMobile, dayOfBirth)
            // The details are refreshed before the response is passed on, whether or not the
            // change succeeded, and that refresh is always awaited first.
            customerRepository.refreshCustomerDetails()
            liveData.m(apiResponse)
        }
        return liveData
    }
}

/*
 * Requests a two-factor code for the current customer, choosing the delivery channel from the
 * stored customer record. Both constructor arguments are CustomerRepository instances, narrowed to
 * one interface for reading the customer and another for sending the code. The response is reduced
 * to the address the code was sent to, plus any error message.
 */
package com.minenex.client.customer

import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.failure.FailureDetail
import com.minenex.client.failure.FailureResult
import com.minenex.client.model.Code2fa
import com.minenex.client.model.DeliveryMethod
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.GetCustomerRepository
import alnolia.client.minenex.com.customer.data.repository.Request2FaCodeRepository

class DefaultRequest2faCodeUseCase(
    customerRepository: CustomerRepository,
    request2FaCodeRepository: CustomerRepository
) : SubscriptionTracker<Unit>(), Request2FaCodeUseCase {

    private val customerRepository: GetCustomerRepository = customerRepository
    private val request2FaCodeRepository: Request2FaCodeRepository = request2FaCodeRepository

    override suspend fun request2FaCode(): FailureResult<Code2fa> {
        val customer = customerRepository.getCustomer()

        // A null or empty mobile number falls back to email; for example "" picks
        // EmailDeliveryMethod, while any non-empty number picks SMS.
        return if (customer.mobileNumber.isNullOrEmpty()) {
            send2faCode(DeliveryMethod.EmailDeliveryMethod)
        } else {
            send2faCode(DeliveryMethod.SmsDeliveryMethod)
        }
    }

    suspend fun send2faCode(deliveryMethod: DeliveryMethod): FailureResult<Code2fa> {
        return request2FaCodeRepository.request2FaCode(
            deliveryMethod
        ).run {
            // Data and error are mapped independently, so the result may hold both, either or
            // neither.
            FailureResult(
                data = data?.let { Code2fa(it.codeResend.sentTo) },
                detail = error?.let { FailureDetail(it.msg) }
            )
        }
    }
}

/*
 * Requests two-factor codes, either for an anonymous customer identified by a collector ID or for
 * the signed-in customer through the main repository. Both paths turn repository errors into
 * domain errors holding only the message, and only the signed-in path also returns where the code
 * was sent.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import javax.inject.Inject
import com.minenex.client.model.DeliveryMethod

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.domain.model.Code2fa
import alnolia.client.minenex.com.customer.domain.model.TwoFaDeliveryMethod
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData

class Send2faCodeUseCase @Inject constructor(
    private val anonymousRepository: AnonymousCustomerRepository,
    private val repository: CustomerRepository
) : BaseUseCase<Void>() {

    suspend fun sendAnonymous2fa(
        collectorId: String,
        deliveryMethod: TwoFaDeliveryMethod
    ): CustomerDomainData<Void> {
        // The domain delivery method goes to the anonymous repository unchanged, and no payload is
        // returned.
        val data = anonymousRepository.send2fa(collectorId, deliveryMethod)
        return CustomerDomainData(error = data.error?.let { CustomerErrorDomainData(it.msg) })
    }

    suspend fun send2faCode(deliveryMethod: TwoFaDeliveryMethod): CustomerDomainData<Code2fa> {
        // Email maps to email delivery, and every other TwoFaDeliveryMethod value falls back to
        // SMS.
        val data = repository.request2FaCode(
            if (deliveryMethod == TwoFaDeliveryMethod.Email) DeliveryMethod.EmailDeliveryMethod else DeliveryMethod.SmsDeliveryMethod
        )
        // Null data gives null Code2fa.
        val code2FAResponse = data.data
        // Data and error are set independently, so both can be present in one result.
        return CustomerDomainData(
            data = code2FAResponse?.let { Code2fa(sendTo = code2FAResponse.codeResend.sentTo) },
            error = data.error?.let { CustomerErrorDomainData(it.msg) }
        )
    }
}

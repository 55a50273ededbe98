/*
 * Fetches the 2FA delivery channels for a collector ID from the anonymous customer repository and
 * maps the result into domain data that holds either the masked contact values or an error
 * message.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository
import alnolia.client.minenex.com.customer.domain.model.TwoFaOptions
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData

class TwoFaDeliveryOptionsUseCase @Inject constructor(
    private val repository: AnonymousCustomerRepository
) : BaseUseCase<TwoFaOptions>() {

    suspend fun get2FaDeliveryOptions(collectorId: String): CustomerDomainData<TwoFaOptions?> {
        val result = repository.get2FaDeliveryOptions(collectorId)
        // A missing email or mobile becomes an empty string, so a TwoFaOptions is built whenever
        // the repository returns data.
        val data = result.data?.let { TwoFaOptions(it.obfuscatedEmail ?: "", it.obfuscatedMobile ?: "") }
        val error = result.error?.let { CustomerErrorDomainData(it.msg) }
        return CustomerDomainData(data, error)
    }
}

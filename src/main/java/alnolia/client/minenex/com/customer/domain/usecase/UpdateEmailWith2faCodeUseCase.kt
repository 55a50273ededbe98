/*
 * Submits a new email with a 2FA code through the customer repository, then stores that email
 * locally when the call returns data; the returned domain data carries only the mapped error,
 * never a payload.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData

class UpdateEmailWith2faCodeUseCase @Inject constructor(
    private val repository: CustomerRepository
) : BaseUseCase<Void>() {

    suspend fun update(email: String, code: String): CustomerDomainData<Void?> {
        val result = repository.updateEmailWith2faCode(email, code)
        // Checking data rather than error means a response with neither leaves the stored email
        // unchanged.
        if (result.data != null) {
            repository.setEmail(email)
        }
        return CustomerDomainData(error = result.error?.let { CustomerErrorDomainData(it.msg) })
    }
}

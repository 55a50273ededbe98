/*
 * Sends a new password and its reset token through the anonymous customer repository, and reduces
 * the result to domain data holding only the error message, if there is one.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData

class ResetPasswordUseCase @Inject constructor(private val repository: AnonymousCustomerRepository) :
    BaseUseCase<Void>() {

    suspend fun resetPassword(password: String, token: String): CustomerDomainData<Void> {
        val data = repository.resetPassword(password, token)
        // A successful call yields domain data with a null error and no payload.
        return CustomerDomainData(error = data.error?.let { CustomerErrorDomainData(it.msg) })
    }
}

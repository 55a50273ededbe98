/*
 * Asks the customer repository to cancel the push token and turns its result into a
 * CustomerDomainData that can hold only an error.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData

class CancelPushTokenUseCase @Inject constructor(
    private val repository: CustomerRepository
) : BaseUseCase<Void>() {

    suspend fun cancelPushToken(): CustomerDomainData<Void?> {
        return with(repository.cancelPushToken()) {
            // Only the error's msg is kept and data stays null, so a null error marks success.
            CustomerDomainData(error = error?.let { CustomerErrorDomainData(it.msg) })
        }
    }
}

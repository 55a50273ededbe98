package alnolia.client.minenex.com.customer.domain.usecase

import javax.inject.Inject

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData

class ChangePasswordUseCase @Inject constructor(
    private val repository: CustomerRepository
) : BaseUseCase<Void>() {

    suspend fun changePassword(currentPassword: String, newPassword: String): CustomerDomainData<Void?> {
        // Named arguments keep the two passwords from being swapped. Both pass through unchecked,
        // and only the error message survives the mapping.
        return with(repository.changePassword(newPassword = newPassword, currentPassword = currentPassword)) {
            CustomerDomainData(error = error?.let { CustomerErrorDomainData(it.msg) })
        }
    }
}

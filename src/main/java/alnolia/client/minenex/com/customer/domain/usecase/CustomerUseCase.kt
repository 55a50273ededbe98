package alnolia.client.minenex.com.customer.domain.usecase

import androidx.lifecycle.LiveData

import javax.inject.Inject

import okhttp3.ResponseBody

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.domain.model.Customer
import alnolia.client.minenex.com.customer.domain.model.PushNotification
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData

class CustomerUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val anonymousCustomerRepository: AnonymousCustomerRepository
) : BaseUseCase<Customer>() {

    /**
     * Returns the repository result as is, unlike the other calls, which map errors into
     * CustomerDomainData.
     */
    suspend fun changeMobile(phoneNumber: String?, code: String?): UseCase.Data<ResponseBody> {
        return repository.changeMobile(phoneNumber, code)
    }

    val customerLiveData: LiveData<Customer?>
        get() = repository.getCustomerLiveData()

    val customer: Customer?
        get() = repository.getCustomer()

    suspend fun setCustomer(firstName: String?, surname: String?): CustomerDomainData<Void?> {
        return with(repository.setCustomer(firstName, surname)) {
            CustomerDomainData(error = error?.let { CustomerErrorDomainData(it.msg) })
        }
    }

    /**
     * Goes through the anonymous repository, not the customer repository used elsewhere in this
     * class.
     */
    suspend fun resetPasswordWithId(collectorId: String?): CustomerDomainData<Void?> {
        return with(anonymousCustomerRepository.resetPasswordWithId(collectorId)) {
            CustomerDomainData(error = error?.let { CustomerErrorDomainData(it.msg) })
        }
    }

    fun setFirstName(firstName: String) {
        repository.setFirstName(firstName)
    }

    fun setCollectorId(collectorId: String) {
        repository.setCollectorId(collectorId)
    }

    val pushNotification: PushNotification?
        get() {
            // A notification is built only when a message is stored, and the type is read only in
            // that case.
            return repository.getPushNotificationMessage()?.let { PushNotification(it, repository.getPushNotificationType()) }
        }

    fun setPushNotification(message: String, type: String) {
        repository.setPushNotificationInfo(message, type)
    }

    fun removePushNotification() {
        repository.removePushNotification()
    }

    suspend fun refreshCustomerDetails(): Boolean {
        // True only when the refresh returned customer data. The error itself is not inspected.
        return with(repository.refreshCustomer()) { data != null }
    }

    fun clearAll() {
        repository.clearAll()
    }

    fun clearCustomerTable() {
        repository.clearCustomerTable()
    }

    /**
     * The three refreshes run one after another, and their results are discarded.
     */
    suspend fun refresh() {
        repository.refreshCustomer()
        repository.refreshBarcode()
        repository.refreshCardNumber()
    }
}

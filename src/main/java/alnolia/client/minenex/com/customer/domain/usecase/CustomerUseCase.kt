/*
 * Puts customer operations behind one injected class that delegates to three repositories: the
 * customer repository, an anonymous-customer repository for password reset, and a
 * push-notification store. Repository results that carry errors are reduced to a
 * CustomerDomainData holding only the error message. Other calls return repository results as they
 * are, or return nothing.
 */
package alnolia.client.minenex.com.customer.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap

import javax.inject.Inject

import okhttp3.ResponseBody

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.customer.data.repository.AnonymousCustomerRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import com.minenex.client.model.Customer
import alnolia.client.minenex.com.customer.domain.model.PushNotification
import alnolia.client.minenex.com.customer.domain.model.base.CustomerDomainData
import alnolia.client.minenex.com.customer.domain.model.base.CustomerErrorDomainData
import alnolia.client.minenex.com.pushnotification.data.repository.PushNotificationRepository

class CustomerUseCase @Inject constructor(
    private val repository: CustomerRepository,
    private val anonymousCustomerRepository: AnonymousCustomerRepository,
    private val pushNotificationRepository: PushNotificationRepository
) : BaseUseCase<Customer>() {

    suspend fun changeMobile(phoneNumber: String?, code: String?): ApiResponse<ResponseBody> {
        // A null phone number or code becomes an empty string, so the repository never receives
        // null.
        return repository.changeMobile(phoneNumber.orEmpty(), code.orEmpty())
    }

    val customerLiveData: LiveData<Customer?>
        get() = repository.getCustomerChange().switchMap { liveData { emit(repository.getCustomer()) } }

    suspend fun getCustomer(): Customer? = repository.getCustomer()

    suspend fun setCustomer(firstName: String?, surname: String?): CustomerDomainData<Void?> {
        return with(repository.setCustomer(firstName.orEmpty(), surname.orEmpty())) {
            CustomerDomainData(error = error?.let { CustomerErrorDomainData(it.msg) })
        }
    }

    suspend fun resetPasswordWithId(collectorId: String?): CustomerDomainData<Void?> {
        return with(anonymousCustomerRepository.resetPasswordWithId(collectorId)) {
            CustomerDomainData(error = error?.let { CustomerErrorDomainData(it.msg) })
        }
    }

    /** Takes the new e-mail address that the token from the confirmation link stands for. */
    suspend fun confirmChangeEmail(token: String): CustomerDomainData<Void?> {
        // The second argument is passed as null, so the token alone identifies the change.
        return with(repository.changeEmail(token, null)) {
            CustomerDomainData(error = error?.let { CustomerErrorDomainData(it.msg) })
        }
    }

    suspend fun setFirstName(firstName: String) {
        repository.setFirstName(firstName)
    }

    suspend fun setCollectorId(collectorId: String) {
        repository.setCollectorId(collectorId)
    }

    val pushNotification: PushNotification?
        get() {
            // Returns null when no message is stored. A missing type becomes an empty string, so a
            // stored message is enough to build the notification.
            return pushNotificationRepository.getPushNotificationMessage()?.let { PushNotification(it, pushNotificationRepository.getPushNotificationType().orEmpty()) }
        }

    fun setPushNotification(message: String, type: String) {
        pushNotificationRepository.setPushNotificationInfo(message, type)
    }

    fun removePushNotification() {
        pushNotificationRepository.removePushNotification()
    }

    suspend fun refreshCustomerDetails(): Boolean {
        // True only when the refresh returned data; any error is ignored.
        return with(repository.refreshCustomer()) { data != null }
    }

    suspend fun clearAll() {
        repository.clearAll()
    }

    suspend fun clearCustomerTable() {
        repository.clearCustomerTable()
    }

    suspend fun refresh() {
        // The three refreshes run one after another, each awaited before the next starts, and
        // their results are discarded.
        repository.refreshCustomer()
        repository.refreshBarcode()
        repository.refreshCardNumber()
    }
}

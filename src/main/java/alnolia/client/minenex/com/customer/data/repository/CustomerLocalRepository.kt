/*
 * Keeps a single customer row in the local database and exposes it to callers. Each setter first
 * calls requireCustomer, so a blank row exists before the first update. It then writes back a copy
 * with one field changed, which leaves the other stored fields as they were. Personal fields pass
 * through useCase.encrypt before storage. getCustomer turns the stored entity into a Customer
 * through mapper.
 */
package alnolia.client.minenex.com.customer.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.model.Customer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import alnolia.client.minenex.com.customer.data.repository.database.CustomerDao
import alnolia.client.minenex.com.customer.data.repository.database.model.CustomerEntity

class CustomerLocalRepository(
    private val dao: CustomerDao,
    private val mapper: CustomerCrypto,
    private val useCase: SecurityUseCase
) : ApiResultMapper() {

    /**
     * Each access builds a new LiveData. Every database emission becomes Unit, so observers learn
     * that the row changed but not its contents.
     */
    val customerChange: LiveData<Unit> get() = dao.getCustomerLiveData().map { Unit }

    // Returns the stored customer, creating and saving an empty one if the table has none.
    suspend fun requireCustomer(): CustomerEntity = withContext(Dispatchers.IO) {
        // Only index 0 is read, so any further rows are ignored.
        dao.getCustomer().getOrNull(0) ?: CustomerEntity().also {
            dao.save(it)
        }
    }

    suspend fun clearCustomerTable(): Unit = withContext(Dispatchers.IO) {
        dao.clearCustomerTable()
    }

    suspend fun setFirstName(name: String?): Unit = withContext(Dispatchers.IO) {
        // Reads the current row and then updates it. Without the prior read, the copy would lack
        // the stored values of the other fields.
        val customer = requireCustomer()
        dao.update(customer.copy(firstName = useCase.encrypt(name)))
    }

    suspend fun setSurname(surname: String?): Unit = withContext(Dispatchers.IO) {
        val customer = requireCustomer()
        dao.update(customer.copy(surname = useCase.encrypt(surname)))
    }

    suspend fun setEmail(email: String?): Unit = withContext(Dispatchers.IO) {
        val customer = requireCustomer()
        dao.update(customer.copy(email = useCase.encrypt(email)))
    }

    suspend fun setMobileNumber(mobileNumber: String?): Unit = withContext(Dispatchers.IO) {
        val customer = requireCustomer()
        dao.update(customer.copy(mobileNumber = useCase.encrypt(mobileNumber)))
    }

    suspend fun setBarcode(code: String?): Unit = withContext(Dispatchers.IO) {
        val customer = requireCustomer()
        // The barcode is stored as given, without encryption.
        dao.update(customer.copy(barcode = code))
    }

    suspend fun setDeviceId(deviceId: String?): Unit = withContext(Dispatchers.IO) {
        val customer = requireCustomer()
        // A null deviceId leaves the stored uniqueId unchanged instead of clearing it.
        dao.update(customer.copy(uniqueId = deviceId ?: customer.uniqueId))
    }

    suspend fun setCollectorId(collectorId: String?): Unit = withContext(Dispatchers.IO) {
        val customer = requireCustomer()
        dao.update(customer.copy(collectorId = useCase.encrypt(collectorId)))
    }

    suspend fun setCollectorHash(collectorHash: String?): Unit = withContext(Dispatchers.IO) {
        val customer = requireCustomer()
        // A null hash is replaced by an empty string before encryption.
        dao.update(customer.copy(collectorHash = useCase.encrypt(collectorHash ?: "")))
    }

    // Device id and collector hash are kept.
    override suspend fun clearAll(): Unit = withContext(Dispatchers.IO) {
        val customer = requireCustomer()
        // The text fields become empty strings and the barcode becomes null.
        dao.update(
            customer.copy(
                email = "",
                firstName = "",
                surname = "",
                collectorId = "",
                mobileNumber = "",
                barcode = null
            )
        )
    }

    /**
     * Mapping runs on Dispatchers.Default, while requireCustomer moves the database read to
     * Dispatchers.IO itself.
     */
    suspend fun getCustomer(): Customer = withContext(Dispatchers.Default) {
        val customer = requireCustomer()
        mapper.map(customer)
    }
}

/*
 * Keeps the customer's profile in step between the server and the local store. Each server call
 * goes through the `request` wrapper inherited from ApiResultMapper. On success, chosen fields of
 * the response are written into CustomerLocalRepository. Several methods return only the error and
 * drop the data, so callers read fresh values from the local store. The plain setters write
 * straight to the local store with no server call. Three narrow interfaces are implemented, so
 * other code can depend on just 2FA codes, reading the customer or changing the password.
 */
package alnolia.client.minenex.com.customer.data.repository

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.model.Customer
import com.minenex.client.model.DeliveryMethod
import alnolia.client.minenex.com.base.utils.AppConstants
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.model.ChangeEmailResponse
import alnolia.client.minenex.com.customer.data.repository.api.request.ChangeEmailRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.ChangeMobileRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.ChangePasswordRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.Code2faRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.CustomerRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.EmailRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.Verify2FaBody
import alnolia.client.minenex.com.customer.data.repository.database.model.CustomerEntity
import alnolia.client.minenex.com.customer.data.repository.type.CardType
import alnolia.client.minenex.com.customer.data.repository.type.ReplacementType
import okhttp3.ResponseBody

class CustomerRepository(
    private val api: CustomerApi,
    private val customerLocalRepository: CustomerLocalRepository
) : ApiResultMapper(), Request2FaCodeRepository, GetCustomerRepository, ChangePasswordRepository {

    fun getCustomerChange() = customerLocalRepository.customerChange

    suspend fun getCollectorHash() = request(api.getCollectorHash())

    suspend fun refreshBarcode(): ApiResponse<Void> {
        // The barcode is stored only when the response carries a `code128` value. On an error or a
        // missing value, the stored barcode is left as it was.
        val result = request(api.getNectarId())
        result.data?.code128?.also { barcode ->
            customerLocalRepository.setBarcode(barcode)
        }
        // Data is left null here, so callers get only the error and read the barcode from the
        // local store.
        return ApiResponse(error = result.error)
    }

    suspend fun refreshCardNumber(): ApiResponse<Void> {
        val result = request(api.getCardNumber())
        result.data?.number?.also { cardNumber ->
            // The collector id is the card number without the fixed prefix, as the log-in stores it
            customerLocalRepository.setCollectorId(cardNumber.removePrefix(AppConstants.CARD_PREFIX))
        }
        return ApiResponse(error = result.error)
    }

    suspend fun refreshCustomer(): ApiResponse<CustomerEntity> {
        val result = request(api.getCustomer())
        // Email, first name and surname are written as the response gives them, whatever their
        // values.
        result.data?.also { customer ->
            customerLocalRepository.setEmail(customer.email)
            customerLocalRepository.setFirstName(customer.firstName)
            customerLocalRepository.setSurname(customer.lastName)
            // The mobile number is written only when the response has one, so a response without
            // it keeps the stored number.
            customer.mobileNumber?.also { mobileNumber ->
                customerLocalRepository.setMobileNumber(mobileNumber)
            }
        }
        // The local customer is returned even when the request failed, so callers get the last
        // stored values together with any error.
        return ApiResponse(customerLocalRepository.requireCustomer(), result.error)
    }

    override suspend fun request2FaCode(deliveryMethod: DeliveryMethod) =
        request(api.request2faCode(Code2faRequest(deliveryMethod.value)))

    suspend fun verify2fa(code: String) = request(api.verify2fa(Verify2FaBody(code)))

    /**
     * The 2FA code goes to the API as its own argument, apart from the email body.
     */
    suspend fun requestChangeEmail(code: String, email: String) =
        request(api.requestChangeEmail(code, EmailRequest(email)))

    suspend fun requestReplacementCard(
        replacementType: ReplacementType,
        cardType: CardType? = null
    ): ApiResponse<String> {
        // Only `KEYTAG` takes the key-tag endpoint. A null card type, the default, or any other
        // type asks for a replacement card.
        val response =
                if (cardType == CardType.KEYTAG) {
                    request(api.requestKeyTag(replacementType))
                } else {
                    request(api.requestReplacementCard(replacementType))
                }

        val number = response.data?.number
        if (number != null) {
            // Stored as refreshCardNumber stores it, so the stored collector id has one format
            // whichever call last set it.
            customerLocalRepository.setCollectorId(number.removePrefix(AppConstants.CARD_PREFIX))
        }

        // The new number reaches callers only through the local store; the response carries just
        // the error.
        return ApiResponse(error = response.error)
    }

    /**
     * This and the other plain setters touch only local storage, so a value set here is not sent
     * to the server.
     */
    suspend fun setCollectorHash(collectorHash: String?) {
        customerLocalRepository.setCollectorHash(collectorHash)
    }

    suspend fun setCollectorId(collectorId: String?) {
        customerLocalRepository.setCollectorId(collectorId)
    }

    suspend fun setCustomer(firstName: String, surname: String): ApiResponse<Void> {
        val result =
            request(
                api.setCustomer(
                    CustomerRequest(
                        firstName = firstName,
                        lastName = surname
                    )
                )
            )
        // Names are stored locally only when the server returned data. On failure the stored names
        // stay unchanged, so the local copy never runs ahead of the server.
        if (result.data != null) {
            customerLocalRepository.setFirstName(firstName)
            customerLocalRepository.setSurname(surname)
        }
        return ApiResponse(error = result.error)
    }

    suspend fun setDeviceId(deviceId: String?) {
        customerLocalRepository.setDeviceId(deviceId)
    }

    suspend fun setEmail(email: String?) {
        customerLocalRepository.setEmail(email)
    }

    suspend fun setFirstName(name: String?) {
        customerLocalRepository.setFirstName(name)
    }

    suspend fun setSurname(surname: String?) {
        customerLocalRepository.setSurname(surname)
    }

    /**
     * Unlike the refresh methods, the whole response is passed back, and nothing is written
     * locally.
     */
    suspend fun changeEmail(token: String, newPassword: String?):
            ApiResponse<ChangeEmailResponse> {
        return request(
            api.changeEmail(
                ChangeEmailRequest(
                    token,
                    newPassword
                )
            )
        )
    }

    suspend fun changeMobile(phoneNumber: String, code: String):
            ApiResponse<ResponseBody> {
        // The 2FA code travels as the `X-2FA-CODE` header. The phone number is nested inside the
        // request body. Nothing is stored locally, even on success.
        return request(
            api.changeMobile(
                mapOf("X-2FA-CODE" to code),
                ChangeMobileRequest(
                    ChangeMobileRequest.PhoneNumber(
                        phoneNumber
                    )
                )
            )
        )
    }

    override suspend fun changePassword(
        newPassword: String,
        currentPassword: String
    ): ApiResponse<Void?> {
        // Any response data is dropped, and no stored field changes; callers see only whether an
        // error occurred.
        val result = request(
            api.changePassword(
                ChangePasswordRequest(newPassword, currentPassword))
        )
        return ApiResponse(error = result.error)
    }

    override suspend fun getCustomer(): Customer {
        return customerLocalRepository.getCustomer()
    }

    /**
     * Both clearing methods delegate to the local store, and neither makes a server call.
     */
    suspend fun clearCustomerTable() {
        customerLocalRepository.clearCustomerTable()
    }

    override suspend fun clearAll() {
        customerLocalRepository.clearAll()
    }
}

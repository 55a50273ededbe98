package alnolia.client.minenex.com.customer.data.repository

import com.minenex.client.model.DeliveryMethod
import com.minenex.client.subscription.Unsubscribable.ApiResponse

import alnolia.client.minenex.com.customer.data.repository.api.model.Code2faResponse

/**
 * Interface for requesting 2FA codes
 */
interface Request2FaCodeRepository {
    /**
     * Request a 2FA code.
     * @param deliveryMethod the delivery method to be used.
     * @return the response
     */
    suspend fun request2FaCode(deliveryMethod: DeliveryMethod): ApiResponse<Code2faResponse>
}

/*
 * Retrofit endpoints for the customer account: writing and reading the address, listing linked
 * partners, and verifying an e-mail address. Each call suspends and returns the raw Retrofit
 * Response, so callers must check the status and body themselves.
 */
package alnolia.client.minenex.com.account.data.repository.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import alnolia.client.minenex.com.account.data.repository.api.response.LinkedPartnerOverviewResponse
import alnolia.client.minenex.com.account.domain.model.request.AddressRequest
import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse

interface AccountApi {

    /**
     * Returns the raw body, so no typed result is parsed from the reply.
     */
    @PUT("/customer-address-api/customer-address")
    suspend fun setAddress(
        @Body addressRequest: AddressRequest
    ): Response<ResponseBody>

    /**
     * Parses the reply into the nested Address type of AddressesResponse.
     */
    @GET("/customer-address-api/customer-address/masked")
    suspend fun getAddress(): Response<AddressesResponse.Address>

    @GET("/linked-partners-api/partners")
    suspend fun getLinkedPartnerAccounts(): Response<LinkedPartnerOverviewResponse>

    /** Verifies the customer's e-mail address with the code from the link in the verification e-mail. */
    @PUT("/customer-management-api/customer/email/verify/{code}")
    suspend fun verifyEmail(@Path("code") code: String): Response<ResponseBody>
}

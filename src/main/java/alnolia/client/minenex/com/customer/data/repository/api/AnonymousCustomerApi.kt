package alnolia.client.minenex.com.customer.data.repository.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import okhttp3.ResponseBody

import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.customer.data.repository.api.request.FindAddressRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.ResetPasswordRequest

interface AnonymousCustomerApi {
    /**
     * The leading slash makes Retrofit resolve this against the host root, dropping any path in
     * the base URL.
     */
    @POST("/anonymous-customer-address-api/customer-address/v2")
    suspend fun findAddress(
        @HeaderMap headers: Map<String, String> = emptyMap(),
        @Body address: FindAddressRequest
    ): Response<AddressesResponse>

    /** Sets the new password with the token of the reset link. */
    @PUT("/anonymous-customer-api/password")
    suspend fun resetPassword(@Body body: ResetPasswordRequest): Response<ResponseBody>
}

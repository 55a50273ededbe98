package alnolia.client.minenex.com.customer.data.repository.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST

import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.customer.data.repository.api.request.FindAddressRequest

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
}

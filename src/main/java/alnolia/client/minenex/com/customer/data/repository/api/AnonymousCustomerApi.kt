package alnolia.client.minenex.com.customer.data.repository.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import okhttp3.ResponseBody

import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.customer.data.repository.api.request.FindAddressRequest
import alnolia.client.minenex.com.customer.data.repository.api.model.TwoFaOptionsResponse
import alnolia.client.minenex.com.customer.data.repository.api.model.Verify2FaResponse
import alnolia.client.minenex.com.customer.data.repository.api.request.CredentialsCollectorIdRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.ResetPasswordRequest
import alnolia.client.minenex.com.customer.data.repository.api.request.Two2FaBody
import alnolia.client.minenex.com.customer.data.repository.api.request.Verify2FaAnonymousBody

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

    /** The masked e-mail and mobile number a code can be sent to, for a card number. */
    @POST("/anonymous-customer-api/2fa/options")
    suspend fun get2FaDeliveryOptions(@Body body: CredentialsCollectorIdRequest): Response<TwoFaOptionsResponse>

    /** Sends a reset code by e-mail or SMS. */
    @POST("/anonymous-customer-api/2fa/send/{collectorId}")
    suspend fun send2fa(@Path("collectorId") collectorId: String, @Body body: Two2FaBody): Response<ResponseBody>

    /** Checks the code sent by send2fa and answers the token that resets the password. */
    @POST("/anonymous-customer-api/2fa/verify")
    suspend fun verify2Fa(@Body body: Verify2FaAnonymousBody): Response<Verify2FaResponse>

    /** E-mails the reset-password link for a card number. */
    @POST("/anonymous-customer-api/password/reset")
    suspend fun resetPasswordWithId(@Body body: CredentialsCollectorIdRequest): Response<ResponseBody>
}

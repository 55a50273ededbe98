/*
 * Declares the Retrofit endpoints for the double-up voucher feature: the homepage pod state,
 * sending a 2FA code, creating a voucher, checking whether it is ready, and fetching two static
 * documents. Each call suspends and returns a Retrofit Response, so HTTP error codes come back as
 * unsuccessful responses rather than exceptions, and callers must check them.
 */
package alnolia.client.minenex.com.doubleup.data.repository.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.TwoFaVoucherResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.VoucherReadyResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.model.VoucherResponse
import alnolia.client.minenex.com.doubleup.data.repository.api.request.DoubleUpRedemptionRequest

interface DoubleUpApi {

    @GET("/double-up-api/request-voucher/2fa-send")
    suspend fun requestVoucher(): Response<TwoFaVoucherResponse>

    /**
     * The transactionId here matches the field that VoucherResponse returns from createVoucher.
     */
    @GET("/double-up-api/voucher-status")
    suspend fun getVoucherStatus(@Query("transactionId") transactionId: String): Response<VoucherReadyResponse>

    /**
     * Returns the raw body without parsing it, so the caller must read it and then close it.
     */
    @GET("/documents-api/double-up/categories.json")
    suspend fun getCategories(): Response<ResponseBody>

    @GET("/double-up-api/homepage-pod")
    suspend fun getDoubleUpPod(@Query("momentInEvent") momentInEvent: String): Response<DoubleUpResponse>

    @GET("/documents-api/double-up/terms-and-conditions.txt")
    suspend fun getTermsAndConditions(): Response<ResponseBody>

    @POST("/double-up-api/request-voucher")
    suspend fun createVoucher(
        @Body body: DoubleUpRedemptionRequest,
        @Query("momentInEvent") momentInEvent: String
    ): Response<VoucherResponse>
}

/*
 * Retrofit endpoints for personalised redemption: voucher options, voucher submission, campaign
 * copy and how-it-works content. Each call suspends and returns a Response, so callers must check
 * for success and handle a possibly null body.
 */
package alnolia.client.minenex.com.personalisedredemption.data.repository.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.CopyTextResponse
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.ExtendedHowToUseVoucherResponse
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherCreateRequest
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherCreateResponse
import alnolia.client.minenex.com.personalisedredemption.data.repository.api.model.VoucherOptionsResponse

interface PersonalisedRedemptionsApi {
    @GET("/personalised-redemption-api/options")
    suspend fun fetchVoucherOptions(): Response<VoucherOptionsResponse>

    @POST("/personalised-redemption-api/credit/submit")
    suspend fun createVoucher(@Body data: VoucherCreateRequest): Response<VoucherCreateResponse>

    /**
     * Without a leading slash this path resolves relative to the base URL's path, unlike the two
     * endpoints above, which resolve from the host root.
     */
    @GET("personalised-redemption-api/campaign-copy")
    suspend fun getStaticCopy(): Response<CopyTextResponse>

    /**
     * The encoded path keeps slashes unescaped, so a multi-segment path can be passed in whole.
     */
    @Streaming
    @GET("{path}")
    suspend fun getPersonalisedRedemptionHowItWorks(@Path(value = "path", encoded = true) path: String): Response<ExtendedHowToUseVoucherResponse>
}

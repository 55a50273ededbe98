/*
 * Declares a Retrofit interface where each suspending method maps to one HTTP call and returns the
 * raw Response, so callers can check status and error bodies themselves. Every path starts with a
 * slash, so Retrofit resolves it against the base URL's host root. Redemption has two calls on one
 * POST path, plus an issue-voucher call keyed by redeemable id. Voucher listing, reward lookup,
 * 2FA resend and marking a voucher used make up the rest.
 */
package alnolia.client.minenex.com.reward.data.repository.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import alnolia.client.minenex.com.reward.data.repository.api.model.RedeemWithValidationResponse
import alnolia.client.minenex.com.reward.data.repository.api.model.RewardRedemptionGetVouchersResponse
import alnolia.client.minenex.com.reward.data.repository.api.model.RewardRedemptionsResponse
import alnolia.client.minenex.com.reward.data.repository.api.model.Rewards2FAPasswordResponse
import alnolia.client.minenex.com.reward.data.repository.api.model.RewardsResponse
import alnolia.client.minenex.com.reward.data.repository.api.model.SurpriseMessageResponse
import alnolia.client.minenex.com.reward.data.repository.api.request.RewardRedemptionsRequest

interface RewardApi {
    @GET("/rewards-surprise-api/message")
    suspend fun getSurpriseMessage(): Response<SurpriseMessageResponse>

    @POST("/nectar-rewards-api/reward-redemptions")
    suspend fun sendRewardRedemptions(
        @Body voucherRequest: RewardRedemptionsRequest
    ): Response<RewardRedemptionsResponse>

    /**
     * Posts to the same path and body as sendRewardRedemptions, adding the code in the 2fa-code
     * header.
     */
    @POST("/nectar-rewards-api/reward-redemptions")
    suspend fun sendRewardRedemptionsWith2FACode(
        @Header("2fa-code") twoFactorCode: String,
        @Body voucherRequest: RewardRedemptionsRequest
    ): Response<RewardRedemptionsResponse>

    @POST("/nectar-rewards-api/reward-redemptions/issueVoucher/{redeemableId}")
    suspend fun redeemWithValidation(
        @Path("redeemableId") redeemableId: String
    ): Response<RedeemWithValidationResponse>

    @GET("/nectar-rewards-api/vouchers")
    suspend fun getVouchers(): Response<RewardRedemptionGetVouchersResponse>

    @GET("/nectar-rewards-api/rewards/{rewardId}")
    suspend fun getRewards(@Path("rewardId") rewardId: String): Response<RewardsResponse>

    @GET("/nectar-rewards-api/rewards/2fa/retry")
    suspend fun resend2FAPassword(): Response<Rewards2FAPasswordResponse>

    /**
     * Both values go in the query string, as ?voucherCode=...&transactionId=.... With
     * Response<Void>, only the status code carries information.
     */
    @PUT("/nectar-rewards-api/vouchers/used")
    suspend fun putUsedVouchers(
        @Query(PARAM_VOUCHER_CODE) voucherCode: String,
        @Query(PARAM_VOUCHER_TRANSACTIONID) transactionId: String
    ): Response<Void>

    /**
     * Query parameter names used by putUsedVouchers; they must match what the server reads.
     */
    companion object {
        const val PARAM_VOUCHER_CODE = "voucherCode"
        const val PARAM_VOUCHER_TRANSACTIONID = "transactionId"
    }
}

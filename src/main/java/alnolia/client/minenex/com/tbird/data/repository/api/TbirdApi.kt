/*
 * Declares Retrofit HTTP endpoints as suspend functions. Each returns a Retrofit Response wrapper,
 * so callers check the status code and the nullable body instead of catching HTTP errors. Paths
 * without a leading slash resolve relative to the configured base URL. The two anonymous-tbird-api
 * paths start with a slash, so they resolve from the host root. No state is shared between calls
 * here.
 */
package alnolia.client.minenex.com.tbird.data.repository.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import alnolia.client.minenex.com.tbird.data.repository.api.model.TbirdAccountLinkedResponse
import alnolia.client.minenex.com.tbird.data.repository.api.model.TbirdFeatureFlagResponse
import alnolia.client.minenex.com.tbird.data.repository.api.model.TbirdLinkResponse
import alnolia.client.minenex.com.tbird.data.repository.api.model.TbirdRedeemPointsResponse
import alnolia.client.minenex.com.tbird.data.repository.api.model.TbirdResponse
import alnolia.client.minenex.com.tbird.data.repository.api.model.TbirdUnlinkResponse
import alnolia.client.minenex.com.tbird.data.repository.api.model.TbirdVerify2faResponse
import alnolia.client.minenex.com.tbird.data.repository.api.model.TbirdVerifyJwtResponse
import alnolia.client.minenex.com.tbird.data.repository.api.model.request.Verify2faBody

/**
 * T.bird API.
 */
interface TbirdApi {
    @GET("tbird-api/user/whitelist")
    suspend fun canSeeTbird(): Response<TbirdFeatureFlagResponse>

    /**
     * brandId fills the {brandId} path segment, and Retrofit URL-encodes it before sending.
     */
    @GET("nectar-brands-api/bonus/{brandId}")
    suspend fun getData(@Path("brandId") brandId: String) : Response<TbirdResponse>

    /**
     * Uses the same brand path scheme as getData under post/, and appends direction as
     * ?direction=<value>.
     */
    @GET("nectar-brands-api/post/{brandId}")
    suspend fun getPostRedeemData(
        @Path("brandId") brandId: String,
        @Query("direction") direction : String
    ) : Response<TbirdResponse>

    @GET("tbird-api/links/exists")
    suspend fun isNectarAccountLinkedToTbird(): Response<TbirdAccountLinkedResponse>

    @POST("tbird-api/links")
    suspend fun linkAccount() : Response<TbirdLinkResponse>

    /**
     * Same POST route as linkAccount, with refresh=true fixed in the relative URL, so both decode
     * into TbirdLinkResponse.
     */
    @POST("tbird-api/links?refresh=true")
    suspend fun reconnectAccount() : Response<TbirdLinkResponse>

    /**
     * Sends a DELETE with no body, and the reply carries the unlinked flag and both account
     * identifiers.
     */
    @DELETE("tbird-api/links")
    suspend fun unlinkAccount(): Response<TbirdUnlinkResponse>

    /**
     * Both redeem calls POST without a body and decode the same response type, differing only by
     * the login path.
     */
    @POST("tbird-api/redeem/login")
    suspend fun redeemPoints() : Response<TbirdRedeemPointsResponse>

    @POST("tbird-api/aoi/login")
    suspend fun autoRedeemPoints(): Response<TbirdRedeemPointsResponse>

    @Streaming
    @GET("documents-api/tbird/linking-legal-copy.html")
    suspend fun getLegalCopy() : Response<ResponseBody>

    /**
     * The leading slash resolves from the host root, dropping any path in the base URL, and token
     * is URL-encoded into the path.
     */
    @POST("/anonymous-tbird-api/redeem/verify-jwt/{token}")
    suspend fun verifyJwt(@Path("token") token: String): Response<TbirdVerifyJwtResponse>

    /**
     * Verify2faBody is serialized as the request body by the Retrofit converter in use.
     */
    @POST("/anonymous-tbird-api/redeem/verify-2fa")
    suspend fun verify2fa(@Body body: Verify2faBody): Response<TbirdVerify2faResponse>
}

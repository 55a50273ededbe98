/*
 * Declares the Retrofit endpoints for registration, business lookup and address search, and
 * Retrofit generates their implementation. Each suspending call returns Response, so the caller
 * checks the HTTP status and error body itself rather than catching an exception on a non-2xx
 * reply. Every call except two takes a header map, which lets the caller attach tokens or other
 * headers per request. Paths begin with a slash, so they resolve against the host of the base URL
 * and replace any path it has.
 */
package alnolia.client.minenex.com.registration.data.repository.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import alnolia.client.minenex.com.registration.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.AuthenticateNectarResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.AuthenticateOldNectarResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.BusinessLookupResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.CardCheckResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.EmailCheckResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.ReadyResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.SignUpResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.VerifyAnalogueNectarResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.request.AuthenticateNectarRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.AuthenticateOldNectarRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.CardCheckRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.EmailCheckRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.ReadyRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.Validate2faTokenRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.VerifyAnalogueNectarRequestBody
import alnolia.client.minenex.com.registration.domain.model.ConfirmSignUpDomainData

internal interface RegistrationApi {

    /**
     * The domain model itself is serialized as the request body, with no separate request class in
     * between.
     */
    @PUT("/nectar-registration-api/progressive/confirm-sign-up")
    suspend fun putConfirmSignUp(
        @HeaderMap headers: Map<String, String>,
        @Body body: ConfirmSignUpDomainData
    ): Response<SignUpResponse>

    @POST("/nectar-registration-api/progressive/verify-analogue-nectar")
    suspend fun postVerifyAnalogueNectar(
        @HeaderMap headers: Map<String, String>,
        @Body body: VerifyAnalogueNectarRequestBody
    ): Response<VerifyAnalogueNectarResponse>

    @POST("/nectar-registration-api/progressive/card-check")
    suspend fun postCardCheck(
        @HeaderMap headers: Map<String, String>,
        @Body body: CardCheckRequestBody
    ): Response<CardCheckResponse>

    @POST("/nectar-registration-api/progressive/email-check")
    suspend fun postCheckEmail(
        @HeaderMap headers: Map<String, String>,
        @Body body: EmailCheckRequestBody
    ): Response<EmailCheckResponse>

    @POST("/nectar-registration-api/progressive/authenticate-nectar")
    suspend fun postAuthenticateNectar(
        @HeaderMap headers: Map<String, String>,
        @Body body: AuthenticateNectarRequestBody
    ): Response<AuthenticateNectarResponse>

    /**
     * The collector ID goes in the URL path instead of the body. There is no header map, so this
     * method cannot add headers per call.
     */
    @POST("/nectar-registration-api/progressive/validate-2fa-token/{collectorId}")
    suspend fun postValidate2faToken(
        @Path("collectorId") collectorId: String,
        @Body body: Validate2faTokenRequestBody
    ): Response<AuthenticateNectarResponse>

    /**
     * This path sits under session-check rather than progressive, unlike the other POST steps.
     */
    @POST("/nectar-registration-api/session-check/old-nectar")
    suspend fun postAuthenticateOldNectar(
        @HeaderMap headers: Map<String, String>,
        @Body body: AuthenticateOldNectarRequestBody
    ): Response<AuthenticateOldNectarResponse>

    @POST("/nectar-registration-api/ready")
    suspend fun postReady(
        @HeaderMap headers: Map<String, String>,
        @Body body: ReadyRequestBody
    ): Response<ReadyResponse>

    /**
     * Takes no arguments or headers, and the GET sends no body.
     */
    @GET("/nectar-registration-api/business-lookup")
    suspend fun getBusinessLookup(): Response<BusinessLookupResponse>

    /**
     * Uses a different API prefix from the other calls. The building and postcode values go into
     * the URL as query parameters, which Retrofit percent-encodes.
     */
    @GET("/auth/anonymous-customer-address-api/customer-address/v2")
    suspend fun getFindAddress(
        @HeaderMap headers: Map<String, String>,
        @Query("building") building: String,
        @Query("postcode") postcode: String
    ): Response<AddressesResponse>

    companion object Address {
        const val PARAM_BUILDING = "building"
        const val PARAM_POSTCODE = "postcode"
    }
}

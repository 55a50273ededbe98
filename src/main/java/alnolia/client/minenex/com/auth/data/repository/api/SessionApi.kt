/*
 * Declares the Retrofit calls that open, confirm with a code, end and remove sessions, and that
 * check whether log-in or sign-up is available. Each suspend call returns a Response, so HTTP
 * error statuses come back as unsuccessful responses rather than exceptions. Two families of paths
 * exist: a collector one, taking collectorId and password, and an identity one, taking code and
 * verificationCode.
 */
package alnolia.client.minenex.com.auth.data.repository.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import alnolia.client.minenex.com.auth.data.model.IdentityAccessTokenResponse
import alnolia.client.minenex.com.auth.data.model.LoginAvailableResponse
import alnolia.client.minenex.com.auth.data.model.LogoutResponse
import alnolia.client.minenex.com.auth.data.model.RegistrationAvailableResponse
import alnolia.client.minenex.com.auth.data.model.TempoSessionResponse
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faCheckBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faResendBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faValidateBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.IdentityLoginRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.LoginRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.LoginWith2faRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Resent2faRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.TempoSessionBody

interface SessionApi {
    /**
     * No body comes back, so a caller learns the outcome only from the status code and the
     * headers.
     */
    @POST("nectar-session-api/collector/sessions/app")
    suspend fun createSessionWithDeviceId(@Body loginRequest: LoginRequest): Response<Void>

    /**
     * Sends the same credentials as createSessionWithDeviceId together with twoFaCode, so the
     * caller must still hold them when the code is entered.
     */
    @POST("nectar-session-api/collector/sessions/2fa")
    suspend fun createSessionWith2fa(@Body body: LoginWith2faRequest): Response<Void>

    @DELETE("session-api/session")
    suspend fun deleteSession(): Response<Void>

    /**
     * The token string becomes the whole cookie header value, so it must already be in cookie
     * form; logout below works the same way.
     */
    @DELETE("session-api/session/anonymise")
    suspend fun deleteAccount(@Header("cookie") token: String): Response<LogoutResponse>

    @DELETE("session-api/session/logout")
    suspend fun logout(@Header("cookie") token: String): Response<LogoutResponse>

    /**
     * The feature name is fixed in the path, and isRegistrationAvailable mirrors this call with
     * SIGN_UP.
     */
    @GET("anonymous-platform-status-api/feature/available/LOG_IN")
    suspend fun isLoginAvailable(): Response<LoginAvailableResponse>

    @GET("anonymous-platform-status-api/feature/available/SIGN_UP")
    suspend fun isRegistrationAvailable(): Response<RegistrationAvailableResponse>

    @GET(" /customer-management-api/customer/session/hotels")
    suspend fun getPianoSessionHotels(

    ): Response<Void>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL; reset2fa does the same.
     */
    @POST("/temp-login-api/session")
    suspend fun getTempSession(@Body body: TempoSessionBody): Response<TempoSessionResponse>

    @POST("/nectar-session-api/collector/sessions/2fa/resend")
    suspend fun reset2fa(@Body body: Resent2faRequest): Response<Void>

    /**
     * This is the only identity call here with a typed response body, and its request has the same
     * fields as Identity2faCheckBodyRequest.
     */
    @POST("session-api/sessions/oauth/identity-access-token")
    suspend fun identityAccessToken(
        @Body loginRequest: IdentityLoginRequest
    ): Response<IdentityAccessTokenResponse>

    @POST("session-api/sessions/oauth/2fa-check")
    suspend fun identityCheck2fa(
        @Body loginRequestV2 : Identity2faCheckBodyRequest
    ): Response<Void>

    /** Checks the code sent when 2fa-check asked for one; success opens the session. */
    @POST("session-api/sessions/oauth/2fa-validate")
    suspend fun identityValidate2fa(@Body body: Identity2faValidateBodyRequest): Response<Void>

    /** Sends the code of a pending identity log-in again. */
    @POST("session-api/sessions/oauth/2fa-resend")
    suspend fun identityResend2fa(@Body body: Identity2faResendBodyRequest): Response<Void>
}

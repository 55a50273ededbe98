/*
 * Wraps each SessionApi call for login, two-factor checks, temporary sessions, logout and account
 * deletion. Each method passes the API call's result to request(), inherited from ApiResultMapper,
 * and returns the ApiResponse it gives back. The repository keeps no state, so calls may come in
 * any order.
 */
package alnolia.client.minenex.com.auth.data.repository

import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.auth.data.model.IdentityAccessTokenResponse
import alnolia.client.minenex.com.auth.data.model.LogoutResponse
import alnolia.client.minenex.com.auth.data.model.RegistrationAvailableResponse
import alnolia.client.minenex.com.auth.data.model.TempoSessionResponse
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faCheckBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faResendBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Identity2faValidateBodyRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.IdentityLoginRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.LoginRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.LoginWith2faRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.Resent2faRequest
import alnolia.client.minenex.com.auth.data.repository.api.request.TempoSessionBody

class SessionRepository(private val api: SessionApi) : ApiResultMapper() {

    suspend fun createSessionWithDeviceId(
        collectorId: String,
        password: String
    ): ApiResponse<Void> {
        // collectorId and password go into LoginRequest by position, so their order must match
        // that constructor.
        val loginRequest = LoginRequest(collectorId, password)
        return request(api.createSessionWithDeviceId(loginRequest))
    }

    suspend fun createSessionWith2fa(
        collectorId: String,
        password: String,
        twoFaCode: String
    ): ApiResponse<Void> {
        // The two-factor code is the third positional argument after the same credentials used by
        // createSessionWithDeviceId.
        val loginRequest = LoginWith2faRequest(
            collectorId, password, twoFaCode
        )
        return request(api.createSessionWith2fa(loginRequest))
    }

    suspend fun getTempSession(jwt: String): ApiResponse<TempoSessionResponse> {
        // The jwt string is wrapped in a TempoSessionBody before it is sent.
        return request(api.getTempSession(TempoSessionBody(jwt)))
    }

    suspend fun deleteSession(): ApiResponse<Void> {
        return request(api.deleteSession())
    }

    suspend fun resend2fa(collectorId: String): ApiResponse<Void> {
        // Only the collectorId is sent, wrapped in Resent2faRequest, through api.reset2fa.
        return request(api.reset2fa(Resent2faRequest(collectorId)))
    }

    // False when the response carries no data or login is not reported as available
    suspend fun isLogInAvailable(): Boolean {
        val response = request(api.isLoginAvailable())
        // Unlike the other methods, this one drops the ApiResponse and returns just a Boolean,
        // taken from isLoginOk when data is present.
        return response.data?.let {
            return@let it.isLoginOk
        } ?: run { return@run false }
    }

    /**
     * Callers build the IdentityLoginRequest themselves, whereas the session methods above build
     * their bodies from plain strings.
     */
    suspend fun identityGolLogin(loginRequest: IdentityLoginRequest): ApiResponse<IdentityAccessTokenResponse> {
        return request(api.identityAccessToken(loginRequest))
    }

    suspend fun identityCheck2fa(body: Identity2faCheckBodyRequest): ApiResponse<Void> {
        return request(api.identityCheck2fa(body))
    }

    suspend fun identityValidate2fa(request: Identity2faValidateBodyRequest): ApiResponse<Void> =
        request(api.identityValidate2fa(request))

    suspend fun identityResend2fa(request: Identity2faResendBodyRequest): ApiResponse<Void> =
        request(api.identityResend2fa(request))

    /**
     * The token is passed to the API unchanged, and the result has the same LogoutResponse type as
     * deleteAccount.
     */
    suspend fun logout(token: String): ApiResponse<LogoutResponse> {
        return request(api.logout(token))
    }

    /**
     * The full response is returned here, so callers read availability from its data themselves.
     */
    suspend fun isSignUpAvailable(): ApiResponse<RegistrationAvailableResponse>  {
        return request(api.isRegistrationAvailable())
    }

    suspend fun deleteAccount(token: String): ApiResponse<LogoutResponse> {
        return request(api.deleteAccount(token))
    }

}

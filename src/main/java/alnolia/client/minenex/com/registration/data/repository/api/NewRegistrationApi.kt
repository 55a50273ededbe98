/*
 * Declares the registration service's Retrofit endpoints as suspend functions. Each returns a
 * Response wrapper, so callers read the status code and error body themselves: a non-2xx reply
 * does not throw, though network failures still do. Most POST calls take a caller-built header map
 * along with a request body. Phone check, analogue Nectar verification and password validation
 * send only the body. The interface holds no state and enforces no order between calls, so any
 * sequencing lives in the callers.
 */
package alnolia.client.minenex.com.registration.data.repository.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.Streaming
import okhttp3.ResponseBody
import retrofit2.Response
import alnolia.client.minenex.com.registration.data.repository.api.model.BusinessLookupResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityAutoLoginBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityAutoLoginSubmitBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityCardCheckRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityConfirmEmailBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityConfirmSignUpBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityEmailCheckRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityEmailCheckResendBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityGolConfirmEmailBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityPasswordValidationBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityPhoneCheckRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.IdentityReadyRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.request.VerifyAnalogueNectarRequestBody
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityAutoLoginResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityBusinessOffersOptInResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityCardCheckResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityEmailCheckResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityLoginUrlResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityMobileNumberCheckResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityPasswordValidationResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityReadyResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentitySignUpResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityVerifyAnalogueResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityVerifyEmailResponse

/**
 * Retrofit.create supplies the implementation. A path with a leading slash resolves against the
 * host root, which drops any path segment in the base URL.
 */
interface NewRegistrationApi {


    /**
     * The header map adds request headers for this call only. postResendEmail returns the same
     * IdentityEmailCheckResponse, so both replies can share one handling path.
     */
    @POST("/identity-registration-api/progressive/email-check")
    suspend fun postCheckEmail(
        @HeaderMap headers: Map<String, String>,
        @Body payload: IdentityEmailCheckRequestBody
    ): Response<IdentityEmailCheckResponse>

    @POST("/identity-registration-api/progressive/phone-check")
    suspend fun postPhoneCheck(
        @Body payload: IdentityPhoneCheckRequestBody
    ): Response<IdentityMobileNumberCheckResponse>


    /**
     * postVerifyEmailForGolUser posts to a separate path with its own body type but returns the
     * same IdentityVerifyEmailResponse.
     */
    @POST("/identity-registration-api/progressive/email-check-confirm")
    suspend fun postVerifyEmail(
        @HeaderMap headers: Map<String, String>,
        @Body payload: IdentityConfirmEmailBody
    ): Response<IdentityVerifyEmailResponse>

    @POST("/identity-registration-api/progressive/identity-email-check-confirm")
    suspend fun postVerifyEmailForGolUser(
        @HeaderMap headers: Map<String, String>,
        @Body payload: IdentityGolConfirmEmailBody
    ): Response<IdentityVerifyEmailResponse>

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's path rather than to
     * the host root as the other endpoints do.
     */
    @GET("documents-api/registration/businessOffersPage.json")
    suspend fun getBusinessOffersOptInDescription() : Response<IdentityBusinessOffersOptInResponse>

    /**
     * This is the only endpoint under the /recaptcha prefix, and nothing beyond the header map and
     * body is sent with it.
     */
    @POST("/recaptcha/identity-registration-api/progressive/card-check")
    suspend fun postCardCheck(
        @HeaderMap headers: Map<String, String>,
        @Body payload: IdentityCardCheckRequestBody
    ): Response<IdentityCardCheckResponse>

    @POST("/identity-registration-api/ready")
    suspend fun postIdentityReady(
        @HeaderMap headers: Map<String, String>,
        @Body payload: IdentityReadyRequestBody
    ): Response<IdentityReadyResponse>

    @Streaming
    @GET("/documents-api/registration/privacy-policy-short.html")
    suspend fun getShortPrivacyPolicy(): Response<ResponseBody>

    /**
     * A plain GET with no headers, query or body, whose reply is parsed into
     * BusinessLookupResponse's nested string maps.
     */
    @GET("/identity-registration-api/business-lookup")
    suspend fun getBusinessLookup(): Response<BusinessLookupResponse>

    @POST("/identity-registration-api/progressive/confirm-registration")
    suspend fun postConfirmSignUp(
        @HeaderMap headers: Map<String, String>,
        @Body payload: IdentityConfirmSignUpBody
    ): Response<IdentitySignUpResponse>

    /**
     * Unlike most POST calls here, this takes no header map.
     */
    @POST("/identity-registration-api/progressive/verify-analogue-nectar")
    suspend fun postVerifyAnalogueNectar(
        @Body payload: VerifyAnalogueNectarRequestBody
    ): Response<IdentityVerifyAnalogueResponse>

    @POST("/identity-registration-api/progressive/email-check-resend")
    suspend fun postResendEmail(
        @HeaderMap headers: Map<String, String>,
        @Body payload: IdentityEmailCheckResendBody
    ): Response<IdentityEmailCheckResponse>

    /**
     * postAutoLogin and postAutoLoginSubmit share IdentityAutoLoginResponse, so one handler can
     * serve both the first call and the submit step.
     */
    @POST("/identity-registration-api/auto-login")
    suspend fun postAutoLogin(
        @HeaderMap headers: Map<String, String>,
        @Body payload: IdentityAutoLoginBody
    ): Response<IdentityAutoLoginResponse>

    @POST("/identity-registration-api/auto-login/submit")
    suspend fun postAutoLoginSubmit(
        @HeaderMap headers: Map<String, String>,
        @Body payload: IdentityAutoLoginSubmitBody
    ): Response<IdentityAutoLoginResponse>

    /**
     * A bare GET whose reply type carries the login URL data.
     */
    @GET("/identity-registration-api/progressive/identity-login")
    suspend fun getIdentityLoginUrl(): Response<IdentityLoginUrlResponse>

    /**
     * Like postPhoneCheck, password validation sends only its body, with no header map.
     */
    @POST("/identity-registration-api/progressive/password-validation")
    suspend fun postValidatePassword(
        @Body payload: IdentityPasswordValidationBody
    ): Response<IdentityPasswordValidationResponse>

}

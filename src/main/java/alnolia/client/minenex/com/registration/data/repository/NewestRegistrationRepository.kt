/*
 * Wraps each registration and identity step of a remote API, plus one address lookup on the
 * customer API, as a suspend function returning an ApiResponse. Every method builds a request body
 * or header map from its arguments, calls one endpoint and passes that call's result to request.
 * Most calls send the shared HEADERS map from the companion object, identityCardCheck sends an
 * extended copy of it, and several calls send no header map at all. Beyond the two injected API
 * clients and that constant map, the repository holds no state.
 */
package alnolia.client.minenex.com.registration.data.repository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import alnolia.client.minenex.com.customer.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.customer.data.repository.api.request.FindAddressRequest
import alnolia.client.minenex.com.registration.data.repository.api.NewRegistrationApi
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
 * Every method funnels its API call through request; api serves the registration endpoints, and
 * customerApi is used only for the address search.
 */
class NewestRegistrationRepository(
    private val api: NewRegistrationApi,
    private val customerApi: AnonymousCustomerApi,
) : ApiResultMapper() {

    /** Returns the addresses found for a property number or name and a postcode. */
    suspend fun getAddresses(
        propertyNumberOrName: String,
        postcode: String,
    ): ApiResponse<AddressesResponse> =
        request(customerApi.findAddress(
            HEADERS,
            FindAddressRequest(propertyNumberOrName, postcode),
        ))

    /**
     * Sends neither a body nor a header map.
     */
    suspend fun getIdentityLoginUrl(): ApiResponse<IdentityLoginUrlResponse> =
        request(api.getIdentityLoginUrl())

    /**
     * Builds its own header map instead of passing HEADERS, because it adds a captcha bearer
     * header and, when one is given, a pianoChannel header.
     */
    suspend fun identityCardCheck(
        collectorId: String,
        captchaToken: String,
        pianoChannelHeaderValue: String? = null,
    ): ApiResponse<IdentityCardCheckResponse> {
        // A fresh mutable map is built on each call, so HEADERS, which the other methods share, is
        // never altered. For captchaToken "abc" and no channel value the map holds pianoCheck=true
        // and X-Recaptcha=Bearer abc; passing "web" adds pianoChannel=web as a third entry.
        val headers = mutableMapOf<String, String>().apply {
            putAll(HEADERS)
            put("X-Recaptcha", "Bearer $captchaToken")
            // A null channel adds nothing, so the header is left out rather than sent with an
            // empty value.
            pianoChannelHeaderValue?.let { value -> put("pianoChannel", value) }
        }

        return request(api.postCardCheck(
            headers,
            IdentityCardCheckRequestBody(collectorId),
        ))
    }

    /**
     * Sends the same token-only body shape as identityAutoLoginSubmit; the two differ only in the
     * endpoint called, and both return IdentityAutoLoginResponse.
     */
    suspend fun identityAutoLogin(authToken: String): ApiResponse<IdentityAutoLoginResponse> =
        request(api.postAutoLogin(
            HEADERS,
            IdentityAutoLoginBody(
                authToken,
            ),
        ))

    suspend fun identityAutoLoginSubmit(authToken: String): ApiResponse<IdentityAutoLoginResponse> =
        request(api.postAutoLoginSubmit(
            HEADERS,
            IdentityAutoLoginSubmitBody(
                authToken,
            ),
        ))

    suspend fun identityEmailCheck(
        email: String,
        contactByEmail: Boolean,
        authToken: String,
    ): ApiResponse<IdentityEmailCheckResponse> =
        request(api.postCheckEmail(
            HEADERS,
            IdentityEmailCheckRequestBody(
                email,
                contactByEmail,
                authToken,
            ),
        ))

    /**
     * Returns the same response type as identityEmailCheck, so a caller can handle a resend the
     * same way as the first check.
     */
    suspend fun identityEmailCheckResend(authToken: String): ApiResponse<IdentityEmailCheckResponse> =
        request(api.postResendEmail(
            HEADERS,
            IdentityEmailCheckResendBody(
                authToken,
            ),
        ))

    /**
     * Takes a finished body from the caller instead of building one, so its fields are set
     * wherever IdentityConfirmSignUpBody is constructed.
     */
    suspend fun identitySignUp(body: IdentityConfirmSignUpBody): ApiResponse<IdentitySignUpResponse> =
        request(api.postConfirmSignUp(
            HEADERS,
            body,
        ))

    /**
     * Needs both a token and an identity session token, whereas identityVerifyEmail sends only an
     * auth token; both return IdentityVerifyEmailResponse.
     */
    suspend fun identityVerifyEmailGolUser(
        token: String,
        identitySessionToken: String,
    ): ApiResponse<IdentityVerifyEmailResponse> =
        request(api.postVerifyEmailForGolUser(
            HEADERS,
            IdentityGolConfirmEmailBody(
                token,
                identitySessionToken,
            ),
        ))

    suspend fun identityVerifyEmail(authToken: String): ApiResponse<IdentityVerifyEmailResponse> =
        request(api.postVerifyEmail(
            HEADERS,
            IdentityConfirmEmailBody(
                authToken,
            ),
        ))

    /**
     * Sends no header map. The body takes its arguments by position in the order lastName,
     * dateOfBirth, token, which is the reverse of this method's parameters, so any change to
     * either list must keep them matched to the body's constructor.
     */
    suspend fun identityVerifyAnalogueUser(
        token: String,
        dateOfBirth: String,
        lastName: String,
    ): ApiResponse<IdentityVerifyAnalogueResponse> =
        request(api.postVerifyAnalogueNectar(
            VerifyAnalogueNectarRequestBody(
                lastName,
                dateOfBirth,
                token,
            ),
        ))

    /**
     * Sends no header map, and the body is passed as the named payload argument. lastName is
     * placed before firstName, unlike the parameter order here, so keep the positions aligned with
     * IdentityPasswordValidationBody when editing either.
     */
    suspend fun identityValidatePassword(
        authToken: String,
        firstName: String,
        lastName: String,
        password: String,
    ): ApiResponse<IdentityPasswordValidationResponse> =
        request(api.postValidatePassword(
            payload = IdentityPasswordValidationBody(
                authToken,
                lastName,
                firstName,
                password,
            ),
        ))

    /**
     * Like getBusinessData, this lookup takes no input and sends no header map.
     */
    suspend fun getBusinessOffersOptInDescription(): ApiResponse<IdentityBusinessOffersOptInResponse> =
        request(api.getBusinessOffersOptInDescription())

    suspend fun getBusinessData(): ApiResponse<BusinessLookupResponse> =
        request(api.getBusinessLookup())

    /**
     * Sends no header map; authToken, countryCode and phoneNumber go into the body by position, in
     * the same order as the parameters.
     */
    suspend fun checkPhoneNumber(
        authToken: String,
        countryCode: String,
        phoneNumber: String,
    ): ApiResponse<IdentityMobileNumberCheckResponse> =
        request(api.postPhoneCheck(
            IdentityPhoneCheckRequestBody(
                authToken,
                countryCode,
                phoneNumber,
            ),
        ))

    suspend fun identityReady(authToken: String): ApiResponse<IdentityReadyResponse> =
        request(api.postIdentityReady(
            HEADERS,
            IdentityReadyRequestBody(
                authToken,
            ),
        ))

    // The body is read as text on the IO dispatcher.
    suspend fun getShortPrivacyPolicy(): ApiResponse<String> =
        request(api.getShortPrivacyPolicy()).let {
            // string is given it.data, the payload held by the ApiResponse that request returned,
            // and its result becomes this method's return value.
            withContext(Dispatchers.IO) { string(it.data) }
        }

    companion object {
        /**
         * A read-only map shared by most calls; identityCardCheck copies it before adding entries,
         * so no call changes it.
         */
        private val HEADERS = mapOf("pianoCheck" to "true")
    }
}

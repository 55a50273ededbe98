/*
 * Registration data calls are sent as RegistrationApi requests, and each result goes through the
 * inherited request helper, which returns it as UseCase.Data. Most calls send one header map held
 * in the companion object. confirmSignUp writes the device id into that map, so later calls from
 * any instance carry that id too. Four interface members have empty bodies.
 */
package alnolia.client.minenex.com.registration.data.repository

import javax.inject.Inject
import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.registration.data.NewRegistrationRepositoryInterface
import alnolia.client.minenex.com.registration.data.repository.api.RegistrationApi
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

class NewRegistrationRepository @Inject constructor(
    private val api: RegistrationApi
) : BaseRepository(), NewRegistrationRepositoryInterface {


    companion object {
        /**
         * This map lives in the companion object, so every instance and every call shares the same
         * mutable map. Its pianoDeviceId entry keeps its initial value until confirmSignUp
         * overwrites it.
         */
        private val HEADERS = mutableMapOf(
            "pianoCheck" to "true",
            "pianoDeviceId" to ""
        )
    }

    override suspend fun emailCheck(email: String, token: String): UseCase.Data<EmailCheckResponse> {
        return request(api.postCheckEmail(HEADERS, EmailCheckRequestBody(email, token)))
    }

    override suspend fun cardCheck(collectorId: String): UseCase.Data<CardCheckResponse> {
        return request(api.postCardCheck(HEADERS, CardCheckRequestBody(collectorId)))
    }

    /**
     * The address lookup passes its two strings as separate arguments next to the headers rather
     * than wrapping them in a request body.
     */
    override suspend fun getAddresses(propertyNumberOrName: String, postcode: String): UseCase.Data<AddressesResponse> {
        return request(api.getFindAddress(HEADERS, propertyNumberOrName, postcode))
    }

    /**
     * The body is built with collectorId first, then password, then authToken. This differs from
     * the method's own parameter order, where password comes first.
     */
    override suspend fun authenticateNectar(password: String, collectorId: String, authToken: String): UseCase.Data<AuthenticateNectarResponse> {
        return request(api.postAuthenticateNectar(HEADERS, AuthenticateNectarRequestBody(collectorId, password, authToken)))
    }

    override suspend fun confirmSignUp(data: ConfirmSignUpDomainData, deviceId: String): UseCase.Data<SignUpResponse> {
        // The write happens before the request, so this call already sends the new device id. The
        // value then stays in the shared map for every later call that passes HEADERS, because
        // clearAll leaves the map unchanged.
        HEADERS["pianoDeviceId"] = deviceId
        return request(api.putConfirmSignUp(HEADERS, data))
    }

    override suspend fun ready(token: String): UseCase.Data<ReadyResponse> {
        return request(api.postReady(HEADERS, ReadyRequestBody(token)))
    }

    override suspend fun ghostCustomer() {
    }

    override suspend fun analogueCustomer() {
    }

    override suspend fun cardCheck() {
    }

    override suspend fun verifyAnalogueNectar(
        token: String,
        collectorId: String,
        dateOfBirth: String,
        lastName: String
    ): UseCase.Data<VerifyAnalogueNectarResponse> {
        //Accommodate parameter order
        return request(api.postVerifyAnalogueNectar(HEADERS,VerifyAnalogueNectarRequestBody(lastName, dateOfBirth, token)))
    }

    /**
     * This is the only call here that passes neither HEADERS nor any argument.
     */
    override suspend fun getBusinessData(): UseCase.Data<BusinessLookupResponse> {
        return request(api.getBusinessLookup())
    }

    /**
     * The token pair goes into the body in the order access token, then refresh token.
     */
    override suspend fun authenticateOldNectar(accessToken: String, refreshToken: String): UseCase.Data<AuthenticateOldNectarResponse> {
        return request(api.postAuthenticateOldNectar(HEADERS, AuthenticateOldNectarRequestBody(accessToken, refreshToken)))
    }

    override suspend fun validate2faToken(collectorId: String, authToken: String, code: String): UseCase.Data<AuthenticateNectarResponse> {
        // collectorId is passed where the other calls pass HEADERS, so this request does not send
        // the shared header map. Its result has the same type as authenticateNectar's.
        return request(api.postValidate2faToken(collectorId, Validate2faTokenRequestBody(authToken, code)))
    }

    override fun clearAll() {
    }


}

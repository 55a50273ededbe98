/*
 * Declares the registration repository contract. Each suspending call performs one step (card,
 * email, identity, sign-up, two-factor, or address or business lookup) and wraps its response
 * model in UseCase.Data. Several responses carry an authToken and many calls take a token
 * argument, so a caller can pass the token from one step into the next.
 */
package alnolia.client.minenex.com.registration.data

import alnolia.client.minenex.com.base.data.repository.Repository
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.registration.data.repository.api.model.AddressesResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.AuthenticateNectarResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.AuthenticateOldNectarResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.BusinessLookupResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.CardCheckResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.EmailCheckResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.ReadyResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.SignUpResponse
import alnolia.client.minenex.com.registration.data.repository.api.model.VerifyAnalogueNectarResponse
import alnolia.client.minenex.com.registration.domain.model.ConfirmSignUpDomainData

internal interface NewRegistrationRepositoryInterface : Repository {

    /**
     * Takes a collector ID; the response holds a next-step list and an authToken.
     */
    suspend fun cardCheck(collectorId: String): UseCase.Data<CardCheckResponse>
    suspend fun emailCheck(
        email: String,
        token: String
    ): UseCase.Data<EmailCheckResponse>
    suspend fun ready(token: String): UseCase.Data<ReadyResponse>
    suspend fun confirmSignUp(
        data: ConfirmSignUpDomainData,
        deviceId: String
    ): UseCase.Data<SignUpResponse>
    /**
     * A no-argument overload with no result; Kotlin binds a call here only when no collector ID is
     * passed.
     */
    suspend fun cardCheck()
    suspend fun analogueCustomer()
    suspend fun ghostCustomer()
    suspend fun verifyAnalogueNectar(
        token: String,
        collectorId: String,
        dateOfBirth: String,
        lastName: String
    ): UseCase.Data<VerifyAnalogueNectarResponse>

    suspend fun authenticateNectar(
        password: String,
        collectorId: String,
        authToken: String
    ): UseCase.Data<AuthenticateNectarResponse>

    /**
     * Returns the same type as authenticateNectar, so one handler can process both results.
     */
    suspend fun validate2faToken(
        collectorId: String,
        authToken: String,
        code: String
    ): UseCase.Data<AuthenticateNectarResponse>

    /**
     * Takes an existing access and refresh token pair; every field of its response is nullable.
     */
    suspend fun authenticateOldNectar(
        accessToken: String,
        refreshToken: String
    ): UseCase.Data<AuthenticateOldNectarResponse>

    suspend fun getBusinessData(): UseCase.Data<BusinessLookupResponse>
    /**
     * The two arguments match the building and postcode queries of RegistrationApi.getFindAddress.
     */
    suspend fun getAddresses (
        propertyNumberOrName: String,
        postcode: String
    ): UseCase.Data<AddressesResponse>
}

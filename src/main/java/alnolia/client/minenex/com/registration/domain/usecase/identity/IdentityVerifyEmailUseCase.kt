/*
 * Confirms an email token through the repository and turns the response into
 * IdentityEmailConfirmDomainData paired with any mapped error. There are two entry points: the
 * standard one, and a GOL one that also sends an identity session token. Both run the repository
 * call on the IO dispatcher and build their data the same way. The only difference in mapping is
 * the flag passed to getUserType, which turns the resolved user type into its GOL form for the
 * second path.
 */
package alnolia.client.minenex.com.registration.domain.usecase.identity

import com.minenex.client.alnolia.common.domain.UserType

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityVerifyEmailResponse
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityEmailConfirmDomainData

class IdentityVerifyEmailUseCase @Inject constructor(
    private val repository: NewestRegistrationRepository,
    private val errorResponseMapper: NewErrorResponseMapper
) : BaseUseCase<Void>() {

    suspend fun verifyEmail(token: String): NewRegistrationDomainData<IdentityEmailConfirmDomainData> {
        // The block's last expression, the wrapped result, is what the method returns once back in
        // the caller's context.
        return withContext(Dispatchers.IO) {
            val result = repository.identityVerifyEmail(token)
            val data = result.data?.let {
                IdentityEmailConfirmDomainData(
                    getUserType(it, false),
                    it.authToken,
                    it.next,
                    it.hrefOrEmpty
                )
            }
            // The error is mapped only when present, so data and error may both be null or both
            // set.
            NewRegistrationDomainData(data, result.error?.let { errorResponseMapper.map(it) })
        }
    }

    suspend fun verifyEmailForGol(
        token: String, identitySessionToken: String,
    ): NewRegistrationDomainData<IdentityEmailConfirmDomainData> {
        return withContext(Dispatchers.IO) {
            val result = repository.identityVerifyEmailGolUser(token, identitySessionToken)
            val data = result.data?.let {
                IdentityEmailConfirmDomainData(
                    getUserType(it, true),
                    it.authToken,
                    it.next,
                    it.hrefOrEmpty
                )
            }
            NewRegistrationDomainData(data, result.error?.let { errorResponseMapper.map(it) })
        }
    }

    // GOL users are mapped to the matching GOL user type
    private fun getUserType(
        response: IdentityVerifyEmailResponse, isGolUser: Boolean,
    ): UserType {
        // A missing userType falls back to the name of UserType.NEW before parsing.
        val userType = UserType.parse(response.userType ?: UserType.NEW.name)
        return if (isGolUser) {
            // For example, ANALOG becomes GOL_ANALOG and GHOST becomes GOL_GHOST. Every other
            // value, including the NEW fallback, becomes GOL_NEW.
            when (userType) {
                UserType.ANALOG -> UserType.GOL_ANALOG
                UserType.GHOST -> UserType.GOL_GHOST
                else -> UserType.GOL_NEW
            }
        } else {
            // Non-GOL callers get the parsed type unchanged.
            userType
        }
    }

}

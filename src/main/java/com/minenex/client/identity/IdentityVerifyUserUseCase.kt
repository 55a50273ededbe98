package com.minenex.client.identity

import com.minenex.client.alnolia.common.domain.UserType
import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityVerifyEmailResponse

/**
 * Confirms a sign-up's e-mail address from the link's token. With the identity provider's session
 * token as well (verifyCode) the customer is one of the provider's, and the user type takes its GOL
 * form.
 */
class IdentityVerifyUserUseCase(
    private val registrationRepository: NewestRegistrationRepository,
    private val errorResponseMapper: NewErrorResponseMapper,
) : SubscriptionTracker<Void>() {

    suspend fun verifyToken(token: String): AuthViewModel<IdentityUser> =
        toUser(registrationRepository.identityVerifyEmail(token), golUser = false)

    suspend fun verifyCode(token: String, identitySessionToken: String): AuthViewModel<IdentityUser> =
        toUser(registrationRepository.identityVerifyEmailGolUser(token, identitySessionToken), golUser = true)

    private fun toUser(response: ApiResponse<IdentityVerifyEmailResponse>, golUser: Boolean): AuthViewModel<IdentityUser> {
        val user = response.data?.let {
            IdentityUser(userType(it.userType, golUser), it.authToken, it.next, it.hrefOrEmpty)
        }
        return AuthViewModel(user, response.error?.let { errorResponseMapper.map(it) })
    }

    // A missing type counts as NEW; a GOL customer's type is the GOL form of it.
    private fun userType(name: String?, golUser: Boolean): UserType {
        val userType = UserType.parse(name ?: UserType.NEW.name)
        if (!golUser) return userType
        return when (userType) {
            UserType.ANALOG -> UserType.GOL_ANALOG
            UserType.GHOST -> UserType.GOL_GHOST
            else -> UserType.GOL_NEW
        }
    }
}

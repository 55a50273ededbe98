package com.minenex.client.identity

import com.minenex.client.alnolia.common.domain.UserType
import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityVerifyEmailResponse

/**
 * Confirms the e-mail of a sign-up from the link's token (RG: verify e-mail from the link). With the
 * access token of an identity log-in (a GOL user), both go to the GOL endpoint and the user type
 * takes its GOL form.
 */
class IdentityVerifyUserUseCase(
    private val repository: NewestRegistrationRepository,
    private val errorMapper: NewErrorResponseMapper,
) : SubscriptionTracker<Void>() {

    suspend fun verifyToken(token: String): AuthViewModel<IdentityUser> = withContext(Dispatchers.IO) {
        val response = repository.identityVerifyEmail(token)
        AuthViewModel(response.data?.let { toUser(it, false) }, response.error?.let(errorMapper::map))
    }

    suspend fun verifyCode(token: String, accessToken: String): AuthViewModel<IdentityUser> = withContext(Dispatchers.IO) {
        val response = repository.identityVerifyEmailGolUser(token, accessToken)
        AuthViewModel(response.data?.let { toUser(it, true) }, response.error?.let(errorMapper::map))
    }

    private fun toUser(response: IdentityVerifyEmailResponse, isGolUser: Boolean): IdentityUser {
        // A missing user type counts as NEW; a GOL user gets the GOL form of analogue and ghost, else GOL_NEW.
        val userType = UserType.parse(response.userType ?: UserType.NEW.name)
        val type = if (!isGolUser) userType else when (userType) {
            UserType.ANALOG -> UserType.GOL_ANALOG
            UserType.GHOST -> UserType.GOL_GHOST
            else -> UserType.GOL_NEW
        }
        return IdentityUser(type, response.authToken, response.next, response.hrefOrEmpty)
    }
}

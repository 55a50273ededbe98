/*
 * Deletes the account and then logs the user out. It first fetches the identity login URL and
 * stops if that fails. It then sends the delete request with the current OIDC token, builds a
 * logout result from the delete response and that URL, and runs the local logout.
 */
package alnolia.client.minenex.com.account.domain.usecase

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.identity.LogoutState
import com.minenex.client.identity2.IdentityLogoutUseCase
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository

class DeleteAccountUseCase(
    private val securityUseCase: SecurityUseCase,
    private val identityLogoutUseCase: IdentityLogoutUseCase,
    private val logOutUseCase: LogOutUseCase,
    private val registrationRepository: NewestRegistrationRepository,
    private val sessionRepository: SessionRepository
) : SubscriptionTracker<Nothing>() {

    private suspend fun delete(): ApiResponse<String> {
        val response = sessionRepository.deleteAccount(securityUseCase.getOidcToken().orEmpty())
        return ApiResponse(response.data?.oidcToken, response.error)
    }

    suspend fun deleteAccount(): ApiResponse<LogoutState> {
        val response = registrationRepository.getIdentityLoginUrl()

        // Without a login URL nothing is deleted, and the URL request's error is returned.
        val identityLoginUrl = response.data?.identityLoginUrl ?: return ApiResponse(error = response.error)

        val apiResponse = delete()

        // A failed delete returns its error and skips the logout.
        apiResponse.error?.let { error ->
            return ApiResponse(error = error)
        }

        val logoutState = identityLogoutUseCase.buildLogoutUrl(apiResponse, identityLoginUrl)

        // Runs after the logout result is built, whether or not that result is null.
        logOutUseCase.logout()

        // Without a logout result, report the login URL request's error instead
        return logoutState ?: ApiResponse(error = response.error)
    }
}

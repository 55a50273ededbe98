/*
 * Declares the suspending login and session-deletion operations, each of which returns its outcome
 * inside a UseCase.Data wrapper.
 */
package alnolia.client.minenex.com.auth.data

import alnolia.client.minenex.com.auth.data.model.IdentityAccessTokenResponse
import alnolia.client.minenex.com.auth.data.repository.api.request.IdentityLoginRequest
import alnolia.client.minenex.com.base.domain.usecase.UseCase

interface SessionData {
    suspend fun identityGolLogin(loginRequest: IdentityLoginRequest): UseCase.Data<IdentityAccessTokenResponse>
    suspend fun deleteSession(): UseCase.Data<Void>
}

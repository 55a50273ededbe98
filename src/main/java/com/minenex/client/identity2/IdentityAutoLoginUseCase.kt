/*
 * Signs a user in from an email address through two repository calls, one per method, that are
 * otherwise handled identically. When the response carries data, the returned href is passed to
 * fetchAuthState to get a create-password flag, and the data plus that flag become an
 * IdentityLogin. Data and error are handled independently and both go into the returned
 * AuthViewModel, so either, both or neither may be set.
 */
package com.minenex.client.identity2

import com.minenex.client.auth4.IdentityService
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.identity.IdentityLogin
import com.minenex.client.auth5.AuthViewModel
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper

class IdentityAutoLoginUseCase(
    private val sessionManager: IdentityService,
    private val repository: NewestRegistrationRepository,
    private val errorMapper: NewErrorResponseMapper
) : SubscriptionTracker<Void>() {

    suspend fun autoLoginSubmit(email: String): AuthViewModel<IdentityLogin> {
        val response = repository.identityAutoLoginSubmit(email)
        val login = response.data?.let { data ->
            val loginHref = data.hrefOrEmpty
            val result = sessionManager.fetchAuthState(loginHref)
            // A missing auth state result counts as false, meaning no password needs creating.
            val createPasswordFlag = result.data ?: false
            IdentityLogin( data.identityLoginToken, data.authToken, data.next, loginHref, createPasswordFlag)
        }
        // The error is mapped only when the response has one, and is otherwise null.
        val error = response.error?.let { errorMapper.map(it) }
        return AuthViewModel(login, error)
    }

    suspend fun autoLogin(email: String): AuthViewModel<IdentityLogin> {
        val response = repository.identityAutoLogin(email)
        val login = response.data?.let { data ->
            val loginHref = data.hrefOrEmpty
            val result = sessionManager.fetchAuthState(loginHref)
            val createPasswordFlag = result.data ?: false
            IdentityLogin( data.identityLoginToken,  data.authToken,  data.next, loginHref, createPasswordFlag)
        }
        val error = response.error?.let { errorMapper.map(it) }
        return AuthViewModel(login, error)
    }
}

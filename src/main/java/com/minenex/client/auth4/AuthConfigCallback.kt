/*
 * Bridges the asynchronous AppAuth discovery callback into a suspended coroutine. A fetched
 * configuration becomes a new AuthState that is saved through the owning IdentityService's session
 * store, and the coroutine resumes with true. Any failure resumes with an AppError that carries a
 * localized generic message.
 */
package com.minenex.client.auth4

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.error.AppError
import com.minenex.client.subscription.ApiResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationServiceConfiguration

/**
 * Each branch resumes the continuation exactly once. The owner supplies the context and session
 * store through its internal fields.
 */
internal class AuthConfigCallback(
    private val continuation: Continuation<ApiResponse<Boolean>>,
    private val owner: IdentityService 
) : AuthorizationServiceConfiguration.RetrieveConfigurationCallback {
    override fun onFetchConfigurationCompleted(
        serviceConfiguration: AuthorizationServiceConfiguration?,
        ex: AuthorizationException?
    ) {
        // Both conditions are required, so a configuration that arrives together with an exception
        // still counts as a failure.
        if (serviceConfiguration != null && ex == null) {
            val authState = AuthState(serviceConfiguration)
            
            // Accessing sessionStore via the owner reference
            owner.sessionStore.saveAuthState(authState)
            
            continuation.resume(ApiResponse(data = true))
        } else {
            // The exception's details are dropped, so callers only ever see the generic string.
            val errorMessage = owner.context.getString(R.string.error_generic)
            continuation.resume(ApiResponse(error = AppError(errorMessage)))
        }
    }
}

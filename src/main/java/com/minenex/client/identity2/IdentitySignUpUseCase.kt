package com.minenex.client.identity2

import android.util.Log
import com.minenex.client.auth5.AuthViewModel
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.identity.IdentityCollector
import com.minenex.client.error.AppError
import com.minenex.client.signup.SignUpFacade
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.model.mapper.NewErrorResponseMapper
import alnolia.client.minenex.com.registration.data.repository.api.model.response.IdentityReadyResponse

class IdentitySignUpUseCase(private val repository: NewestRegistrationRepository, private val errorMapper: NewErrorResponseMapper) : SubscriptionTracker<Void>() {
    // Polls until sign-up is complete, a call fails or 10 attempts were made, waiting 3 s after every attempt.
    private suspend fun doCheckReady(authToken: String): ApiResponse<IdentityReadyResponse> {
        // This placeholder is always replaced, because the loop body runs at least once.
        var response = ApiResponse<IdentityReadyResponse>()
        var attempts = 0
        var isDone = false
        while (!isDone) {
            response = repository.identityReady(authToken)
            attempts++
            isDone = response.isFailed() || response.data?.signUpStatus == "COMPLETE" || attempts >= 10
            // The wait also follows the final attempt, so a call spends at least 3 s and up to 10
            // × 3 = 30 s waiting, plus request time.
            delay(3000)
        }
        return response
    }

    suspend fun confirmSignUp(signUpFacade: SignUpFacade): AuthViewModel<IdentityCollector> = withContext(kotlinx.coroutines.Dispatchers.IO) {
        // Used when the facade gives no body, when sign-up returns neither data nor an error, or
        // when the last poll is not COMPLETE and has no error.
        val fallback = AuthViewModel<IdentityCollector>(error = errorMapper.map(AppError("Our fault!")))
        val signUpBody = signUpFacade.buildSignUpBody() ?: return@withContext fallback
        val message = "Registering user"
        Log.e("Nectar", message)
        com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().log(message)
        val identitySignUpResponse = repository.identitySignUp(signUpBody)
        val data = identitySignUpResponse.data
        if (data == null) {
            val error = identitySignUpResponse.error
            return@withContext if (error != null) AuthViewModel(error = errorMapper.map(error)) else fallback
        }
        // A missing card number becomes an empty string.
        val replicaNectarCard = data.cardNumber?.removePrefix("98263000").orEmpty()
        // A missing auth token is still polled, as an empty string.
        val readyResponse = doCheckReady(data.authToken ?: "")
        val checkFirst = readyResponse.data
        // Only a last poll whose signUpStatus is COMPLETE counts as success. Otherwise its error,
        // if any, is mapped.
        checkFirst?.takeIf { it.signUpStatus == "COMPLETE" }?.let { nonNullCheckFirst -> AuthViewModel(data = IdentityCollector(replicaNectarCard, nonNullCheckFirst.registrationCompletedToken ?: "", nonNullCheckFirst.next ?: emptyList(), nonNullCheckFirst.hrefOrEmpty, nonNullCheckFirst.authToken ?: "")) } ?: readyResponse.error?.let { AuthViewModel(error = errorMapper.map(it)) } ?: fallback
    }
}

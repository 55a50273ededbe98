/*
 * Exposes log-in, two-factor, session and cookie requests to the UI as LiveData, each served by
 * one of the injected use cases. Apart from hasPianoSession, every public member creates a new
 * MutableLiveData, launches a coroutine in viewModelScope that awaits the use case, and sets the
 * result as its value, so callers must observe the object they get back. Nothing is cached:
 * calling a member twice runs its request twice, and if the ViewModel is cleared first the
 * coroutine is cancelled and the LiveData stays empty. The two identity 2FA calls also send the
 * stored push token when their result passes a check.
 */
package com.minenex.client.auth.session

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.minenex.client.auth.CreateSessionsUseCase
import com.minenex.client.auth.Identity2faUseCase
import com.minenex.client.auth.Session2faUseCase
import com.minenex.client.auth.SsoCookieUseCase
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.result.ResultWrapper
import com.minenex.client.result.TfaState
import com.minenex.client.pushnotification.SendPushTokenUseCase
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.auth.data.model.IdentityAccessTokenResponse

class SessionViewModel(
    internal val securityUseCase: SecurityUseCase,
    internal val loginUseCase: CreateSessionsUseCase,
    internal val tokenUseCase: Session2faUseCase,
    internal val identityUseCase: Identity2faUseCase,
    internal val registerUseCase: SsoCookieUseCase,
    internal val tokenRepository: SendPushTokenUseCase,
) : ViewModel() {

    /**
     * A getter, not a stored property: each read builds a new LiveData and starts a new
     * getPianoSession() request, and the value stays unset until that request returns.
     */
    val pianoSession: MutableLiveData<String>
        get() = MutableLiveData<String>().also { liveData ->
            viewModelScope.launch {
                liveData.value = securityUseCase.getPianoSession()
            }
        }

    fun identityCheck2fa(username: String, password: String, clientId: String): MutableLiveData<ResultWrapper<TfaState>> {
        return MutableLiveData<ResultWrapper<TfaState>>().also { liveData ->
            viewModelScope.launch {
                // The push token is sent only when result.value is non-null, and before the result
                // is published, so observers see the result only after sendStoredPushToken()
                // returns.
                val result = identityUseCase.check2fa(username, password, clientId)
                if (result.value != null) {
                    tokenRepository.sendStoredPushToken()
                }
                liveData.value = result
            }
        }
    }

    /** Checks the code of an identity log-in that needed one (sessionToken is its encrypted session JWT). */
    fun identityValidate2fa(sessionToken: String?, code: String): MutableLiveData<ResultWrapper<Nothing?>> {
        return MutableLiveData<ResultWrapper<Nothing?>>().also { liveData ->
            viewModelScope.launch {
                // A null sessionToken is sent as an empty string instead of skipping the call.
                val result = identityUseCase.validate2fa(sessionToken.orEmpty(), code)
                // As after identityCheck2fa: the stored push token goes once the session is open.
                if (result.info == null) {
                    tokenRepository.sendStoredPushToken()
                }
                liveData.value = result
            }
        }
    }

    fun identityResend2fa(sessionToken: String?): MutableLiveData<ResultWrapper<Nothing?>> {
        return MutableLiveData<ResultWrapper<Nothing?>>().also { liveData ->
            viewModelScope.launch {
                // Same null-to-empty rule as identityValidate2fa, but no push token is sent after
                // a resend.
                liveData.value = identityUseCase.resend2fa(sessionToken.orEmpty())
            }
        }
    }

    fun hasPianoSession(): LiveData<Boolean> {
        // Reading pianoSession here starts its own fetch; the mapped LiveData emits only once that
        // fetch sets a value, e.g. "" maps to false and "abc" to true.
        return pianoSession.map {
            it.isNotEmpty()
        }
    }

    fun loginGolWithIdentity(
        email: String,
        password: String,
        clientId: String,
    ): MutableLiveData<ResultWrapper<IdentityAccessTokenResponse>> {
        return MutableLiveData<ResultWrapper<IdentityAccessTokenResponse>>().also { liveData ->
            viewModelScope.launch {
                // Unlike the identity 2FA calls, this path sends no push token; the use case's
                // wrapper is published unchanged.
                liveData.value = loginUseCase.createGolSessionWithIdentity(email, password, clientId)
            }
        }
    }

    /** Opens the session with the e-mail and the password just set (ResetPasswordActivity). */
    fun login(email: String, password: String): MutableLiveData<ResultWrapper<Nothing>> {
        return MutableLiveData<ResultWrapper<Nothing>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = loginUseCase.createSessionForNectarIdentityProvider(email, password)
            }
        }
    }

    fun registerCollector(
        collectorId: String,
        password: String,
        deviceHash: String?,
    ): MutableLiveData<ResultWrapper<Void>> {
        return MutableLiveData<ResultWrapper<Void>>().also { liveData ->
            viewModelScope.launch {
                // A missing deviceHash is passed as an empty string, so the use case always
                // receives a non-null hash.
                liveData.value = loginUseCase.createSessionWith2fa(collectorId, password, deviceHash.orEmpty())
            }
        }
    }

    fun fetchCollectorDetails(collectorId: String): MutableLiveData<ResultWrapper<Nothing?>> {
        return MutableLiveData<ResultWrapper<Nothing?>>().also { liveData ->
            viewModelScope.launch {
                // Publishes the outcome of the 2FA resend for this collectorId; the value type is
                // Nothing?, so no details object comes back.
                liveData.value = tokenUseCase.resend2fa(collectorId)
            }
        }
    }

    fun fetchSessionToken(): MutableLiveData<ApiResponse<String>> {
        return MutableLiveData<ApiResponse<String>>().also { liveData ->
            viewModelScope.launch {
                // This result is an ApiResponse rather than a ResultWrapper, so observers of this
                // call must handle a different wrapper.
                liveData.value = registerUseCase.setHotelCookieAgainstHotelsWebsite()
            }
        }
    }
}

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
import com.minenex.client.common.ApiResult
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.model.ResultWrapper
import com.minenex.client.model.TfaState
import com.minenex.client.pushnotification.SendPushTokenUseCase
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.auth.data.model.IdentityAccessTokenResponse

/**
 * Each method returns a fresh LiveData that is filled once by a coroutine in viewModelScope. That
 * scope runs on the main thread, so value can be set directly, and pending work is cancelled when
 * the ViewModel is cleared.
 */
class SessionViewModel(
    private val securityUseCase: SecurityUseCase,
    private val loginUseCase: CreateSessionsUseCase,
    private val tokenUseCase: Session2faUseCase,
    private val identityUseCase: Identity2faUseCase,
    private val registerUseCase: SsoCookieUseCase,
    private val tokenRepository: SendPushTokenUseCase,
) : ViewModel() {

    /**
     * Every read creates a new LiveData and starts a new fetch, so keep the returned instance
     * rather than reading the property twice.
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
                val result = identityUseCase.checkIdentity(username, password, clientId)
                // The stored push token is sent only when the check returns data, and this happens
                // before the result is published.
                if (result.data != null) {
                    tokenRepository.sendStoredPushToken()
                }
                liveData.value = result
            }
        }
    }

    /**
     * Each call reads pianoSession and so starts its own fetch; it emits true once a non-empty
     * session string arrives.
     */
    fun hasPianoSession(): LiveData<Boolean> {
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
                liveData.value = loginUseCase.createSessions(email, password, clientId)
            }
        }
    }

    /**
     * deviceHash may be null and is passed through unchanged.
     */
    fun registerCollector(
        collectorId: String,
        password: String,
        deviceHash: String?,
    ): MutableLiveData<ResultWrapper<Void>> {
        return MutableLiveData<ResultWrapper<Void>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = registerUseCase.createSessions(collectorId, password, deviceHash)
            }
        }
    }

    fun fetchCollectorDetails(collectorId: String): MutableLiveData<String> {
        return MutableLiveData<String>().also { liveData ->
            viewModelScope.launch {
                liveData.value = tokenUseCase.createSessions(collectorId)
            }
        }
    }

    fun fetchSessionToken(): MutableLiveData<ApiResult.ApiResponse<String>> {
        return MutableLiveData<ApiResult.ApiResponse<String>>().also { liveData ->
            viewModelScope.launch {
                liveData.value = loginUseCase.getSessionToken()
            }
        }
    }
}

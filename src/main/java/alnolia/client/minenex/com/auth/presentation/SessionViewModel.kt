/*
 * Exposes login, two-factor, single sign-on and push-token flows to the UI by running suspend
 * calls on the injected use cases inside viewModelScope coroutines. Each public method or property
 * creates a fresh MutableLiveData, launches one coroutine and returns the LiveData at once, before
 * it holds any value. The use case's result is set as the single value when the call returns. No
 * state is shared between calls, and clearing the ViewModel cancels pending coroutines so their
 * LiveData never gets a value.
 */
package alnolia.client.minenex.com.auth.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.api.ApiResult
import com.minenex.client.bitmask.PrimaryMask
import com.minenex.client.bitmask.SecondaryMask
import com.minenex.client.flags.BaseFlags
import com.minenex.client.login.CreateSessionsUseCase
import com.minenex.client.login.Identity2faUseCase
import com.minenex.client.login.Session2faUseCase
import com.minenex.client.login.SsoUseCase
import com.minenex.client.nj.n
import androidx.lifecycle.map
import androidx.lifecycle.MutableLiveData
import com.minenex.client.push.SendPushTokenUseCase
import com.minenex.client.result.IdentityCheckResult
import com.minenex.client.result.Resource
import com.minenex.client.security.SecurityUseCase
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.auth.data.model.IdentityAccessTokenResponse

class SessionViewModel(
    private val securityUseCase: SecurityUseCase,
    private val createSessionsUseCase: CreateSessionsUseCase,
    private val session2faUseCase: Session2faUseCase,
    private val identity2faUseCase: Identity2faUseCase,
    private val ssoUseCase: SsoUseCase,
    private val sendPushTokenUseCase: SendPushTokenUseCase,
) : ViewModel() {
    /**
     * Computed on every read, so each access starts a new fetch and returns a different LiveData;
     * read it once and keep the reference.
     */
    val pianoSession: LiveData<String>
        get() {
            val liveData = MutableLiveData<String>()
            viewModelScope.launch {
                // setValue is allowed here because viewModelScope runs on the main dispatcher.
                liveData.setValue(securityUseCase.getPianoSession())
            }
            return liveData
        }

    val isPianoSessionPresent: LiveData<Boolean>
        get() {
            // Reading pianoSession here starts its own fetch, and the mapped value is true only
            // when the fetched session string has at least one character.
            return pianoSession.map { it.length > 0 }
        }

    companion object {
        // Combined bit flags of the collaborating classes
        @JvmField
        val FLAGS: Int = SendPushTokenUseCase.FLAG or
                (BaseFlags.FLAG or SendPushTokenUseCase.FLAG or SecondaryMask.MASK or SecondaryMask.MASK) or
                /**
                 * Evaluated once when the companion is initialised, as the bitwise OR of the other
                 * classes' constants; a repeated operand does not change the result.
                 */
                PrimaryMask.MASK or SecurityUseCase.FLAG
    }

    fun loginWith2fa(collectorId: String, password: String, twoFaCode: String): LiveData<Resource<Void?>> {
        val liveData = MutableLiveData<Resource<Void?>>()
        viewModelScope.launch {
            liveData.setValue(
                createSessionsUseCase.loginWith2fa(
                    n.p0(collectorId, "98263000"),
                    password,
                    twoFaCode
                )
            )
        }
        return liveData
    }

    fun resend2fa(collectorId: String): LiveData<Resource<Void?>> {
        val liveData = MutableLiveData<Resource<Void?>>()
        viewModelScope.launch {
            liveData.setValue(session2faUseCase.resend2fa(n.p0(collectorId, "98263000")))
        }
        return liveData
    }

    fun loginGolWithIdentity(
        code: String,
        verificationCode: String,
        redirectUri: String
    ): LiveData<Resource<IdentityAccessTokenResponse?>> {
        val liveData = MutableLiveData<Resource<IdentityAccessTokenResponse?>>()
        viewModelScope.launch {
            liveData.setValue(createSessionsUseCase.loginWithIdentity(code, verificationCode, redirectUri))
        }
        return liveData
    }

    fun setHotelCookieAgainstHotelsWebsite(): LiveData<ApiResult.Data<String>> {
        val liveData = MutableLiveData<ApiResult.Data<String>>()
        viewModelScope.launch {
            liveData.setValue(ssoUseCase.setHotelCookie())
        }
        return liveData
    }

    fun identityCheck2fa(
        code: String,
        verificationCode: String,
        redirectUri: String
    ): LiveData<Resource<IdentityCheckResult?>> {
        val liveData = MutableLiveData<Resource<IdentityCheckResult?>>()
        viewModelScope.launch {
            val result = identity2faUseCase.check2fa(code, verificationCode, redirectUri)
            // The push token is sent only when the check returned data, and that call finishes
            // before the result is set, so observers see the result only afterwards.
            if (result.data != null) {
                sendPushTokenUseCase.sendPushToken()
            }
            liveData.setValue(result)
        }
        return liveData
    }
}

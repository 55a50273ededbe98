/*
 * Turns a collector ID and password into one registration result for the UI, delivered through
 * LiveData. updatePassword chooses between two suspend paths based on the DoNext value, runs the
 * chosen one in viewModelScope and sets the result once. Each path maps its use-case response into
 * NewRegistrationDomainData, filling either the data slot or the error slot and leaving the other
 * null. No state is shared between calls.
 */
package alnolia.client.minenex.com.registration.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.auth.domain.model.base.SessionErrorDomainData
import alnolia.client.minenex.com.auth.domain.usecase.CreateSessionsUseCase
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel
import alnolia.client.minenex.com.registration.domain.model.base.identity.DoNext
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationDomainData
import alnolia.client.minenex.com.registration.domain.model.base.identity.NewRegistrationErrorDomainData
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityAuthenticateNectarDomainData
import alnolia.client.minenex.com.registration.domain.usecase.AuthenticateNectarUseCase
import alnolia.client.minenex.com.registration.presentation.model.NewRegistrationErrorType

class NewLoginViewModel @Inject constructor(
    private val authenticateNectarUseCase: AuthenticateNectarUseCase,
    private val createSessionsUseCase: CreateSessionsUseCase
) : BaseViewModel() {

    /**
     * Each call returns a new LiveData that stays empty until the coroutine finishes, so the
     * caller must observe the returned instance rather than expect a value right away.
     */
    fun updatePassword(
        collectorId: String,
        password: String,
        authToken: String,
        next: DoNext
    ): LiveData<NewRegistrationDomainData<IdentityAuthenticateNectarDomainData>> {
        val data =
            MutableLiveData<NewRegistrationDomainData<IdentityAuthenticateNectarDomainData>>()

        viewModelScope.launch {
            val result = when (next) {
                // Every DoNext value other than AuthenticateNectar goes to silentlyLogIn, which
                // does not use authToken.
                DoNext.AuthenticateNectar -> authenticateNectar(collectorId, password, authToken)
                else -> silentlyLogIn(collectorId, password)
            }
            // Setting value directly works because viewModelScope dispatches on the main thread.
            data.value = result
        }

        return data
    }

    private suspend fun authenticateNectar(
        collectorId: String,
        password: String,
        authToken: String
    ): NewRegistrationDomainData<IdentityAuthenticateNectarDomainData> {
        val data = authenticateNectarUseCase.authenticateNectar(
            password,
            collectorId,
            authToken
        )
        // Any error becomes an UNKNOWN error type carrying only its message; with no error the
        // result holds a flag of false, while silentlyLogIn sets it to true only when a two-factor
        // step is pending.
        return data.error?.let {
            NewRegistrationDomainData(
                null,
                NewRegistrationErrorDomainData(it.message, NewRegistrationErrorType.UNKNOWN)
            )
        } ?: NewRegistrationDomainData(IdentityAuthenticateNectarDomainData(false), null)
    }

    private suspend fun silentlyLogIn(
        collectorId: String,
        password: String
    ): NewRegistrationDomainData<IdentityAuthenticateNectarDomainData> {
        val data =
            createSessionsUseCase.createSessionForNectarIdentityProvider(collectorId, password)
        // Only a SessionErrorDomainData error is examined; a null error, or one of any other type,
        // takes the else branch and yields data with the flag false.
        when (val error = data.error) {
            is SessionErrorDomainData -> {
                // A pending two-factor method means login needs a second step rather than failing
                return if (error.twoFaMethod.isNotEmpty()) {
                    // For example, a non-empty twoFaMethod with a twoFaSentTo value gives data
                    // (true, method, sentTo) and no error, so the caller can continue to the
                    // second factor.
                    NewRegistrationDomainData(
                        IdentityAuthenticateNectarDomainData(true, error.twoFaMethod, error.twoFaSentTo),
                        null
                    )
                } else {
                    NewRegistrationDomainData(
                        null,
                        NewRegistrationErrorDomainData(error.message, NewRegistrationErrorType.UNKNOWN)
                    )
                }

            }

            else -> {
                return NewRegistrationDomainData(IdentityAuthenticateNectarDomainData(false), null)
            }
        }
    }

}

/*
 * Exposes two independent operations, deleting the session and logging out. Each returns a new
 * LiveData that later receives one result from its use case.
 */
package com.minenex.client.accountflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.auth.DeleteSessionUseCase
import com.minenex.client.identity.LogoutState
import com.minenex.client.result.ResultWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.account.domain.usecase.LogOutUseCase

class LogOutViewModel(
    private val sessionRepository: DeleteSessionUseCase,
    private val logOutUseCase: LogOutUseCase
): ViewModel() {

    fun invalidateSession(): MutableLiveData<ResultWrapper<Void>> {
        val result = MutableLiveData<ResultWrapper<Void>>()
        // This launches on viewModelScope's default dispatcher, the main one, unlike logout, which
        // switches to IO. postValue works from either.
        viewModelScope.launch {
            result.postValue(
                sessionRepository.deleteSession()
            )
        }
        return result
    }

    fun logout(): MutableLiveData<ApiResponse<LogoutState>> {
        val result = MutableLiveData<ApiResponse<LogoutState>>()
        // Cancelling viewModelScope when the ViewModel is cleared stops this coroutine, and the
        // returned LiveData then stays empty.
        viewModelScope.launch(Dispatchers.IO) {
            result.postValue(
                logOutUseCase.logout()
            )
        }
        return result
    }
}

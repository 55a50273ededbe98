/*
 * Deletes the account through the use case on the IO dispatcher and delivers the single result
 * through a LiveData returned to the caller.
 */
package com.minenex.client.accountflow

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.identity.LogoutState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.account.domain.usecase.DeleteAccountUseCase

class DeleteAccountViewModel(
    private val deleteAccountUseCase: DeleteAccountUseCase
): ViewModel() {

    /**
     * Each call creates a fresh LiveData and starts a new deletion. If the ViewModel is cleared
     * first, the coroutine is cancelled and no value is posted.
     */
    fun deleteAccount(): MutableLiveData<ApiResponse<LogoutState>> {
        val result = MutableLiveData<ApiResponse<LogoutState>>()
        viewModelScope.launch(Dispatchers.IO) {
            // postValue is used because this runs off the main thread.
            result.postValue(
                deleteAccountUseCase.deleteAccount()
            )
        }
        return result
    }
}

package com.minenex.client.emailchange

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.base.BaseViewModel
import com.minenex.client.error.AppError
import com.minenex.client.identity.IdentityLogin
import com.minenex.client.identity2.IdentityAutoLoginUseCase
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import kotlinx.coroutines.launch

/**
 * The same use case goes to BaseViewModel, which cancels its work when the screens close.
 */
class EmailChangeViewModel(val authRepository: IdentityAutoLoginUseCase) : BaseViewModel(authRepository) {

    /** Asks to sign in again with the new e-mail address; the result is posted to the returned holder. */
    fun emailChange(email: String): MutableLiveData<ApiResponse<IdentityLogin>> {
        val result = MutableLiveData<ApiResponse<IdentityLogin>>()
        viewModelScope.launch {
            val response = authRepository.autoLoginSubmit(email)
            // A status with null text yields no AppError, so the response carries only the login.
            result.value = ApiResponse(response.value, response.status?.text?.let { AppError(it) })
        }
        return result
    }
}

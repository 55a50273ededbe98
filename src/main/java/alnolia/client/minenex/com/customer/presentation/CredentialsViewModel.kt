package alnolia.client.minenex.com.customer.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import alnolia.client.minenex.com.customer.domain.usecase.ChangePasswordUseCase
import alnolia.client.minenex.com.customer.domain.usecase.ResetPasswordUseCase

class CredentialsViewModel(
    private val resetPasswordUseCase: ResetPasswordUseCase,
    private val changePasswordUseCase: ChangePasswordUseCase
) : BaseViewModel() {

    /**
     * Each call returns a new LiveData that gets one value, unless the ViewModel is cleared first
     * and the launched work is cancelled.
     */
    fun changePassword(currentPassword: String, newPassword: String): LiveData<ApiResponse<Void>> {
        val changePasswordLiveData = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch {
            changePasswordLiveData.postValue(changePasswordUseCase.execute(currentPassword, newPassword))
        }
        return changePasswordLiveData
    }

    /**
     * Same pattern as changePassword: observe the LiveData returned here, because earlier calls'
     * LiveData are never updated again.
     */
    fun resetPassword(password: String, token: String): LiveData<ApiResponse<Void>> {
        val resetPasswordLiveData = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch {
            resetPasswordLiveData.postValue(resetPasswordUseCase.execute(password, token))
        }
        return resetPasswordLiveData
    }
}

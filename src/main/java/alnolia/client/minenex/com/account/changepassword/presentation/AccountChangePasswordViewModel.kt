/*
 * Runs a password-change screen: each call launches a coroutine that moves one shared LiveData
 * state through loading into error or success, and refresh stores the fetched customer in that
 * same state.
 */
package alnolia.client.minenex.com.account.changepassword.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.changepassword2.ChangePasswordUseCase
import com.minenex.client.changepasswordui.ChangePasswordUiState
import com.minenex.client.changepasswordui.toError
import com.minenex.client.changepasswordui.toLoading
import com.minenex.client.changepasswordui.toSuccess
import com.minenex.client.common.update
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.model.Customer
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class AccountChangePasswordViewModel(
    private val changePasswordUseCase: ChangePasswordUseCase,
    private val customerUseCase: CustomerUseCase
) : BaseViewModel() {

    private val initialState = ChangePasswordUiState()
    /**
     * Holds the default state from the start, so its value is set before any call.
     */
    private val mutableUiState = MutableLiveData(initialState)

    val uiStateLiveData: LiveData<ChangePasswordUiState> = mutableUiState

    fun changePassword(currentPassword: String, newPassword: String) {
        viewModelScope.launch {
            mutableUiState.update { it.toLoading() }
            val response = changePasswordUseCase.changePassword(currentPassword, newPassword)

            // A non-null detail counts as failure, and a null detail text gives an empty error
            // message.
            when {
                response.detail != null -> mutableUiState.update {
                    it.toError(response.detail?.text.orEmpty())
                }
                else -> mutableUiState.update { it.toSuccess() }
            }
        }
    }

    fun refresh() {
        viewModelScope.launch {
            val customer = customerUseCase.getCustomer()
            // Copies only the customer field, so any status set by changePassword is kept.
            mutableUiState.update { state -> state.copy(customer = customer) }
        }
    }

    /**
     * Reads the latest state, which shows a refreshed customer only after that coroutine has
     * finished.
     */
    fun currentCustomer(): Customer? = mutableUiState.value?.customer
}

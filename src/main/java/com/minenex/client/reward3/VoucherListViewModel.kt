/*
 * Loads vouchers through VoucherUseCase and publishes the progress as a read-only StateFlow. The
 * state starts as DEFAULT with no list and no error. Each loadVouchers call first sets the state
 * to REQUESTING and then replaces it entirely with the outcome.
 */
package com.minenex.client.reward3

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.offer.RequestStatus
import com.minenex.client.reward2.VoucherUseCase
import kotlinx.coroutines.launch

class VoucherListViewModel(
    private val voucherUseCase: VoucherUseCase
) : ViewModel() {

    private val mutableUiState = MutableStateFlow(VoucherListUiState(RequestStatus.DEFAULT, null, null))
    val uiState: StateFlow<VoucherListUiState> = mutableUiState.asStateFlow()

    fun loadVouchers() {
        viewModelScope.launch {
            mutableUiState.update {
                // copy keeps the previous list, so it stays visible while loading, and clears any
                // earlier error.
                it.copy(requestStatus = RequestStatus.REQUESTING, error = null)
            }

            val result = voucherUseCase.getVouchers(true)
            mutableUiState.update {
                // The whole state is rebuilt here. After a failure, list becomes result.data,
                // which may be null, so the list shown before is dropped.
                VoucherListUiState(
                    if (result.isFailed()) RequestStatus.FAILURE else RequestStatus.SUCCESS,
                    result.data,
                    result.error?.msg
                )
            }
        }
    }
}

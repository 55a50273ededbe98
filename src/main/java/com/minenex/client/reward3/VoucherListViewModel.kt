package com.minenex.client.reward3

import com.minenex.client.flow.MutableStateFlow
import com.minenex.client.flow.StateFlow
import com.minenex.client.flow.asStateFlow
import com.minenex.client.flow.update
import com.minenex.client.lifecycle.ViewModel
import com.minenex.client.lifecycle.viewModelScope
import com.minenex.client.offer.RequestStatus
import com.minenex.client.reward2.VoucherUseCase
import com.minenex.client.coroutines.launch

class VoucherListViewModel(
    private val voucherRepository: VoucherUseCase
) : ViewModel() {

    /**
     * Starts as DEFAULT with no list and no error.
     */
    private val mutableUiState = MutableStateFlow(VoucherListUiState(RequestStatus.DEFAULT, null, null))
    val uiState: StateFlow<VoucherListUiState> = mutableUiState.asStateFlow()

    fun loadVouchers() {
        viewModelScope.launch {
            mutableUiState.update {
                // Clears the old error but keeps the previous list visible while the request runs.
                it.copy(requestStatus = RequestStatus.REQUESTING, error = null)
            }

            val result = voucherRepository.loadVouchers(true)
            mutableUiState.update {
                // Replaces the whole state. On failure the list becomes whatever result.data
                // holds, possibly null. With overlapping calls, the last one to finish wins.
                VoucherListUiState(
                    if (result.isFailed()) RequestStatus.FAILURE else RequestStatus.SUCCESS,
                    result.data,
                    result.error?.msg
                )
            }
        }
    }
}

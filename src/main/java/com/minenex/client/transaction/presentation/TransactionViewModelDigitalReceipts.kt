/*
 * Exposes digital receipt operations to the UI, each backed by DigitalReceiptsUseCase. Every
 * method creates a fresh MutableLiveData, starts a coroutine in viewModelScope and returns the
 * LiveData at once, still empty. The repository result is assigned later on the main dispatcher.
 * Because each call returns a new instance, observers must watch the one returned, and repeated
 * calls start separate requests. If the ViewModel is cleared first, the coroutine is cancelled and
 * no value is set.
 */
package com.minenex.client.transaction.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.receipt.TransactionGroup
import com.minenex.client.transaction.DigitalReceiptsUseCase
import com.minenex.client.transaction.model.DigitalReceipt
import kotlinx.coroutines.launch
import java.io.File

class TransactionViewModelDigitalReceipts internal constructor(
    private val repository: DigitalReceiptsUseCase,
) : ViewModel() {

    /**
     * `ref` is passed straight to the repository, and the response holds a TransactionGroup.
     */
    fun loadTransactionDetail(ref: String): MutableLiveData<ApiResponse<TransactionGroup>> {
        val resultLiveData = MutableLiveData<ApiResponse<TransactionGroup>>()
        viewModelScope.launch {
            val result = repository.getDigitalReceiptDetail(ref)
            resultLiveData.value = result
        }
        return resultLiveData
    }

    /**
     * A Void payload means the response reports only success or an error, with no body.
     */
    fun downloadReceipt(digitalReceiptId: String) = MutableLiveData<ApiResponse<Void>>()
        .also { liveData ->
            viewModelScope.launch {
                val result = repository.downloadDigitalReceipt(digitalReceiptId)
                liveData.value = result
            }
        }

    /**
     * On success the response holds a File produced by the repository for sharing.
     */
    fun shareReceipt(digitalReceiptId: String): MutableLiveData<ApiResponse<File>> {
        val resultLiveData = MutableLiveData<ApiResponse<File>>()
        viewModelScope.launch {
            val result = repository.shareDigitalReceipt(digitalReceiptId)
            resultLiveData.value = result
        }
        return resultLiveData
    }

    fun loadDigitalReceipt(digitalReceiptId: String) =
        MutableLiveData<ApiResponse<DigitalReceipt>>()
            .also { liveData ->
                viewModelScope.launch {
                    val result = repository.getDigitalReceipt(digitalReceiptId)
                    liveData.value = result
                }
            }
}

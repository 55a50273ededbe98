/*
 * Exposes four receipt-related use case calls to the UI as LiveData. Each call builds its own
 * LiveData, starts a coroutine in viewModelScope and stores the single use case result when it
 * finishes, so observers see nothing until then.
 */
package alnolia.client.minenex.com.transaction.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.transactions.TransactionDetail
import com.minenex.client.resource.Resource
import com.minenex.client.digitalreceipt.DigitalReceipt
import com.minenex.client.usecase.DigitalReceiptUseCase
import java.io.File
import kotlinx.coroutines.launch

class TransactionViewModelDigitalReceipts(
    private val useCase: DigitalReceiptUseCase
): ViewModel() {

    /**
     * Calling twice with the same ref starts two independent requests and returns two separate
     * LiveData objects; nothing is cached.
     */
    fun loadTransactionDetail(ref: String): LiveData<Resource.ApiResult<TransactionDetail>> {
        val loadTransactionDetailLiveData = MutableLiveData<Resource.ApiResult<TransactionDetail>>()
        viewModelScope.launch {
            // Setting value directly works because viewModelScope runs on the main dispatcher. If
            // the ViewModel is cleared first, the coroutine is cancelled and this LiveData never
            // gets a value.
            loadTransactionDetailLiveData.value = useCase.loadTransactionDetail(ref)
        }
        return loadTransactionDetailLiveData
    }

    fun loadDigitalReceipt(digitalReceiptId: String): LiveData<Resource.ApiResult<DigitalReceipt>> {
        val loadDigitalReceiptLiveData = MutableLiveData<Resource.ApiResult<DigitalReceipt>>()
        viewModelScope.launch {
            loadDigitalReceiptLiveData.value = useCase.loadDigitalReceipt(digitalReceiptId)
        }
        return loadDigitalReceiptLiveData
    }

    fun downloadReceipt(digitalReceiptId: String): LiveData<Resource.ApiResult<Void>>{
        val downloadReceiptLiveData = MutableLiveData<Resource.ApiResult<Void>>()
        viewModelScope.launch {
            downloadReceiptLiveData.value = useCase.downloadReceipt(digitalReceiptId)
        }
        return downloadReceiptLiveData
    }

    /**
     * The result carries a File that the caller is left to share; this method only passes it
     * through.
     */
    fun shareReceipt(digitalReceiptId: String): LiveData<Resource.ApiResult<File>>{
        val shareReceiptLiveData = MutableLiveData<Resource.ApiResult<File>>()
        viewModelScope.launch {
            shareReceiptLiveData.value = useCase.shareReceipt(digitalReceiptId)
        }
        return shareReceiptLiveData
    }
}

/*
 * Each refresh call starts a coroutine that fetches nectar prices transactions, maps any returned
 * data to UI models, and posts the data and error together to a new LiveData that is returned to
 * the caller.
 */
package alnolia.client.minenex.com.transaction.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.livedata.ResultLiveData
import com.minenex.client.mapper.NectarPricesSavingsMapper
import com.minenex.client.resource.Resource
import com.minenex.client.uimodel.NectarPricesSavingsTransactionUIModel
import com.minenex.client.usecase.NectarPricesTransactionsUseCase
import kotlinx.coroutines.launch

class NectarPricesSavingsViewModel(
    private val npTransactionsUseCase: NectarPricesTransactionsUseCase,
    private val mapper: NectarPricesSavingsMapper
) : ViewModel() {

    /**
     * Each call returns its own LiveData, so observers of an earlier call never receive later
     * refreshes.
     */
    fun refreshNectarPricesTransactions(): LiveData<Resource.ApiResult<List<NectarPricesSavingsTransactionUIModel>>> {
        return ResultLiveData<Resource.ApiResult<List<NectarPricesSavingsTransactionUIModel>>>().also { liveData ->
            viewModelScope.launch {
                val result = npTransactionsUseCase.fetchTransactions()
                // When data is null the mapper is skipped, so a failed fetch still posts a result
                // that carries only the use case's error.
                val data = result.data?.let { mapper.map(it) }
                liveData.postValue(Resource.ApiResult(data, result.error))
            }
        }
    }
}

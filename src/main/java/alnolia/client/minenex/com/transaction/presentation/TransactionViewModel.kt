/*
 * Serves transaction state to the UI: the getters read enablement, balance, offers state and the
 * transaction list straight from use cases on every access. Each loading function starts a
 * viewModelScope coroutine and returns a new LiveData that receives a single result when that
 * coroutine finishes.
 */
package alnolia.client.minenex.com.transaction.presentation

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.balance.BalanceUseCase
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.error.ApiError
import com.minenex.client.livedata.ResultLiveData
import com.minenex.client.mapper.TransactionMapper
import com.minenex.client.model.TransactionListItem
import com.minenex.client.offer.OfferUseCase
import com.minenex.client.resource.Resource
import com.minenex.client.transaction.R
import com.minenex.client.uimodel.TransactionUIModel
import com.minenex.client.usecase.NectarPricesSavingsUseCase
import com.minenex.client.usecase.TransactionUseCase
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

class TransactionViewModel(
    private val useCase: TransactionUseCase,
    private val offerUseCase: OfferUseCase,
    private val customerUseCase: CustomerUseCase,
    private val npSavingsUseCase: NectarPricesSavingsUseCase,
    private val mapper: TransactionMapper,
    private val balanceUseCase: BalanceUseCase,
    private val context: Context
) : BaseViewModel(useCase) {

    /**
     * Each state pairs a message string with a button string; NO_OFFERS uses -1 in place of a
     * button resource id.
     */
    enum class OffersState(val messageResId: Int, val btnResId: Int) {
        NEW_OFFERS(R.string.new_offers_message, R.string.new_offers_button),
        LIST_OFFERS(R.string.list_offers_message, R.string.list_offers_button),
        NO_OFFERS(R.string.no_offers_message, -1)
    }

    companion object {
        const val PAGE_SIZE = 8
    }

    val isEnabled get() = useCase.isEnabled()

    val balance get() = balanceUseCase.getBalance()

    // Listed offers take precedence over new offers
    val offersState: OffersState
        get() = when {
            // Evaluated on every read, and hasNewOffers is queried only when hasOffers is false.
            offerUseCase.hasOffers() -> OffersState.LIST_OFFERS
            offerUseCase.hasNewOffers() -> OffersState.NEW_OFFERS
            else -> OffersState.NO_OFFERS
        }

    fun getTransaction(ref: String): LiveData<Resource.ApiResult<TransactionUIModel>> {
        val liveData = ResultLiveData<Resource.ApiResult<TransactionUIModel>>()
        viewModelScope.launch {
            // The customer is loaded before the transaction, and it is loaded even when the lookup
            // later returns null.
            val customer = customerUseCase.getCustomer()
            val transaction = useCase.getTransaction(ref)
            val result = if (transaction != null) {
                Resource.ApiResult(mapper.map(customer.name, transaction))
            } else {
                // A null transaction becomes an ApiError holding the localized generic error text,
                // so observers get an error rather than an empty result.
                val string = context.getString(R.string.error_generic)
                Resource.ApiResult<TransactionUIModel>(error = ApiError(string))
            }
            // viewModelScope resumes on the main dispatcher, so setValue can deliver the result
            // directly, without posting.
            liveData.setValue(result)
        }
        return liveData
    }

    val transactions get() = useCase.getTransactions()

    fun loadMoreTransactions(): LiveData<Resource.ApiResult<Boolean>> {
        return ResultLiveData<Resource.ApiResult<Boolean>>().also { liveData ->
            viewModelScope.launch {
                // The use case's ApiResult is forwarded unchanged, and its Boolean is not
                // interpreted here.
                liveData.postValue(useCase.loadMoreTransactions())
            }
        }
    }

    fun refreshAll(): LiveData<List<TransactionListItem>> {
        return ResultLiveData<List<TransactionListItem>>().also { liveData ->
            viewModelScope.launch {
                npSavingsUseCase.refresh()
                useCase.refreshTransactions()
                // The cached list is read only after both refresh calls return, with nectar prices
                // savings refreshed before the transactions.
                liveData.setValue(useCase.getCachedTransactions())
            }
        }
    }
}

/*
 * Exposes transaction state: balance, history, paging, filtered lists, single-day lookups by
 * reference, and which empty-history message to show. Most actions create a fresh LiveData, start
 * a coroutine in viewModelScope to fill it and return it at once. Callers must therefore observe
 * the returned instance, and each call repeats the work.
 */
package com.minenex.client.transaction.presentation

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.balance.Balance
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.base.BaseViewModel
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.howoffers2.OfferUseCase
import com.minenex.client.transaction.NectarPricesSavingsUseCase
import com.minenex.client.transaction.TransactionRepository2
import com.minenex.client.transactionhelpers.TransactionAnalytics
import com.minenex.client.transaction.model.ListItem
import com.minenex.client.receipt.DayTransactions
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import kotlinx.coroutines.launch

class TransactionViewModel(
    internal val transactionRepository: TransactionRepository2,
    private val offerUseCase: OfferUseCase,
    internal val customerUseCase: CustomerUseCase,
    internal val nectarPricesSavingsUseCase: NectarPricesSavingsUseCase,
    private val transactionAnalytics: TransactionAnalytics,
    private val balanceUseCase: BalanceUseCase,
    internal val context: Context
) : BaseViewModel(transactionRepository) {
    /**
     * Both of these getters query their source on every read, and nothing is cached.
     */
    val balance: Balance
        get() = balanceUseCase.getBalance()
    val hasTransactions: Boolean
        get() = transactionRepository.hasTransactions()

    val emptyHistoryType: MutableLiveData<TransactionViewModel.EmptyHistoryType>
        get() {
            // Every read of this property makes a new LiveData and launches a new lookup.
            val result = MutableLiveData<EmptyHistoryType>()
            viewModelScope.launch {
                // The checks run in order, so an empty unsaved list gives LIST_OFFERS even when
                // isSavedPianoOffersListEmpty is also true. NEW_OFFERS needs unsaved offers to be
                // present and the saved list to be empty.
                val type = when {
                    offerUseCase.isUnsavedOffersListEmpty() -> TransactionViewModel.EmptyHistoryType.LIST_OFFERS
                    offerUseCase.isSavedPianoOffersListEmpty() -> TransactionViewModel.EmptyHistoryType.NEW_OFFERS
                    else -> TransactionViewModel.EmptyHistoryType.NO_OFFERS
                }
                result.postValue(type)
            }
            return result
        }

    /**
     * The LiveData is empty until the lookup completes.
     */
    fun getTransactionsByRef(ref: String) =
        MutableLiveData<ApiResponse<DayTransactions>>().also {
            viewModelScope.launch {
                // This helper receives the view model and then the LiveData to fill, whereas
                // loadMoreTransactionsCoroutine and refreshAllCoroutine take the LiveData first.
                getTransactionCoroutine(this@TransactionViewModel, ref, it)
            }
        }

    /**
     * Returned straight from the repository, with no coroutine and no new LiveData.
     */
    fun getHistory() = transactionRepository.observeTransactions()

    fun loadTransactionHistory(): MutableLiveData<ApiResponse<Boolean>> =
        MutableLiveData<ApiResponse<Boolean>>().apply {
            viewModelScope.launch {
                loadMoreTransactionsCoroutine(this@apply, this@TransactionViewModel)
            }
        }

    fun getFilteredHistory(): MutableLiveData<List<ListItem>> =
        MutableLiveData<List<ListItem>>().apply {
            viewModelScope.launch {
                refreshAllCoroutine(this@apply, this@TransactionViewModel)
            }
        }
    enum class EmptyHistoryType(val textResId: Int, val buttonTextResId: Int) {
        NEW_OFFERS(R.string.wallet_no_history_new_offers, R.string.wallet_no_history_new_offers_btn),
        LIST_OFFERS(R.string.wallet_no_history_list_offers, R.string.wallet_no_history_list_offers_btn),
        /**
         * NO_OFFERS stores -1 instead of a string resource for its button text.
         */
        NO_OFFERS(R.string.wallet_no_history_no_offers, -1)
    }
}

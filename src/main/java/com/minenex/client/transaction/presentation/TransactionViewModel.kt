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
import kotlinx.coroutines.launch

class TransactionViewModel(
    private val transactionRepository: TransactionRepository2,
    private val offersRepository: OfferUseCase,
    private val walletRepository: CustomerUseCase,
    private val historyRepository: NectarPricesSavingsUseCase,
    private val settingsRepository: TransactionAnalytics,
    private val userSession: BalanceUseCase,
    private val context: Context
) : BaseViewModel(transactionRepository) {
    val config: Balance
        get() = userSession.getBalance()
    val hasTransactions: Boolean
        get() = transactionRepository.hasTransactions()

    /**
     * Every read of this property creates a new LiveData and launches a new lookup.
     */
    val emptyHistoryType: MutableLiveData<TransactionViewModel.EmptyHistoryType>
        get() {
            val result = MutableLiveData<EmptyHistoryType>()
            viewModelScope.launch {
                // Checked in order: an empty unsaved list wins over an empty saved list; NO_OFFERS
                // only when neither check holds.
                val type = when {
                    offersRepository.isUnsavedOffersEmpty() -> TransactionViewModel.EmptyHistoryType.LIST_OFFERS
                    offersRepository.isSavedPianoOffersEmpty() -> TransactionViewModel.EmptyHistoryType.NEW_OFFERS
                    else -> TransactionViewModel.EmptyHistoryType.NO_OFFERS
                }
                result.postValue(type)
            }
            return result
        }

    /**
     * The LiveData is empty until the lookup completes, and its type is Any, so callers must cast
     * the value.
     */
    fun getTransactionsByRef(ref: String) =
        MutableLiveData<Any>().also {
            viewModelScope.launch {
                it.value = transactionRepository.getTransactionsByRef(ref)
            }
        }

    fun getHistory() = transactionRepository.observeTransactions()

    fun loadTransactionHistory(): MutableLiveData<Any> =
        MutableLiveData<Any>().apply {
            viewModelScope.launch {
                value = transactionRepository.loadMoreTransactions()
            }
        }

    fun getFilteredHistory(): MutableLiveData<Any> =
        MutableLiveData<Any>().apply {
            viewModelScope.launch {
                value = transactionRepository.refreshAll()
            }
        }
    enum class EmptyHistoryType(val textResId: Int, val buttonTextResId: Int) {
        NEW_OFFERS(R.string.wallet_no_history_new_offers, R.string.wallet_no_history_new_offers_btn),
        LIST_OFFERS(R.string.wallet_no_history_list_offers, R.string.wallet_no_history_list_offers_btn),
        /**
         * -1 is not a string resource id; it marks that this type has no button text.
         */
        NO_OFFERS(R.string.wallet_no_history_no_offers, -1)
    }
}

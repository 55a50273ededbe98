/*
 * Turns the savings transactions from the use case into a flat list of display rows. The list
 * starts with a savings header, and each receipt then becomes a transaction row, with a date row
 * before it when the receipt has a date.
 */
package com.minenex.client.transaction.presentation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.receipt.ReceiptRow
import com.minenex.client.subscription.Unsubscribable.ApiResponse as Data
import com.minenex.client.transaction.NectarPricesTransactionsUseCase
import com.minenex.client.transactionhelpers.SavingsRepository
import kotlinx.coroutines.launch

class NectarPricesSavingsViewModel(
    private val nectarPricesTransactionsUseCase: NectarPricesTransactionsUseCase,
    private val savingsRepository: SavingsRepository
) : ViewModel() {
    /**
     * Each call returns a new LiveData and starts a new fetch. The LiveData stays empty until the
     * coroutine sets a value on viewModelScope's main dispatcher.
     */
    fun refreshNectarPricesTransactions(): MutableLiveData<Data<List<ReceiptRow>>> {
        val transactions = MutableLiveData<Data<List<ReceiptRow>>>()
        viewModelScope.launch {
            val response = nectarPricesTransactionsUseCase.getTransactions()
            // let runs even when data is null, which gives a null list. Data with no transactions
            // gives an empty list with no header.
            val nectarPricesAllTransactionsResult = response.data.let { nectarPricesAllTransactionsResult ->
                var allTransaction: ArrayList<ReceiptRow>? = null
                if (nectarPricesAllTransactionsResult != null) {
                    allTransaction = arrayListOf()
                    if (nectarPricesAllTransactionsResult.transactions.isNotEmpty()) {
                        val savings: String = nectarPricesAllTransactionsResult.savings
                        allTransaction.add(ReceiptRow.SavingsHeaderRow(savings))
                        val groupedTransactionsRow = ArrayList<ReceiptRow>()
                        for (reciept in nectarPricesAllTransactionsResult.transactions) {
                            // Example: receipts dated Mon, blank and Tue become Date Mon, Tx, Tx,
                            // Date Tue, Tx.
                            if (reciept.date.isNotEmpty()) {
                                groupedTransactionsRow.add(ReceiptRow.DateRow(reciept.date))
                            }
                            groupedTransactionsRow.add(ReceiptRow.TransactionRow(reciept.storeName,reciept.numberOfNectarPrices,reciept.savings))
                        }

                        allTransaction.addAll(groupedTransactionsRow)
                    }
                }
                allTransaction
            }
            // Only data and error carry over, so headers and statusCode come back null.
            transactions.value = Data(nectarPricesAllTransactionsResult, response.error)
        }
        return transactions
    }
}

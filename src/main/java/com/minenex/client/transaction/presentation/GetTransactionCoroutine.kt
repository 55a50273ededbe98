/*
 * Builds a receipt view for one transaction and publishes it to the caller's LiveData. It fetches
 * the customer and then the transaction. On a hit it wraps an ordered row list in DayTransactions:
 * the points row first, an optional details row, then either one row per itemised line or a single
 * purchase row. On a miss it publishes an error response. Results are assigned with `.value`,
 * which LiveData only allows on the main thread.
 */
package com.minenex.client.transaction.presentation

import androidx.lifecycle.MutableLiveData
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.error.AppError
import com.minenex.client.receipt.DayTransactions
import com.minenex.client.receipt.ReceiptEntry

internal suspend fun getTransactionCoroutine(
    viewModel: TransactionViewModel,
    transactionId: String,
    resultLiveData: MutableLiveData<ApiResponse<DayTransactions>>
) {
    // The customer is always fetched, even when the transaction turns out to be missing; only its
    // first name is used, in the purchase row.
    val wallet = viewModel.customerUseCase.getCustomer()
    val transaction = viewModel.transactionRepository.getTransaction(transactionId)
    if (transaction != null) {
        val data = DayTransactions(
            transaction.transactionDate, arrayListOf<ReceiptEntry>().apply {
                add(ReceiptEntry.PointsRow(transaction.title, transaction.description,  transaction.points, transaction.transactionDate))
                // An empty details text adds no row, so a plain transaction gives just the points
                // row plus one more.
                if (transaction.detailsText.isNotEmpty()) {
                    add(ReceiptEntry.DetailsRow(transaction.detailsText))
                }
                // Itemised lines if present, otherwise a single purchase summary row
                if (transaction.detailsList.isNotEmpty()) {
                    // Each itemised line becomes its own row in list order, so three items give
                    // five rows in total (one of them the details row, if present).
                    addAll(transaction.detailsList.map {
                        ReceiptEntry.DescriptionRow(it.description, it.points)
                    })
                } else {
                    add(
                        ReceiptEntry.PurchaseRow(
                            wallet.firstName,
                            transaction.transactionDate,
                            transaction.processedDate, transaction.processedDateTitle
                        )
                    )
                }
            }
        )
        resultLiveData.value = ApiResponse(data)
    } else {
        // A null transaction yields an error-only response carrying the generic message from
        // resources, with no data.
        resultLiveData.value = ApiResponse(error = AppError(viewModel.context.getString(R.string.error_generic)))
    }
}

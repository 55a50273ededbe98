package com.minenex.client.transaction

import com.minenex.client.transaction.model.NectarPricesSavings
import com.minenex.client.mapping.SavingsMapper
import com.minenex.client.subscription.Unsubscribable
import alnolia.client.minenex.com.transaction.data.repository.TransactionRepository

class NectarPricesSavingsUseCase(private val repository: TransactionRepository,
                                 private val savingsCalculator: SavingsMapper) {
    suspend fun getNectarPricesSavings(): Unsubscribable.ApiResponse<NectarPricesSavings> {
        val savingsApiResponse = repository.getNectarPricesSavings()
        // The mapper receives the response data even when it is null, and the result carries the
        // error with it.
        val savingsSummary = savingsCalculator.toSavingsSummary(savingsApiResponse.data)
        return Unsubscribable.ApiResponse(data = savingsSummary, error = savingsApiResponse.error)
    }
}

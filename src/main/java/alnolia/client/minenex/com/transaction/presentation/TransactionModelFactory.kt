/*
 * Builds TransactionViewModel from the three injected use cases and the display data mapper, for
 * use with ViewModelProvider.
 */
package alnolia.client.minenex.com.transaction.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase
import alnolia.client.minenex.com.transaction.presentation.mapper.TransactionDisplayDataMapper

class TransactionModelFactory @Inject constructor(
    private val transactionUseCase: TransactionUseCase,
    private val offerUseCase: OfferUseCase,
    private val customerUseCase: CustomerUseCase,
    private val mapper: TransactionDisplayDataMapper
) : ViewModelProvider.Factory {

    /**
     * Every request returns a TransactionViewModel, whatever modelClass is, so asking for another
     * ViewModel type fails with a ClassCastException where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel?> create(modelClass: Class<T>): T = TransactionViewModel(
        transactionUseCase, offerUseCase, customerUseCase, mapper) as T
}

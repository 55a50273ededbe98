/*
 * Supplies HomeViewModel instances to the lifecycle ViewModelProvider. The seven use cases are
 * injected into the factory and passed into HomeViewModel in its constructor's order, so the two
 * parameter lists must stay aligned. Each call to create builds a new HomeViewModel from the same
 * shared use case instances.
 */
package com.minenex.client.alnolia.home.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityLogInUseCase
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase

class HomeViewModelFactory @Inject constructor(private val customerUseCase: CustomerUseCase,
        private val transactionUseCase: TransactionUseCase,
        private val offerUseCase: OfferUseCase,
        private val voucherUseCase: VoucherUseCase,
        private val balanceUseCase: BalanceUseCase,
        private val brandUseCase: BrandUseCase,
        private val identityLogInUseCase: IdentityLogInUseCase) : ViewModelProvider.Factory {

    /**
     * modelClass is never inspected and the new instance is cast to T, so this is only meaningful
     * when HomeViewModel, or a supertype of it, is requested.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        return HomeViewModel(customerUseCase, transactionUseCase, offerUseCase, voucherUseCase,
            balanceUseCase, brandUseCase, identityLogInUseCase) as T
    }
}

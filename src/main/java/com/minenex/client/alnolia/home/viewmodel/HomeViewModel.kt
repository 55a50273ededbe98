/*
 * Drives the home screen by refreshing customer, transaction, balance and brand data, and
 * optionally offers, inside coroutines tied to the ViewModel's lifetime. Offer refresh results go
 * out through the offers LiveData, which a refresh updates each time it completes. It also starts
 * a voucher refresh, looks up a single offer by id, and builds identity login parameters from the
 * current customer's collectorId.
 */
package com.minenex.client.alnolia.home.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import javax.inject.Inject
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase.Data
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase
import alnolia.client.minenex.com.registration.domain.model.identity.IdentityLoginDomainData
import alnolia.client.minenex.com.registration.domain.usecase.identity.IdentityLogInUseCase
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase

class HomeViewModel @Inject constructor(
    private val customerUseCase: CustomerUseCase,
    private val transactionUseCase: TransactionUseCase,
    val offerUseCase: OfferUseCase,
    private val voucherUseCase: VoucherUseCase,
    private val balanceUseCase: BalanceUseCase,
    private val brandUseCase: BrandUseCase,
    private val identityLogInUseCase: IdentityLogInUseCase
) : ViewModel() {

    /**
     * Backing field for offers; only refreshOffers writes to it, and each completed refresh
     * replaces the previous value.
     */
    private val offersData = MutableLiveData<Data<Void>>()
    val offers: LiveData<Data<Void>> = offersData

    fun refreshOnceAtLaunch() {
        transactionUseCase.clearAll()
    }

    /**
     * Everything runs in one coroutine, so each call returns before the next starts; offers are
     * refreshed only after brands have been fetched and updated.
     */
    fun refreshAll(shouldRefreshOffers: Boolean) {
        viewModelScope.launch {
            customerUseCase.refresh()
            transactionUseCase.refresh()
            balanceUseCase.refresh()
            brandUseCase.fetchCategories()
            brandUseCase.fetchAndUpdateBrands()
            if (shouldRefreshOffers) {
                refreshOffers()
            }
        }
    }

    /**
     * Returns its own LiveData at once, before the result has been set, and also copies the result
     * into offersData.
     */
    private fun refreshOffers(): LiveData<Data<Void>> {
        val data = MutableLiveData<Data<Void>>()
        viewModelScope.launch {
            val res = offerUseCase.refreshOffers(true)
            data.value = res
            // invoke observer
            offersData.value = data.value
        }
        return data
    }

    fun getOfferForDeepLink(offerId: String): Offer? {
        // May return null, so a deep link with an unknown id has to be handled by the caller.
        return offerUseCase.getOffer(offerId)
    }

    fun refreshFirstTimeOnSavedTabSelected() {
        viewModelScope.launch {
            voucherUseCase.refresh()
        }
    }

    /**
     * The collectorId is read when this method is called, so it reflects whatever customer data
     * the last refresh left.
     */
    fun createIdentityLoginParamsData(identityUrl: String, authToken: String): IdentityLoginDomainData {
        return identityLogInUseCase.createLoginParams(
                identityUrl,
                customerUseCase.customer.collectorId,
                authToken)
    }
}

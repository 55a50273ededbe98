/*
 * Builds the home screen's view model for the androidx ViewModelProvider. Dagger injects thirteen
 * use cases, mappers and the analytics object into the factory, and create passes all of them,
 * unchanged and in constructor order, to a new HomeViewModel. The factory keeps no state beyond
 * those references, so every view model it makes shares the same dependency objects.
 */
package com.minenex.client.alnolia.homenew.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.analytics.Analytics
import com.minenex.client.alnolia.homenew.domain.HomePodsUseCase
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HeaderMapper
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HomeDisplayDataMapper
import javax.inject.Inject
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase
import alnolia.client.minenex.com.campaign.presentation.mapper.CampaignDisplayDataMapper
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.doubleup.domain.usecase.DoubleUpUseCase
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase
import alnolia.client.minenex.com.transaction.domain.usecase.TransactionUseCase

class HomeViewModelFactory @Inject constructor(
    private val balanceUseCase: BalanceUseCase,
    private val customerUseCase: CustomerUseCase,
    private val offersUseCase: OfferUseCase,
    private val brandUseCase: BrandUseCase,
    private val homePodsUseCase: HomePodsUseCase,
    private val headerMapper: HeaderMapper,
    private val displayDataMapper: HomeDisplayDataMapper,
    private val rateAppTriggerUseCase: RateAppRuleTriggerUseCase,
    private val campaignDisplayDataMapper: CampaignDisplayDataMapper,
    private val transactionUseCase: TransactionUseCase,
    private val voucherUseCase: VoucherUseCase,
    private val doubleUpUseCase: DoubleUpUseCase,
    private val analytics: Analytics
) : ViewModelProvider.Factory {
    /**
     * modelClass is never read, so whatever class is requested, a HomeViewModel is returned. The
     * cast to T is unchecked because of erasure, so callers must ask for HomeViewModel for the
     * result to be usable. ViewModelProvider calls this only when its store holds no model for the
     * key yet.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        HomeViewModel(
            balanceUseCase, customerUseCase, offersUseCase, brandUseCase, homePodsUseCase, headerMapper,
            displayDataMapper, rateAppTriggerUseCase, campaignDisplayDataMapper,
            transactionUseCase, voucherUseCase, doubleUpUseCase, analytics
        ) as T
}

/*
 * Builds NewHomeViewModel for a ViewModelProvider. Dagger injects the nine collaborators into this
 * factory's constructor, and create passes the same instances on to each view model it makes.
 */
package com.minenex.client.alnolia.homenew.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.minenex.client.alnolia.homenew.domain.HomePodsUseCase
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HeaderMapper
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HomeDisplayDataMapper
import javax.inject.Inject
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.livewell.domain.usecase.LiveWellHomePodUseCase
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase

/*
 * View Model factory that creates [NewHomeViewModel] with its use cases and mappers
 */
class NewHomeViewModelFactory @Inject constructor(
    private val balanceUseCase: BalanceUseCase,
    private val customerUseCase: CustomerUseCase,
    private val offersUseCase: OfferUseCase,
    private val brandUseCase: BrandUseCase,
    private val homePodsUseCase: HomePodsUseCase,
    private val headerMapper: HeaderMapper,
    private val displayDataMapper: HomeDisplayDataMapper,
    private val rateAppTriggerUseCase: RateAppRuleTriggerUseCase,
    private val liveWellHomePodUseCase: LiveWellHomePodUseCase
) :
    ViewModelProvider.Factory {
    /**
     * Every call returns a new NewHomeViewModel, whatever modelClass is. The cast to T is
     * unchecked, so the result matches T only when NewHomeViewModel or one of its supertypes was
     * requested.
     */
    override fun <T : ViewModel?> create(modelClass: Class<T>): T {
        // The arguments are positional, so their order must follow NewHomeViewModel's constructor
        // parameters.
        return NewHomeViewModel(
            balanceUseCase,
            customerUseCase,
            offersUseCase,
            brandUseCase,
            homePodsUseCase,
            headerMapper,
            displayDataMapper,
            rateAppTriggerUseCase,
            liveWellHomePodUseCase
        ) as T
    }
}

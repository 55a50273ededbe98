/*
 * Builds the home screen list by combining balance, customer, offers, brands, home pods and a
 * LiveWell flag into one list of display items. Balance and customer first merge into a header,
 * which then joins the other seven sources in a second mediator. Each source stores its latest
 * value in a local variable, and every emission re-checks whether all values are present before
 * the mapper runs. The init block publishes a placeholder list first and then loads the pods that
 * the full list waits on.
 */
package com.minenex.client.alnolia.homenew.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.minenex.client.alnolia.homenew.domain.HomePodsUseCase
import com.minenex.client.alnolia.homenew.domain.model.Pods
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HeaderMapper
import com.minenex.client.alnolia.homenew.presentation.model.mapper.HomeDisplayDataMapper
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.balance.domain.model.Balance
import alnolia.client.minenex.com.balance.domain.usecase.BalanceUseCase
import alnolia.client.minenex.com.brand.domain.model.Brand
import alnolia.client.minenex.com.brand.domain.usecase.BrandUseCase
import alnolia.client.minenex.com.customer.domain.model.Customer
import alnolia.client.minenex.com.customer.domain.usecase.CustomerUseCase
import alnolia.client.minenex.com.livewell.domain.usecase.LiveWellHomePodUseCase
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.UnsavedCoalitionOffersGroup
import alnolia.client.minenex.com.offer.domain.model.UnsavedPianoOffersGroup
import alnolia.client.minenex.com.offer.domain.usecase.OfferUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase

class NewHomeViewModel(
    private val balanceUseCase: BalanceUseCase,
    private val customerUseCase: CustomerUseCase,
    private val offersUseCase: OfferUseCase,
    private val brandUseCase: BrandUseCase,
    private val homePodsUseCase: HomePodsUseCase,
    internal val headerMapper: HeaderMapper,
    internal val displayDataMapper: HomeDisplayDataMapper,
    internal val rateAppRuleTriggerUseCase: RateAppRuleTriggerUseCase,
    private val liveWellHomePodUseCase: LiveWellHomePodUseCase
) : ViewModel() {

    /**
     * Only the init block writes this, so the home display stays on its initial state until the
     * pods load.
     */
    private val homePodsData = MutableLiveData<Pods>()

    /**
     * Updates only while observed, which happens through homeDisplayData; getBrandByBrandId reads
     * its cached value.
     */
    private val featuredBrands: LiveData<List<Brand>> =
        Transformations.map(brandUseCase.getFeaturedSpendBrands()) { it }

    private val headerMediatorLiveData = MediatorLiveData<HomeListDisplayType.Header>().apply {
        var lastBalanceData: Balance? = null
        var lastCustomerData: Customer? = null

        // Runs on every balance or customer emission once both have arrived, so the rate-app
        // trigger can fire many times, not just once.
        fun checkHeaderState() {
            if (lastBalanceData != null && lastCustomerData != null) {
                lastBalanceData?.let {
                    // Only trigger rate app event if user has some point balance
                    if (it.points > 0) {
                        rateAppRuleTriggerUseCase.execute(RateAppRuleTriggerUseCase.Action.EARNED_POINTS)
                    }
                }

                // The null checks above ensure both values are set, so these assertions hold.
                value = headerMapper.map(lastBalanceData!!, lastCustomerData!!)
            }
        }

        // If balance emits before customer, only lastBalanceData is stored and no header is
        // produced until customer emits.
        addSource(balanceUseCase.balanceLiveData) {
            lastBalanceData = it
            checkHeaderState()
        }

        addSource(customerUseCase.customerLiveData) {
            lastCustomerData = it
            checkHeaderState()
        }
    }

    private val homeDisplayData = MediatorLiveData<List<HomeListDisplayType>>().apply {
        var lastHeaderData: HomeListDisplayType.Header? = null
        var lastOfferData: UnsavedPianoOffersGroup? = null
        var lastCoalitionOfferData: UnsavedCoalitionOffersGroup? = null
        var lastBrandData: List<Brand>? = null
        var lastHomePodsData: Pods? = null
        var lastSponsorsForCoalitionOffers: List<Offer>? = null
        var lastSpendData: List<Brand>? = null
        var lastLiveWellData: Boolean? = null
        var previousResult: List<HomeListDisplayType>? = null

        // Until all eight values exist, emissions are stored but nothing is published, so the list
        // keeps its initial state.
        fun checkDisplayState() {
            // These items are 'required' i.e. reactions shouldn't propagate until these have all been
            //  set from their data sources
            if (
                lastHeaderData != null &&
                lastOfferData != null &&
                lastCoalitionOfferData != null &&
                lastBrandData != null &&
                lastHomePodsData != null &&
                lastSponsorsForCoalitionOffers != null &&
                lastSpendData != null && lastLiveWellData != null
            ) {
                val result = displayDataMapper.map(
                    lastHeaderData!!,
                    lastOfferData!!,
                    lastCoalitionOfferData!!,
                    lastSponsorsForCoalitionOffers!!,
                    lastBrandData!!,
                    lastHomePodsData!!,
                    lastSpendData!!,
                    lastLiveWellData!!
                )

                // Equal results are not re-posted, which avoids redundant list updates. Because
                // previousResult starts as null, the first complete result is always published.
                if (previousResult != result) {
                    value = result
                }
                // Stored even when unchanged, so the next comparison uses the latest mapped list.
                previousResult = result
            }
        }

        // A MediatorLiveData observes its sources only while it has an active observer, so none of
        // these lambdas run before the UI observes the home display.
        addSource(offersUseCase.getSponsorsForUnsavedOffers()) {
            lastSponsorsForCoalitionOffers = it
            checkDisplayState()
        }

        addSource(headerMediatorLiveData) {
            lastHeaderData = it
            checkDisplayState()
        }

        addSource(offersUseCase.getUnsavedPianoOffers()) {
            lastOfferData = it
            checkDisplayState()
        }

        addSource(offersUseCase.getUnsavedCoalitionOffers()) {
            lastCoalitionOfferData = it
            checkDisplayState()
        }

        addSource(featuredBrands) {
            lastSpendData = it
            checkDisplayState()
        }

        addSource(brandUseCase.getCategories()) {
            lastBrandData = it
            checkDisplayState()
        }

        addSource(homePodsData) {
            lastHomePodsData = it
            checkDisplayState()
        }

        addSource(liveWellHomePodUseCase.showPod()) {
            lastLiveWellData = it
            checkDisplayState()
        }
    }

    /**
     * Exposed as MediatorLiveData, so callers can also set values on it.
     */
    fun getHomeDisplayData(): MediatorLiveData<List<HomeListDisplayType>> {
        return homeDisplayData
    }

    fun getOffersBySponsorId(sponsorId: String): List<Offer> {
        return offersUseCase.getOfferBySponsorId(sponsorId)
    }

    /**
     * Searches only the featured brands, not getCategories. It returns null until featuredBrands
     * has emitted while observed, or when no id matches.
     */
    fun getBrandByBrandId(brandId: String): Brand? {
        return featuredBrands.value?.firstOrNull { it.id == brandId }
    }

    init {
        // The placeholder is posted before the pods are requested, so the screen has content while
        // loading. postValue delivers on the main thread later, and a later main-thread value set
        // before then is overwritten by it.
        viewModelScope.launch {
            // Immediately push emulated empty display data, we can assume these values won't ever
            //  be null in this flow
            homeDisplayData.postValue(displayDataMapper.getInitialState())

            // Load the home pods and publish them once available
            homePodsData.postValue(homePodsUseCase.getHomePods().data)
        }
    }
}

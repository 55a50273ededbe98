/*
 * Merges several use-case streams into LiveData that the home screen observes. Balance and
 * customer emissions are merged into header items, and offer header and list emissions drive a
 * "changed" flag and a count-change signal. Brand lists are mapped for display, and pod results
 * are posted into private state that is then mapped for display. The refresh methods launch IO
 * coroutines that make the use cases load data, and the results come back through the observed
 * streams. The exception is the offer load, whose result is posted to refreshLiveData. Pod
 * refreshes share a guard flag and one job, so each new refresh replaces the previous collection.
 */
package com.minenex.client.alnolia.homenew.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.analytics.Analytics
import com.minenex.client.balance.BalanceUseCase
import com.minenex.client.balancemodel.Balance
import com.minenex.client.brands.BrandUseCase
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.customermodel.Customer
import com.minenex.client.errors.ApiError
import com.minenex.client.homeitems.HomeItem
import com.minenex.client.homemappers.DisplayDataMapper
import com.minenex.client.homemappers.HeaderMapper
import com.minenex.client.nectarprices.NectarPricesUseCase
import com.minenex.client.nectarpricesmodel.NectarPrices
import com.minenex.client.offers.HowOffersWorkUseCase
import com.minenex.client.offers.OffersUseCase
import com.minenex.client.offersmodel.OfferHeader
import com.minenex.client.offersmodel.OfferList
import com.minenex.client.persistence.PersistenceUtils
import com.minenex.client.pods.PodsV3UseCase
import com.minenex.client.podsmapper.PodsV3Mapper
import com.minenex.client.podsmodel.PodItem
import com.minenex.client.rateapp.RateAppRulesUseCase
import com.minenex.client.resource.Resource
import com.minenex.client.transactions.TransactionUseCase
import com.minenex.client.vouchers.VoucherUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val balanceUseCase: BalanceUseCase,
    private val customerUseCase: CustomerUseCase,
    private val offersUseCase: OffersUseCase,
    private val howOffersWorkUseCase: HowOffersWorkUseCase,
    private val nectarPricesUseCase: NectarPricesUseCase,
    private val brandUseCase: BrandUseCase,
    private val headerMapper: HeaderMapper,
    private val displayDataMapper: DisplayDataMapper,
    private val rateAppRuleTriggerUseCase: RateAppRulesUseCase,
    private val transactionUseCase: TransactionUseCase,
    private val voucherUseCase: VoucherUseCase,
    private val podsV3UseCase: PodsV3UseCase,
    private val podsV3Mapper: PodsV3Mapper,
    private val analytics: Analytics,
    private val persistenceUtils: PersistenceUtils
) : ViewModel() {

    // Home header balance + customer joint display state
    val balanceItems = MediatorLiveData<List<HomeItem>>()

    // Home page offers header active status about header change
    val offersHaveChanged = MediatorLiveData<Boolean>()

    // Home brand items
    val brandItems = MediatorLiveData<List<HomeItem>>()

    // Home pods items
    val podsV3Data = MediatorLiveData<List<HomeItem>>()

    /**
     * Last values seen from each source, so either source can rebuild the header with the other's
     * latest value. While latestBalance is null, customer emissions alone produce no header items.
     */
    private var latestBalance: Balance? = null
    private var latestCustomer: Customer? = null

    /**
     * When true, the next _podsState emission tracks a view for each pod and clears the flag. Each
     * refreshHomePodsData resets it, so views are tracked again after every refresh.
     */
    private var firstLoad = true

    private val _refreshLiveData = MutableLiveData<Resource.ApiResult<Void>>()
    val refreshLiveData: LiveData<Resource.ApiResult<Void>> = _refreshLiveData

    private val _podsState: MutableLiveData<List<PodItem>> = MutableLiveData()
    /**
     * Feeds podsV3Data, where a true value starts a pod refresh.
     */
    private val offerCountChanged = MediatorLiveData<Boolean>()

    private val _podsBanner: MutableSharedFlow<ApiError> = MutableSharedFlow()
    /**
     * Each read builds a new LiveData from the flow. The shared flow has the default of no replay,
     * so errors emitted while nothing is collecting are not delivered.
     */
    val podsBanner: LiveData<ApiError>
        get() = _podsBanner.asLiveData()

    /**
     * Receives the cached prices at the start of each nectar price refresh.
     */
    private val _nectarPrices: MutableLiveData<NectarPrices> = MutableLiveData()
    /**
     * Written from the IO collector coroutine and read inside the synchronized method on the
     * caller's thread, so it is marked volatile.
     */
    @Volatile
    private var podsRefreshInProgress: Boolean = false
    private var podsRefreshJob: Job? = null

    init {
        // Home header balance display state
        balanceItems.addSource(balanceUseCase.observeBalance()) {
            latestBalance = it
            buildBalanceAndCustomerItems()
        }
        balanceItems.addSource(customerUseCase.observeCurrentCustomer()) {
            latestCustomer = it
            buildBalanceAndCustomerItems()
        }

        // Home offers header active status changed
        offersHaveChanged.addSource(offersUseCase.observeOfferHeader()) {
            // Only ever sets true here; nothing in this class resets it to false.
            if (it.hasChanged()) {
                offersHaveChanged.value = true
            }
        }
        offersHaveChanged.addSource(offersUseCase.observeOfferList()) {
            if (it.hasChanged()) {
                offersHaveChanged.value = true
            }
        }

        // Number of offers changed since the previous emission
        var previousHeader: OfferHeader? = null
        // Example: a first header with 3 offers gives false, since there is no previous one. A
        // next header with 5 gives true, and a further header with 5 gives false.
        offerCountChanged.addSource(offersUseCase.observeOfferHeader()) {
            // true only if there is a previous header and the number of offers has changed
            offerCountChanged.value = previousHeader != null && previousHeader?.offers?.size != it.offers.size
            previousHeader = it
        }
        var previousLiveOffers: OfferList? = null
        offerCountChanged.addSource(offersUseCase.observeOfferList()) {
            // true only if there is a previous list of offers and the size of the list has changed
            offerCountChanged.value = previousLiveOffers != null && previousLiveOffers?.offers?.size != it.offers.size
            previousLiveOffers = it
        }

        // Home brands pod state
        brandItems.addSource(brandUseCase.observeBrands()) {
            // An empty list is ignored, so the previously shown brand items stay.
            if (it.isNotEmpty()) {
                brandItems.value = displayDataMapper.mapBrands(it)
            }
        }

        // Home pods page state
        podsV3Data.addSource(offerCountChanged) {
            // False emissions are ignored.
            if (it) {
                refreshHomePodsData()
            }
        }
        podsV3Data.addSource(_podsState) {
            if (it != null) {
                if (firstLoad) {
                    firstLoad = false
                    it.forEach { podItem -> analytics.trackPodView(podItem.id) }
                }
                podsV3Data.value = podsV3Mapper.map(it)
            }
        }
        podsV3Data.addSource(persistenceUtils.observePodId()) {
            // A non-empty pod id is selected on the IO dispatcher before pods are refreshed. An
            // empty id does nothing.
            if (it.isNotEmpty()) {
                viewModelScope.launch(Dispatchers.IO) {
                    podsV3UseCase.selectPod(it)
                    refreshHomePodsData()
                }
            }
        }

        // Initial items
        viewModelScope.launch {
            // Runs on viewModelScope's main dispatcher and only fills placeholders if no balance
            // emission has set items yet.
            if (balanceItems.value == null) balanceItems.value = displayDataMapper.initialItems()
        }
    }

    // Emit balance and current customer items once a balance is available
    private fun buildBalanceAndCustomerItems() {
        latestBalance?.let {
            // Fires on every balance or customer emission while points are positive, not only
            // once.
            if (it.points > 0) {
                rateAppRuleTriggerUseCase.trigger(RateAppRulesUseCase.Trigger.EARNED_POINTS)
            }
            // latestCustomer may still be null here, and it is passed to the mapper as it is.
            balanceItems.value = headerMapper.map(it, latestCustomer)
        }
    }

    private fun refreshNectarPrices() {
        viewModelScope.launch(Dispatchers.IO) {
            // Posts the cached prices, then asks for a refresh. The refreshed value is not posted
            // by this method.
            _nectarPrices.postValue(nectarPricesUseCase.current())
            nectarPricesUseCase.refresh()
        }
    }

    fun refreshAll() {
        viewModelScope.launch(Dispatchers.IO) {
            // The offer result is posted even when it carries an error, so observers see failures.
            val result = offersUseCase.loadOffers(true)
            _refreshLiveData.postValue(result)
            // Nothing else is refreshed when loading the offers failed with a stopping error
            if (result.error != null && result.shouldStop()) return@launch
            // The steps below run in order on this coroutine. Pods and nectar prices start their
            // own coroutines and do not block the loads that follow.
            refreshHomePodsData()
            refreshNectarPrices()
            customerUseCase.load()
            balanceUseCase.load()
            brandUseCase.load()
            howOffersWorkUseCase.loadSummary()
            howOffersWorkUseCase.loadDetails()
        }
    }

    fun refreshBalance() {
        viewModelScope.launch(Dispatchers.IO) {
            balanceUseCase.load()
        }
    }

    fun refreshFirstTimeOnSavedTabSelected() {
        viewModelScope.launch(Dispatchers.IO) {
            voucherUseCase.load()
        }
    }

    /**
     * Synchronized because it is called from both main-thread LiveData sources and IO coroutines.
     * While a refresh is waiting for its first emission, further calls return at once and are
     * dropped, not queued.
     */
    @Synchronized
    fun refreshHomePodsData() {
        if (podsRefreshInProgress) return
        podsRefreshInProgress = true
        // Cancelling the old collection stops it from posting stale pod state alongside the new
        // one.
        podsRefreshJob?.cancel()
        podsRefreshJob = viewModelScope.launch(Dispatchers.IO) {
            firstLoad = true
            // Collection keeps running after the first result until the next refresh replaces it,
            // so later pod emissions still update the state. The guard is cleared on each
            // emission, which lets a new refresh start
            // once the first result has arrived.
            podsV3UseCase.observePods().collect { podsResult ->
                podsRefreshInProgress = false
                // A result without data leaves the current pod state unchanged.
                podsResult.data?.let { _podsState.postValue(it) }
                // emit suspends the collector only while collectors of the shared flow are slow.
                // With no collectors, the error is dropped.
                podsResult.error?.let { _podsBanner.emit(it) }
            }
        }
    }

    fun clearTransactionCache() {
        // Runs directly on the caller's thread, with no coroutine.
        transactionUseCase.clearAll()
    }
}

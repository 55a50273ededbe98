/*
 * Gathers several repositories' LiveData into display streams for the home screen: tabs built from
 * balance and customer, a flag for unsaved offers, an explore-brands pod built from categories,
 * and recommendation pods. All wiring happens in init through MediatorLiveData sources, which pass
 * values on only while the mediator itself is observed. The refresh methods launch IO coroutines
 * that reload repositories. Recommendation results come back through recommendationsState into
 * recommendationsLiveData, and errors go out through stateFlow. A change in the count of unsaved
 * piano or coalition offers triggers refreshHomePodsData, which isRefreshing keeps from starting
 * again while a load awaits its first result.
 */
package com.minenex.client.home

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.subscription.Unsubscribable
import com.minenex.client.audio.HomePodInvalidator
import com.minenex.client.balance.Balance
import com.minenex.client.balance2.BalanceUseCase
import com.minenex.client.usecase3.BrandUseCase
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.error.AppError
import com.minenex.client.explore.DividerPod
import com.minenex.client.explore.ExploreBrands
import com.minenex.client.explore.ExploreBrands.Category
import com.minenex.client.explore.ExploreBrands.FeaturedCategory
import com.minenex.client.explore.Header
import com.minenex.client.Y7.HomePodsUseCase
import com.minenex.client.howoffers2.HowOffersWorkUseCase
import com.minenex.client.howoffers2.OfferUseCase
import com.minenex.client.identity3.ImageIdentifier
import com.minenex.client.mapping2.OfferListMapper
import com.minenex.client.model.Customer
import com.minenex.client.offers2.OfferListResult
import com.minenex.client.offers2.OfferListOnlyResult
import com.minenex.client.offers4.NectarPricesPod
import com.minenex.client.nectarprices.NectarPriceOffersUseCase
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import com.minenex.client.reward2.VoucherUseCase
import com.minenex.client.transaction.TransactionRepository2
import com.minenex.client.ui.EmptyHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

class HomeViewModel(
    private val balanceRepository: BalanceUseCase,
    private val walletRepository: CustomerUseCase,
    private val podsRepository: OfferUseCase,
    private val savingsRepository: HowOffersWorkUseCase,
    private val offersRepository: NectarPriceOffersUseCase,
    private val tabsRepository: BrandUseCase,
    private val tabMapper: TimeFormatter,
    private val tabMapperFactory: TabMapper,
    private val eventTracker: RateAppRuleTriggerUseCase,
    private val cacheClearer: TransactionRepository2,
    private val tabsLoader: VoucherUseCase,
    private val recommendationsRepository: HomePodsUseCase,
    private val recommendationMapper: OfferListMapper,
    private val analytics: AnalyticsTracker,
    persistenceUtils: HomePodInvalidator
) : ViewModel() {

    /**
     * Each read of this property wraps the shared flow in a new LiveData, so observers should read
     * it once.
     */
    val stateFlow get() = stateFlowSource.asLiveData()
    val refreshResult = MutableLiveData<Unsubscribable.ApiResponse<Void>>()
    val tabsLiveData = MediatorLiveData<List<EmptyHolder>>()
    val flagsLiveData = MediatorLiveData<Boolean>()
    val homePodsLiveData = MediatorLiveData<List<EmptyHolder>>()
    val recommendationsLiveData = MediatorLiveData<List<EmptyHolder>>()
    /**
     * With no replay, an error emitted while nothing collects stateFlow is dropped.
     */
    private val stateFlowSource = MutableSharedFlow<AppError>()
    @Volatile
    private var isRefreshing = false
    private val refreshState = MutableLiveData<NectarPricesPod>()
    private val recommendationsState = MutableLiveData<List<ImageIdentifier>>()
    /**
     * Starts true so the first batch of pods delivered after creation records impressions.
     */
    private var pendingLoad = true

    init {
        // Latest values from the two tab sources, captured by emitCombinedTabs, so either source
        // can rebuild the tabs with the other's last value.
        var balance: Balance? = null
        var customer: Customer? = null
        fun emitCombinedTabs() {
            // Nothing is emitted until a balance arrives, and customer may still be null then. The
            // EARNED_POINTS action fires on every rebuild while points are above zero, including
            // rebuilds caused only by a customer change.
            balance?.run {
                if(points > 0) eventTracker.execute(RateAppRuleTriggerUseCase.Action.EARNED_POINTS)
                tabsLiveData.value = tabMapper.map(this, customer)
            }
        }
        tabsLiveData.addSource(balanceRepository.observeBalance()) {
            balance = it
            emitCombinedTabs()
        }
        tabsLiveData.addSource(walletRepository.getCustomerChanges()) {
            customer = it
            emitCombinedTabs()
        }
        // The flag is only ever set to true here, so once either offer list is present it stays
        // true.
        flagsLiveData.addSource(podsRepository.getUnsavedPianoOffers()) {
            if (it.isPresent) flagsLiveData.value = true
        }
        flagsLiveData.addSource(
            podsRepository.getUnsavedCoalitionOffers()
        ) {
            if (it.isPresent) flagsLiveData.value = true
        }
        homePodsLiveData.addSource(tabsRepository.observeCategories(false)) {
            // An empty category list leaves the previous explore pod in place.
            if (it.isNotEmpty()) {
                val categories = arrayListOf<Category>()
                var first: FeaturedCategory? = null
                var popular1: FeaturedCategory? = null
                var popular2: FeaturedCategory? = null
                it.forEach { dbCategory ->
                    when {
                        // Branch order matters: a category that is both featured and popular
                        // counts only as featured. A later featured category overwrites an earlier
                        // one, so the last one wins.
                        dbCategory.isFeatured -> {
                            first = FeaturedCategory(
                                dbCategory.key,
                                dbCategory.name,
                                dbCategory.imageUrl ?: ""
                            )
                        }
                        dbCategory.isPopular -> {
                            // The first popular category fills popular1 and each later one
                            // overwrites popular2. For popular A, B, C the result is popular1 = A
                            // and popular2 = C.
                            if (popular1 != null) {
                                popular2 = FeaturedCategory(
                                    dbCategory.key, dbCategory.name, dbCategory.imageUrl ?: ""
                                )
                            } else {
                                popular1 = FeaturedCategory(
                                    dbCategory.key, dbCategory.name, dbCategory.imageUrl ?: ""
                                )
                            }
                        }
                        else ->
                            categories.add(Category(dbCategory.name, dbCategory.key))
                    }
                }
                homePodsLiveData.value = listOf(ExploreBrands(categories, first, popular1, popular2))
            }
        }
        var piano: OfferListOnlyResult? = null
        var coalition: OfferListResult? = null
        // Emits true only when a source's count differs from its previous emission. The first
        // emission of each source gives false because there is nothing to compare. For piano
        // counts 3 then 5, it emits false, then true.
        val update = MediatorLiveData<Boolean>()
        update.addSource(
            podsRepository.getUnsavedPianoOffers()
        ) {
            val pianoValue = piano
            update.value = pianoValue?.run {
                count != it.count
            } ?: false
            piano = it
        }
        update.addSource(
            podsRepository.getUnsavedCoalitionOffers()
        ) {
            val coalitionValue = coalition
            update.value = coalitionValue?.run {
                count != it.count
            } ?: false
            coalition = it
        }
        recommendationsLiveData.addSource(update) {
            if (it) refreshHomePodsData()
        }
        // Impressions are sent only for the first non-null batch after each refreshHomePodsData,
        // which sets pendingLoad again. Later batches only update the mapped list.
        recommendationsLiveData.addSource(recommendationsState) { homePods ->
            homePods?.run {
                // Impressions are tracked once per load of the home pods
                if (pendingLoad) {
                    pendingLoad = false
                    homePods.forEach { analytics.trackCampaignImpression(it.id) }
                }
                recommendationsLiveData.value = recommendationMapper.mapAll(this)
            }
        }
        // Non-empty pod updates delete that pod on IO. This source never sets a value on
        // recommendationsLiveData itself.
        recommendationsLiveData.addSource(persistenceUtils.podUpdates) {
            if (it.isNotEmpty()) viewModelScope.launch(Dispatchers.IO) { recommendationsRepository.deletePod(it) }
        }
        // Seeds the tabs with a placeholder header and divider. postValue delivers it later on the
        // main thread, and a balance emission rebuilds the list with mapped tabs.
        tabsLiveData.postValue(arrayListOf<EmptyHolder>().apply {
            add(
                Header(0, "", "", "", "", true)
            )
            add(DividerPod)
        } as ArrayList<EmptyHolder>)
    }

    fun refreshAll() {
        viewModelScope.launch(Dispatchers.IO) {
            // The offer refresh comes first. Its result is always posted, but a log-out error
            // stops every other refresh below.
            val result = podsRepository.refreshOffers()
            refreshResult.postValue(result)
            if (result.error != null && result.isLogOutError()) return@launch
            refreshHomePodsData()
            // This refresh runs in its own coroutine, so it proceeds alongside the calls that
            // follow. Those calls run one after another in this order.
            viewModelScope.launch(Dispatchers.IO) { tabsLoader.refresh() }
            walletRepository.refresh()
            balanceRepository.refresh()
            tabsRepository.refreshAll()
            savingsRepository.getHowOffers()
            savingsRepository.getHowNpOffers()
        }
    }

    fun refreshBalance() {
        viewModelScope.launch(Dispatchers.IO) {
            balanceRepository.refresh()
        }
    }

    fun refreshFirstTimeOnSavedTab() {
        viewModelScope.launch(Dispatchers.IO) {
            tabsLoader.refresh()
        }
    }

    fun refreshHomePodsData() {
        // The check and set happen together under the lock, so two callers, such as the
        // offer-count trigger and refreshAll, cannot both start a load.
        synchronized(this) {
            if (isRefreshing) return
            isRefreshing = true
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Re-arms impression tracking for the batch this load delivers.
            pendingLoad = true
            recommendationsRepository.getHomePods().collect {
                // The guard is cleared at the first emission, not when the flow completes, so a
                // new refresh may start while this collection is still running.
                isRefreshing = false
                // A single emission may carry both data and an error, and each is handled on its
                // own.
                it.data?.let { homePods ->
                    recommendationsState.postValue(homePods)
                }
                it.error?.let { reason ->
                    stateFlowSource.emit(reason)
                }
            }
        }
    }

    fun refreshOnceAtLaunch() {
        // Launched without a dispatcher, so clearAll starts in viewModelScope's main-thread
        // context unless it switches threads itself.
        viewModelScope.launch {
            cacheClearer.clearAll()
        }
    }

}

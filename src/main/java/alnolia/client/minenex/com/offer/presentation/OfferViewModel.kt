/*
 * Presentation state for the offer screens, backed mainly by OfferUseCase. Most actions launch a
 * coroutine in viewModelScope and hand back a new LiveData that stays empty until the use case
 * returns its ApiResult. The filtered offer list merges the use case's offer stream with the
 * `filters` LiveData and recomputes on every change to either. refresh() reports its fetch result
 * through saveResult, whereas the other actions report only through their own returned LiveData.
 */
package alnolia.client.minenex.com.offer.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.analytics.Analytics
import com.minenex.client.audio.SoundPlayer
import com.minenex.client.filter.OfferFilter
import com.minenex.client.filter.OfferSort
import com.minenex.client.model.HowOffersWorkStep
import com.minenex.client.model.Offer
import com.minenex.client.model.OfferGroup
import com.minenex.client.model.OfferList
import com.minenex.client.model.OfferSummary
import com.minenex.client.model.Sponsor
import com.minenex.client.rating.RateAppRulesUseCase
import com.minenex.client.result.Resource.ApiResult
import com.minenex.client.settings.SettingsUseCase
import com.minenex.client.sorting.FilterSorter
import com.minenex.client.sound.SoundEffect
import com.minenex.client.usecase.HowOffersWorkUseCase
import com.minenex.client.usecase.OfferUseCase
import kotlinx.coroutines.launch
import alnolia.client.minenex.com.base.presentation.viewmodel.BaseViewModel

/**
 * offerUseCase is passed to BaseViewModel as well as kept here, so both share the same instance.
 */
class OfferViewModel(
    private val offerUseCase: OfferUseCase,
    private val rateAppRulesUseCase: RateAppRulesUseCase,
    private val howOffersWorkUseCase: HowOffersWorkUseCase,
    private val settingsUseCase: SettingsUseCase,
    private val soundPlayer: SoundPlayer,
    private val filterSorter: FilterSorter,
    private val analytics : Analytics
) : BaseViewModel(offerUseCase) {

    private val _saveResult = MutableLiveData<ApiResult<Void>>()
    /**
     * Public and mutable, so views can write it directly; setFilters and getFilteredOffers also
     * write it, and every write re-runs the filtering below.
     */
    val filters = MutableLiveData<Pair<OfferFilter, OfferSort>>()

    /**
     * A MediatorLiveData only listens to its sources while it has an active observer, so nothing
     * is filtered until the list is observed.
     */
    private val filteredOffers = MediatorLiveData<OfferList>().apply {

        // These captured locals hold the latest value from each source, so either source can
        // trigger a recompute using the other's last value.
        var offers: OfferList? = null
        var filters: Pair<OfferFilter, OfferSort>? = null

        // Publishes only once both the offers and the filters are known
        fun publishFilteredOffers() {
            // If offers arrive before any filter is set, this returns and nothing is published
            // until setFilters or getFilteredOffers supplies one.
            val currentOffers = offers ?: return
            val currentFilters = filters ?: return

            value = filterSorter.filterAndSort(currentOffers, currentFilters.first, currentFilters.second)
        }

        addSource(offerUseCase.offersLiveData()) {
            offers = it
            publishFilteredOffers()
        }
        // The qualifier selects the class property, because the local `filters` declared above
        // shadows it inside apply.
        addSource(this@OfferViewModel.filters) {
            filters = it
            publishFilteredOffers()
        }
    }

    val saveResult: LiveData<ApiResult<Void>>
        get() = _saveResult

    val offerSummary: LiveData<OfferSummary>
        get() = offerUseCase.offerSummaryLiveData()

    /**
     * Each call creates its own LiveData, so repeated calls do not share results. If the ViewModel
     * is cleared first, the coroutine is cancelled and the LiveData never gets a value.
     */
    fun bookmark(offer: Offer): LiveData<ApiResult<Void>> {
        val result = MutableLiveData<ApiResult<Void>>()
        viewModelScope.launch {
            result.value = offerUseCase.bookmarkOffer(offer)
        }
        return result
    }

    fun deleteBookmark(offer: Offer): LiveData<ApiResult<Void>> {
        val result = MutableLiveData<ApiResult<Void>>()
        viewModelScope.launch {
            result.value = offerUseCase.deleteBookmark(offer)
        }
        return result
    }

    fun loadToCard(offer: Offer): LiveData<ApiResult<Void>> {
        val result = MutableLiveData<ApiResult<Void>>()
        viewModelScope.launch {
            result.value = offerUseCase.loadToCard(offer)
        }
        return result
    }

    /**
     * Matching is a case-insensitive substring test, and the first branch wins. For example,
     * "VISIT WEBSITE now" tracks a website visit, and text matching neither phrase tracks nothing.
     */
    fun trackCtaClick(ctaText: String) {
        when {
            ctaText.contains("Visit website", ignoreCase = true) -> analytics.trackVisitWebsite()
            ctaText.contains("Shop Online", ignoreCase = true) -> analytics.trackShopOnline()
        }
    }

    /**
     * This works like trackCtaClick: "Use Voucher Code" calls trackVoucherCode, and unmatched text
     * is ignored.
     */
    fun trackLinkClick(ctaText: String) {

        when {
            ctaText.contains("Link accounts", ignoreCase = true) -> analytics.trackLinkAccounts()
            ctaText.contains("voucher code", ignoreCase = true) -> analytics.trackVoucherCode()
        }
    }

    fun openUrlForEstore(offerUrl: String): LiveData<ApiResult<String>> {
        val result = MutableLiveData<ApiResult<String>>()
        viewModelScope.launch {
            result.value = offerUseCase.openEstoreUrl(offerUrl)
        }
        return result
    }

    fun optIn(offer: Offer): LiveData<ApiResult<String>> {
        val result = MutableLiveData<ApiResult<String>>()
        viewModelScope.launch {
            result.value = offerUseCase.optIn(offer)
        }
        return result
    }

    /**
     * The setting is read on each call, so a change takes effect at the next sound.
     */
    fun playSoundIfEnabled() {
        if (settingsUseCase.isSoundEnabled()) {
            soundPlayer.play(SoundEffect.DEFAULT)
        }
    }

    fun refresh() {

        // The how-offers-work fetch starts only after fetchOffers returns, and its result is
        // dropped, so refresh() surfaces only the offer fetch result.
        viewModelScope.launch {
            val result = offerUseCase.fetchOffers(fetchBipData = true)
            // postValue hands the value to the main thread, so observers can see it slightly after
            // this line runs.
            _saveResult.postValue(result)

            // For updated how offers work information
            howOffersWorkUseCase.fetchHowOffersWork()
        }
    }

    fun remove(offer: Offer): LiveData<ApiResult<Void>> {
        val result = MutableLiveData<ApiResult<Void>>()
        viewModelScope.launch {
            result.value = offerUseCase.removeOffer(offer)
        }
        return result
    }

    fun save(offerId: String): LiveData<ApiResult<Void>> {
        val result = MutableLiveData<ApiResult<Void>>()
        viewModelScope.launch {
            result.value = offerUseCase.saveOffer(offerId)
        }
        return result
    }

    fun saveAll(): LiveData<ApiResult<Void>> {
        val result = MutableLiveData<ApiResult<Void>>()
        viewModelScope.launch {
            result.value = offerUseCase.saveAllOffers()
        }
        return result
    }

    fun applyRateAppRules() {
        rateAppRulesUseCase.applyRules(RateAppRulesUseCase.Trigger.SAVE_JS_OFFER)
    }

    /**
     * Setting value directly means this must be called on the main thread.
     */
    fun setFilters(filters: Pair<OfferFilter, OfferSort>) {
        this.filters.value = filters
    }

    fun getHowNPOffersWork(): LiveData<ApiResult<List<HowOffersWorkStep>>> {
        val result = MutableLiveData<ApiResult<List<HowOffersWorkStep>>>()
        viewModelScope.launch {
            result.value = howOffersWorkUseCase.fetchHowNPOffersWork()
        }
        return result
    }

    fun getHowOffersWork(): LiveData<ApiResult<List<HowOffersWorkStep>>> {
        val result = MutableLiveData<ApiResult<List<HowOffersWorkStep>>>()
        viewModelScope.launch {
            result.value = howOffersWorkUseCase.fetchHowOffersWork()
        }
        return result
    }

    /**
     * Synchronous, unlike getOfferById, and it can return null.
     */
    fun getOffer(id: String): Offer? {
        return offerUseCase.getOffer(id)
    }

    fun getOfferById(id: String): LiveData<ApiResult<Offer>> {
        return offerUseCase.getOfferById(id)
    }

    fun getOfferUrl(offerId: String): String {
        return offerUseCase.getOfferUrl(offerId)
    }

    /**
     * A null argument keeps the current filters, and every call returns the same mediator. For
     * example, calling with null and then with a filter still gives one list that updates in
     * place.
     */
    fun getFilteredOffers(filters: Pair<OfferFilter, OfferSort>?): LiveData<OfferList> {

        if (filters != null) {
            this@OfferViewModel.filters.value = filters
        }

        return filteredOffers
    }

    fun getSponsor(sponsorId: String): Sponsor? {
        return offerUseCase.getSponsor(sponsorId)
    }

    fun getAllCategories(): LiveData<OfferGroup> {
        return offerUseCase.allCategories()
    }

    fun getSponsorOffers(sponsorId: String): LiveData<OfferGroup> {
        return offerUseCase.sponsorOffers(sponsorId)
    }

    fun getCategoryOffers(categoryId: String): LiveData<OfferGroup> {
        return offerUseCase.categoryOffers(categoryId)
    }
}

/*
 * Exposes offer data and one-shot offer actions to the screens. Most actions create a fresh
 * MutableLiveData, start work in viewModelScope (either a use-case call or a continuation object
 * that is given the holder and this view model and then invoked), and return the holder at once,
 * so callers observe it for the later ApiResponse. A MediatorLiveData combines the saved-offers
 * stream with the current filter/sort pair and publishes the filtered result whenever either
 * changes, once both are known. The selection and the refresh result are shared state kept across
 * calls.
 */
package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.base.BaseViewModel
import com.minenex.client.audio.RewardSound
import com.minenex.client.tracking2.AnalyticsTracker
import kotlinx.coroutines.launch
import com.minenex.client.howoffers2.HowOffersWorkUseCase
import com.minenex.client.howoffers2.OfferUseCase
import alnolia.client.minenex.com.offer.presentation.ui.FilterType
import alnolia.client.minenex.com.offer.presentation.ui.SortType
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.offers2.HowOffersWork
import com.minenex.client.offers2.OfferListOnlyResult
import com.minenex.client.offers2.OfferListResult
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.SavedOffers
import com.minenex.client.offers2.Sponsor
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import com.minenex.client.offerfilter.OfferFilter
import com.minenex.client.usecase.ConnectivityChecker

/**
 * ViewModel for the offer screens.
 */
class OfferViewModel(internal val offerUseCase: OfferUseCase, private val rateAppRuleTriggerUseCase: RateAppRuleTriggerUseCase,
    private val howOffersWorkUseCase: HowOffersWorkUseCase, private val connectivity: ConnectivityChecker,
    private val rewardSound: RewardSound, private val offerFilter: OfferFilter, private val analytics: AnalyticsTracker) :
    BaseViewModel(offerUseCase) {

    /** Refresh result. */
    private val refreshResult = MutableLiveData<ApiResponse<Void>>()
    /** Active filters. */
    private val offerSelection = MutableLiveData<Pair<FilterType, SortType>?>()
    /** Merged offers live data: bookmarked offers filtered and sorted by the active filters. */
    private val mergedOffer = MediatorLiveData<SavedOffers?>()

    /**
     * bestOffer and selection are locals captured by the nested function and both observer
     * lambdas, so they live as long as the view model and cache the latest value from each source.
     */
    init {
        var bestOffer: SavedOffers? = null
        var selection: Pair<FilterType, SortType>? = null

        /**
         * Merges the offer state and updates the merged offers once both offers and filters are known.
         */
        fun mergeOfferState() {
            // Nothing is emitted until both sources have produced a non-null value; a null from
            // either leaves the previous merged value in place.
            val offer = bestOffer ?: return
            val currentSelection = selection ?: return
            mergedOffer.setValue(offerFilter.filterAndSort(offer, currentSelection.first, currentSelection.second))
        }

        // MediatorLiveData only observes its sources while it has active observers, so merging
        // happens only while a screen is watching mergedOffer.
        val allLiveData = offerUseCase.getSavedPainoOffers()
        mergedOffer.addSource(allLiveData) { offer ->
            bestOffer = offer
            mergeOfferState()
        }
        // If a selection arrives before the offers do, it is stored and used as soon as the offers
        // callback fires.
        mergedOffer.addSource(offerSelection) { value ->
            selection = value
            mergeOfferState()
        }
    }

    /**
     * Labels are compared ignoring case, so "VISIT WEBSITE" also triggers trackProfileView; any
     * other text is ignored and nothing is tracked.
     */
    fun handleOfferCta(ctaText: String) {
        when {
            ctaText.equals("Visit website", ignoreCase = true) ->
                analytics.trackProfileView()
            ctaText.equals("Shop Online", ignoreCase = true) ->
                analytics.trackSearchOpen()
        }
    }

    /**
     * Uses the same matching rules as handleOfferCta; unmatched labels track nothing.
     */
    fun handleAccountCta(ctaText: String) {
        when {
            ctaText.equals("Link accounts", ignoreCase = true) ->
                analytics.trackVideoPlay()
            ctaText.equals("voucher code", ignoreCase = true) ->
                analytics.trackLogin()
        }
    }

    /**
     * The holder is returned before the coroutine runs, so observers see no value at first.
     */
    fun getOfferUrl(offerUrl: String): MutableLiveData<ApiResponse<String>> {
        val result = MutableLiveData<ApiResponse<String>>()
        viewModelScope.launch { OpenUrlForEstoreContinuation(result, this@OfferViewModel, offerUrl)() }
        return result
    }

    fun optIn(offer: Offer): MutableLiveData<ApiResponse<String>> {
        val result = MutableLiveData<ApiResponse<String>>()
        viewModelScope.launch { OptInContinuation(result, this@OfferViewModel, offer)() }
        return result
    }

    /**
     * Plays the reward sound only when the checker reports a connection; otherwise it does
     * nothing.
     */
    fun refreshOnConnect() {
        if (connectivity.isConnected) {
            rewardSound.playReward(); }
    }

    /**
     * postValue is used, so the refresh result can be published from any thread; getHowOffers runs
     * only after refreshOffers has returned.
     */
    fun refresh() {
        viewModelScope.launch {
            val refreshApi= offerUseCase.refreshOffers()
                refreshResult.postValue(refreshApi)
                howOffersWorkUseCase.getHowOffers()
        }
    }

    fun remove(offer: Offer) : MutableLiveData<ApiResponse<Void>> {
        val result = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch { RemoveContinuation(result, this@OfferViewModel, offer)() }
        return result
    }

    fun getOfferById(offerId: String): MutableLiveData<ApiResponse<Void>> {
        val result = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch { SaveContinuation(result, this@OfferViewModel, offerId)() }
        return result
    }

    fun activateOffer(): MutableLiveData<ApiResponse<Void>> {
        val result = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch { SaveAllContinuation(result, this@OfferViewModel)() }
        return result

    }

    /**
     * Passes the SAVE_JS_OFFER action to the rate-app rule trigger synchronously, on the caller's
     * thread.
     */
    fun saveJsOffer() {
        rateAppRuleTriggerUseCase.execute(RateAppRuleTriggerUseCase.Action.SAVE_JS_OFFER)
    }

    /**
     * Updates the active filters, which triggers filtering / sorting.
     *
     * @param selection
     */
    fun setOfferSelection(selection: Pair<FilterType, SortType>?) {
        // setValue must be called on the main thread; the new value reaches the mediator source
        // and re-runs the merge.
        offerSelection.setValue(selection)
    }

    fun bookmark(offer: Offer) : MutableLiveData<ApiResponse<Void>>  {
        val result = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch {
            val bookmark = offerUseCase.bookmarkOffer(offer)
                // viewModelScope dispatches on the main thread by default, so assigning value
                // directly is allowed here.
                result.value = bookmark
        }
        return result
    }

    fun deleteBookmark(offer: Offer) : MutableLiveData<ApiResponse<Void>> {
        val result = MutableLiveData<ApiResponse<Void>>()
        viewModelScope.launch {
            val delete = offerUseCase.unbookmarkOffer(offer)
                result.value = delete
        }
        return result
    }

    fun getHowNpOffersWork() : MutableLiveData<ApiResponse<List<HowOffersWork>?>>   {
        val result = MutableLiveData<ApiResponse<List<HowOffersWork>?>>()
        viewModelScope.launch {
            val npOffer = howOffersWorkUseCase.getHowNpOffers()
                result.value = npOffer
        }
        return result
    }

    fun getHowOffersWork() : MutableLiveData<ApiResponse<List<HowOffersWork>?>>  {
        val result = MutableLiveData<ApiResponse<List<HowOffersWork>?>>()
        viewModelScope.launch {
            val npOffer = howOffersWorkUseCase.getHowOffers()
                result.value = npOffer
        }
        return result
    }

    fun loadOffer(offerId: String?) : MutableLiveData<ApiResponse<Offer>> {
        val result = MutableLiveData<ApiResponse<Offer>>()

        // A null id is turned into an empty string before the continuation gets it.
        viewModelScope.launch { GetOfferContinuation(result, this@OfferViewModel, offerId.orEmpty())() }
        return result
    }

    /** LiveData on offer */
    fun getOfferLiveData(id: String): LiveData<ApiResponse<Offer>> {
        // Returns the use case's LiveData as is; this view model does not cache it.
        return offerUseCase.getOfferLiveData(id)
    }

    fun getRefreshResult(): MutableLiveData<ApiResponse<Void>> {
        return refreshResult
    }

    /** LiveData on merged offers (includes bookmark status). */
    fun getMergedOffers(selection: Pair<FilterType, SortType>?): MediatorLiveData<SavedOffers?>? {
        // A null selection leaves the current filters unchanged, so a screen can get the mediator
        // without resetting them, while a non-null pair replaces them and triggers a merge.
        if (selection != null) {
            offerSelection.setValue(selection)
        }
        return mergedOffer
    }

    /**
     * Gets active filters.
     *
     * @return
     */
    fun getOfferSelection(): MutableLiveData<Pair<FilterType, SortType>?>? {
        // Returns the same mutable instance that backs the merge, so writes through it also
        // trigger filtering.
        return offerSelection
    }

    fun fetchSponsor(sponsorId: String): MutableLiveData<ApiResponse<Sponsor>> {
        val result = MutableLiveData<ApiResponse<Sponsor>>()
        viewModelScope.launch { GetSponsorContinuation(result, this@OfferViewModel, sponsorId)() }
        return result
    }

    /**
     * These stream getters pass the use case's LiveData straight through without any filtering.
     */
    fun getAllOffersLive() : LiveData<OfferListResult> {
        return  offerUseCase.getUnsavedCoalitionOffers()
    }

    fun getSponsorOffersLive(sponsorId: String) : LiveData<OfferListResult> {
        return offerUseCase.getUnsavedCoalitionOffersBySponsor(sponsorId)
    }

     fun getCategoryOffersLive(categoryId: String): LiveData<OfferListResult> {
        return offerUseCase.getUnsavedCoalitionOffersByCategory(categoryId)
    }

    fun getLiveOffers(): LiveData<OfferListOnlyResult> {
        return offerUseCase.getUnsavedPianoOffers()
    }

    fun loadToCard(offer: Offer) : MutableLiveData<ApiResponse<Void>>    {
        val result = MutableLiveData<ApiResponse<Void>>()
        // Follows the same pattern as the other continuation-based actions: the holder is filled
        // in later by the launched work.
        viewModelScope.launch { LoadToCardContinuation(result, this@OfferViewModel, offer)() }
        return result
    }
}

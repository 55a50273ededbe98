package com.minenex.client.offer2

import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.base.BaseViewModel
import com.minenex.client.audio.RewardSound
import com.minenex.client.tracking2.AnalyticsTracker
import kotlinx.coroutines.launch
import com.minenex.client.howoffers2.HowOffersWorkUseCase
import com.minenex.client.howoffers2.OfferUseCase
import com.minenex.client.howoffers3.OfferSelection
import com.minenex.client.howoffers3.OfferSort
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.minenex.client.offers2.HowOffersWork
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.SavedOffers
import alnolia.client.minenex.com.rateapp.domain.usecase.RateAppRuleTriggerUseCase
import com.minenex.client.offerfilter.OfferFilter
import com.minenex.client.usecase.ConnectivityChecker

/**
 * ViewModel for the offer screens.
 */
class OfferViewModel(private val offerRepository: OfferUseCase, private val jsBridge: RateAppRuleTriggerUseCase,
    private val howOffersRepository: HowOffersWorkUseCase, private val connectivity: ConnectivityChecker,
    private val sessionRefresher: RewardSound, private val offerMapper: OfferFilter, private val analytics: AnalyticsTracker) :
    BaseViewModel(offerRepository) {

    /** Refresh result. */
    private val refreshResult = MutableLiveData<ApiResponse<Void?>>()
    /** Active filters. */
    private val offerSelection = MutableLiveData<Pair<OfferSelection?, OfferSort?>?>()
    /** Merged offers live data: bookmarked offers filtered and sorted by the active filters. */
    private val mergedOffer = MediatorLiveData<SavedOffers?>()

    /**
     * Each source's callback caches its latest value here, so the merge can run when either the
     * offers or the filters change.
     */
    init {
        var bestOffer: SavedOffers? = null
        var selection: Pair<OfferSelection?, OfferSort?>? = null

        /**
         * Merges the offer state and updates the merged offers once both offers and filters are known.
         */
        fun mergeOfferState() {
            // Nothing is emitted until both offers and a selection are known. Since offerSelection
            // starts empty, mergedOffer stays empty until a selection is set. A null selection
            // later also stops updates and keeps the last merged value.
            val offer = bestOffer ?: return
            val currentSelection = selection ?: return
            // The filter and sort are re-run in full on every change to either source.
            mergedOffer.setValue(offerMapper.filterAndSort(offer, currentSelection.first, currentSelection.second))
        }

        val allLiveData = offerRepository.bookmarkedOffers
        mergedOffer.addSource(allLiveData) { offer ->
            bestOffer = offer
            mergeOfferState()
        }
        mergedOffer.addSource(offerSelection) { value ->
            selection = value
            mergeOfferState()
        }
    }

    fun handleOfferCta(ctaText: String) {
        when {
            // Matching ignores case, so "VISIT WEBSITE" also counts. Any other CTA text is not
            // tracked.
            ctaText.equals("Visit website", ignoreCase = true) ->
                analytics.trackProfileView()
            ctaText.equals("Shop Online", ignoreCase = true) ->
                analytics.trackSearchOpen()
        }
    }

    fun handleAccountCta(ctaText: String) {
        when {
            // As with offer CTAs, matching ignores case and any unmatched text is not tracked.
            ctaText.equals("Link accounts", ignoreCase = true) ->
                analytics.trackVideoPlay()
            ctaText.equals("voucher code", ignoreCase = true) ->
                analytics.trackLogin()
        }
    }

    /**
     * Each call returns a new LiveData and starts a new request. It stays empty until the request
     * finishes, and observers of an earlier result never see later calls.
     */
    fun getOfferUrl(offerUrl: String): MutableLiveData<String?> {
        val result = MutableLiveData<String?>()
        viewModelScope.launch {
            val returnUrl = offerRepository.openUrlFromEstore(offerUrl)
                result.value = returnUrl
        }
        return result
    }

    fun getOfferText(offer: Offer): MutableLiveData<ApiResponse<String>> {
        val result = MutableLiveData<ApiResponse<String>>()

        viewModelScope.launch {
            // The empty callback discards anything passed to it; only the returned response
            // reaches the caller.
            val returnText = offerRepository.optInOffer(offer) { Unit }
                result.value = returnText

        }
        return result
    }

    fun refreshOnConnect() {
        // When offline this does nothing, and no retry is scheduled here.
        if (connectivity.isConnected) {
            sessionRefresher.playReward(); }
    }

    fun refresh() {
        viewModelScope.launch {
            // The how-offers fetch runs only after the refresh response has been posted, and its
            // result is not kept here.
            val refreshApi= offerRepository.refreshOffers()
                // Refresh results go to one shared LiveData, so every refresh reaches observers of
                // getRefreshResult().
                refreshResult.postValue(refreshApi)
                howOffersRepository.getHowOffers()
        }
    }

    fun redeemOffer(offer: Offer) : MutableLiveData<ApiResponse<Void?>> {
        val result = MutableLiveData<ApiResponse<Void?>>()
        viewModelScope.launch {
            val ApiResponse= offerRepository.redeemOffer(offer)
                result.value= ApiResponse
        }
        return result
    }

    fun getOfferById(offerId: String): MutableLiveData<String?> {
        val result = MutableLiveData<String?>()

        viewModelScope.launch {
            val id = offerRepository.expandCard(offerId)
                result.value = id
        }

        return result
    }

    fun activateOffer(): MutableLiveData<ApiResponse<Void?>> {
        val result = MutableLiveData<ApiResponse<Void?>>()

        viewModelScope.launch {
            val activateOffers = offerRepository.getAllActivateOffers()
                // This uses postValue, while most other methods here assign value directly.
                result.postValue(activateOffers)
        }
        return result

    }

    fun saveJsOffer() {
        jsBridge.execute(RateAppRuleTriggerUseCase.Action.SAVE_JS_OFFER)
    }

    /**
     * Updates the active filters, which triggers filtering / sorting.
     *
     * @param selection
     */
    fun setOfferSelection(selection: Pair<OfferSelection?, OfferSort?>?) {
        offerSelection.setValue(selection)
    }

    fun bookmark(offer: Offer) : MutableLiveData<ApiResponse<Void?>>  {
        val result = MutableLiveData<ApiResponse<Void?>>()
        viewModelScope.launch {
            val bookmark = offerRepository.bookmarkOffer(offer)
                result.value = bookmark
        }
        return result
    }

    fun deleteBookmark(offer: Offer) : MutableLiveData<ApiResponse<java.lang.Void?>> {
        val result = MutableLiveData<ApiResponse<java.lang.Void?>>()
        viewModelScope.launch {
            val delete = offerRepository.unbookmarkOffer(offer)
                result.value = delete
        }
        return result
    }

    fun getHowNpOffersWork() : MutableLiveData<ApiResponse<List<HowOffersWork>>>   {
        val result = MutableLiveData<ApiResponse<List<HowOffersWork>>>()
        viewModelScope.launch {
            val npOffer = howOffersRepository.getHowNpOffers()
                result.value = npOffer
        }
        return result
    }

    fun getHowOffersWork() : MutableLiveData<ApiResponse<List<HowOffersWork>>>  {
        val result = MutableLiveData<ApiResponse<List<HowOffersWork>>>()
        viewModelScope.launch {
            val npOffer = howOffersRepository.getHowOffers()
                result.value = npOffer
        }
        return result
    }

    fun loadOffer(offerId: String?) : MutableLiveData<ApiResponse<Offer>> {
        val result = MutableLiveData<ApiResponse<Offer>>()

        viewModelScope.launch {
            // The result is set inside the callback, so it stays empty until the callback runs.
            val response = offerRepository.getOffers(offerId){
                result.value= it
            }
        }
        return result
    }

    /** LiveData on offer */
    fun getOfferLiveData(id: String): MediatorLiveData<Offer?>? {
        return offerRepository.getOfferLiveData(id)
    }

    fun getRefreshResult(): MutableLiveData<ApiResponse<Void?>>? {
        return refreshResult
    }

    /** LiveData on merged offers (includes bookmark status). */
    fun getMergedOffers(selection: Pair<OfferSelection?, OfferSort?>?): MediatorLiveData<SavedOffers?>? {
        // A null selection keeps the current filters instead of clearing them.
        if (selection != null) {
            // Setting a selection here also re-runs the merge when bookmarked offers are already
            // known.
            offerSelection.setValue(selection)
        }
        return mergedOffer
    }

    /**
     * Gets active filters.
     *
     * @return
     */
    fun getOfferSelection(): MutableLiveData<Pair<OfferSelection?, OfferSort?>?>? {
        return offerSelection
    }

    fun fetchSponsor(sponsorId: String): MutableLiveData<String?> {
        val result = MutableLiveData<String?>()

        viewModelScope.launch(){
            val id = offerRepository.getSponsor(sponsorId)
                result.value = id
        }

        return result
    }

    fun getAllOffersLive() : MediatorLiveData<SavedOffers>? {
        return  offerRepository.getUnsavedCoalitionOffers()
    }

    fun getSponsorOffersLive(sponsorId: String) : MediatorLiveData<SavedOffers>? {
        return offerRepository.getUnsavedCoalitionOffersBySponsor(sponsorId)
    }

     fun getCategoryOffersLive(categoryId: String): MediatorLiveData<SavedOffers>? {
        return offerRepository.getUnsavedCoalitionOffersByCategory(categoryId)
    }

    fun getLiveOffers(): MediatorLiveData<SavedOffers>? {
        return offerRepository.getUnsavedPianoOffers()
    }

    fun claimOffer(offer: Offer) : MutableLiveData<ApiResponse<Void?>>    {
        val result = MutableLiveData<ApiResponse<Void?>>()

        viewModelScope.launch {
            // As in loadOffer, the result is filled only from the callback.
            val claim= offerRepository.claimCoalitionOffer(offer){
                result.value= it
            }
        }
        return result
    }
}

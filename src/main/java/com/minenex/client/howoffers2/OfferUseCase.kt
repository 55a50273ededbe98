/*
 * Gives screens one entry point for offers and sponsors, backed by the repository and the voucher
 * use case. One-shot actions are suspend functions that return ApiResponse values. Streams are
 * repository LiveData passed through switchMap into liveData builders that run a launcher object
 * built with this instance. Detail lookups run on Dispatchers.IO and turn a missing record into a
 * generic error. Opt-in and bulk save change stored offer states before they return.
 */
package com.minenex.client.howoffers2

import android.content.res.Resources
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.subscription.SubscriptionTracker
import com.minenex.client.error.AppError
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.Sponsor
import com.minenex.client.reward2.VoucherUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import alnolia.client.minenex.com.offer.data.repository.OfferRepository
import alnolia.client.minenex.com.offer.data.repository.type.OfferState

/**
 * The repository, mappers and resources are internal, so code in this module, such as the
 * launchers built from this instance, can read them.
 */
class OfferUseCase(
    internal val offerRepository: OfferRepository,
    private val coalitionSource: VoucherUseCase,
    internal val offerMapper: OfferMapper,
    internal val dataMapper: OfferVoucherMapper,
    internal val listMapper: OfferSponsorMapper,
    internal val resources: Resources
) : SubscriptionTracker<List<Offer>>() {

    suspend fun clearAll() {
        offerRepository.clearAll()
    }

    suspend fun bookmarkOffer(offer: Offer) = offerRepository.bookmarkCoalitionOffer(offer.id)

    suspend fun unbookmarkOffer(offer: Offer) = offerRepository.deleteBookmarkCoalitionOffer(offer.id)

    /**
     * The repository returns a pair, and both parts go to the mapper with the similar brands; a
     * null result becomes a generic error response instead.
     */
    suspend fun getOffer(id: String) = withContext(Dispatchers.IO) {
        val offerEntity = offerRepository.getOffer(id)

        if (offerEntity == null) {
            ApiResponse<Offer>(error = AppError(resources.getString(R.string.error_generic)))
        } else {
            val similarBrands = offerRepository.getSimilarBrands(id)
            val offer = offerMapper.mapOfferDetail(offerEntity.first, offerEntity.second, similarBrands)
            ApiResponse(data = offer)
        }
    }

    /**
     * switchMap starts a new liveData block for each repository emission and drops the previous
     * one.
     */
    fun getOfferLiveData(id: String) = offerRepository.getOfferLiveData(id).switchMap {
        liveData { emit(OfferLiveDataLauncher(this@OfferUseCase)(it)) }
    }

    /**
     * The launcher returns a LiveData itself, so switchMap follows it directly instead of going
     * through a liveData builder.
     */
    fun getSavedPainoOffers() = coalitionSource.getVouchersLiveData().switchMap { SavedOffersWithVouchers(this)(it) }

    suspend fun getSponsor(sponsorId: String) = withContext(Dispatchers.IO) {
        // A sponsor that is not found falls through to the elvis branch and yields a generic
        // error.
        offerRepository.getSponsor(sponsorId)?.let {
            val sponsor = offerMapper.let { mapper ->
                mapper.mapSponsor(it)
            }
            ApiResponse(data = sponsor)
        } ?: ApiResponse<Sponsor>(error = AppError(resources.getString(R.string.error_generic)))
    }

    fun getUnsavedCoalitionOffers() = offerRepository.getUnsavedCoalitionOffers().switchMap {
        liveData { emit(CoalitionOffersLauncher(this@OfferUseCase)(it)) }
    }

    /**
     * orEmpty turns a null list into an empty one before the launcher sees it.
     */
    fun getUnsavedCoalitionOffersBySponsor(sponsorId: String) = offerRepository.getUnsavedCoalitionOffers(sponsorId).switchMap {
        liveData { emit(SponsorOffersLauncher(this@OfferUseCase, sponsorId)(it.orEmpty())) }
    }

    fun getUnsavedCoalitionOffersByCategory(categoryId: String) =
        offerRepository.getUnsavedCoalitionOffersByCategoryId(categoryId).switchMap {
            liveData { emit(CategoryCoalitionOffersLauncher(this@OfferUseCase)(it)) }
        }

    fun getUnsavedPianoOffers() = offerRepository.getUnsavedPianoOffers().switchMap {
        liveData { emit(PianoOffersLauncher(this@OfferUseCase)(it.orEmpty())) }
    }

    suspend fun isSavedPianoOffersListEmpty() = offerRepository.getNumberOfSavedPianoOffers() == 0

    suspend fun isUnsavedOffersListEmpty() = offerRepository.getNumberOfUnsavedOfOffers() == 0

    suspend fun saveOffer(offer: Offer) = offerRepository.updateCoalitionOffer(arrayListOf(offer), OfferState.LOADED)

    /**
     * Only the clickOutUrl is kept, and data is null when the tracking call returns no data; any
     * error is passed through.
     */
    suspend fun openUrlForEstore(estoreUrl: String) = with(offerRepository.getTrackingUrl(estoreUrl)) {
        ApiResponse(data = data?.clickOutUrl, error = error)
    }

    suspend fun optIn(offer: Offer): ApiResponse<String> {
        // An offer missing from storage counts as not opted in.
        val optedIn = offerRepository.getOffer(offer.id)?.first?.let {
            it.state == OfferState.OPTEDIN
        } ?: false

        // Offers that are already opted in skip the update and go straight to the store link
        return if (optedIn || offer.isOptInNotRequired) {
            when {
                // When the hasEstoreUrl flag is false, the raw estoreUrl is returned and no
                // tracking call is made.
                !offer.hasEstoreUrl -> ApiResponse(data = offer.estoreUrl)
                else -> openUrlForEstore(offer.estoreUrl)
            }
        } else {
            val getUrlResponse = offerRepository.updateCoalitionOffer(arrayListOf(offer), OfferState.OPTEDIN)

            when {
                // A failed state update still returns estoreUrl alongside the error, so the caller
                // gets both.
                getUrlResponse.isFailed || !offer.hasEstoreUrl -> ApiResponse(
                    data = offer.estoreUrl,
                    error = getUrlResponse.error
                )
                else -> openUrlForEstore(offer.estoreUrl)
            }
        }
    }

    suspend fun refreshOffers() = offerRepository.updateOffers(forceRefresh = true)

    suspend fun unloadOffer(offer: Offer) = offerRepository.updateOffersById(arrayListOf(offer.id), OfferState.UNLOADED)

    suspend fun loadOffer(id: String) = offerRepository.updateOffersById(arrayListOf(id), OfferState.LOADED)

    suspend fun saveAll(): ApiResponse<Void> {
        // Every UNLOADED offer moves to LOADED in one call, for example three offers become one
        // three-id update; none gives an empty response without a repository call.
        val unsavedOffers = offerRepository.getOffersByState(OfferState.UNLOADED)

        if (unsavedOffers.isEmpty()) {
            return ApiResponse()
        }

        val ids = ArrayList<String>()
        unsavedOffers.forEach { ids += it.id }
        return offerRepository.updateOffersById(ids, OfferState.LOADED)
    }
}

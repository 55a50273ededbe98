/*
 * Turns the repository's offer, sponsor and voucher data into domain models for the screens, and
 * moves offers between states on user actions. The LiveData getters map repository streams through
 * the mappers, sorting saved and piano lists first. Sponsors and the error flag are read from the
 * repository at the moment each emission is mapped. The suspend actions write a new OfferState for
 * one or more ids and return the repository's result, while optIn also resolves which URL to open.
 */
package alnolia.client.minenex.com.offer.domain.usecase

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import javax.inject.Inject
import alnolia.client.minenex.com.base.domain.usecase.BaseUseCase
import alnolia.client.minenex.com.base.domain.usecase.UseCase
import alnolia.client.minenex.com.offer.data.repository.OfferRepository
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity
import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.domain.model.SavedOffers
import alnolia.client.minenex.com.offer.domain.model.Sponsor
import alnolia.client.minenex.com.offer.domain.model.UnsavedCoalitionOffersGroup
import alnolia.client.minenex.com.offer.domain.model.UnsavedPianoOffersGroup
import alnolia.client.minenex.com.offer.domain.sort.TradeDrivingOfferSorter
import alnolia.client.minenex.com.reward.domain.usecase.VoucherUseCase

class OfferUseCase @Inject constructor(
    private val repository: OfferRepository,
    private val voucherUseCase: VoucherUseCase,
    private val offerMapper: OfferMapper,
    private val savedOffersMapper: SavedOffersMapper,
    private val unsavedOffersMapper: UnsavedOffersMapper,
    private val tradeDrivingOfferSorter: TradeDrivingOfferSorter
) : BaseUseCase<List<Offer>>() {

    /**
     * switchMap drops the previous saved-offers mapping each time the vouchers change and maps
     * again with the new list, so the result follows changes in either source.
     */
    fun getSavedOffersAndVouchers(): LiveData<SavedOffers> =
        voucherUseCase.vouchersLiveData.switchMap { vouchers ->
            repository.savedOffers.map { offers ->
                savedOffersMapper.map(repository.sponsors, tradeDrivingOfferSorter.sortList(offers), vouchers)
            }
        }

    /**
     * hasError is sampled only when the offer list emits, so an error that arrives later shows up
     * only on the next list emission.
     */
    fun getUnsavedPianoOffers(): LiveData<UnsavedPianoOffersGroup> =
        repository.unsavedPianoOffers.map { offers ->
            unsavedOffersMapper.mapUnsavedPianoOffersGroup(tradeDrivingOfferSorter.sortList(offers)).copy(
                hasError = repository.offersError != null
            )
        }

    /**
     * Unlike the piano list, these offers are passed to the mapper unsorted.
     */
    fun getUnsavedCoalitionOffers(): LiveData<UnsavedCoalitionOffersGroup> =
        repository.unsavedCoalitionOffers.map { offers ->
            unsavedOffersMapper.mapUnsavedCoalitionOffersGroup(offers, repository.sponsors).copy(
                hasError = repository.offersError != null
            )
        }

    /**
     * hasError is not overridden here, so it keeps whatever the mapper sets.
     */
    fun getUnsavedCoalitionOffers(sponsorId: String): LiveData<UnsavedCoalitionOffersGroup> =
        repository.getUnsavedCoalitionOffers(sponsorId).map { offers ->
            unsavedOffersMapper.mapUnsavedCoalitionOffersGroup(offers, mutableListOf<SponsorEntity>().apply {
                // The sponsor list holds at most one entity and is empty when the sponsor is not
                // found.
                repository.getSponsor(sponsorId)?.let { add(it) }
            })
        }

    /**
     * The repository result is a pair destructured into the offer and its complimentary entity,
     * and a missing offer yields null. Similar brands are looked up by the offer's own id.
     */
    fun getOffer(id: String): Offer? =
        repository.getOffer(id)?.let { (offerEntity, complimentaryOfferEntity) ->
            offerMapper.mapWithComplimentaryOfferAndSimilarBrands(
                offerEntity,
                complimentaryOfferEntity,
                repository.getSimilarBrands(id)
            )
        }

    fun getOfferLiveData(id: String): LiveData<Offer?> =
        repository.getOfferLiveData(id).map { offerEntity ->
            offerEntity?.let {
                // Here the similar brands come from complimentaryOffer2Id rather than the offer
                // id, and any missing id is passed as an empty string.
                offerMapper.mapWithComplimentaryOfferAndSimilarBrands(
                    it,
                    repository.getComplimentaryOffer(it.complimentaryOfferId.orEmpty()),
                    repository.getSimilarBrands(it.complimentaryOffer2Id.orEmpty())
                )
            }
        }

    fun getOfferBySponsorId(sponsorId: String): List<Offer> =
        repository.getOffersBySponsorId(sponsorId).run { offerMapper.mapOffers(this) }

    fun getRewardIdForOffer(offerId: String): String? = repository.getRewardIdForOffer(offerId)

    fun getSponsorId(sponsorId: String): Sponsor? = repository.getSponsor(sponsorId)?.let { offerMapper.map(it) }

    /**
     * Sponsor ids that the repository cannot resolve are dropped by mapNotNull.
     */
    fun getSponsorsForUnsavedOffers(): LiveData<List<Sponsor>> =
        repository.unsavedCoalitionOffers.map { offers ->
            unsavedOffersMapper.mapOffersToSponsorIds(offers).mapNotNull { sponsorId ->
                repository.getSponsor(sponsorId)?.let { offerMapper.map(it) }
            }
        }

    suspend fun refreshOffers(forceRefresh: Boolean) = repository.updateOffers(forceRefresh)

    suspend fun favouriteOffer(offer: Offer) = repository.updateOffersById(mutableListOf(offer.id), OfferState.PINNED)

    /**
     * Unfavouriting returns the offer to LOADED, which is the same state that save writes.
     */
    suspend fun unfavouriteOffer(offer: Offer) =
        repository.updateOffersById(mutableListOf(offer.id), OfferState.LOADED)

    suspend fun remove(offer: Offer) = repository.updateOffersById(mutableListOf(offer.id), OfferState.UNLOADED)

    suspend fun notForMe(offer: Offer) = repository.updateOffersById(mutableListOf(offer.id), OfferState.HIDDEN)

    /**
     * Every HIDDEN offer goes back to UNLOADED. When none are hidden, an empty UseCase.Data is
     * returned without touching the repository.
     */
    suspend fun undoNotForMe() =
        repository.getOffersByState(OfferState.HIDDEN).let {
            if (it.isEmpty()) UseCase.Data() else repository.updateOffersById(it.map { offer -> offer.id }, OfferState.UNLOADED)
        }

    suspend fun save(offer: Offer) = repository.updateOffersById(mutableListOf(offer.id), OfferState.LOADED)

    /**
     * Every UNLOADED offer becomes LOADED in one call, and an empty list short-circuits as in
     * undoNotForMe.
     */
    suspend fun saveAll() =
        repository.getOffersByState(OfferState.UNLOADED).let {
            if (it.isEmpty()) UseCase.Data() else repository.updateOffersById(it.map { offer -> offer.id }, OfferState.LOADED)
        }

    suspend fun bookmark(offer: Offer) = repository.bookmarkCoalitionOffer(offer.id)

    suspend fun deleteBookmark(offer: Offer) = repository.deleteBookmarkCoalitionOffer(offer.id)

    suspend fun optIn(offer: Offer): UseCase.Data<String> {
        val offerEntity = repository.getOffer(offer.id)
        // The stored state is checked rather than the passed offer, so a stale Offer object still
        // skips a repeated opt-in.
        val isAlreadyOptedIn = offerEntity?.first?.state == OfferState.OPTEDIN.name
        // Coupons and already opted-in offers need no write. For example, an estore coupon goes
        // straight to the tracking URL fetch.
        return if (isAlreadyOptedIn || offer.isCoupon) {
            if (offer.isEstore) openUrlForEstore(offer.offerUrl)
            else UseCase.Data(offer.offerUrl)
        } else {
            val response = repository.updateCoalitionOffer(mutableListOf(offer), OfferState.OPTEDIN)
            // On an error, or for non-estore offers, the plain offer URL is returned along with
            // the response error. Only a successful estore opt-in fetches a tracking URL.
            if (response.isError || offer.isEstore.not()) UseCase.Data(offer.offerUrl, response.error)
            else openUrlForEstore(offer.offerUrl)
        }
    }

    suspend fun loadToCard(offer: Offer) = repository.updateCoalitionOffer(mutableListOf(offer), OfferState.LOADED)

    suspend fun openUrlForEstore(offerUrl: String): UseCase.Data<String> =
        repository.getTrackingUrl(offerUrl).let {
            // Without response data, the URL is null and only the error is kept.
            UseCase.Data(it.data?.clickOutUrl, it.error)
        }

    /**
     * True only when the repository's saved piano count is exactly zero.
     */
    fun isSavedPianoOffersListEmpty() = repository.numberOfSavedPianoOffers == 0

    fun isUnsavedOffersListEmpty() = repository.numberOfUnsavedOfOffers == 0

    fun clearAll() = repository.clearAll()
}

/*
 * Keeps a local offer store in step with the remote offer service and serves offers, sponsors and
 * related records from it. Update methods call OfferApi through request and, on success, write
 * changes into OfferDao, so reads and LiveData from the dao reflect them. A full fetch is mapped
 * into offers, sponsors, complimentary offers and similar brands, and replaces the stored set in
 * one dao call. OfferPrefs holds the last server error message, which updateOffers and
 * getOffersError share.
 */
package alnolia.client.minenex.com.offer.data.repository

import com.minenex.client.audio.EnvironmentConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.minenex.client.error.AppError
import com.minenex.client.errors.ApiResultMapper
import androidx.lifecycle.LiveData
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.offers2.Offer
import java.util.Date
import alnolia.client.minenex.com.offer.data.OfferData
import alnolia.client.minenex.com.offer.data.repository.api.OfferApi
import alnolia.client.minenex.com.offer.data.repository.api.model.HowOffersWorkResponse
import alnolia.client.minenex.com.offer.data.repository.api.model.OffersResponse
import alnolia.client.minenex.com.offer.data.repository.api.model.TrackingUrlReponse
import alnolia.client.minenex.com.offer.data.repository.api.request.OfferStateRequest
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao
import alnolia.client.minenex.com.offer.data.repository.database.mapper.OfferEntityMapper
import alnolia.client.minenex.com.offer.data.repository.database.mapper.SponsorEntityMapper
import alnolia.client.minenex.com.offer.data.repository.database.model.ComplimentaryOfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SimilarBrandsEntity
import alnolia.client.minenex.com.offer.data.repository.database.model.SponsorEntity
import alnolia.client.minenex.com.offer.data.repository.preferences.OfferPrefs
import alnolia.client.minenex.com.offer.data.repository.type.OfferState


/**
 * Document ids under which HowItWorksRepository stores each how-it-works response, so the two
 * lists are cached separately.
 */
private const val HOW_NP_OFFERS_WORK_ID = "how-np-work.json"
private const val HOW_PIANO_OFFERS_WORK_ID = "how-offers-work.json"

class OfferRepository(
	private val api: OfferApi,
	private val dao: OfferDao,
	private val prefs: OfferPrefs,
	private val mapper: OfferEntityMapper,
	private val sponsorMapper: SponsorEntityMapper,
	private val environmentConfiguration: EnvironmentConfig,
	private val howItWorksRepository: HowItWorksRepository
) : ApiResultMapper(), OfferData {

	/**
	 * Returns no data, only an error: the fetch error, replaced by the stored server error message
	 * whenever one exists. That message survives calls that skip the fetch, so after a forced call
	 * fails with a server error, a later unforced call with offers stored still reports it. Only a
	 * fetch that ends without a server error clears it.
	 */
	suspend fun updateOffers(forceRefresh: Boolean): ApiResponse<Void> {
		return withContext(Dispatchers.IO) {
			var error: AppError? = null
			// Offers are only fetched when forced or when nothing is stored yet
			if (forceRefresh || dao.getNumberOfOffers() == 0) {
				val apiResponse = request(api.getOffers("ALL"))
				// Stored offers are replaced only when the response carries an offer list; on
				// failure the existing rows stay.
				apiResponse.data?.offers?.let {
					saveAllOffers(it)
				}
				error = apiResponse.error
				prefs.offersErrorMsg = if (apiResponse.isServerError()) apiResponse.errorMessage else null
			}
			prefs.offersErrorMsg?.let { error = AppError(it) }
			return@withContext ApiResponse(error = error)
		}
	}

	/**
	 * Sends the new state for every id first. Only when that call has not failed are the matching
	 * stored offers copied with the new state and the current time as saved date; ids with no
	 * stored offer are skipped.
	 */
	suspend fun updateOffersById(ids: List<String>, state: OfferState): ApiResponse<Void> {
		return withContext(Dispatchers.IO) {
			val items = ids.mapTo(mutableListOf()) { OfferStateRequest.Item(it, state) }
			val request = request(api.setOfferState(OfferStateRequest(items)))
			if (!request.isFailed) {
				val offersToUpdate = mutableListOf<OfferEntity>()
				for (id in ids) {
					val offer = dao.getOffer(id)
					offer?.let {
						offersToUpdate.add(it.copy(expiryDate = it.expiryDate, state = state, savedDate = Date()))
					}
				}
				dao.saveOffers(offersToUpdate)
			}
			return@withContext request
		}
	}

	suspend fun updateCoalitionOffer(offers: List<Offer>, state: OfferState): ApiResponse<Void> {
		val items = ArrayList<OfferStateRequest.Item>()
		offers.map {
			// A LOADED state is sent as OPTEDIN; any other state is sent unchanged.
			val itemState = if (state == OfferState.LOADED) {
				OfferState.OPTEDIN
			} else {
				state
			}
			items.add(OfferStateRequest.Item(it.id, itemState))
		}
		val request = request(api.setCoalitionOfferState(OfferStateRequest(items)))
		if (!request.isFailed) {
			// After success the whole offer list is fetched again rather than patched locally. The
			// result of that refresh is not returned, so the caller sees only the outcome of the
			// state call.
			updateOffers(true)
		}
		return request
	}

	suspend fun bookmarkCoalitionOffer(id: String): ApiResponse<Void> {
		val request = request(api.bookmarkOffer(id))
		if (!request.isFailed) {
			// The local copy is marked bookmarked, with the current time as saved date, only after
			// the server call succeeds; a missing local offer is skipped.
			val offer = dao.getOffer(id)
			offer?.copy(savedDate = Date(), isBookmarked = true)?.let {
				dao.saveOffers(listOf(it))
			}
		}
		return request
	}

	suspend fun deleteBookmarkCoalitionOffer(id: String): ApiResponse<Void> {
		val request = request(api.deleteBookmarkOffer(id))
		if (!request.isFailed) {
			val offer = dao.getOffer(id)
			// Only the bookmark flag is reset; the saved date set when bookmarking is kept.
			offer?.copy(isBookmarked = false)?.let {
				dao.saveOffers(listOf(it))
			}
		}
		return request
	}

	/**
	 * Removes offers, sponsors, the stored preferences including the server error message, and the
	 * cached how-it-works documents.
	 */
	override suspend fun clearAll() {
		withContext(Dispatchers.IO) {
			dao.clearOffers()
			dao.clearSponsors()
			prefs.clearAll()
			howItWorksRepository.clearAll()
		}
	}

	fun getOfferLiveData(id: String): LiveData<OfferEntity?> {
		return dao.getOfferLiveData(id)
	}

	suspend fun getNumberOfUnsavedOfOffers() = withContext(Dispatchers.IO) {
		dao.getNumberOfUnsavedOffers()
	}

	suspend fun getOffersByState(state: OfferState) = withContext(Dispatchers.IO) {
		// The dao receives the enum's name, so stored states are matched by that text.
		dao.getOffersByState(state.name)
	}

	suspend fun getNumberOfSavedPianoOffers() = withContext(Dispatchers.IO) {
		dao.getNumberOfSavedPianoOffers()
	}

	suspend fun getSponsor(id: String) = withContext(Dispatchers.IO) {
		dao.getSponsor(id)
	}

	suspend fun getSponsors() = withContext(Dispatchers.IO) {
		dao.getSponsors()
	}

	suspend fun getHowOffersWork(): ApiResponse<List<HowOffersWorkResponse>> {
		val fileName = HOW_PIANO_OFFERS_WORK_ID
		return howItWorksRepository.cacheHowToUseResponse(fileName, request(api.getHowOffersWork()))
	}

	suspend fun getHowNPOffersWork(): ApiResponse<List<HowOffersWorkResponse>> {
		val fileName = HOW_NP_OFFERS_WORK_ID
		return howItWorksRepository.cacheHowToUseResponse(fileName, request(api.getHowNectarPricesWork()))
	}

	suspend fun getTrackingUrl(url: String): ApiResponse<TrackingUrlReponse> {
		// The API expects the path without the environment's base URL
		val encodedUrl = url.replace(environmentConfiguration.getBaseUrl(), "")
		return request(api.getTrackingUrl(encodedUrl))
	}

	suspend fun getOffersBySponsorId(sponsorId: String) = withContext(Dispatchers.IO) {
		dao.getOffersBySponsorId(sponsorId)
	}

	fun getSavedOffers() = dao.getSavedOffers()

	suspend fun getOffer(id: String) = withContext(Dispatchers.IO) {
		// Returns null when no offer has the id; otherwise pairs the offer with its complimentary
		// offer, which may itself be null.
		dao.getOffer(id)?.let { offer ->
			Pair(offer, getComplimentaryOffer(offer.complimentaryOfferId ?: ""))
		}
	}

	fun getUnsavedCoalitionOffers(): LiveData<List<OfferEntity>> {
		return dao.getUnsavedCoalitionOffers()
	}

	fun getUnsavedCoalitionOffers(sponsorId: String): LiveData<List<OfferEntity>?> {
		return dao.getUnsavedCoalitionOffers(sponsorId)
	}

	fun getUnsavedCoalitionOffersByCategoryId(categoryId: String): LiveData<List<OfferEntity>> {
		return dao.getUnsavedCoalitionOffersByCategoryId(categoryId)
	}

	fun getUnsavedPianoOffers(): LiveData<List<OfferEntity>?> {
		return dao.getUnsavedPianoOffers()
	}

	fun getOffersError(): AppError? {
		return prefs.offersErrorMsg?.let {
			AppError(it)
		}
	}

	suspend fun getComplimentaryOffer(id: String): ComplimentaryOfferEntity? {
		return withContext(Dispatchers.IO) {
			dao.getComplimentaryOffer(id)
		}
	}

	suspend fun getSimilarBrands(id: String): SimilarBrandsEntity? {
		return withContext(Dispatchers.IO) {
			dao.getSimilarBrands(id)
		}
	}

	// Stores the fetched offers and removes stored offers that are no longer returned
	private suspend fun saveAllOffers(apiOffers: List<OffersResponse.OfferResponse>) {
		withContext(Dispatchers.IO) {
			// Every currently stored offer is read first; those not found in the new list are
			// later passed to the dao for deletion.
			val offersToDelete = dao.getAllOffers()
			val offersList = mutableListOf<OfferEntity>()
			val sponsorsMap = hashMapOf<String, SponsorEntity>()
			val complimentaryOffersList = mutableListOf<ComplimentaryOfferEntity>()
			val similarBrands = mutableListOf<SimilarBrandsEntity>()
			for ((index, response) in apiOffers.withIndex()) {
				val complimentaryOffer = response.newBrand?.let { mapper.map(it) }
				// A similar-brands entity is built only when the response has both an id and
				// similar-brand data.
				val similarBrandsEntity = if (response.id != null && response.similarBrand != null) {
					mapper.map(response.id, response.similarBrand)
				} else null
				// The offer's position in the response list is passed to the mapper, and the offer
				// is linked to its complimentary and similar-brand entities by their ids.
				val offerEntity = mapper.map(response, index, complimentaryOffer?.id, similarBrandsEntity?.id)
				complimentaryOffer?.let { complimentaryOffersList.add(it) }
				similarBrandsEntity?.let { similarBrands.add(it) }
				// Offers that share a sponsor id fold into one sponsor entity: the mapper receives
				// the entity built so far, or null for the first offer of that sponsor.
				val currentSponsor = sponsorsMap[offerEntity.sponsorId]
				sponsorsMap[offerEntity.sponsorId] = sponsorMapper.map(response, offerEntity, currentSponsor)
				offersList.add(offerEntity)
			}
			val finalList = mutableListOf<OfferEntity>()
			offersToDelete.forEach {
				// Membership is tested with contains, so a stored entity counts as kept only when
				// it equals one of the newly mapped ones.
				if (offersList.contains(it).not()) {
					finalList.add(it)
				}
			}
			dao.insertAndDeleteOffers(sponsorsMap.values.toList(), offersList, complimentaryOffersList, similarBrands, finalList)
		}
	}
}

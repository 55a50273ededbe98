/*
 * Reads offers from the local OfferDao and maps them into NectarPriceOffer results. It also checks
 * availability and loads how-to-use content through NectarPricesApi, and stores an overlay-seen
 * flag in Prefs. Database reads run on Dispatchers.IO, and missing rows become an ApiResponse
 * carrying a generic error string. Network results pass through the inherited request function
 * before being returned or handed on.
 */
package alnolia.client.minenex.com.yournectarprices.data.repository

import android.content.Context
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.minenex.client.error.AppError
import com.minenex.client.offers2.HowOffersWork
import com.minenex.client.howoffers2.HowOffersWorkMapper
import com.minenex.client.nectarprices.NectarPricesMapper
import com.minenex.client.offers4.NectarPriceOffer
import com.minenex.client.errors.ApiResultMapper
import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs
import alnolia.client.minenex.com.offer.data.repository.HowItWorksRepository
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao
import alnolia.client.minenex.com.offer.data.repository.database.model.OfferEntity
import alnolia.client.minenex.com.yournectarprices.data.repository.api.NectarPricesApi
import alnolia.client.minenex.com.yournectarprices.data.repository.api.model.NectarPricesAvailabilityResponse
import alnolia.client.minenex.com.yournectarprices.data.repository.preferences.Prefs

/**
 * Key passed to HowItWorksRepository along with the how-to-use response in getHowToUse.
 */
private const val HOW_YNP_OFFERS_WORK_ID = "how-ynp-work.json"

class NectarPricesRepository(
  private val context: Context,
  private val api: NectarPricesApi,
  private val dao: OfferDao,
  private val prefs: Prefs,
  private val appPrefs: AppPrefs,
  private val mapper: NectarPricesMapper,
  private val howItWorksRepository: HowItWorksRepository,
  private val howOffersWorkMapper: HowOffersWorkMapper
): ApiResultMapper() {

  /**
   * Passes null as the only argument; request, inherited from ApiResultMapper, turns the API
   * call's result into an ApiResponse.
   */
  suspend fun areNectarPricesAvailable(): ApiResponse<NectarPricesAvailabilityResponse> =
    request(api.areNectarPricesAvailable(null))

  /**
   * Clears only this feature's Prefs; appPrefs and the offer database are left as they are.
   */
  override suspend fun clearAll() {
    prefs.clearAll()
  }

  fun hasNectarPricesOverlayBeenSeen() = prefs.nectarPricesOverlaySeen
  fun setNectarPricesOverlaySeen(seen: Boolean) { prefs.nectarPricesOverlaySeen = seen }
  /**
   * Same effect as setNectarPricesOverlaySeen(true).
   */
  fun nectarPricesOverlaySeen() { prefs.nectarPricesOverlaySeen = true }

  suspend fun gerFirstNectarPriceOffer(): ApiResponse<NectarPriceOffer>  = withContext(Dispatchers.IO) {
    // getOrNull(0) takes the first row, so an empty list yields null and the generic error below
    // rather than an exception.
    val data = dao.getNectarPricesOffers().getOrNull(0)

    if (data != null) {
      val mapped = mapper.mapOfferDetail(data)
      ApiResponse(mapped)
    } else {
      ApiResponse<NectarPriceOffer>(error = AppError(context.getString(R.string.error_generic)))
    }
  }

  suspend fun getNectarPriceOffers(): List<OfferEntity>  = withContext(Dispatchers.IO) {
    dao.getNectarPriceOffers()
  }

  suspend fun getNectarPriceOffer(id: String): ApiResponse<NectarPriceOffer>  = withContext(Dispatchers.IO) {
    val data = dao.getOffer(id)

    val mapped = data?.let {
      mapper.mapOfferDetail(it)
    }

    // An unknown id leaves mapped null, giving a response with no data and the generic error; a
    // found offer carries no error.
    ApiResponse(mapped, if (mapped == null) AppError(context.getString(R.string.error_generic)) else null)
  }

  /**
   * Runs on Dispatchers.Default: the API result goes to HowItWorksRepository under
   * HOW_YNP_OFFERS_WORK_ID first, and whatever that returns is mapped to the HowOffersWork list.
   */
  suspend fun getHowToUse(): ApiResponse<List<HowOffersWork>?> = withContext(Dispatchers.Default) {
    howOffersWorkMapper.mapResponse(
      howItWorksRepository.cacheHowToUseResponse(
        HOW_YNP_OFFERS_WORK_ID,
        request(api.getHowToUse())
      )
    )
  }
}

/*
 * Builds the Nectar prices overlay from the availability endpoint, the offer table and local
 * preferences. fetchNectarPriceOffers maps the endpoint's body, or a response marked available
 * with all other fields null when the result has no data. It then adds the offers, the voucher
 * count and the seen flag. That flag is set through either setter.
 */
package alnolia.client.minenex.com.nectarprices.data.repository

import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs
import alnolia.client.minenex.com.base.data.repository.BaseRepository
import alnolia.client.minenex.com.base.domain.usecase.UseCase.UseCaseResult
import alnolia.client.minenex.com.nectarprices.data.repository.api.NectarPricesApi
import alnolia.client.minenex.com.nectarprices.data.repository.api.model.NectarPricesAvailabilityResponse
import alnolia.client.minenex.com.nectarprices.data.repository.api.model.mapper.NectarPricesAvailabilityMapper
import alnolia.client.minenex.com.nectarprices.data.repository.preferences.Prefs
import alnolia.client.minenex.com.nectarprices.domain.model.NectarPricesMapper
import alnolia.client.minenex.com.nectarprices.presentation.model.NectarPricesOverlay
import alnolia.client.minenex.com.offer.data.repository.database.OfferDao

class NectarPricesRepository(
    private val api: NectarPricesApi,
    private val dao: OfferDao,
    private val prefs: Prefs,
    private val appPrefs: AppPrefs,
    private val mapper: NectarPricesMapper,
    private val availabilityMapper: NectarPricesAvailabilityMapper,
) : BaseRepository() {
    /**
     * Delegates only to the feature's Prefs, so the offer DAO is not cleared here.
     */
    override fun clearAll() = prefs.clearAll()

    suspend fun areNectarPricesAvailable() =
        request(api.areNectarPricesAvailable(mock = null))

    fun hasNectarPricesOverlayBeenSeen() =
        prefs.nectarPricesOverlaySeen

    fun setNectarPricesOverlaySeen(value: Boolean) {
        prefs.nectarPricesOverlaySeen = value
    }

    fun nectarPricesOverlaySeen() {
        prefs.nectarPricesOverlaySeen = true
    }

    fun getNectarPriceOffers() =
        dao.getNectarPriceOffers()

    suspend fun fetchNectarPriceOffers(): UseCaseResult<NectarPricesOverlay> {
        val availabilities = areNectarPricesAvailable()
        val availability = availabilities.data?.let { availabilityMapper.map(it) }
            ?: availabilityMapper.map(
                NectarPricesAvailabilityResponse(true, null, null, null, null, null, null, null),
            )
        // Content is carried only when the feature is unavailable, for example isAvailable false
        // yields the mapped content alongside a false showOverlay.
        val content = if (!availability.isAvailable) availability.content else null
        // Example: available with the flag unset gives true, and once the flag is stored true it
        // gives false.
        val showOverlay = availability.isAvailable && !hasNectarPricesOverlayBeenSeen()
        return UseCaseResult(
            NectarPricesOverlay(
                mapper.toOffers(
                    dao.getNectarPriceOffers(),
                    dao.countNectarPricesVouchers() > 0,
                    availability,
                ),
                content,
                showOverlay,
            ),
        )
    }

    /**
     * Throws IndexOutOfBoundsException when the DAO returns an empty list.
     */
    fun requireFirstNectarPriceOffer() =
        mapper.toOffer(dao.getNectarPricesOffers()[0])

    /**
     * Throws NullPointerException when no offer matches the id.
     */
    fun getNectarPriceOffer(id: String) =
        mapper.toOffer(dao.getOffer(id)!!)
}

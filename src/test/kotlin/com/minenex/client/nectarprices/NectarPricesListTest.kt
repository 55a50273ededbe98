package com.minenex.client.nectarprices

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.NetworkUtils
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.offer.data.repository.HowItWorksRepository
import alnolia.client.minenex.com.offer.data.repository.OfferRepository
import alnolia.client.minenex.com.offer.data.repository.api.OfferApi
import alnolia.client.minenex.com.offer.data.repository.database.OfferDatabase
import alnolia.client.minenex.com.offer.data.repository.database.mapper.OfferEntityMapper
import alnolia.client.minenex.com.offer.data.repository.database.mapper.SponsorEntityMapper
import alnolia.client.minenex.com.offer.data.repository.preferences.OfferPrefs
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import alnolia.client.minenex.com.yournectarprices.data.repository.NectarPricesRepository
import alnolia.client.minenex.com.yournectarprices.data.repository.api.NectarPricesApi
import alnolia.client.minenex.com.yournectarprices.data.repository.api.model.mapper.NectarPricesAvailabilityMapper
import alnolia.client.minenex.com.yournectarprices.data.repository.preferences.Prefs
import com.minenex.client.alnolia.common.data.repository.DocumentRepository
import com.minenex.client.alnolia.common.data.repository.database.DocumentDatabase
import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.common.DateConverter
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.howoffers2.HowOffersWorkMapper
import com.minenex.client.howtouse.HowToUseLoader
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.nectarprices.list.DefaultNectarPricesListUseCase
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import com.minenex.client.network.RetrofitProvider
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.offerfilter.OfferFilterSupport
import com.minenex.client.offers4.PriceSection
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * WT8-WT11's data: the Your Nectar Prices list built from the stored offers and the availability
 * the stand-in reports, the introduction overlay shown until seen, the unavailable state with its
 * error overlay, and an offer's detail and terms. The classes are joined as the component joins
 * them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NectarPricesListTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun listFollowsAvailabilityAndTheOverlayIsShownUntilSeen() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val prefs = context.getSharedPreferences("nectar-prices-test", Context.MODE_PRIVATE)
        val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val customers = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val apiUseCase = ApiUseCase(CustomerLocalRepository(customers.getDao(), CustomerCrypto(security), security), security)
        val environment = EnvironmentConfig(prefs)
        val retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
            .fetch(environment.baseUrl)
        val offers = Room.inMemoryDatabaseBuilder(context, OfferDatabase::class.java).allowMainThreadQueries().build()
        val documents = Room.inMemoryDatabaseBuilder(context, DocumentDatabase::class.java).allowMainThreadQueries().build()
        val dao = offers.getOfferDao()
        val howItWorks = HowItWorksRepository(DocumentRepository(documents.getDocumentDao()))
        val offerRepository = OfferRepository(
            retrofit.create(OfferApi::class.java), dao, OfferPrefs(prefs),
            OfferEntityMapper(context, DateConverter(), OfferFilterSupport()), SponsorEntityMapper(), environment, howItWorks
        )
        val mapper = NectarPricesMapper(context, ExpiryFormatter(context), HowToUseLoader(context))
        val repository = NectarPricesRepository(
            context, retrofit.create(NectarPricesApi::class.java), dao, Prefs(prefs), AppPrefs(prefs), mapper,
            howItWorks, HowOffersWorkMapper(context)
        )
        val list = DefaultNectarPricesListUseCase(offerRepository, dao, repository, NectarPricesAvailabilityMapper(), mapper)
        SessionRepository(retrofit.create(SessionApi::class.java)).createSessionWithDeviceId("12345678901", "Passw0rd1")

        // Available: how-it-works first, the stored Nectar Prices offer as an active card, the
        // footer last, and the introduction overlay not seen yet.
        list.fetchNectarPrices()
        var prices = list.state.value.data!!
        assertEquals(PriceSection.NewHowItWorks, prices.offers.first())
        val card = prices.offers.filterIsInstance<PriceSection.OfferCard>().single()
        assertEquals("O5", card.offerId)
        assertTrue(card.isActive)
        assertEquals(PriceSection.Footer, prices.offers.last())
        assertNull(prices.errorOverlay)
        assertTrue(prices.showIntroOverlay)

        // The overlay sheet marks itself seen through the summary use case.
        NectarPricesSummaryUseCase(repository).onOverlayShown()
        list.fetchNectarPrices()
        assertFalse(list.state.value.data!!.showIntroOverlay)

        // The offer's detail and terms; an unknown id is an error.
        val offersUseCase = NectarPriceOffersUseCase(repository, mapper)
        assertEquals("Nectar price on juice", offersUseCase.getNectarPriceOffer("O5").data!!.nectarPrice)
        assertNotNull(offersUseCase.getTermsAndConditions("O5").data)
        assertNotNull(offersUseCase.getNectarPriceOffer("unknown").error)

        // Switched off: the unavailable section leads, the card is inactive and the error overlay
        // carries the stand-in's copy.
        backend.state().get("featureFlags").asJsonObject.addProperty("NECTAR_PRICES_POD_ANDROID", "OFF")
        list.fetchNectarPrices()
        prices = list.state.value.data!!
        val notAvailable = prices.offers.first() as PriceSection.NotAvailable
        assertEquals("Your savings", notAvailable.title)
        assertFalse(prices.offers.filterIsInstance<PriceSection.OfferCard>().single().isActive)
        assertEquals("Nectar Prices", prices.errorOverlay!!.title)
        assertEquals("Scan your card to get Nectar Prices.", prices.errorOverlay!!.help.text)
        assertFalse(prices.showIntroOverlay)
        offers.close(); documents.close(); customers.close()
    }
}

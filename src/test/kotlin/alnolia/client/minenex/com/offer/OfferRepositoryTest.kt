package alnolia.client.minenex.com.offer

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
import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import com.minenex.client.alnolia.common.data.repository.DocumentRepository
import com.minenex.client.alnolia.common.data.repository.database.DocumentDatabase
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.common.DateConverter
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import com.minenex.client.network.RetrofitProvider
import com.minenex.client.offerfilter.OfferFilterSupport
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * OF2's refresh and save, which OF1, OF4 and WT8 rest on: the offers are fetched with the
 * customer's session, stored in OfferDatabase (OfferDao_Impl) with their sponsors, saved on the
 * server, and read back. The classes are joined as the component joins them; the backend stand-in
 * answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class OfferRepositoryTest {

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
    fun offersAreFetchedStoredSavedAndReadBack() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val prefs = context.getSharedPreferences("offer-repository-test", Context.MODE_PRIVATE)
        val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val customers = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val apiUseCase = ApiUseCase(CustomerLocalRepository(customers.getDao(), CustomerCrypto(security), security), security)
        val environment = EnvironmentConfig(prefs)
        val retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
            .fetch(environment.baseUrl)
        val offers = Room.inMemoryDatabaseBuilder(context, OfferDatabase::class.java).allowMainThreadQueries().build()
        val documents = Room.inMemoryDatabaseBuilder(context, DocumentDatabase::class.java).allowMainThreadQueries().build()
        val dao = offers.getOfferDao()
        val repository = OfferRepository(
            retrofit.create(OfferApi::class.java), dao, OfferPrefs(prefs),
            OfferEntityMapper(context, DateConverter(), OfferFilterSupport()), SponsorEntityMapper(), environment,
            HowItWorksRepository(DocumentRepository(documents.getDocumentDao()))
        )

        SessionRepository(retrofit.create(SessionApi::class.java)).createSessionWithDeviceId("12345678901", "Passw0rd1")
        assertNull(repository.updateOffers(true).error)
        val stored = dao.getAllOffers()
        assertEquals(listOf("O1", "O2"), stored.map { it.id }.filter { it == "O1" || it == "O2" })
        // The seed customer has O1 saved already; O2 is not.
        assertEquals(OfferState.LOADED, dao.getOffer("O1")!!.state)
        assertEquals(OfferState.UNLOADED, dao.getOffer("O2")!!.state)
        // Both Grocer offers count towards one sponsor row.
        assertEquals(stored.count { it.sponsorId == "PIANO" }, dao.getSponsor("PIANO")!!.numberOffers)

        // Saving O2 changes it on the server first, then locally.
        assertFalse(repository.updateOffersById(listOf("O2"), OfferState.LOADED).isFailed)
        assertEquals(listOf("O1", "O2"), repository.getOffersByState(OfferState.LOADED).map { it.id })

        // A forced refresh brings the saved state back from the server.
        dao.clearOffers()
        repository.updateOffers(true)
        assertEquals(OfferState.LOADED, dao.getOffer("O2")!!.state)
        offers.close(); documents.close(); customers.close()
    }
}

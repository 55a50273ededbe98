package alnolia.client.minenex.com.offer

import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.offer.data.repository.HowItWorksRepository
import alnolia.client.minenex.com.offer.data.repository.OfferRepository
import alnolia.client.minenex.com.offer.data.repository.database.mapper.OfferEntityMapper
import alnolia.client.minenex.com.offer.data.repository.database.mapper.SponsorEntityMapper
import alnolia.client.minenex.com.offer.data.repository.preferences.OfferPrefs
import alnolia.client.minenex.com.offer.data.repository.type.OfferState
import com.minenex.client.alnolia.common.data.repository.DocumentRepository
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.common.DateConverter
import com.minenex.client.component.AppComponent
import com.minenex.client.offerfilter.OfferFilterSupport
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The offers' refresh and save, which the saved tab, the offer detail and the Nectar Prices list rest on: the offers are fetched with the
 * customer's session, stored in OfferDatabase (OfferDao_Impl) with their sponsors, saved on the
 * server, and read back. The repository is built as the component builds it, from the component's
 * API, DAO and settings; the backend stand-in answers.
 */
@RunWith(RobolectricTestRunner::class)
class OfferRepositoryTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun offersAreFetchedStoredSavedAndReadBack() = runBlocking {
        StartHost.asPhone(app)
        val component = app.generatedComponent() as AppComponent
        val dao = AppComponent.getOfferDao(component).get()
        val repository = OfferRepository(
            AppComponent.getOfferApi(component).get(), dao, OfferPrefs(AppComponent.getSharedPreferences(component).get()),
            OfferEntityMapper(app, DateConverter(), OfferFilterSupport()), SponsorEntityMapper(), AppComponent.getEnvironment(component),
            HowItWorksRepository(DocumentRepository(AppComponent.getDocumentDao(component).get()))
        )
        val customer = StartHost.backend.state().customer("alex.morgan@example.com")
        val seed = customer.deepCopy()

        StartHost.logIn(app, "alex.morgan@example.com")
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
        customer.keySet().toList().forEach { customer.remove(it) }
        seed.entrySet().forEach { customer.add(it.key, it.value) }
    }
}

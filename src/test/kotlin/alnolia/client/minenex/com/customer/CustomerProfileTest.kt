package alnolia.client.minenex.com.customer

import org.junit.BeforeClass
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.eligibility.SecurityUseCase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The customer profile (with the session cookie) is fetched with
 * the session the card-number log-in opened, cached in the CustomerDatabase encrypted, and read
 * back from the cache. The classes are joined as the component joins them; the backend stand-in
 * answers.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerProfileTest {

    companion object {
        /** The backend stand-in on this machine, with the app's backend.url pointed at it before the app starts. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun profileIsLoadedWithTheSessionAndCachedEncrypted() = runBlocking {
        StartHost.asPhone(app)
        val component = app.generatedComponent() as AppComponent
        val security = AppComponent.getSecurityUseCase(component).get() as SecurityUseCase
        val customers = CustomerUseCase(CustomerRepository(AppComponent.getCustomerApi(component).get() as CustomerApi,
            AppComponent.getCustomerLocalRepository(component)))

        // Nothing is cached before the first fetch.
        assertEquals("", customers.getCustomer().firstName)

        // The card-number log-in opens the session whose cookie the app keeps.
        val sessions = SessionRepository(AppComponent.getSessionApi(component).get() as SessionApi)
        assertEquals("", security.getPianoSession())
        val password = StartHost.backend.state().customer("alex.morgan@example.com").get("password").asString
        assertTrue(!sessions.createSessionWithDeviceId("12345678901", password).isFailed())
        assertTrue(security.getPianoSession().startsWith("pianoSession="))

        customers.refresh()
        val customer = customers.getCustomer()
        assertEquals("Alex", customer.firstName)
        assertEquals("Morgan", customer.surname)
        assertEquals("alex.morgan@example.com", customer.email)
        assertEquals("07700900123", customer.mobileNumber)
        assertEquals("12345678901", customer.collectorId)

        // The one cached row holds the name encrypted; a new repository reads it back from it.
        val dao = component.customerDatabaseProvider.get().getDao()
        val row = dao.getCustomer().single()
        assertNotEquals("Alex", row.firstName)
        val cached = CustomerLocalRepository(dao, CustomerCrypto(security), security).getCustomer()
        assertEquals("Alex", cached.firstName)
    }
}

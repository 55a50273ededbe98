package alnolia.client.minenex.com.customer

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.NetworkUtils
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.CustomerRepository
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.crypto.CustomerCrypto
import com.minenex.client.customer.CustomerUseCase
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import com.minenex.client.network.RetrofitProvider
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * AC2 (with IN5's session cookie): the customer profile is fetched with
 * the session the card-number log-in opened, cached in the CustomerDatabase encrypted, and read
 * back from the cache. The classes are joined as the component joins them; the backend stand-in
 * answers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CustomerProfileTest {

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
    fun profileIsLoadedWithTheSessionAndCachedEncrypted() = runBlocking {
        AndroidKeyStoreStandIn.install()
        val prefs = context.getSharedPreferences("customer-profile-test", Context.MODE_PRIVATE)
        val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val database = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val local = CustomerLocalRepository(database.getDao(), CustomerCrypto(security), security)
        val environment = EnvironmentConfig(prefs)
        val apiUseCase = ApiUseCase(local, security)
        val retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
            .fetch(environment.baseUrl)
        val repository = CustomerRepository(retrofit.create(CustomerApi::class.java), local)
        val customers = CustomerUseCase(repository)

        // Nothing is cached before the first fetch.
        assertEquals("", customers.getCustomer().firstName)

        // The card-number log-in opens the session whose cookie the app keeps.
        val sessions = SessionRepository(retrofit.create(SessionApi::class.java))
        assertEquals("", security.getPianoSession())
        assertTrue(!sessions.createSessionWithDeviceId("12345678901", "Passw0rd1").isFailed())
        assertTrue(security.getPianoSession().startsWith("pianoSession="))

        customers.refresh()
        val customer = customers.getCustomer()
        assertEquals("Alex", customer.firstName)
        assertEquals("Morgan", customer.surname)
        assertEquals("alex.morgan@example.com", customer.email)
        assertEquals("07700900123", customer.mobileNumber)
        assertEquals("9826300012345678901", customer.collectorId)

        // The one cached row holds the name encrypted; a new repository reads it back from it.
        val row = database.getDao().getCustomer().single()
        assertNotEquals("Alex", row.firstName)
        val cached = CustomerLocalRepository(database.getDao(), CustomerCrypto(security), security).getCustomer()
        assertEquals("Alex", cached.firstName)
    }
}

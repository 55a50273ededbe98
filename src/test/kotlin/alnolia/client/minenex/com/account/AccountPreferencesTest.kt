package alnolia.client.minenex.com.account

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.account.data.repository.AccountRepository
import alnolia.client.minenex.com.account.data.repository.api.AccountApi
import alnolia.client.minenex.com.account.data.repository.preferences.Prefs
import alnolia.client.minenex.com.account.domain.usecase.AccountUseCase
import alnolia.client.minenex.com.account.domain.usecase.OnlineAdvertisingUseCase
import alnolia.client.minenex.com.account.domain.usecase.mapper.LinkedPartnerMapper
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.NetworkUtils
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
import alnolia.client.minenex.com.customer.data.repository.api.CustomerApi
import alnolia.client.minenex.com.customer.data.repository.database.CustomerDatabase
import alnolia.client.minenex.com.security.data.SecurityPersistedStorage
import com.minenex.client.audio.EnvironmentConfig
import com.minenex.client.crypto.CustomerCrypto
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
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import stubs.backend.Backend

/**
 * The account data paths that AC13 and AC16 rest on, joined as the component joins them, against
 * the backend stand-in: the online-advertising consent saved, and the customer's linked partners
 * listed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AccountPreferencesTest {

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

    /** A Retrofit over its own session store; signed in with the seeded customer when [signIn]. */
    @Before
    fun installKeyStore() = AndroidKeyStoreStandIn.install()

    private fun retrofit(name: String, signIn: Boolean): Retrofit = runBlocking {
        val prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE)
        val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val database = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val local = CustomerLocalRepository(database.getDao(), CustomerCrypto(security), security)
        val environment = EnvironmentConfig(prefs)
        val apiUseCase = ApiUseCase(local, security)
        val retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
            .fetch(environment.baseUrl)
        if (signIn) {
            assertFalse(SessionRepository(retrofit.create(SessionApi::class.java)).createSessionWithDeviceId("12345678901", "Passw0rd1").isFailed())
        }
        retrofit
    }

    private fun accountRepository(retrofit: Retrofit, prefs: Prefs) = AccountRepository(
        retrofit.create(AccountApi::class.java), retrofit.create(CustomerApi::class.java), LinkedPartnerMapper(), prefs)

    @Test
    fun onlineAdvertisingConsentIsSavedAndOnlyLinkedPartnersAreListed() = runBlocking {
        val prefs = Prefs(context.getSharedPreferences("account-ads", Context.MODE_PRIVATE))
        val repository = accountRepository(retrofit("signed-in-ads", true), prefs)
        val onlineAds = OnlineAdvertisingUseCase(repository)

        assertEquals(true, onlineAds.getOnlineAdvertising().data)
        assertEquals(null, onlineAds.saveOnlineAdvertising(false).error)
        assertEquals(false, onlineAds.getOnlineAdvertising().data)

        // AC16: of the partners the server knows, only the one this customer linked comes back.
        val partners = AccountUseCase(repository).getLinkedPartners().data!!
        assertEquals(listOf("eBay"), partners.linkedPartners.map { it.partnerName })
        assertEquals("", partners.linkedPartners.single().imageUrl)
    }
}

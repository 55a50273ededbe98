package com.minenex.client.auth

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SSORepository
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.HotelsApi
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.base.utils.NetworkUtils
import alnolia.client.minenex.com.customer.data.repository.CustomerLocalRepository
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
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * BR7's data side: the hotels session the server hands back in a response header becomes the
 * cookie that the partner site is opened with (the header only reaches the app because the
 * response mapper keeps a success's headers).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class HotelsCookieTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun stopBackend() = backend.stop()

    @Test
    fun hotelsSessionBecomesTheCookieOfThePartnerSite() = runBlocking {
        AndroidKeyStoreStandIn.install()
        FirebaseApp.initializeApp(context)
        val prefs = context.getSharedPreferences("hotels-cookie-test", Context.MODE_PRIVATE)
        val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val database = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val local = CustomerLocalRepository(database.getDao(), CustomerCrypto(security), security)
        val environment = EnvironmentConfig(prefs)
        val apiUseCase = ApiUseCase(local, security)
        val retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
            .fetch(environment.baseUrl)
        val sso = SsoCookieUseCase(SSORepository(retrofit.create(SessionApi::class.java), retrofit.create(HotelsApi::class.java), environment))

        // Signed out, the server refuses and the app shows its own message.
        assertEquals("We cannot open Nectar Hotels right now.", sso.setHotelCookieAgainstHotelsWebsite().error?.msg)

        assertTrue(!SessionRepository(retrofit.create(SessionApi::class.java)).createSessionWithDeviceId("12345678901", "Passw0rd1").isFailed())
        val cookie = sso.setHotelCookieAgainstHotelsWebsite()
        assertNull(cookie.error)
        val hotels = backend.state().customer("alex.morgan@example.com").get("hotelsSession").asString
        assertEquals("pianoSessionHotels=$hotels", cookie.data)
    }
}

package com.minenex.client.auth

import android.content.Context
import android.net.Uri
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
import com.minenex.client.customer.FetchCollectorHashUseCase
import com.minenex.client.eligibility.AndroidKeyStoreStandIn
import com.minenex.client.eligibility.SecurityUseCase
import com.minenex.client.identity2.IdentityUrlBuilder
import com.minenex.client.identity2.IdentityLogoutUseCase
import com.minenex.client.identity.LogoutState
import com.minenex.client.auth3.AuthStateStore
import com.minenex.client.auth4.IdentityService
import com.minenex.client.flags.FeatureFlags
import alnolia.client.minenex.com.registration.data.repository.NewestRegistrationRepository
import alnolia.client.minenex.com.registration.data.repository.api.NewRegistrationApi
import alnolia.client.minenex.com.customer.data.repository.api.AnonymousCustomerApi
import com.minenex.client.keys.KeyProvider
import com.minenex.client.keys.KeyRotator
import com.minenex.client.keys.KeyStoreHelper
import com.minenex.client.network.ApiUseCase
import com.minenex.client.network.ErrorResponseMapper
import com.minenex.client.network.RetrofitProvider
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.tracking2.ConsentTracker
import java.lang.reflect.Proxy
import java.security.SecureRandom
import com.google.firebase.FirebaseApp
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubs.backend.Backend

/**
 * PW4: an identity log-in of a customer with a second factor. The web login's code is checked,
 * the stand-in texts a code, a wrong code is refused, a resend sends a new one, and the right
 * code opens the session whose cookie the app keeps. Then the log-out of AC17 (IdentityLogoutUseCase)
 * ends that session and gives the identity provider's log-out page.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class Identity2faTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    private lateinit var backend: Backend

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
    }

    @After
    fun stopBackend() = backend.stop()

    private inline fun <reified T> silent(): T = Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
        if (m.returnType == Boolean::class.javaPrimitiveType) false else null
    } as T

    @Test
    fun codeOfAnIdentityLogInOpensTheSession() = runBlocking {
        AndroidKeyStoreStandIn.install()
        // The app starts Firebase first (AnalyticsModule); the error paths log to Crashlytics.
        FirebaseApp.initializeApp(context)
        val prefs = context.getSharedPreferences("identity-2fa-test", Context.MODE_PRIVATE)
        val security = SecurityUseCase(KeyStoreHelper(), SecurityPersistedStorage(prefs), KeyProvider(context), KeyRotator(KeyStoreHelper()))
        val database = Room.inMemoryDatabaseBuilder(context, CustomerDatabase::class.java).allowMainThreadQueries().build()
        val local = CustomerLocalRepository(database.getDao(), CustomerCrypto(security), security)
        val environment = EnvironmentConfig(prefs)
        val apiUseCase = ApiUseCase(local, security)
        val retrofit = RetrofitProvider(apiUseCase, ErrorResponseMapper(context, NetworkUtils(context), apiUseCase), OkHttpClient(), environment)
            .fetch(environment.baseUrl)
        val hash = FetchCollectorHashUseCase(CustomerRepository(retrofit.create(CustomerApi::class.java), local), silent<AnalyticsTracker>(), silent<ConsentTracker>())
        val identity = Identity2faUseCase(SessionRepository(retrofit.create(SessionApi::class.java)), hash)

        // The browser's part: the login page answers the app's redirect with a code.
        val login = IdentityUrlBuilder(SecureRandom(), environment).buildLoginUrl(backend.baseUrl() + "/oauth2/auth", null, null, null, "login")
        val redirect = backend.signIn(login.loginUrl!!, "sam.taylor@example.com", "Secure2pass")!!
        val code = Uri.parse(redirect).getQueryParameter("code")!!

        val tfa = identity.check2fa(code, login.verificationCode!!, login.redirectUrl).value!!
        assertTrue(tfa.isRequired)
        assertEquals("SMS", tfa.sentBy)
        assertEquals("", security.getPianoSession())

        assertNotNull(identity.validate2fa(tfa.encryptedSessionJwt, "12345x").info)
        assertNull(identity.resend2fa(tfa.encryptedSessionJwt).info)
        val sent = backend.state().lastCode()
        assertNull(identity.validate2fa(tfa.encryptedSessionJwt, sent).info)
        assertTrue(security.getPianoSession().startsWith("pianoSession="))
        assertTrue(backend.state().hasSession("sam.taylor@example.com"))

        // AC17's data path: log-out ends the session and gives the identity provider's log-out page.
        val sessions = SessionRepository(retrofit.create(SessionApi::class.java))
        val registration = NewestRegistrationRepository(retrofit.create(NewRegistrationApi::class.java), retrofit.create(AnonymousCustomerApi::class.java))
        val logout = IdentityLogoutUseCase(IdentityService(context, AuthStateStore(prefs), silent<FeatureFlags>()), DeleteSessionUseCase(sessions), registration, security).logout()
        assertNull(logout.error)
        val page = logout.data as LogoutState.Logout
        assertTrue(page.sessionToken!!.contains("/oauth2/sessions/logout"))
        assertFalse(backend.state().hasSession("sam.taylor@example.com"))
    }
}

package com.minenex.client.auth

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import org.junit.BeforeClass
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SSORepository
import alnolia.client.minenex.com.auth.data.repository.SessionRepository
import alnolia.client.minenex.com.auth.data.repository.api.HotelsApi
import alnolia.client.minenex.com.auth.data.repository.api.SessionApi
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * BR7's data side: the hotels session the server hands back in a response header becomes the
 * cookie that the partner site is opened with (the header only reaches the app because the
 * response mapper keeps a success's headers).
 */
@RunWith(RobolectricTestRunner::class)
class HotelsCookieTest {

    companion object {
        /** The backend stand-in on this machine, with the app's backend.url pointed at it before the app starts. */
        @BeforeClass
        @JvmStatic
        fun backend() {
            System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, StartHost.backend.baseUrl())
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun hotelsSessionBecomesTheCookieOfThePartnerSite() = runBlocking {
        StartHost.asPhone(app)
        val component = app.generatedComponent() as AppComponent
        val sessions = AppComponent.getSessionApi(component).get() as SessionApi
        val sso = SsoCookieUseCase(SSORepository(sessions, AppComponent.getHotelsApi(component).get() as HotelsApi,
            AppComponent.getEnvironment(component)))

        // Signed out, the server refuses and the app shows its own message.
        assertEquals("We cannot open Nectar Hotels right now.", sso.setHotelCookieAgainstHotelsWebsite().error?.msg)

        val customer = StartHost.backend.state().customer("alex.morgan@example.com")
        assertTrue(!SessionRepository(sessions).createSessionWithDeviceId("12345678901", customer.get("password").asString).isFailed())
        val cookie = sso.setHotelCookieAgainstHotelsWebsite()
        assertNull(cookie.error)
        val hotels = customer.get("hotelsSession").asString
        assertEquals("pianoSessionHotels=$hotels", cookie.data)
    }
}

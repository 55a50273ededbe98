package com.minenex.client.auth

import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SSORepository
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * BR7's data side: the hotels session the server hands back in a response header becomes the
 * cookie that the partner site is opened with (the header only reaches the app because the
 * response mapper keeps a success's headers). The SSO repository is built as the component builds it.
 */
@RunWith(RobolectricTestRunner::class)
class HotelsCookieTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    /** Puts the stand-in's data back as seeded for the next test: this one changes the customer's hotels session. */
    @After
    fun restoreData() = StartHost.restoreData()

    @Test
    fun hotelsSessionBecomesTheCookieOfThePartnerSite() = runBlocking {
        StartHost.asPhone(app)
        val component = app.generatedComponent() as AppComponent
        val sso = SsoCookieUseCase(SSORepository(AppComponent.getSessionApi(component).get(), AppComponent.getHotelsApi(component).get(),
            AppComponent.getEnvironment(component)))

        // Signed out, the server refuses and the app shows its own message.
        assertEquals("We cannot open Nectar Hotels right now.", sso.setHotelCookieAgainstHotelsWebsite().error?.msg)

        StartHost.logIn(app, "alex.morgan@example.com")
        val cookie = sso.setHotelCookieAgainstHotelsWebsite()
        assertNull(cookie.error)
        val hotels = StartHost.backend.state().customer("alex.morgan@example.com").get("hotelsSession").asString
        assertEquals("pianoSessionHotels=$hotels", cookie.data)
    }
}

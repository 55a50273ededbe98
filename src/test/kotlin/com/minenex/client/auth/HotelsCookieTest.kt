package com.minenex.client.auth

import android.app.Activity
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.auth.data.repository.SSORepository
import alnolia.client.minenex.com.auth.presentation.ui.CookieWebViewActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A partner site opened signed in. The hotels session the server hands back in a response
 * header becomes the cookie that CookieWebViewActivity sets for the site before loading it.
 * Robolectric's WebView fetches no page: the test sees the URL it was asked to load and the cookie
 * that CookieManager holds for that URL.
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
    private lateinit var component: AppComponent

    @Before
    fun asPhone() {
        StartHost.asPhone(app)
        component = app.generatedComponent() as AppComponent
    }

    /** Puts the stand-in's data back as seeded for the next test: these change the customer's hotels session. */
    @After
    fun restoreData() = StartHost.restoreData()

    /** The web view screen the tap started loaded this URL; returns the cookie set for it. */
    private fun webScreenCookie(from: Activity, url: String): String {
        val screen = StartHost.follow(from, hops = 1)
        assertTrue(screen.toString(), screen is CookieWebViewActivity)
        assertEquals(url, shadowOf(screen.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        return CookieManager.getInstance().getCookie(url)
    }

    /** The brand detail's call to action of an SSO brand (hotels) opens the brand's site signed in. */
    @Test
    fun hotelsCtaOpensTheSiteWithTheHotelsSession() {
        StartHost.logIn(app, "alex.morgan@example.com")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        component.navigatorProvider.get().openExploreDetail(host, "hotels", null, "travel", null, null)
        val detail = StartHost.follow(host, hops = 1).also { StartHost.settle() }
        assertEquals("ExploreDetailActivity", detail.javaClass.simpleName)
        // The collect section's "Book now" (the progress button's inner button takes the tap).
        StartHost.views(detail.window.decorView).first { it.id == R.id.ctaBtn && it.isShown }
            .findViewById<View>(R.id.progressBtn).performClick()
        val cookie = webScreenCookie(detail, StartHost.backend.baseUrl() + "/hotels-site")
        val hotels = StartHost.backend.state().customer("alex.morgan@example.com").get("hotelsSession").asString
        assertEquals("pianoSessionHotels=$hotels", cookie)
    }

    /** The account's "personalised ads" opens the ads page with the customer's session cookie. */
    @Test
    fun personalisedAdsOpenWithTheSession() {
        StartHost.logIn(app, "alex.morgan@example.com")
        val home = Robolectric.buildActivity(Activity::class.java).setup().get()
        component.navigatorProvider.get().openAccount(home, null)
        val account = StartHost.follow(home, hops = 1).also { StartHost.settle() }
        account.findViewById<View>(R.id.privacy).performClick()
        StartHost.settle()
        account.findViewById<View>(R.id.personalisedAdsBtn).performClick()
        val cookie = webScreenCookie(account, StartHost.backend.baseUrl() + "/personalised-ads")
        assertEquals("alex.morgan@example.com", StartHost.backend.state().sessionOwner(cookie.removePrefix("pianoSession=")))
    }

    /** Signed out, the server refuses the hotels session and the app has its own message. */
    @Test
    fun signedOutGetsNoHotelsSession() = runBlocking {
        val sso = SsoCookieUseCase(SSORepository(AppComponent.getSessionApi(component).get(), AppComponent.getHotelsApi(component).get(),
            AppComponent.getEnvironment(component)))
        assertEquals("We cannot open Nectar Hotels right now.", sso.setHotelCookieAgainstHotelsWebsite().error?.msg)
    }
}

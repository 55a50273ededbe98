package com.minenex.client.offertracking

import android.app.Application
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import com.google.gson.JsonArray
import com.lansano.otpublishers.headless.Public.OTConsentActivity
import com.minenex.client.alnolia.analytics.data.repository.OfferEventRepository
import com.minenex.client.alnolia.analytics.data.repository.api.OfferEventApi
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventDatabase
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventMapper
import com.minenex.client.api.AppApis
import com.minenex.client.audio.DateFormatter
import com.minenex.client.tracking2.OneTrustConsentManager
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.Backend

/** AN3: offer seen/read events are stored only with analytics consent, and uploaded and cleared once more than ten are stored. */
@RunWith(RobolectricTestRunner::class)
class OfferEventTrackerTest {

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

    @Test
    fun eventsWaitForConsentAndGoUpInOneBatch() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val apis = AppApis(app)
        val dao = Room.inMemoryDatabaseBuilder(app, OfferEventDatabase::class.java).allowMainThreadQueries().build().getOfferEventDao()
        val consent = OneTrustConsentManager(app)
        val tracker = OfferEventTracker(OfferEventRepository(apis.create(OfferEventApi::class.java), dao, OfferEventMapper(DateFormatter()), consent))

        // No consent yet: the event is dropped.
        tracker.trackSeen("offer-1", "COALITION")
        assertEquals(0, dao.countSavedOfferEvents())

        // The customer accepts all cookies on the banner.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        consent.showBanner(screen)
        val banner = Robolectric.buildActivity(OTConsentActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        val buttons = ArrayList<View>().also { banner.window.decorView.findViewsWithText(it, "Accept all", View.FIND_VIEWS_WITH_TEXT) }
        (buttons.single() as Button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        repeat(10) { tracker.trackSeen("offer-$it", "COALITION") }
        assertEquals(10, dao.countSavedOfferEvents())
        assertEquals(null, backend.state().get("offerEvents"))

        // The eleventh stored event sends all of them and clears the store.
        tracker.trackRead("offer-1", "COALITION")
        assertEquals(0, dao.countSavedOfferEvents())
        val sent = backend.state().get("offerEvents") as JsonArray
        assertEquals(11, sent.size())
        assertEquals(10, sent.count { it.asJsonObject["trackingType"].asString == "SEEN" })
        assertEquals("ANDROID", sent.last().asJsonObject["deviceType"].asString)
    }
}

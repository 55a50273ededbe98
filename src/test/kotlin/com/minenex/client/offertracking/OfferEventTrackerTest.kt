package com.minenex.client.offertracking

import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.lansano.otpublishers.headless.Public.OTConsentActivity
import com.minenex.client.alnolia.analytics.data.repository.OfferEventRepository
import com.minenex.client.alnolia.analytics.data.repository.database.OfferEventMapper
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.audio.DateFormatter
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Offer seen/read events are stored only with analytics consent, and uploaded and cleared once more than ten are stored. */
@RunWith(RobolectricTestRunner::class)
class OfferEventTrackerTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    @Test
    fun eventsWaitForConsentAndGoUpInOneBatch() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<NectarApplication>()
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
        val component = app.generatedComponent() as AppComponent
        val dao = AppComponent.getOfferEventDao(component).get()
        val consent = AppComponent.getAnalyticsConfig(component).get()
        // The tracker is built from the component's own API, DAO and consent config, so the counts
        // below read the same store the tracker writes to.
        val tracker = OfferEventTracker(OfferEventRepository(AppComponent.getOfferEventApi(component).get(), dao, OfferEventMapper(DateFormatter()), consent))

        // No consent yet: the event is dropped.
        tracker.trackSeen("offer-1", "COALITION")
        // A count of zero shows the event was not kept for a later batch either.
        assertEquals(0, dao.countSavedOfferEvents())

        // The customer accepts all cookies on the banner.
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        consent.showBanner(screen)
        // The banner is the activity the screen was asked to start, built from that intent.
        val banner = Robolectric.buildActivity(OTConsentActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // single() fails the test unless exactly one view reads "Accept all".
        val buttons = ArrayList<View>().also { banner.window.decorView.findViewsWithText(it, "Accept all", View.FIND_VIEWS_WITH_TEXT) }
        (buttons.single() as Button).performClick()
        // Runs the main-looper work the click queued, so consent is recorded before tracking
        // resumes.
        shadowOf(Looper.getMainLooper()).idle()

        // Tracks offer-0 to offer-9, leaving ten events stored, one short of an upload.
        repeat(10) { tracker.trackSeen("offer-$it", "COALITION") }
        assertEquals(10, dao.countSavedOfferEvents())
        val before = (StartHost.backend.state().get("offerEvents") as JsonArray?)?.size() ?: 0

        // The eleventh stored event sends all of them and clears the store.
        tracker.trackRead("offer-1", "COALITION")
        assertEquals(0, dao.countSavedOfferEvents())
        val sent = (StartHost.backend.state().get("offerEvents") as JsonArray).drop(before)
        // Eleven is the ten seen events plus the one read event.
        assertEquals(11, sent.size)
        assertEquals(10, sent.count { it.asJsonObject["trackingType"].asString == "SEEN" })
        // The read event comes last and carries the ANDROID device type.
        assertEquals("ANDROID", sent.last().asJsonObject["deviceType"].asString)
    }
}

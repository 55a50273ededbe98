package com.minenex.client.tracking2

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.ga.loyalty.android.nectar.activities.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.minenex.client.alnolia.event.presentation.ui.OfferEventActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Screens and the links that open them are reported through the tracker the component binds, to Firebase Analytics. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [AnalyticsJobsTest.LoggedEvents::class])
class AnalyticsJobsTest {

    /** Keeps the events the app hands Firebase Analytics (the phone's measurement service is not in this host). */
    @Implements(FirebaseAnalytics::class)
    class LoggedEvents {
        companion object {
            val events = mutableListOf<Pair<String, Bundle?>>()
        }

        @Implementation
        fun logEvent(name: String, params: Bundle?) {
            events += name to params
        }
    }

    companion object {
        private var backendUrl: String? = null

        /** This class runs in a sandbox of its own (the shadow), with a StartHost of its own. */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backendUrl = System.getProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY)
            StartHost.backend
        }

        /** The next classes' StartHost keeps its own backend. */
        @AfterClass
        @JvmStatic
        fun restoreBackendUrl() {
            backendUrl?.let { System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, it) }
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @After
    fun clear() = LoggedEvents.events.clear()

    @Test
    fun landingScreenIsTrackedByName() {
        StartHost.asPhone(app)
        val landing = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        val screens = LoggedEvents.events.filter { it.first == "screen_view" }.map { it.second?.getString("screen_name") }
        assertTrue(screens.toString(), app.getString(R.string.screen_welcome_new) in screens)
        assertTrue(landing.javaClass.simpleName, landing.javaClass.simpleName == "LandingActivity")
    }

    /** A link that opens a screen is tracked with its host, path and query. */
    @Test
    fun openedLinkIsTracked() {
        StartHost.asPhone(app)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.example.com/offer-event?id=EVT1")).setClass(app, OfferEventActivity::class.java)
        Robolectric.buildActivity(OfferEventActivity::class.java, link).setup()
        val found = LoggedEvents.events.filter { it.first == "deeplink_found" }.map { it.second!!.run { listOf(getString("hostname"), getString("path"), getString("query")) } }
        assertTrue(found.toString(), listOf("www.example.com", "/offer-event", "id=EVT1") in found)
    }
}

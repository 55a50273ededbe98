package com.minenex.client.tracking2

import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.ga.loyalty.android.nectar.activities.R
import com.google.firebase.analytics.FirebaseAnalytics
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** AN1: the screen the start opens reports its name through the tracker the component binds, to Firebase Analytics. */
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
}

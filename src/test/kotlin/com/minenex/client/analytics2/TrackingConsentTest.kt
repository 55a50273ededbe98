package com.minenex.client.analytics2

import android.os.Looper
import android.widget.Button
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.lansano.otpublishers.headless.Public.OTConsentActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.tracking2.ConsentManager.ConsentCategory
import com.minenex.client.tracking2.OneTrustConsentManager
import com.minenex.client.tracking2.UserAgentProvider
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Each consent change of a known customer is sent to marketing tracking as "category:given" groups, and the
 * umdid it answers is kept and sent back with the next change.
 */
@RunWith(RobolectricTestRunner::class)
class TrackingConsentTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startHost() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private val backend get() = StartHost.backend

    @Test
    fun consentChangesAreSentWithTheKeptUmdid() {
        StartHost.asPhone(app)
        val component = app.generatedComponent() as AppComponent
        val prefs = component.analyticsPrefs()
        val consent = component.consentManagerProvider.get() as OneTrustConsentManager
        val tracker = component.teavaroTrackerProvider.get()
        // The first record's hashedCollectorId must equal this id.
        tracker.setUserId("collector-1")
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()

        choose(consent, screen, ConsentCategory.ANALYTICS)
        // With only ANALYTICS chosen, group 2 is given and groups 3 and 4 are not.
        val first = awaitSent { it["groups"].asString == "2:1,3:0,4:0" }
        assertEquals("collector-1", first["hashedCollectorId"].asString)
        assertEquals(UserAgentProvider(app).toString(), first["userAgent"].asString)
        // The returned umdid is stored asynchronously, so wait for it before the second change,
        // which must send it back.
        await { prefs.umdId == first["umdid"].asString }

        choose(consent, screen, ConsentCategory.MARKETING)
        // Group 2 stays on from the first round; only group 4 turns to 1.
        val second = awaitSent { it["groups"].asString == "2:1,3:0,4:1" }
        assertEquals(first["umdid"].asString, second["umdid"].asString)
    }

    /** Opens the preference centre, turns the category on and confirms. */
    private fun choose(consent: OneTrustConsentManager, screen: AppCompatActivity, category: ConsentCategory) {
        consent.showPreferences(screen)
        // Robolectric does not launch the started intent itself, so the centre is built from it by
        // hand.
        val centre = Robolectric.buildActivity(OTConsentActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        // Switches are matched on their text against the category id; single throws unless exactly
        // one matches.
        views(centre).filterIsInstance<Switch>().single { it.text == category.id }.isChecked = true
        views(centre).filterIsInstance<Button>().single { it.text == "Confirm my choices" }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun views(activity: OTConsentActivity) = StartHost.views(activity.window.decorView)

    /** The tracker sends on a background coroutine: wait for what the stand-in received. */
    private fun awaitSent(match: (JsonObject) -> Boolean): JsonObject {
        var found: JsonObject? = null
        // A missing array counts as nothing sent yet; lastOrNull takes the newest matching record.
        await { found = (backend.state().get("trackingConsents") as JsonArray?)?.map { it.asJsonObject }?.lastOrNull(match); found != null }
        return found!!
    }

    private fun await(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition()) {
            // Gives up after about 10 seconds; each pass runs queued main-thread work and sleeps
            // 20 ms so off-thread sends can arrive.
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

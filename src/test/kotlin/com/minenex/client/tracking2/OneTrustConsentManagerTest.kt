/*
 * Checks the OneTrustConsentManager from the app component by working the consent SDK's own
 * activity: nothing is collected at first, the banner leads to the preference centre, analytics is
 * switched on and confirmed, and after that a second banner request starts nothing.
 */
package com.minenex.client.tracking2

import android.os.Looper
import android.widget.Button
import android.widget.Switch
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.lansano.otpublishers.headless.Public.OTConsentActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.tracking2.ConsentManager.ConsentCategory
import com.minenex.client.tracking2.ConsentManager.ConsentState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The cookie banner and preference centre, and the consent they leave per category. */
@RunWith(RobolectricTestRunner::class)
class OneTrustConsentManagerTest {

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Test
    fun preferenceCentreAnswersEachCategoryAndTheBannerIsNotShownAgain() {
        // The cast fails the test if the component provides another ConsentManager implementation.
        val consent = (app.generatedComponent() as AppComponent).consentManagerProvider.get() as OneTrustConsentManager
        val states = mutableListOf<Map<ConsentCategory, ConsentState>>()
        // states.last() is read straight after registering, so this relies on the current map
        // reaching the observer as soon as it is added.
        consent.consentStates().observeForever { states += it }
        assertEquals(ConsentState.NOT_COLLECTED, states.last()[ConsentCategory.MARKETING])
        assertFalse(consent.isAnalyticsConsented())

        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        consent.showBanner(screen)
        // Each SDK screen is built from the intent its parent recorded as started.
        val banner = open(shadowOf(screen).nextStartedActivity)
        click(banner, "Manage settings")
        val centre = open(shadowOf(banner).nextStartedActivity)
        // Switches are found by text equal to the category id, and single fails if there is not
        // exactly one.
        views(centre).filterIsInstance<Switch>().single { it.text == ConsentCategory.ANALYTICS.id }.isChecked = true
        click(centre, "Confirm my choices")
        // Running the main looper delivers any consent update posted after the confirm.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(ConsentState.GIVEN, states.last()[ConsentCategory.ANALYTICS])
        // Categories left switched off are recorded as NOT_GIVEN after the confirm, not left as
        // NOT_COLLECTED.
        assertEquals(ConsentState.NOT_GIVEN, states.last()[ConsentCategory.FUNCTIONAL])
        assertEquals(ConsentState.NOT_GIVEN, states.last()[ConsentCategory.MARKETING])
        assertTrue(consent.isAnalyticsConsented())

        consent.showBanner(screen)
        // Once choices are saved, showBanner starts no activity.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    private fun open(intent: android.content.Intent) =
        Robolectric.buildActivity(OTConsentActivity::class.java, intent).setup().get()

    private fun click(activity: OTConsentActivity, label: String) {
        // single fails the test if there is no button with this label, or more than one.
        views(activity).filterIsInstance<Button>().single { it.text == label }.performClick()
    }

    private fun views(activity: OTConsentActivity) = StartHost.views(activity.window.decorView)
}

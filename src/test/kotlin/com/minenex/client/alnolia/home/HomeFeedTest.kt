package com.minenex.client.alnolia.home

import android.content.Intent
import android.text.Spanned
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.wallet.data.preferences.WalletPrefs
import alnolia.client.minenex.com.wallet.presentation.dialog.SaveToGooglePayDialog
import com.ga.loyalty.android.nectar.activities.R
import com.google.gson.JsonArray
import com.minenex.client.appbar.CardViewModel
import com.minenex.client.component.AppComponent
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.RobolectricTestRunner

/** The HOME tab of the home shell, opened from the launcher with the customer's session, and what it opens. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun phone() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
    }

    /** The tab shows the customer's balance and the stand-in's home pods. */
    @Test
    fun homeTabShowsTheCustomersFeed() {
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        assertTrue(home is HomeActivity)
        StartHost.settle()
        val texts = StartHost.texts(home)
        // Greeted by first name for the time of day, with the points and what they are worth.
        assertTrue(texts.toString(), texts.any { it.startsWith("Good ") && it.endsWith(", Alex") })
        assertTrue(texts.toString(), texts.containsAll(listOf("2,750 points", "worth £13.75")))
        assertTrue(texts.toString(), texts.containsAll(listOf("Winter challenge", "Opt in to start")))
    }

    /** A marketing event pod shows its subtitle with the styles that the server gives it. */
    @Test
    fun eventPodSubtitleKeepsItsStyles() {
        val body = StartHost.backend.state().get("homePods").asJsonArray[0].asJsonObject.getAsJsonObject("body")
        body.addProperty("type", "DETAILED")
        body.getAsJsonObject("data").add("subtitleStyles", JsonArray().apply { add("UNDERLINE") })
        try {
            val home = StartHost.follow(StartHost.launch(app), hops = 1)
            StartHost.settle()
            val subtitle = StartHost.views(home.window.decorView).filterIsInstance<TextView>().single { it.id == R.id.bodySubTitle }
            assertEquals("Opt in to start", subtitle.text.toString())
            assertTrue((subtitle.text as? Spanned)?.getSpans(0, subtitle.length(), UnderlineSpan::class.java).orEmpty().isNotEmpty())
        } finally {
            StartHost.restoreData()
        }
    }

    /** The Google Pay prompt hands the card's Google Pay object to Google Pay and is not shown again. */
    @Test
    fun googlePayPromptSavesTheCard() {
        val home = StartHost.follow(StartHost.launch(app), hops = 1) as HomeActivity
        StartHost.settle()
        val prefs = WalletPrefs(AppComponent.getSharedPreferences(app.generatedComponent() as AppComponent).get())
        assertFalse(prefs.skipDialog)
        val prompt = SaveToGooglePayDialog()
        prompt.cardViewModel = ViewModelProvider(home)[CardViewModel::class.java]
        RoundedBottomSheetDialogFragment.show(home.supportFragmentManager, prompt)
        StartHost.settle()
        assertTrue(prefs.skipDialog)
        while (shadowOf(home).nextStartedActivity != null) Unit
        prompt.requireView().findViewById<View>(R.id.googlePayBtn).performClick()
        val save = StartHost.nextStarted(home)!!
        assertEquals(Intent.ACTION_VIEW, save.action)
        assertTrue(save.dataString, save.dataString!!.startsWith("https://pay.google.com/gp/v/save/"))
    }
}

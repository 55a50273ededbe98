package com.minenex.client.usecase2

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.account.presentation.ui.account.AccountActivity
import alnolia.client.minenex.com.bonus.presentation.ui.FlashActivity
import alnolia.client.minenex.com.bonus.presentation.ui.GachaActivity
import alnolia.client.minenex.com.bonus.presentation.ui.ReadyToPlayActivity
import com.ga.loyalty.android.nectar.activities.R
import com.google.gson.JsonObject
import com.minenex.client.alnolia.common.data.repository.preferences.AppPrefs
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.flashdata.FlashDisplayData
import com.minenex.client.howoffers3.ScreenSteps
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The bonus game and flash overlay from the home shell that the launcher opens for a logged-in customer, with the backend stand-in answering:
 * the free spin home offers while the flash overlay is off, played and revealed once, or closed for good; the
 * settings' free-spin switch; and the flash overlay home shows while it is on, claimed once, or declined and not
 * opened again empty.
 */
@RunWith(RobolectricTestRunner::class)
class BonusGameTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private val alex get() = StartHost.backend.state().customer("alex.morgan@example.com")
    private val flags get() = StartHost.backend.state().get("featureFlags") as JsonObject

    /**
     * Each test starts from the stand-in as seeded, whatever a class before left: alex has surprise points, so home
     * opens the recovery reward first, and the flash overlay's flag is on, so home shows the overlay and
     * does not check for a free spin.
     */
    @Before
    fun logIn() {
        StartHost.asPhone(app)
        StartHost.restoreData()
        StartHost.logIn(app, "alex.morgan@example.com")
    }

    @After
    fun restoreTheStandIn() = StartHost.restoreData()

    /**
     * Turns the flash overlay off on the stand-in, once the flags that the component fetched as the app started
     * (FeatureFlagsUseCase's init, before this test) are stored: landing after home's own fetch, that earlier answer
     * would turn the overlay back on, and home would open it instead of the free spin.
     */
    private fun flashOverlayOff() {
        val prefs = AppComponent.getSharedPreferences(app.generatedComponent() as AppComponent).get()
        val end = System.nanoTime() + 10_000_000_000
        while (!prefs.contains(AppPrefs.DISPLAY_FLASH_OVERLAY) && System.nanoTime() < end) StartHost.settle(100)
        flags.addProperty("NECTAR_FLASH_ANDROID", "OFF")
    }

    /** Home, with the flags as the stand-in now gives them (the app fetches them once as its component starts). */
    private fun home(): Activity {
        runBlocking { AppComponent.getConfigRepository(app.generatedComponent() as AppComponent).getFeatureFlags() }
        return StartHost.follow(StartHost.launch(app), hops = 1).also { assertTrue(it is HomeActivity) }
    }

    /** With the flash overlay off, home checks for an unplayed spin and opens the game; the spin wins once. */
    @Test
    fun freeSpinIsOfferedPlayedAndRevealed() {
        flashOverlayOff()
        val game = ScreenSteps.opened(home(), ReadyToPlayActivity::class.java)
        StartHost.settle()
        game.findViewById<View>(R.id.playNowBtn).findViewById<View>(R.id.progressBtn).performClick()
        val reveal = ScreenSteps.opened(game, GachaActivity::class.java)
        StartHost.settle()

        assertTrue(StartHost.texts(reveal).contains("You won 25 points!"))
        // The hint under the card only asks for a scratch: a tap slides it away, and the card stays to scratch.
        val hint = reveal.findViewById<Button>(R.id.noRubbingButton)
        assertEquals("Scratch the card above to reveal your prize", hint.text.toString())
        hint.performClick()
        StartHost.settle()
        assertEquals(0f, hint.alpha)
        assertEquals(View.VISIBLE, reveal.findViewById<View>(R.id.scratch_view).visibility)
        assertEquals(2775, alex.get("balance").asInt)
        assertEquals(0, alex.get("unplayedGacha").asInt)
    }

    /** With free spins turned off on the server, home's check finds no spin to play, and home opens no game. */
    @Test
    fun noGameOpensWhenFreeSpinsAreOff() {
        flashOverlayOff()
        alex.addProperty("gachaEnabled", false)
        val home = home()
        val started = generateSequence { StartHost.nextStarted(home, 3) }.map { it.component?.className }.toList()
        assertFalse(started.toString(), ReadyToPlayActivity::class.java.name in started)
    }

    /** Closing the game and confirming turns free spins off on the server. */
    @Test
    fun closingTheGameTurnsFreeSpinsOff() {
        flashOverlayOff()
        val game = ScreenSteps.opened(home(), ReadyToPlayActivity::class.java)
        StartHost.settle()
        game.findViewById<View>(R.id.closeBtn).performClick()
        StartHost.settle()
        val confirm = app.getString(R.string.gacha_dialog_close_game_positive_btn)
        val dialog = (game as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .filterIsInstance<androidx.fragment.app.DialogFragment>().single().dialog!!
        val buttons = ArrayList<View>().also { dialog.window!!.decorView.findViewsWithText(it, confirm, View.FIND_VIEWS_WITH_TEXT) }
        (buttons.first { it is Button }).performClick()
        StartHost.settle()

        assertTrue(game.isFinishing)
        assertFalse(alex.get("gachaEnabled").asBoolean)
        assertEquals(1, alex.get("unplayedGacha").asInt)
    }

    /** The settings' free-spin switch shows the customer's choice from the server; turning it on and off is kept there. */
    @Test
    fun settingsSwitchTurnsFreeSpinsOnAndOff() {
        alex.addProperty("gachaEnabled", false)
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        (app.generatedComponent() as AppComponent).navigatorProvider.get().openAccount(from, null)
        val account = Robolectric.buildActivity(AccountActivity::class.java, StartHost.nextStarted(from)).setup().get()
        StartHost.settle()
        account.findViewById<View>(R.id.settings).performClick()
        StartHost.settle()
        val switch = account.findViewById<CompoundButton>(R.id.gachaSwitch)
        assertTrue(switch.isEnabled && !switch.isChecked)

        switch.performClick()
        StartHost.settle()
        assertTrue(alex.get("gachaEnabled").asBoolean)
        switch.performClick()
        StartHost.settle()
        assertFalse(alex.get("gachaEnabled").asBoolean)
    }

    /** With the flash overlay on, home shows it once, with its confetti colours; claiming it adds its points and shows the claimed screen. */
    @Test
    fun flashOverlayIsShownThenClaimedOnce() {
        val home = home()
        val overlay = ScreenSteps.opened(home, FlashActivity::class.java)
        StartHost.settle()
        assertTrue(StartHost.texts(overlay).contains("Flash points!"))
        // The confetti falls in the overlay's colours.
        val confetti = overlay.intent.getParcelableExtra("DISPLAY_DATA", FlashDisplayData::class.java)!!.confettiColors
        assertEquals(listOf(0xFFFFD400, 0xFF00A3AD, 0xFFE4002B).map { it.toInt() }, confetti.map { it.background })

        ScreenSteps.tapCompose(overlay, "Claim")
        StartHost.settle()
        assertTrue(StartHost.texts(overlay).contains("Points claimed"))
        assertEquals(2850, alex.get("balance").asInt)
        assertTrue(alex.getAsJsonArray("optedInEvents").any { it.asString == "FLASH1" })
    }

    /** Once the overlay is answered "No thanks", the stand-in has no overlay for alex, and home started again opens none. */
    @Test
    fun declinedFlashOverlayIsNotOpenedAgain() {
        val overlay = ScreenSteps.opened(home(), FlashActivity::class.java)
        StartHost.settle()
        assertTrue(StartHost.texts(overlay).contains("Flash points!"))
        ScreenSteps.tapCompose(overlay, "No thanks")
        StartHost.settle()
        assertTrue(overlay.isFinishing)

        val again = home()
        val started = generateSequence { StartHost.nextStarted(again, 5) }.map { it.component?.className }.toList()
        assertFalse(started.toString(), FlashActivity::class.java.name in started)
    }
}

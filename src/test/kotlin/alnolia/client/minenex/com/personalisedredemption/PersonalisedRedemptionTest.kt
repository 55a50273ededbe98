package alnolia.client.minenex.com.personalisedredemption

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.PersonalisedRedemptionsActivity
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.PersonalisedRedemptionsCtaActivity
import alnolia.client.minenex.com.personalisedredemption.presentation.ui.modal.HowToUseVoucherBottomSheetFragment
import com.google.gson.JsonObject
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.howoffers3.ScreenSteps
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
 * The personalised voucher and its how-it-works page through their screens (nothing in the running program opens them, so the test starts the first
 * as its intent would): the intro, the value list with its how-to sheet, the confirm step that refuses a
 * voucher with no type, the created voucher on the stand-in; and the how-it-works page that start() opens.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalisedRedemptionTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private val email = "alex.morgan@example.com"
    private lateinit var customer: JsonObject

    @Before
    fun phone() {
        StartHost.asPhone(app)
        StartHost.logIn(app, email)
        customer = StartHost.backend.state().customer(email)
        customer.addProperty("balance", 2750)
    }


    /**
     * Taps the clickable view that shows the text (or holds the view that shows it). An error bar is read at
     * once (settling would run the looper's clock past its five seconds).
     */
    private fun tap(screen: Activity, text: String, settle: Boolean = true) {
        var view: View? = StartHost.views(screen.window.decorView).first { it is TextView && it.text.toString() == text && it.isShown }
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
        if (settle) StartHost.settle() else shadowOf(Looper.getMainLooper()).idle()
    }

    /** Puts the stand-in's data back as seeded for the next test: this one changes the customer's balance, vouchers and transactions. */
    @After
    fun restoreData() = StartHost.restoreData()

    @Test
    fun aVoucherIsCreatedThroughTheSteps() {
        val screen = Robolectric.buildActivity(PersonalisedRedemptionsActivity::class.java).setup().get() as AppCompatActivity
        StartHost.settle()
        assertTrue(StartHost.texts(screen).toString(), StartHost.texts(screen).containsAll(listOf("The big points swap", "Swap points for a voucher")))
        tap(screen, "Get started")

        assertTrue(StartHost.texts(screen).toString(), StartHost.texts(screen).containsAll(listOf("Choose your voucher", "2,750 points", "£2.50", "£10")))
        tap(screen, "Continue", settle = false)
        assertTrue(StartHost.texts(screen).toString(), StartHost.texts(screen).contains(app.getString(R.string.error_voucher_value)))
        tap(screen, "Pick one option.")
        val sheet = screen.supportFragmentManager.fragments.last().childFragmentManager.fragments.single() as HowToUseVoucherBottomSheetFragment
        assertTrue(ScreenSteps.texts(sheet).contains("Scan your voucher at the till."))
        sheet.dismiss()
        tap(screen, "£10")
        tap(screen, "Continue")

        assertTrue(StartHost.texts(screen).toString(), StartHost.texts(screen).containsAll(listOf("Check your choice", "£10", "1,750 points")))
        tap(screen, "Confirm", settle = false)
        assertTrue(StartHost.texts(screen).toString(), StartHost.texts(screen).contains(app.getString(R.string.error_voucher_type)))
        assertEquals(2750, customer.get("balance").asInt)
        tap(screen, "Online")
        tap(screen, "Confirm")

        assertTrue(StartHost.texts(screen).toString(), StartHost.texts(screen).containsAll(listOf("Your voucher is ready", "£10")))
        assertEquals(1750, customer.get("balance").asInt)
    }

    @Test
    fun howItWorksPageShowsTheDocument() {
        val host = Robolectric.buildActivity(PersonalisedRedemptionsActivity::class.java).setup().get()
        PersonalisedRedemptionsCtaActivity.start(host, "/documents-api/the-big-points-swap/howItWorks.json")
        val page = StartHost.follow(host, hops = 1)
        assertTrue(page is PersonalisedRedemptionsCtaActivity)
        StartHost.settle()
        assertTrue(StartHost.texts(page).containsAll(listOf("Make your points go further", "Scan your voucher at the till.")))
    }
}

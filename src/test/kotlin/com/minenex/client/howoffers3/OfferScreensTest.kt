package com.minenex.client.howoffers3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.AppLinkOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.JsonObject
import com.minenex.client.alnolia.event.presentation.ui.OfferEventActivity
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.offersinfo.OffersWorkFragment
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
 * The offer screens as the program opens them for a logged-in customer, with the backend stand-in answering: the home
 * shell's SAVED tab (OF1), the offer list the navigator opens (OF3) with its save and how-offers-work sheet (OF2, OF6),
 * an offer's app link (OF5) and an event page's link (OF7).
 */
@RunWith(RobolectricTestRunner::class)
class OfferScreensTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private val alex get() = StartHost.backend.state().customer("alex.morgan@example.com")
    private lateinit var seed: JsonObject

    @Before
    fun logIn() {
        StartHost.asPhone(app)
        seed = alex.deepCopy()
        StartHost.logIn(app, "alex.morgan@example.com")
    }

    @After
    fun restoreTheCustomer() {
        val customer = alex
        customer.keySet().toList().forEach { customer.remove(it) }
        seed.entrySet().forEach { customer.add(it.key, it.value) }
    }

    /** The row of a shown list that holds this text. */
    private fun row(root: View, text: String): View {
        fun lists(view: View): List<RecyclerView> = when (view) {
            is RecyclerView -> listOf(view)
            is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
            else -> emptyList()
        }
        return lists(root).flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.first { row ->
            ArrayList<View>().also { row.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
    }

    /** OF1, OF3, OF2, OF6: the SAVED tab lists the saved offer, which opens its detail; the offer list shows the other, which a tap saves. */
    @Test
    fun savedTabAndOfferListSaveTheOtherOffer() {
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        assertTrue(home is HomeActivity)
        StartHost.settle()
        home.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.action_saved
        StartHost.settle()
        assertTrue(StartHost.texts(home).contains("Bonus points on fruit"))
        assertFalse(StartHost.texts(home).contains("Bonus points on coffee"))
        row(home.window.decorView, "Bonus points on fruit").performClick()
        assertEquals("O1", ScreenSteps.opened(home, SavedFoodOfferActivity::class.java).intent.getStringExtra("ID_EXTRA"))

        (app.generatedComponent() as AppComponent).navigatorProvider.get().openOfferList(home)
        val list = ScreenSteps.opened(home, OfferListActivity::class.java)
        StartHost.settle()
        assertTrue(StartHost.texts(list).contains("Bonus points on coffee"))
        row(list.window.decorView, "Bonus points on coffee").findViewById<View>(R.id.saveBtn).findViewById<View>(R.id.progressBtn)
            .performClick()
        StartHost.settle()
        assertEquals(listOf("O1", "O2"), StartHost.backend.state().savedOfferIds("alex.morgan@example.com"))

        // The list's "how offers work" opens its sheet, injected and filled from the documents.
        list.findViewById<View>(R.id.howOffersWorkBtn)?.performClick()
            ?: row(list.window.decorView, list.getString(R.string.offers_unsaved_how_offers_work_title)).performClick()
        StartHost.settle()
        val sheet = (list as FragmentActivity).supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<OffersWorkFragment>().single()
        assertTrue(StartHost.texts(list).contains("Save offers") || sheet.view!!.findViewsWithText("Save offers"))
    }

    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /** OF5: an offer's app link opens the offer's own detail screen; a code the customer has no offer for opens home. */
    @Test
    fun appLinkOpensTheOffersDetail() {
        val link = { code: String ->
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/offers/$code")).setPackage(app.packageName)
        }
        assertEquals(AppLinkOfferActivity::class.java.name, app.packageManager.resolveActivity(link("O2"), 0)!!.activityInfo.name)
        val opener = Robolectric.buildActivity(AppLinkOfferActivity::class.java, link("O2")).setup().get()
        val detail = ScreenSteps.opened(opener, UnsavedFoodOfferActivity::class.java)
        StartHost.settle()
        assertEquals("O2", detail.intent.getStringExtra("ID_EXTRA"))
        assertTrue(StartHost.texts(detail).contains("Bonus points on coffee"))

        val unknown = Robolectric.buildActivity(AppLinkOfferActivity::class.java, link("O404")).setup().get()
        ScreenSteps.opened(unknown, HomeActivity::class.java)
    }

    /** OF4: the detail screen of an unsaved offer (opened by its app link) saves it on the stand-in and shows it saved. */
    @Test
    fun offerDetailSavesTheOffer() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/offers/O2")).setPackage(app.packageName)
        val detail = ScreenSteps.opened(Robolectric.buildActivity(AppLinkOfferActivity::class.java, link).setup().get(),
            UnsavedFoodOfferActivity::class.java)
        StartHost.settle()
        detail.findViewById<View>(R.id.saveBtn).findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle()
        assertEquals(listOf("O1", "O2"), StartHost.backend.state().savedOfferIds("alex.morgan@example.com"))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.removeBtn).visibility)
    }

    /** OF7: from home, which loads the offers, an event page's link shows the event's heading over its category's offers. */
    @Test
    fun eventPageListsItsOffers() {
        StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        val page = { id: String ->
            Robolectric.buildActivity(OfferEventActivity::class.java,
                Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/events/$id"))).setup().get()
        }
        val event = page("EVT1")
        StartHost.settle()
        val texts = StartHost.texts(event)
        assertTrue(texts.contains("Winter offers"))
        assertTrue(texts.contains("Offers for the challenge"))
        assertTrue(texts.toString(), texts.contains("Bonus points online"))

        val unknown = page("NO-SUCH-EVENT")
        StartHost.settle()
        assertFalse(StartHost.texts(unknown).contains("Winter offers"))
        assertTrue(unknown.findViewById<TextView>(R.id.subtitleText).text.isEmpty())
    }
}

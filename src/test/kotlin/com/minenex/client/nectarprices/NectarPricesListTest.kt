package com.minenex.client.nectarprices

import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.yournectarprices.detail.NectarPricesDetailActivity
import alnolia.client.minenex.com.yournectarprices.list.presentation.NectarPricesListActivity
import alnolia.client.minenex.com.yournectarprices.terms.NectarPricesTermsAndConditionsActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.nectarprices4.NectarPricesErrorBottomSheet
import com.minenex.client.howoffers3.ScreenSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Nectar Prices through the screens: the Your Nectar Prices list that the home shell opens, an offer's detail from
 * its row and the offer's terms from the detail.
 */
@RunWith(RobolectricTestRunner::class)
class NectarPricesListTest {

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


    /** The clickable row or button that shows the text. */
    private fun tap(screen: android.app.Activity, text: String) {
        val label = StartHost.views(screen.window.decorView).first { it is TextView && it.text.toString() == text }
        var view: View? = label
        while (view != null && !view.isClickable) view = view.parent as? View
        view!!.performClick()
    }

    /** The list from the stand-in's offers, a row's details, and the offer's terms from there. */
    @Test
    fun listOpensAnOffersDetailAndItsTerms() {
        val home = StartHost.follow(StartHost.launch(app), hops = 1) as HomeActivity
        StartHost.settle()
        home.navigator.openNectarPricesList(home)
        val list = StartHost.follow(home, hops = 1)
        assertTrue(list is NectarPricesListActivity)
        StartHost.settle()
        assertTrue(StartHost.texts(list).containsAll(listOf("Nectar price on juice", "Ends Wed 30 Jun 2027")))

        tap(list, "Show details")
        val detail = StartHost.follow(list, hops = 1)
        assertTrue(detail is NectarPricesDetailActivity)
        StartHost.settle()
        assertTrue(StartHost.texts(detail).containsAll(listOf("Nectar price on juice", "Collect 0 bonus points with Grocer.")))

        detail.findViewById<View>(R.id.termsBtn).performClick()
        val terms = StartHost.follow(detail, hops = 1)
        assertTrue(terms is NectarPricesTermsAndConditionsActivity)
        StartHost.settle()
        assertTrue(StartHost.texts(terms).toString(), StartHost.texts(terms).any { it.contains("One per customer.") })
    }

    /** The list's own "Terms and conditions" names no offer; its terms screen shows the error as a message. */
    @Test
    @Config(qualifiers = "h1200dp")
    fun listTermsWithoutAnOfferShowTheError() {
        val home = StartHost.follow(StartHost.launch(app), hops = 1) as HomeActivity
        StartHost.settle()
        home.navigator.openNectarPricesList(home)
        val list = StartHost.follow(home, hops = 1) as NectarPricesListActivity
        StartHost.settle()
        list.findViewById<View>(R.id.termsButton).performClick()
        val terms = StartHost.follow(list, hops = 1)
        assertTrue(terms is NectarPricesTermsAndConditionsActivity)
        assertEquals(app.getString(R.string.error_generic), ScreenSteps.message(terms))
    }

    /** With Nectar Prices switched off on the stand-in, the list opens the error sheet with its overlay. */
    @Test
    fun unavailablePricesShowTheErrorSheet() {
        val flags = StartHost.backend.state().get("featureFlags").asJsonObject
        flags.addProperty("NECTAR_PRICES_POD_ANDROID", "OFF")
        try {
            val home = StartHost.follow(StartHost.launch(app), hops = 1) as HomeActivity
            StartHost.settle()
            home.navigator.openNectarPricesList(home)
            val list = StartHost.follow(home, hops = 1) as NectarPricesListActivity
            StartHost.settle()
            val sheet = list.supportFragmentManager.fragments.filterIsInstance<NectarPricesErrorBottomSheet>().single()
            val texts = ScreenSteps.texts(sheet)
            assertTrue(texts.toString(), texts.containsAll(listOf("Member prices on hundreds of items.", "Scan your card to get Nectar Prices.",
                "Save", "Track", "Read the FAQs", "Got it")))
            // Behind it, the list's summary offers its link.
            assertTrue(StartHost.texts(list).contains("See my savings"))
        } finally {
            flags.addProperty("NECTAR_PRICES_POD_ANDROID", "ON")
        }
    }
}

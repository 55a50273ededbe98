package com.minenex.client.howoffers3

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.offer.data.repository.HowItWorksRepository
import alnolia.client.minenex.com.offer.data.repository.OfferRepository
import alnolia.client.minenex.com.offer.data.repository.database.mapper.OfferEntityMapper
import alnolia.client.minenex.com.offer.data.repository.database.mapper.SponsorEntityMapper
import alnolia.client.minenex.com.offer.data.repository.preferences.OfferPrefs
import alnolia.client.minenex.com.offer.presentation.ui.OfferListActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.AppLinkOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.bottomnavigation.BottomNavigationView
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsPianoActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity
import alnolia.client.minenex.com.reward.presentation.ui.VoucherActivity
import android.widget.ImageView
import com.google.gson.Gson
import com.minenex.client.savemoney.SaveMoneyOffDialogFragment
import com.minenex.client.alnolia.event.presentation.ui.OfferEventActivity
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.alnolia.common.data.repository.DocumentRepository
import com.minenex.client.common.DateConverter
import com.minenex.client.component.AppComponent
import com.minenex.client.offerfilter.OfferFilterSupport
import kotlinx.coroutines.runBlocking
import com.minenex.client.offers2.SavedOffers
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
import org.robolectric.Shadows.shadowOf

/**
 * The offer screens as the program opens them for a logged-in customer, with the backend stand-in answering: the home
 * shell's SAVED tab, the offer list the navigator opens with its save and how-offers-work sheet,
 * an offer's app link and an event page's link.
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

    @Before
    fun logIn() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
    }

    /** The tests change alex's offers and vouchers and add offers of their own: the stand-in's seed comes back. */
    @After
    fun restoreData() = StartHost.restoreData()

    /** An offer of this test's own on the stand-in: a copy of the seeded offer [like] with these fields. */
    private fun addOffer(like: String, vararg fields: Pair<String, Any>) {
        val offers = StartHost.backend.state().get("offers").asJsonArray
        synchronized(StartHost.backend.state()) {
            val offer = offers.first { it.asJsonObject["id"].asString == like }.asJsonObject.deepCopy()
            fields.forEach { (name, value) -> offer.add(name, Gson().toJsonTree(value)) }
            offers.add(offer)
        }
    }

    /** The offers fetched and stored as home's refresh stores them. */
    private fun refreshOffers() {
        val component = app.generatedComponent() as AppComponent
        runBlocking {
            OfferRepository(AppComponent.getOfferApi(component).get(), AppComponent.getOfferDao(component).get(),
                OfferPrefs(AppComponent.getSharedPreferences(component).get()), OfferEntityMapper(app, DateConverter(), OfferFilterSupport()),
                SponsorEntityMapper(), AppComponent.getEnvironment(component),
                HowItWorksRepository(DocumentRepository(AppComponent.getDocumentDao(component).get()))).updateOffers(true)
        }
    }

    /** The detail screen that the offer's app link opens (AppLinkOfferActivity picks it by the offer's kind), loaded. */
    private fun <T : Activity> detail(code: String, screen: Class<T>): T {
        // The offers as the app holds them once home has loaded them.
        refreshOffers()
        val kind = if (screen.simpleName.contains("Food")) "food" else "brand"
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/offer-details/$kind/$code")).setPackage(app.packageName)
        val opener = Robolectric.buildActivity(AppLinkOfferActivity::class.java, link).setup()
        val detail = ScreenSteps.opened(opener.get(), screen)
        // The opener finished itself; the phone destroys it (the host does not), so it opens no screen again.
        opener.pause().stop().destroy()
        assertEquals(code, detail.intent.getStringExtra("ID_EXTRA"))
        return detail.also { StartHost.settle() }
    }

    /** The screen or link that [action] on this screen starts (what earlier screens started is passed by first). */
    private fun started(screen: Activity, action: () -> Unit): Intent {
        StartHost.settle()
        while (shadowOf(screen).nextStartedActivity != null) Unit
        action()
        return StartHost.nextStarted(screen)!!
    }

    /** Taps a detail screen's button (a ProgressButton, whose inner button takes the tap) and lets the answer come. */
    private fun tap(screen: Activity, button: Int) {
        screen.findViewById<View>(button).findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle()
    }

    /** The row of a shown list that holds this text. */
    private fun row(root: View, text: String): View {
        return StartHost.views(root).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            .first { row -> row.findViewsWithText(text) }
    }

    /** The SAVED tab lists the saved offer, which opens its detail, and its filter sheet narrows it; the offer list shows the other, which a tap saves. */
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
        // The filter sheet narrows the tab to the kind chosen: the voucher alone.
        row(home.window.decorView, home.getString(R.string.offers_filter_btn)).performClick()
        StartHost.settle()
        val filters = fragments((home as FragmentActivity).supportFragmentManager).filterIsInstance<SavedFilterSheet>().single().requireView()
        assertTrue(filters.findViewById<View>(R.id.radio_vouchers).isEnabled)
        filters.findViewById<View>(R.id.radio_vouchers).performClick()
        filters.findViewById<View>(R.id.applyButton).performClick()
        StartHost.settle()
        val filtered = home.findViewById<RecyclerView>(R.id.offersRecycleView).adapter!!
        assertEquals(listOf(SavedOffers.OfferType2.TYPE_FILTER, SavedOffers.OfferType2.TYPE_VOUCHER),
            (0 until filtered.itemCount).map { SavedOffers.OfferType2.entries[filtered.getItemViewType(it)] })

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
        val sheet = fragments((list as FragmentActivity).supportFragmentManager).filterIsInstance<OffersWorkFragment>().single()
        assertTrue(StartHost.texts(list).contains("Save offers") || sheet.view!!.findViewsWithText("Save offers"))
    }

    /** The filter sheet's reset goes back to the tab's default, sorted by when the offers were saved. */
    @Test
    fun savedTabFilterResetGoesBackToTheSavedSort() {
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        home.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.action_saved
        StartHost.settle()
        row(home.window.decorView, home.getString(R.string.offers_filter_btn)).performClick()
        StartHost.settle()
        val filters = fragments((home as FragmentActivity).supportFragmentManager).filterIsInstance<SavedFilterSheet>().single().requireView()
        filters.findViewById<View>(R.id.radio_by_ending).performClick()
        filters.findViewById<View>(R.id.resetButton).performClick()
        assertEquals(R.id.radio_by_saved, filters.findViewById<RadioGroup>(R.id.sortGroup).checkedRadioButtonId)
        assertEquals(View.GONE, filters.findViewById<View>(R.id.resetButton).visibility)
    }

    /** The filter sheet keeps offering the kinds the tab holds once one kind is chosen, so the customer can switch to another. */
    @Test
    fun savedTabFilterKeepsOfferingTheOtherKinds() {
        val home = StartHost.follow(StartHost.launch(app), hops = 1) as FragmentActivity
        StartHost.settle()
        home.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.action_saved
        StartHost.settle()
        fun filter(choice: Int): View {
            row(home.window.decorView, home.getString(R.string.offers_filter_btn)).performClick()
            StartHost.settle()
            val sheet = fragments(home.supportFragmentManager).filterIsInstance<SavedFilterSheet>().single().requireView()
            sheet.findViewById<View>(choice).performClick()
            sheet.findViewById<View>(R.id.applyButton).performClick()
            StartHost.settle()
            return sheet
        }
        filter(R.id.radio_vouchers)
        assertTrue(filter(R.id.radio_all).findViewById<View>(R.id.radio_piano).isEnabled)
    }

    private fun fragments(manager: FragmentManager): List<Fragment> =
        manager.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private fun View.findViewsWithText(text: String) =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    /**
     * An offer's app link opens the offer's own detail screen first, whether the app starts on the link or home has
     * stored the offers already; a code the customer has no offer for opens home.
     */
    @Test
    fun appLinkOpensTheOffersDetail() {
        val link = { code: String ->
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/offer-details/food/$code")).setPackage(app.packageName)
        }
        assertEquals(listOf(AppLinkOfferActivity::class.java.name), app.packageManager.queryIntentActivities(link("O2"), 0).map { it.activityInfo.name })
        val opened = { code: String ->
            val opener = Robolectric.buildActivity(AppLinkOfferActivity::class.java, link(code)).setup()
            StartHost.nextStarted(opener.get())!!.also { opener.pause().stop().destroy() }
        }
        val cold = opened("O2")
        assertEquals(UnsavedFoodOfferActivity::class.java.name, cold.component!!.className)
        val detail = Robolectric.buildActivity(UnsavedFoodOfferActivity::class.java, cold).setup().get()
        StartHost.settle()
        assertEquals("O2", detail.intent.getStringExtra("ID_EXTRA"))
        assertTrue(StartHost.texts(detail).contains("Bonus points on coffee"))

        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        while (shadowOf(home).nextStartedActivity != null) Unit
        assertEquals(SavedFoodOfferActivity::class.java.name, opened("O1").component!!.className)
        assertEquals(HomeActivity::class.java.name, opened("O404").component!!.className)
    }

    /** A partner offer whose detail is open ends on the stand-in; once the offers are refreshed, the screen says so. */
    @Test
    fun partnerOfferThatEndsShowsAMessage() {
        refreshOffers()
        val opener = Robolectric.buildActivity(AppLinkOfferActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/offer-details/brand/O4")).setPackage(app.packageName)).setup()
        val intent = StartHost.nextStarted(opener.get())!!
        opener.pause().stop().destroy()
        @Suppress("UNCHECKED_CAST")
        val detail = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()
        StartHost.settle()
        assertTrue(StartHost.texts(detail).contains("Fuel up for points"))
        synchronized(StartHost.backend.state()) {
            StartHost.backend.state().get("offers").asJsonArray.removeAll { it.asJsonObject["id"].asString == "O4" }
        }
        refreshOffers()
        assertEquals(app.getString(R.string.error_generic), ScreenSteps.message(detail))
    }

    /** The detail screen of an unsaved offer (opened by its app link) saves it on the stand-in and shows it saved. */
    @Test
    fun offerDetailSavesTheOffer() {
        val detail = detail("O2", UnsavedFoodOfferActivity::class.java)
        tap(detail, R.id.saveBtn)
        assertEquals(listOf("O1", "O2"), StartHost.backend.state().savedOfferIds("alex.morgan@example.com"))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.removeBtn).visibility)
    }

    /** An unsaved partner offer's detail shows "save", which bookmarks the offer on the stand-in. */
    @Test
    fun partnerOfferDetailShowsSave() {
        val shop = detail("O4", UnsavedPartnerOfferActivity::class.java)
        assertEquals(View.VISIBLE, shop.findViewById<View>(R.id.saveBtn).visibility)
        tap(shop, R.id.saveBtn)
        assertTrue(alex.getAsJsonArray("bookmarks").any { it.asString == "O4" })
    }

    /**
     * A saved grocer offer's detail: its terms open the offer terms screen with the offer's terms, its image opens
     * full screen, the groceries button opens the groceries app's store page, and "remove" unsaves it on the stand-in.
     */
    @Test
    fun savedOfferDetailOpensTermsImageAndGroceriesAndRemoves() {
        val detail = detail("O1", SavedFoodOfferActivity::class.java)
        val terms = Robolectric.buildActivity(TermsAndConditionsPianoActivity::class.java, started(detail) {
            detail.findViewById<View>(R.id.termsText).performClick()
        }).setup().get()
        StartHost.settle()
        assertTrue(StartHost.texts(terms).toString(), StartHost.texts(terms).any { it.contains("One per customer.") })

        assertEquals(ZoomImageActivity::class.java.name,
            started(detail) { detail.findViewById<View>(R.id.imageView).performClick() }.component!!.className)
        assertEquals("https://play.google.com/store/apps/details?id=com.alnolia.gol",
            started(detail) { detail.findViewById<View>(R.id.golCta).performClick() }.dataString)

        assertEquals(View.GONE, detail.findViewById<View>(R.id.saveBtn).visibility)
        tap(detail, R.id.removeBtn)
        assertEquals(emptyList<String>(), StartHost.backend.state().savedOfferIds("alex.morgan@example.com"))
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.saveBtn).visibility)
    }

    /**
     * Partner offers: the seed's partner offer O4, opened by its link, names what its button does ("Visit website")
     * and goes through the stand-in's tracking link (the click-out is recorded) to the partner's site; a call offer's
     * button dials its number and its similar partner opens; a bookmarked offer, opened from the SAVED tab, loses its
     * bookmark on "remove".
     */
    @Test
    fun partnerOfferDetailShopsCallsAndRemovesTheBookmark() {
        val shop = detail("O4", UnsavedPartnerOfferActivity::class.java)
        assertTrue(StartHost.texts(shop).contains("Visit website"))
        assertEquals(View.GONE, shop.findViewById<View>(R.id.removeBtn).visibility)
        assertEquals("https://partner.invalid/esso?ref=eh-678901", started(shop) { tap(shop, R.id.ctaBtn) }.dataString)
        assertEquals("O4", alex.getAsJsonArray("clickOuts").single().asJsonObject["offerId"].asString)

        addOffer("O4", "id" to "O-CALL", "offerType" to "CALL", "phoneNumber" to "08001234567", "ctaText" to "Call us",
            "similarBrand" to mapOf("sectionTitle" to "Similar partners", "brands" to listOf(mapOf("brandDetailsKey" to "argos"))))
        val call = detail("O-CALL", UnsavedPartnerOfferActivity::class.java)
        started(call) { tap(call, R.id.ctaBtn) }.let {
            assertEquals(Intent.ACTION_DIAL, it.action)
            assertEquals("tel:08001234567", it.dataString)
        }
        // Its similar partner opens that partner's page.
        assertTrue(StartHost.texts(call).contains("Similar partners"))
        started(call) { call.findViewById<RecyclerView>(R.id.similarPartnersRecyclerView).getChildAt(0).performClick() }.let {
            assertEquals("alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity", it.component!!.className)
            assertEquals("argos", it.getStringExtra("ID_EXTRA"))
        }

        alex.getAsJsonArray("bookmarks").add("O4")
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        home.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.action_saved
        StartHost.settle()
        row(home.window.decorView, "Fuel up for points").performClick()
        val saved = ScreenSteps.opened(home, SavedOptInOfferActivity::class.java)
        StartHost.settle()
        tap(saved, R.id.removeBtn)
        assertEquals(0, alex.getAsJsonArray("bookmarks").size())
        assertEquals(View.GONE, saved.findViewById<View>(R.id.removeBtn).visibility)
    }

    /**
     * The seed's opt-in offer, opened by its link: "Opt in now" opts the customer in on the stand-in; the detail
     * then shows the offer applied, and home's SAVED tab lists it.
     */
    @Test
    fun optInOfferIsAppliedAndSaved() {
        val optIn = detail("O7", UnsavedOptInOfferActivity::class.java)
        assertEquals(View.GONE, optIn.findViewById<View>(R.id.appliedView).visibility)
        assertTrue(StartHost.texts(optIn).contains("Opt in now"))
        tap(optIn, R.id.ctaBtn)
        assertEquals("OPTEDIN", alex.getAsJsonObject("offerStates")["O7"].asString)
        assertEquals(View.VISIBLE, optIn.findViewById<View>(R.id.appliedView).visibility)

        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        home.findViewById<BottomNavigationView>(R.id.navigationView).selectedItemId = R.id.action_saved
        StartHost.settle()
        // The saved tab lists the latest saved offer last (a voucher, with no saved date, first): a finger scrolls down to it.
        StartHost.views(home.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollToPosition(it.adapter!!.itemCount - 1) }
        StartHost.settle()
        assertTrue(StartHost.texts(home).contains("Opt in for double fuel points"))
    }

    /**
     * A reward offer's button opts in and redeems its zero-point reward, which the stand-in issues as a voucher
     * that the voucher screen opens with.
     */
    @Test
    fun rewardOfferDetailActsOnTheStandIn() {
        addOffer("O4", "id" to "O-REWARD", "rewardId" to "R-COFFEE", "ctaText" to "Get code")
        val reward = detail("O-REWARD", UnsavedRewardOfferActivity::class.java)
        val opened = started(reward) { tap(reward, R.id.ctaBtn) }
        val voucher = StartHost.backend.state().vouchers("alex.morgan@example.com").last().asJsonObject
        assertEquals("Free coffee", voucher["itemDescription"].asString)
        assertEquals("OPTEDIN", alex.getAsJsonObject("offerStates")["O-REWARD"].asString)
        assertEquals(VoucherActivity::class.java.name, opened.component!!.className)
        assertEquals(voucher["voucherCode"].asString, opened.getStringExtra("VOUCHER_CODE_EXTRA"))
    }

    /**
     * A money-off barcode offer: "save" asks on its sheet first and saves on "got it"; the saved offer's screen then
     * shows its barcode.
     */
    @Test
    fun barcodeOfferIsSavedThroughItsSheetAndShowsItsBarcode() {
        addOffer("O2", "id" to "O-BARCODE", "barcodeInfo" to mapOf("number" to "9826 0001 2345", "discountAmount" to 100,
            "base64Image" to "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="))
        val unsaved = detail("O-BARCODE", UnsavedBarcodeOfferActivity::class.java)
        tap(unsaved, R.id.saveBtn)
        val sheet = (unsaved as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<SaveMoneyOffDialogFragment>().single()
        assertEquals(listOf("O1"), StartHost.backend.state().savedOfferIds("alex.morgan@example.com"))
        sheet.requireView().findViewById<View>(R.id.gotItBtn).findViewById<View>(R.id.progressBtn).performClick()
        StartHost.settle()
        assertEquals(listOf("O1", "O-BARCODE"), StartHost.backend.state().savedOfferIds("alex.morgan@example.com"))
        assertEquals(View.VISIBLE, unsaved.findViewById<View>(R.id.removeBtn).visibility)

        val saved = detail("O-BARCODE", SavedBarcodeOfferActivity::class.java)
        assertEquals("9826 0001 2345", saved.findViewById<TextView>(R.id.barcodeNumberView).text.toString())
        assertTrue(saved.findViewById<ImageView>(R.id.barcodeImgView).drawable != null)
    }

    /** Home's skinny pod opens the event page that its link names: the event's heading over its category's offers. */
    @Test
    fun skinnyPodOpensTheEventPageWithItsOffers() {
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        val list = StartHost.views(home.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is ConcatAdapter }
        // A finger scrolls home's list to the pod and taps it.
        val pod = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            StartHost.settle(200)
            StartHost.views(list).firstOrNull { it is TextView && it.isShown && it.text.toString() == "Double points weekend" }
        }
        while (shadowOf(home).nextStartedActivity != null) Unit
        generateSequence(pod) { it.parent as? View }.first { it.isClickable }.performClick()
        val link = StartHost.nextStarted(home)!!
        assertEquals(OfferEventActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val event = Robolectric.buildActivity(OfferEventActivity::class.java, link.setClass(app, OfferEventActivity::class.java)).setup().get()
        StartHost.settle()
        val texts = StartHost.texts(event)
        assertTrue(texts.contains("Winter offers"))
        assertTrue(texts.contains("Offers for the challenge"))
        assertTrue(texts.toString(), texts.contains("Bonus points online"))

        val unknown = Robolectric.buildActivity(OfferEventActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("https://www.loyalty.example/offer-event?id=NOSUCHEVENT"))).setup().get()
        StartHost.settle()
        assertFalse(StartHost.texts(unknown).contains("Winter offers"))
        assertTrue(unknown.findViewById<TextView>(R.id.subtitleText).text.isEmpty())
    }
}

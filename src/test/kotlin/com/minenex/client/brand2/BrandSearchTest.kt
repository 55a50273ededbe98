package com.minenex.client.brand2

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.brand.data.repository.BrandRepository
import alnolia.client.minenex.com.brand.data.repository.database.BrandEntityMapper
import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreDetailActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreHowToUseActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.brand.ListItem
import com.minenex.client.component.AppComponent
import com.minenex.client.howoffers3.ScreenSteps
import com.minenex.client.fulfilment.BrandExploreBuilder
import com.minenex.client.fulfilment.FulfilmentOptions
import com.minenex.client.fulfilment.FulfilmentType
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.usecase3.BrandMapper
import com.minenex.client.usecase3.BrandUseCase
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The brand screens, opened as the app opens them, and their data: the brands
 * and categories the stand-in serves (standard or CMS endpoints, as the server's switch says) are
 * stored in BrandDatabase; BrandFilterViewModel searches them by name or keyword, with a count
 * header and a footer; the spend list filters them by how they sell; and a brand's detail loads
 * from either endpoint. The objects come from the app's component.
 */
@RunWith(RobolectricTestRunner::class)
class BrandSearchTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private lateinit var component: AppComponent

    @Before
    fun logIn() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
        component = app.generatedComponent() as AppComponent
    }

    private fun useCase(cms: Boolean): BrandUseCase {
        component.appPrefs().useMagnoliaBrands = cms
        return BrandUseCase(BrandRepository(component.brandApiProvider.get(), component.brandDaoProvider.get(),
            BrandEntityMapper(), BrandMapper(app), component.featureFlagsProvider.get()), BrandMapper(app))
    }

    /** Runs the navigator's call from a screen of the app and opens the screen it starts. */
    private fun open(navigate: (FragmentActivity) -> Unit): Activity {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        navigate(host)
        return StartHost.follow(host, hops = 1).also { StartHost.settle() }
    }

    /** The screen's tracker, keeping the searches and store-locator taps it is told of. */
    private fun recording(tracker: AnalyticsTracker, seen: MutableList<String>) = object : AnalyticsTracker by tracker {
        override fun trackCriteria(criteria: String) { seen += "search $criteria" }
        override fun trackSearchResults() { seen += "store locator" }
    }

    /** The row, button or link a user would tap: the visible view (under a list, its row) that shows this text. */
    private fun tap(activity: Activity, text: String) {
        val shown = StartHost.views(activity.window.decorView).last { it is TextView && it.isShown && it.text.toString() == text }
        generateSequence(shown) { it.parent as? View }.firstOrNull { it.parent is RecyclerView }?.let { it.performClick(); return }
        shown.performClick()
    }

    /** The texts of a list's rows, top to bottom, as scrolling through it shows them. */
    private fun rows(list: RecyclerView): List<String> = (0 until list.adapter!!.itemCount).flatMap { position ->
        list.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        StartHost.views(list.findViewHolderForAdapterPosition(position)!!.itemView)
            .mapNotNull { (it as? TextView)?.takeIf { it.isShown && it.text.isNotEmpty() }?.text?.toString() }
    }.also {
        list.scrollToPosition(0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    private fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
        observeForever { }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (until(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /**
     * A category's brands, as the home tab's featured category opens them; its search looks in the
     * category first and then in the other brands, and shows its empty view when nothing matches.
     */
    @Test
    fun categoryShowsItsBrands() {
        val screen = ScreenSteps.fromHome(app, R.id.featuredCategoryLayout, CategoryActivity::class.java)
        val texts = StartHost.texts(screen)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.explore_category_title, 2, "Shopping")))
        assertTrue(texts.containsAll(listOf("Argos", "eBay")))
        assertFalse(texts.contains("Esso"))

        tap(screen, app.getString(R.string.explore_search_hint))
        val search = StartHost.follow(screen, hops = 1).also { StartHost.settle() }
        search.findViewById<EditText>(R.id.searchBox).setText("s")
        StartHost.settle()
        val other = app.getString(R.string.explore_category_other_brands_title)
        assertEquals(listOf("3 brands", "Shopping", "Argos", "Collect and spend points with Argos.", other, "Esso", "Hotels"),
            rows(search.findViewById(R.id.brandsRecyclerView)))
        search.findViewById<EditText>(R.id.searchBox).setText("xyz")
        StartHost.settle()
        assertTrue(search.findViewById<View>(R.id.emptyListLayout).isShown)
        assertFalse(search.findViewById<View>(R.id.brandsRecyclerView).isShown)
    }

    /** A category's brands from home's "view all" categories (openCategory): the category sheet lists every category, and the one picked there replaces the list, its title read right for one brand. */
    @Test
    fun categorySheetPicksTheCategory() {
        val screen = ScreenSteps.fromHome(app, R.id.viewAllCategoriesButton, CategoryActivity::class.java)
        val all = StartHost.texts(screen)
        assertTrue(all.toString(), all.containsAll(listOf(app.getString(R.string.explore_category_title, 6, app.getString(R.string.explore_all)), "Argos")))
        screen.findViewById<View>(R.id.categorySpinner).performClick()
        StartHost.settle()
        val sheet = StartHost.texts(screen)
        assertTrue(sheet.toString(), sheet.containsAll(listOf(app.getString(R.string.explore_select_category), "All categories", "Shopping", "Fuel", "Travel")))
        // The list's header row under the sheet's title shows no analytics screen name.
        assertFalse(sheet.contains(app.getString(R.string.screen_brands_select_category)))
        tap(screen, "Fuel")
        screen.findViewById<View>(R.id.filtersBackArrowView).performClick()
        StartHost.settle()
        val texts = StartHost.texts(screen)
        assertTrue(texts.toString(), texts.containsAll(listOf("Brands in Fuel: 1", "Esso")))
        assertFalse(texts.contains("Argos"))
    }

    /**
     * The search of all brands, as home's search opens it; typing narrows the list to the brands
     * that match (several, one, none), a search is tracked once typing has rested for a second and
     * only when the box is not empty, and a row opens its brand.
     */
    @Test
    fun searchNarrowsAllBrands() {
        val search = ScreenSteps.fromHome(app, R.id.searchView, ExploreActivity::class.java)
        val tracked = mutableListOf<String>()
        search.analyticsTracker = recording(search.analyticsTracker, tracked)
        // The rows show the brands' names.
        assertTrue(StartHost.texts(search).containsAll(listOf("6 brands", "Argos")))
        fun type(text: String, millis: Long): List<String> {
            search.findViewById<EditText>(R.id.searchBox).setText(text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
            return rows(search.findViewById(R.id.brandsRecyclerView))
        }
        val several = type("s", 500)
        assertTrue(several.toString(), several.containsAll(listOf("3 brands", "Argos", "Esso", "Hotels")) && "eBay" !in several)
        // A search that finds nothing: a count of none and no rows.
        assertEquals(listOf("0 brands"), type("xyz", 1000))
        assertEquals(listOf("6 brands", "Argos", "eBay", "Esso", "Hotels", "Coffee Bar", "Cinema"), type("", 1000))
        assertEquals(listOf("1 brand", "eBay"), type("ebay", 1000))
        // "s" was typed over within the second, and the emptied box is not a search.
        assertEquals(listOf("search xyz", "search ebay"), tracked)

        tap(search, "eBay")
        val detail = ScreenSteps.opened(search, ExploreDetailActivity::class.java).also { StartHost.settle() }
        assertEquals("eBay", detail.findViewById<TextView>(R.id.toolbarTitle).text.toString())
    }

    /** The spend list, as home's spend button opens it, shows the brands; its filter's "Online" leaves out those sold in store only, "In store" keeps those sold in store, "All" every brand, and "Over the phone" is on for the brand sold online and over the phone. */
    @Test
    fun spendListIsFilteredByHowBrandsSell() {
        val spend = ScreenSteps.fromHome(app, R.id.spendPointsButton, SpendActivity::class.java)
        val brands = spend.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        assertEquals(6, brands.itemCount)
        // The balance beside them is the customer's.
        val balance = StartHost.backend.state().balance("alex.morgan@example.com")
        assertEquals(spend.getString(R.string.spend_points, "%,d".format(balance)), spend.findViewById<TextView>(R.id.pointsTextView).text.toString())
        spend.findViewById<View>(R.id.filterButton).performClick()
        StartHost.settle()
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(sheet.findViewById<View>(R.id.radio_over_phone).isEnabled)
        sheet.findViewById<View>(R.id.radio_online).performClick()
        StartHost.settle()
        assertEquals(4, brands.itemCount)
        assertTrue(StartHost.texts(spend).containsAll(listOf("Argos", "eBay", spend.getString(R.string.spend_filter_online))))
        // The sheet opens again on the filter chosen; "In store" keeps the two sold in store, and "All" every brand.
        fun choose(checked: Int, filter: Int): List<String> {
            spend.findViewById<View>(R.id.filterButton).performClick()
            StartHost.settle()
            val again = ShadowDialog.getLatestDialog()
            assertTrue(again.findViewById<RadioButton>(checked).isChecked)
            again.findViewById<View>(filter).performClick()
            StartHost.settle()
            return StartHost.texts(spend)
        }
        val inStore = choose(R.id.radio_online, R.id.radio_in_store)
        assertTrue(inStore.containsAll(listOf("Argos", "Esso", spend.getString(R.string.spend_filter_in_store))) && "eBay" !in inStore)
        assertEquals(3, brands.itemCount)
        choose(R.id.radio_in_store, R.id.radio_all)
        assertEquals(6, brands.itemCount)
    }

    /** A brand's detail, as a row of home's search opens it, under the brand's name: the website call to action opens the browser at the brand's site, the phone one the dialler with its number. */
    @Test
    fun brandCallsToActionOpenTheBrowserAndTheDialler() {
        val search = ScreenSteps.fromHome(app, R.id.searchView, ExploreActivity::class.java)
        search.findViewById<EditText>(R.id.searchBox).setText("ebay")
        StartHost.settle()
        tap(search, "eBay")
        val detail = ScreenSteps.opened(search, ExploreDetailActivity::class.java).also { StartHost.settle() }
        assertTrue(StartHost.texts(detail).containsAll(listOf("eBay", "Collect 2 points per £1", "Spend points over the phone")))
        tap(detail, "Shop on eBay")
        val browser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to "https://www.ebay.example/", browser.action to browser.dataString)
        tap(detail, "Call eBay")
        val dialler = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to "tel:0800 123 4567", dialler.action to dialler.dataString)

        // A brand the server no longer has: the screen shows the server's error for a while.
        val error = runBlocking { useCase(cms = false).fetchBrandDetail("no-such-brand") }.errorMessage
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        component.navigatorProvider.get().openExploreDetail(host, "no-such-brand", null, "shopping", null, null)
        val gone = StartHost.follow(host, hops = 1)
        assertTrue(error, error.isNotEmpty() && (1..100).any {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
            error in StartHost.texts(gone)
        })
    }

    /** A brand's detail from the CMS endpoint, whose sections come as lists: a brand with none to show (empty lists) opens under its name. */
    @Test
    fun brandWithEmptySectionsOpensFromTheCms() {
        val flags = StartHost.backend.state().get("featureFlags").asJsonObject
        flags.addProperty("USE_MAGNOLIA_BRANDS_ANDROID", "ON")
        try {
            runBlocking { AppComponent.getConfigRepository(component).getFeatureFlags() }
            val search = ScreenSteps.fromHome(app, R.id.searchView, ExploreActivity::class.java)
            search.findViewById<EditText>(R.id.searchBox).setText("esso")
            StartHost.settle()
            tap(search, "Esso")
            val detail = ScreenSteps.opened(search, ExploreDetailActivity::class.java).also { StartHost.settle() }
            assertEquals("Esso", detail.findViewById<TextView>(R.id.toolbarTitle).text.toString())
        } finally {
            flags.addProperty("USE_MAGNOLIA_BRANDS_ANDROID", "OFF")
        }
    }

    /** A brand's "how to collect" page, from the how-to button of its detail screen: its link opens in the browser and is tracked, and its call to action acts as the detail's. */
    @Test
    fun brandHowToOpensFromItsDetail() {
        val detail = open { component.navigatorProvider.get().openExploreDetail(it, "ebay", null, "shopping", null, null) }
        tap(detail, app.getString(R.string.explore_how_to_collect))
        val howTo = StartHost.follow(detail, hops = 1)
        assertTrue(howTo is ExploreHowToUseActivity)
        StartHost.settle()
        val tracked = mutableListOf<String>()
        (howTo as ExploreHowToUseActivity).analytics = recording(howTo.analytics, tracked)
        val text = howTo.findViewById<TextView>(R.id.howToUseTextView)
        assertEquals("Shop through this link, or pay in a shop. Find your nearest store", text.text.toString())
        (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java).single().onClick(text) }
        assertEquals("https://www.ebay.example/stores", shadowOf(howTo).nextStartedActivity.dataString)
        assertEquals(listOf("store locator"), tracked)
        tap(howTo, "Shop on eBay")
        assertEquals("https://www.ebay.example/", shadowOf(howTo).nextStartedActivity.dataString)
    }

    @Test
    fun brandsAreStoredAndSearchedByNameOrKeyword() = runBlocking {
        val brands = useCase(cms = false)
        assertEquals(null, brands.refreshAll().error)
        val search = BrandFilterViewModel(brands, BrandExploreBuilder(app.resources))

        // With no query, every brand under a count header and a footer.
        search.setFilters("", "all-categories")
        val all = search.filteredBrands.await { it.brands.size > 2 }.brands
        val count = all.count { it is ListItem.BrandItem || it is ListItem.HeroBrandItem }
        assertEquals(ListItem.HeaderItem("$count brands"), all.first())
        assertEquals(ListItem.FooterItem(), all.last())

        // "ebay" finds eBay by name only.
        search.setFilters("ebay", "all-categories")
        val found = search.filteredBrands.await { it.query == "ebay" }.brands
        assertEquals(listOf("eBay"), found.filterIsInstance<ListItem.BrandItem>().map { it.brand.title })

        // Spending: the online filter keeps the brands sold online; a filter is offered when
        // some brand offers that way, alone or beside another.
        val spend = FulfilmentOptions().resolveFulfilment(FulfilmentType.ONLINE, 750, brands.getBrands().await { it.size == 6 })
        assertEquals(listOf("Argos", "eBay", "Hotels", "Cinema"), spend.brands.map { it.brandName })
        assertEquals(listOf(FulfilmentType.ONLINE, FulfilmentType.IN_STORE, FulfilmentType.OVER_PHONE), spend.availableFilters)

        // Categories come first as "All categories" when asked for.
        assertEquals("all-categories", BrandViewModel(brands).getAllBrands().await { it.isNotEmpty() }.first().key)
    }

    @Test
    fun brandDetailComesFromEitherEndpoint() = runBlocking {
        for (cms in listOf(false, true)) {
            val detail = useCase(cms).fetchBrandDetail("argos").data!!
            assertEquals("Argos", detail.name)
            assertEquals(true, detail.collect != null)
            // A brand the server does not know is an error, with no detail to show.
            val unknown = useCase(cms).fetchBrandDetail("no-such-brand")
            assertEquals(null, unknown.data)
            assertTrue(unknown.error != null)
        }
    }
}

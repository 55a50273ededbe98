package com.minenex.client.brand2

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.brand.data.repository.BrandRepository
import alnolia.client.minenex.com.brand.data.repository.database.BrandEntityMapper
import alnolia.client.minenex.com.balance.data.repository.BalanceRepository
import alnolia.client.minenex.com.brand.presentation.ui.CategoryActivity
import alnolia.client.minenex.com.brand.presentation.ui.ExploreActivity
import alnolia.client.minenex.com.brand.presentation.ui.SpendActivity
import alnolia.client.minenex.com.brand.presentation.ui.detail.ExploreHowToUseActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.audio.DateParser
import com.minenex.client.brand.ListItem
import com.minenex.client.component.AppComponent
import com.minenex.client.fulfilment.BrandExploreBuilder
import com.minenex.client.fulfilment.FulfilmentOptions
import com.minenex.client.fulfilment.FulfilmentType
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

/**
 * BR1, BR2, BR4 and BR5 through their screens, opened as the app opens them, and BR1-BR4's data: the brands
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

    private fun <T> LiveData<T>.await(until: (T) -> Boolean): T {
        observeForever { }
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            value?.let { if (until(it)) return it }
            Thread.sleep(10)
        }
        throw AssertionError("no value")
    }

    /** BR2: a category's brands, as the home tab's category row opens them. */
    @Test
    fun categoryShowsItsBrands() {
        // The home tab's brand rows have loaded the brands and their categories (HC1).
        runBlocking { useCase(cms = false).refreshAll() }
        val screen = open { component.navigatorProvider.get().openCategoryWithName(it, "shopping", "Shopping") }
        assertTrue(screen is CategoryActivity)
        val texts = StartHost.texts(screen)
        assertTrue(texts.toString(), texts.contains(app.getString(R.string.explore_category_title, 2, "Shopping")))
        assertTrue(texts.containsAll(listOf("Argos", "eBay")))
        assertFalse(texts.contains("Esso"))
    }

    /** BR1: the search of all brands, as home's search opens it; typing narrows the list to the brands that match. */
    @Test
    fun searchNarrowsAllBrands() {
        runBlocking { useCase(cms = false).refreshAll() }
        val search = open { component.navigatorProvider.get().openExplore(it, null, null) }
        assertTrue(search is ExploreActivity)
        // The rows show the brands' names.
        assertTrue(StartHost.texts(search).containsAll(listOf("4 brands", "argos")))
        search.findViewById<EditText>(R.id.searchBox).setText("eba")
        StartHost.settle()
        assertTrue(StartHost.texts(search).contains("ebay"))
        assertFalse(StartHost.texts(search).contains("argos"))
    }

    /** BR4: the spend list (openSpendList) shows the brands; its filter's "Online" leaves out the one sold in store only, and "Over the phone" is off. */
    @Test
    fun spendListIsFilteredByHowBrandsSell() {
        runBlocking {
            useCase(cms = false).refreshAll()
            BalanceRepository(component.balanceApiProvider.get(), component.balanceDaoProvider.get(), DateParser()).refreshBalance()
        }
        val spend = open { component.navigatorProvider.get().openSpendList(it) }
        assertTrue(spend is SpendActivity)
        val brands = spend.findViewById<RecyclerView>(R.id.recyclerView).adapter!!
        assertEquals(4, brands.itemCount)
        spend.findViewById<View>(R.id.filterButton).performClick()
        StartHost.settle()
        val sheet = ShadowDialog.getLatestDialog()
        assertFalse(sheet.findViewById<View>(R.id.radio_over_phone).isEnabled)
        sheet.findViewById<View>(R.id.radio_online).performClick()
        StartHost.settle()
        assertEquals(3, brands.itemCount)
        assertTrue(StartHost.texts(spend).containsAll(listOf("Argos", "eBay", spend.getString(R.string.spend_filter_online))))
    }

    /** BR5: a brand's "how to collect" page, from the how-to button of its detail screen (BR3). */
    @Test
    fun brandHowToOpensFromItsDetail() {
        val detail = open { component.navigatorProvider.get().openExploreDetail(it, "argos", null, "shopping", null, null) }
        detail.findViewById<View>(R.id.howToBtn).performClick()
        val howTo = StartHost.follow(detail, hops = 1)
        assertTrue(howTo is ExploreHowToUseActivity)
        StartHost.settle()
        assertTrue(StartHost.texts(howTo).contains("Scan your card."))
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

        // "eba" finds eBay by name only.
        search.setFilters("eba", "all-categories")
        val found = search.filteredBrands.await { it.query == "eba" }.brands
        assertEquals(listOf("eBay"), found.filterIsInstance<ListItem.BrandItem>().map { it.brand.title })

        // Spending (BR4): the online filter keeps the brands sold online; a filter is offered only
        // when some brand offers that way alone.
        val spend = FulfilmentOptions().resolveFulfilment(FulfilmentType.ONLINE, 750, brands.getBrands().await { it.size == 4 })
        assertEquals(listOf("Argos", "eBay", "Hotels"), spend.brands.map { it.brandName })
        assertEquals(listOf(FulfilmentType.ONLINE, FulfilmentType.IN_STORE), spend.availableFilters)

        // Categories come first as "All categories" when asked for.
        assertEquals("all-categories", BrandViewModel(brands).getAllBrands().await { it.isNotEmpty() }.first().key)
    }

    @Test
    fun brandDetailComesFromEitherEndpoint() = runBlocking {
        for (cms in listOf(false, true)) {
            val detail = useCase(cms).fetchBrandDetail("argos").data!!
            assertEquals("argos", detail.name)
            assertEquals(true, detail.collect != null)
        }
    }
}

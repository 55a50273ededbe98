package com.minenex.client.brand2

import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.EnvironmentConfiguration
import alnolia.client.minenex.com.brand.data.repository.BrandRepository
import alnolia.client.minenex.com.brand.data.repository.api.BrandApi
import alnolia.client.minenex.com.brand.data.repository.database.BrandDatabase
import alnolia.client.minenex.com.brand.data.repository.database.BrandEntityMapper
import com.minenex.client.brand.ListItem
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.fulfilment.BrandExploreBuilder
import com.minenex.client.fulfilment.FulfilmentOptions
import com.minenex.client.fulfilment.FulfilmentType
import com.minenex.client.usecase3.BrandMapper
import com.minenex.client.usecase3.BrandUseCase
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import stubs.backend.Backend

/**
 * BR1-BR3's data: the brands and categories the stand-in serves (standard or CMS endpoints, as the
 * server's switch says) are stored in BrandDatabase; BrandFilterViewModel searches them by name or
 * keyword, with a count header and a footer; the spend list filters them by how they sell; and a
 * brand's detail loads from either endpoint.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BrandSearchTest {

    companion object {
        private lateinit var backend: Backend

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            backend = Backend.start(0)
            System.setProperty(EnvironmentConfiguration.BACKEND_URL_PROPERTY, backend.baseUrl())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() = backend.stop()
    }

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun useCase(cms: Boolean): BrandUseCase {
        val flags = object : FeatureFlags {
            override val isDigitalReceiptsOn = false
            override val isNectarPricesSavingsPodOn = false
            override val isMagnoliaBrandsOn = cms
            override val isBiometricLoginOn = false
            override val isYourNectarPricesBrandingOn = false
            override val isKeyTagOrderingOn = false
        }
        val api = Retrofit.Builder().baseUrl(backend.baseUrl() + "/").addConverterFactory(GsonConverterFactory.create())
            .build().create(BrandApi::class.java)
        val database = Room.inMemoryDatabaseBuilder(context, BrandDatabase::class.java).allowMainThreadQueries().build()
        return BrandUseCase(BrandRepository(api, database.getDao(), BrandEntityMapper(), BrandMapper(context), flags), BrandMapper(context))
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

    @Test
    fun brandsAreStoredAndSearchedByNameOrKeyword() = runBlocking {
        val brands = useCase(cms = false)
        assertEquals(null, brands.refreshAll().error)
        val search = BrandFilterViewModel(brands, BrandExploreBuilder(context.resources))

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

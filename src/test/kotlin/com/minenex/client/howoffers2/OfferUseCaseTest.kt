package com.minenex.client.howoffers2

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offers2.Offer
import com.minenex.client.offers3.OfferSectionAdapter
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.tracking.ScrollTracker
import org.robolectric.Robolectric
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.offer.data.repository.HowItWorksRepository
import alnolia.client.minenex.com.offer.data.repository.OfferRepository
import alnolia.client.minenex.com.offer.data.repository.database.mapper.OfferEntityMapper
import alnolia.client.minenex.com.offer.data.repository.database.mapper.SponsorEntityMapper
import alnolia.client.minenex.com.offer.data.repository.preferences.OfferPrefs
import alnolia.client.minenex.com.reward.data.repository.RewardRepository
import alnolia.client.minenex.com.reward.data.repository.database.mapper.RewardDetailsEntityMapper
import alnolia.client.minenex.com.reward.data.repository.database.mapper.VouchersEntityMapper
import com.minenex.client.alnolia.common.data.repository.DocumentRepository
import com.minenex.client.common.DateConverter
import com.minenex.client.howtouse.HowToUseLoader
import com.minenex.client.mapper2.VoucherMapper
import com.minenex.client.offer.ExpiryFormatter
import com.minenex.client.offerfilter.OfferFilterSupport
import com.minenex.client.offers2.OfferListOnlyResult
import com.minenex.client.offers2.OfferListResult
import com.minenex.client.offers2.SavedOffers
import com.minenex.client.offerfilter.OfferFilter
import alnolia.client.minenex.com.offer.presentation.ui.FilterType
import alnolia.client.minenex.com.offer.presentation.ui.SortType
import com.minenex.client.reward2.VoucherUseCase
import com.minenex.client.rewardtext.RewardTextProvider
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The unsaved offer lists and their save, through howoffers2.OfferUseCase joined as the component joins it: the coalition
 * list with its sponsors and footer, the piano list between its header, divider and footer (shown and tapped through
 * the list screen's OfferSectionAdapter), and an empty piano list
 * once its offer is saved on the backend stand-in; then the saved list, filtered as the saved tab's sheet filters it,
 * and the how-offers-work steps.
 */
@RunWith(RobolectricTestRunner::class)
class OfferUseCaseTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val context: NectarApplication = ApplicationProvider.getApplicationContext()

    /** Puts the stand-in's data back as seeded for the next test: this one changes the customer's saved offers. */
    @After
    fun restoreData() = StartHost.restoreData()

    @Test
    fun unsavedListsAreBuiltAndSavingEmptiesThem() = runBlocking {
        StartHost.asPhone(context)
        val component = context.generatedComponent() as AppComponent
        val customer = StartHost.backend.state().customer("alex.morgan@example.com")
        val seed = customer.deepCopy()
        val repository = OfferRepository(
            AppComponent.getOfferApi(component).get(), AppComponent.getOfferDao(component).get(),
            OfferPrefs(AppComponent.getSharedPreferences(component).get()), OfferEntityMapper(context, DateConverter(), OfferFilterSupport()),
            SponsorEntityMapper(), AppComponent.getEnvironment(component),
            HowItWorksRepository(DocumentRepository(AppComponent.getDocumentDao(component).get()))
        )
        val voucherMapper = VoucherMapper(context, RewardTextProvider(context), ExpiryFormatter(context))
        val vouchers = VoucherUseCase(context, RewardRepository(AppComponent.getRewardApi(component).get(), AppComponent.getRewardDao(component).get(),
            RewardDetailsEntityMapper(context), VouchersEntityMapper(DateConverter())), voucherMapper)
        val offerMapper = OfferMapper(context, ExpiryFormatter(context), OfferFilterSupport(), HowToUseLoader(context))
        val useCase = OfferUseCase(repository, vouchers, offerMapper, OfferVoucherMapper(offerMapper, voucherMapper),
            OfferSponsorMapper(offerMapper), context.resources)

        StartHost.logIn(context, "alex.morgan@example.com")
        assertNull(useCase.refreshOffers().error)

        // The three partner offers, each with its sponsor, and the footer that is not counted.
        val coalition = useCase.getUnsavedCoalitionOffers().await()
        assertEquals(listOf("O3", "O4", "O7"), coalition.items.filterIsInstance<OfferListResult.Item.CoalitionOffer>().map { it.offer.id })
        assertEquals(listOf("argos", "esso", "esso"), coalition.items.filterIsInstance<OfferListResult.Item.CoalitionOffer>().map { it.sponsor.sponsorId })
        assertEquals(OfferListResult.Item.Footer, coalition.items.last())
        assertEquals(3, coalition.count)
        assertFalse(coalition.partialResponse)

        // The customer saved O1 already and the expired O6 is not served: the Grocer offer left sits between the
        // header, divider and footer.
        val piano = useCase.getUnsavedPianoOffers().await()
        assertEquals(OfferListOnlyResult.Item.HeaderItem, piano.items.first())
        assertEquals(listOf("O2"), piano.items.filterIsInstance<OfferListOnlyResult.Item.StandardItem>().map { it.offer.id })
        assertEquals(listOf(OfferListOnlyResult.Item.DividerItem, OfferListOnlyResult.Item.FooterItem), piano.items.takeLast(2))
        assertEquals(1, piano.count)

        // The list screen shows it through OfferSectionAdapter: the header's save-all and how-offers-work buttons, the
        // offer's card (a tap opens its detail, its button saves it) and the NectarPrices row after the divider.
        val taps = mutableListOf<String>()
        val adapter = OfferSectionAdapter(object : OfferSectionAdapter.OfferSectionListener {
            override fun onOfferSave(item: Offer) { taps += "save ${item.id}" }
            override fun onSaveAll() { taps += "save all" }
            override fun onHowOffersWork() { taps += "how offers work" }
            override fun onShowNectarPrices() { taps += "nectar prices" }
            override fun onOfferDetails(item: Offer, views: Array<View>) { taps += "details ${item.id}" }
            override fun onOfferDismiss(item: Offer) { taps += "money-off sheet ${item.id}" }
            override fun onUrlClicked(url: String) { taps += url }
        }, object : ImpressionViewHolder.Listener {
            override fun onSeen(offerId: String, placement: ImpressionViewHolder.Placement) = Unit
        }).apply { trackedOnScrolledListener = ScrollTracker() }
        val screen = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(screen).apply { layoutManager = LinearLayoutManager(screen); this.adapter = adapter }
        screen.setContentView(list, ViewGroup.LayoutParams(-1, -1))
        adapter.setOffers(piano.items)
        shadowOf(Looper.getMainLooper()).idle()
        val row = { position: Int -> list.findViewHolderForAdapterPosition(position)!!.itemView }
        row(0).findViewById<View>(R.id.saveAllBtn).findViewById<View>(R.id.progressBtn).performClick()
        row(0).findViewById<View>(R.id.howOffersWorkBtn).performClick()
        assertEquals(piano.items.filterIsInstance<OfferListOnlyResult.Item.StandardItem>()[0].offer.title,
            row(1).findViewById<TextView>(R.id.pointsText).text.toString())
        row(1).performClick()
        row(1).findViewById<View>(R.id.saveBtn).findViewById<View>(R.id.progressBtn).performClick()
        row(3).findViewById<View>(R.id.showNectarPrices).performClick()
        assertEquals(listOf("save all", "how offers work", "details O2", "save O2", "nectar prices"), taps)

        // Saving the last one saves it on the server, and the list is then empty.
        assertFalse(useCase.loadOffer("O2").isFailed)
        assertEquals(listOf("O1", "O2"), StartHost.backend.state().savedOfferIds("alex.morgan@example.com"))
        assertFalse(useCase.getUnsavedPianoOffers().await().isPresent)

        // The saved tab's list: the voucher, both Grocer offers and the partner offer saved for later, with the
        // filters the sheet offers; each filter keeps its kind under the list's filter row, ordered by saved date (a voucher,
        // which has none, first).
        assertNull(vouchers.refresh().error)
        assertFalse(useCase.bookmarkOffer(useCase.getOffer("O3").data!!).isFailed)
        val saved = useCase.getSavedPainoOffers().await()
        assertTrue(saved.hasCoalitionOffer() && saved.hasActivatableOffer() && saved.hasVoucherOffer())
        val ids = { filter: FilterType -> OfferFilter.filterAndSort(saved, filter, SortType.SAVED).offers.map { item ->
            when (item) {
                is SavedOffers.Offer.PianoOffer -> item.offer.id
                is SavedOffers.Offer.CoalitionOffer -> item.offer.id
                is SavedOffers.Offer.VoucherOffer -> item.voucher.voucherCode()
                else -> item.type.name
            }
        } }
        assertEquals(listOf("TYPE_FILTER", "4000123412341234", "O1", "O2", "O3"), ids(FilterType.ALL))
        assertEquals(listOf("TYPE_FILTER", "O1", "O2"), ids(FilterType.PIANO))
        assertEquals(listOf("TYPE_FILTER", "O3"), ids(FilterType.COALITION))
        assertEquals(listOf("TYPE_FILTER", "4000123412341234"), ids(FilterType.VOUCHER))

        // The how-offers-work sheet's tabs (one a document entry) and the first tab's heading and numbered steps.
        val howItWorks = HowOffersWorkUseCase(HowOffersWorkMapper(context), repository).getHowOffers().data!!
        assertEquals(listOf("How offers work"), howItWorks.map { it.title })
        assertEquals(listOf(" It's easy", "1 Save offers", "2 Shop"), howItWorks[0].step.map { "${it.header.index} ${it.header.text}" })

        // An offer the store does not hold gives the generic error, not a crash.
        assertEquals(context.getString(com.ga.loyalty.android.nectar.activities.R.string.error_generic), useCase.getOffer("O404").error?.msg)
        customer.keySet().toList().forEach { customer.remove(it) }
        seed.entrySet().forEach { customer.add(it.key, it.value) }
    }

    /** The first value the LiveData gives while observed, the main looper run meanwhile as the phone would. */
    private fun <T> LiveData<T>.await(): T {
        var value: T? = null
        val observer = Observer<T> { value = it }
        observeForever(observer)
        try {
            repeat(400) {
                shadowOf(Looper.getMainLooper()).idle()
                value?.let { return it }
                Thread.sleep(10)
            }
            throw AssertionError("no value")
        } finally {
            removeObserver(observer)
        }
    }
}

package com.minenex.client.campaign

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.campaign.data.repository.MarketingEventRepository
import alnolia.client.minenex.com.campaign.data.repository.mapper.FeedbackReasonMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventOptInResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventOverviewResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.MarketingEventSummaryResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.VoucherConfirmedResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.preferences.ChallengePrefs
import com.google.gson.JsonArray
import com.minenex.client.challenge.ChallengeCard
import com.minenex.client.challenge.ChallengeDetail
import com.minenex.client.challenge.ChallengeMapper
import com.minenex.client.challenge2.FeedbackViewModel
import com.minenex.client.challenge2.PageViewModel
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.display.FeedbackDisplayData
import com.minenex.client.display.OptionPodDisplayData
import com.minenex.client.display.ProgressChallengeDisplayData
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.TermsDisplayData
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The data paths that the marketing event's screens rest on, joined as the component joins them, with the backend
 * stand-in answering: the overview with its reward options (enabled by the balance), the completion
 * overlay shown once per event, opting in, swapping points for a voucher, and event feedback.
 */
@RunWith(RobolectricTestRunner::class)
class MarketingEventTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private val component = app.generatedComponent() as AppComponent
    private val backend get() = StartHost.backend
    private val prefs = AppComponent.getSharedPreferences(component).get()

    // As the component builds it for the campaign screens' use cases.
    private val repository = MarketingEventRepository(
        AppComponent.getMarketingEventApi(component).get(), MarketingEventOverviewResponseMapper(),
        MarketingEventSummaryResponseMapper(), MarketingEventOptInResponseMapper(), FeedbackReasonMapper(),
        VoucherConfirmedResponseMapper()
    )

    @Before
    fun logIn() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
    }

    private fun challengeMapper() = ChallengeMapper(AppComponent.getColorResolver(component).get(), ChallengeDetail())

    private fun pageViewModel() = PageViewModel(
        MarketingEventUseCase(repository), challengeMapper(), ChallengeOverlayStore(ChallengePrefs(prefs)), ChallengeCard()
    )

    /** Everything the LiveData emits from now on, as the screen that observes it sees it. */
    private fun <T> LiveData<T>.observed(): MutableList<T?> = mutableListOf<T?>().also { seen -> observeForever { seen.add(it) } }

    private fun <T> MutableList<T?>.first(): T? {
        val end = System.currentTimeMillis() + 5000
        while (isEmpty() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("no value came", isNotEmpty())
        return this[0]
    }

    private fun <T> LiveData<T>.await(): T? = observed().first()

    /** Puts the stand-in's data back as seeded for the next test: this one changes the customer's balance, events and transactions. */
    @After
    fun restoreData() = StartHost.restoreData()

    @Test
    fun overviewListsTheOptionsTheBalanceAllowsAndTheCompletionOverlayShowsOnce() = runBlocking {
        val viewModel = pageViewModel()
        // MarketingEventActivity observes the page and the completion state, then loads.
        val pages = viewModel.getPageResultLive().observed()
        val completions = viewModel.createState().observed()
        // The event's one challenge at its target: the stand-in sends the completion overlay.
        backend.state().get("marketingEvents").asJsonObject.getAsJsonObject("EVT1").getAsJsonObject("overview")
            .getAsJsonArray("challenges")[0].asJsonObject.addProperty("progress", 3)

        viewModel.execute("EVT1")
        val page = pages.first()!!
        assertNull(page.error)
        val overview = page.data!!
        assertEquals("winter", overview.overviewTitle)
        assertEquals("How it works", overview.howItWorks)
        // Alex holds 2750 points: the 500-point option can be chosen, the 4000-point one not.
        val options = overview.overviewItems.filterIsInstance<OptionPodDisplayData>()
        assertEquals(listOf("£2 off your shop" to true, "£10 off your shop" to false), options.map { it.header to it.enabled })
        assertEquals("Cost", options[0].optionDetails.leftHeader)
        // Feedback and terms close the list.
        assertTrue(overview.overviewItems[overview.overviewItems.size - 2] is FeedbackDisplayData)
        assertEquals("/documents-api/marketing-event/terms/EVT1.html", (overview.overviewItems.last() as TermsDisplayData).url)

        // The completion overlay comes the first time only, also for a new screen.
        assertEquals("Well done", completions.first()?.title)
        val again = pageViewModel()
        val againCompletions = again.createState().observed()
        again.execute("EVT1")
        assertNull(againCompletions.first())

        // An event the server does not know gives an error, and a page with no cards to choose.
        val unknown = pageViewModel()
        unknown.execute("NOPE")
        val missing = unknown.getPageResultLive().await()!!
        assertNotNull(missing.error)
        assertTrue(missing.data!!.overviewItems.none { it is OptionPodDisplayData })
    }

    @Test
    fun challengesWithoutOptionsShowTheirStateAndShareDone() = runBlocking {
        val event = repository.getMarketingEvent("EVT1").data!!
        // Without reward options the overview lists the challenges: "Shop three times", 1 of 3 done.
        val card = challengeMapper().mapChallenges(event.copy(options = emptyList()))
            .overviewItems.filterIsInstance<ProgressChallengeDisplayData>().single()
        assertEquals(1f / 3, card.progressBar.percent, 0.001f)
        assertEquals("+100", card.points)
        assertEquals(R.string.challenge_state_active, card.state)
        assertTrue(card.detailDisplayData.progressBarDisplayData.isVisible)
        assertEquals("Shop three times", card.detailDisplayData.title)
    }

    @Test
    fun optInIsRecordedAndAVoucherIsBoughtWithPoints() = runBlocking {
        val invalidator = AppComponent.getHomePodInvalidator(component).get()

        // The opt-in content, then the opt-in itself, which marks the home pod for reload.
        val optIn = CampaignOptInUseCase(repository, invalidator)
        assertEquals("Join the winter challenge", optIn.getOptInDisplayContent("EVT1").data!!.titleText)
        assertNull(optIn.optIn("EVT1", "POD1").error)
        val customer = backend.state().customer("alex.morgan@example.com")
        assertTrue((customer["optedInEvents"] as JsonArray).contains(com.google.gson.JsonPrimitive("EVT1")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("POD1", invalidator.podUpdates.value)

        // Swapping 500 points gives a voucher with its expiry; 4000 points are too many.
        val vouchers = VoucherConfirmUseCase(repository)
        val before = customer["balance"].asInt
        assertTrue(vouchers.getVoucherExpiryDate("EVT1", "OPT1").data!!.expiryDate.isNotEmpty())
        assertEquals(before - 500, backend.state().customer("alex.morgan@example.com")["balance"].asInt)
        assertNotNull(vouchers.getVoucherExpiryDate("EVT1", "OPT2").error)
        assertEquals(before - 500, backend.state().customer("alex.morgan@example.com")["balance"].asInt)
        assertNull(vouchers.getVoucherConfirmedDetails("EVT1").error)
    }

    @Test
    fun feedbackReasonsLoadAndTheChosenReasonIsSent() {
        // The reasons document named by the event's feedback link, then the answer.
        val viewModel = FeedbackViewModel(FeedbackSubmitUseCase(repository), FeedbackReasonsUseCase(repository))
        viewModel.feedbackUrl = "feedback-reasons.json"
        viewModel.getReasons()
        assertEquals(listOf("Too hard", "Not for me"), viewModel.feedbackResult.await()!!.data!!.negative)

        viewModel.sendFeedback("EVT1", "NEGATIVE", "Too hard", "IN_PROGRESS", "The third shop was far away")
        assertNull(viewModel.submitStatus.await()!!.error)
        val sent = (backend.state().customer("alex.morgan@example.com")["feedback"] as JsonArray).last().asJsonObject
        assertEquals("EVT1", sent["marketingEventId"].asString)
        assertEquals("Too hard", sent["reason"].asString)
        assertEquals("event", sent["kind"].asString)
    }
}

/*
 * Exercises the tracker campaign's progress, summary and feedback use cases over one
 * TrackerCampaignRepository built by hand from the same mappers the app joins, calling the app's
 * API service against the local backend that StartHost runs. Each test logs a customer in first
 * and puts the backend's data back afterwards, because reading progress and sending feedback
 * change that customer's records. The assertions pin down how server answers look after mapping:
 * target states and themes, pod positions, and errors for an unknown event or empty feedback.
 */
package alnolia.client.minenex.com.campaign.data.repository

import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.base.utils.SimpleDateParser
import alnolia.client.minenex.com.campaign.data.repository.api.TrackerCampaignApi
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignHowItWorksMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignSummaryResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.CampaignTrackerResponseMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.ResponseBadgeMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.ResponseCtasMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.ResponseDateMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.ResponseImagesMapper
import alnolia.client.minenex.com.campaign.data.repository.mapper.ResponseTargetMapper
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignFeedbackUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignProgressUseCase
import alnolia.client.minenex.com.campaign.domain.usecase.CampaignSummaryUseCase
import com.google.gson.JsonArray
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.component.AppComponent
import com.minenex.client.rn.TrackerState
import com.minenex.client.rn.TrackerTheme
import com.minenex.client.rn.BreakdownType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The tracker campaign's data (overview, summary and feedback), through the use cases and
 * TrackerCampaignRepository as TrackerCampaignModule joins them, on the app's own API service, with
 * the backend stand-in answering for a logged-in customer.
 */
@RunWith(RobolectricTestRunner::class)
class TrackerCampaignDataTest {

    /**
     * StartHost.backend is read once per class, before any test's setup, only for what that read
     * sets up; the value itself is not used here.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()
    private lateinit var repository: TrackerCampaignRepository

    @Before
    fun logIn() {
        StartHost.asPhone(app)
        StartHost.logIn(app, "alex.morgan@example.com")
        val component = app.generatedComponent() as AppComponent
        // The component's API service is pointed at the environment's base URL, so requests go
        // where the app would send them, and create builds the client from TrackerCampaignApi's
        // declarations.
        val api = component.apiServiceProvider.get().forBaseUrl(component.environmentConfig().getBaseUrl())
            .create(TrackerCampaignApi::class.java)
        // The target mapper and the badge mapper share one images, one dates and one CTA mapper.
        val images = ResponseImagesMapper()
        val dates = ResponseDateMapper(SimpleDateParser())
        val ctas = ResponseCtasMapper()
        // The repository takes the API first, then the tracker, summary and how-it-works mappers,
        // in that order.
        repository = TrackerCampaignRepository(
            api,
            CampaignTrackerResponseMapper(ResponseTargetMapper(images, dates, ctas), ResponseBadgeMapper(images, dates, ctas)),
            CampaignSummaryResponseMapper(images),
            CampaignHowItWorksMapper()
        )
    }

    /** Puts the stand-in's data back as seeded for the next test: this one changes the customer's tracker and feedback records. */
    @After
    fun restoreData() = StartHost.restoreData()

    /** The targets with the customer's progress, the two documents, and "progressed" only until seen. */
    @Test
    fun progressShowsTheTargetsAndWhetherTheyMovedSinceLastSeen() = runBlocking {
        val useCase = CampaignProgressUseCase(repository)
        // data!! makes the test fail at once if the call comes back as an error instead of data.
        val progress = useCase.getProgress("TRK1").data!!
        assertEquals("Healthy habits", progress.title)
        assertEquals(listOf("Fruit portions" to 2, "Veg portions" to 5), progress.targets.map { it.title to it.completedUnits })
        // The first target, at 2 units, stays DEFAULT, while the second, at 5, is COMPLETED.
        assertEquals(listOf(TrackerState.DEFAULT, TrackerState.COMPLETED), progress.targets.map { it.state })
        assertEquals(TrackerTheme.GREEN, progress.targets[0].theme)
        assertEquals("How it works", progress.howItWorks.title)
        assertEquals("/documents-api/marketing-event/terms/EVT1.html", progress.termsAndConditions.url)
        // The first read reports hasProgressed and an immediate second read does not, so reading
        // progress marks it as seen; the @After restore lets the next run start unseen again.
        assertTrue(progress.hasProgressed)
        assertFalse(useCase.getProgress("TRK1").data!!.hasProgressed)

        // An unknown event id does not throw: the result carries an error and null data.
        val unknown = useCase.getProgress("NOPE")
        assertNull(unknown.data)
        assertNotNull(unknown.error)
    }

    /** The pods the server sends in its order; a pod it gives no place keeps the app's default place. */
    @Test
    fun summaryPlacesThePodsAndMapsTheBreakdown() = runBlocking {
        val summary = CampaignSummaryUseCase(repository).getSummary("TRK1").data!!
        with(summary.index) {
            // The pods the server places get positions 0 to 3 in the order it sends them.
            assertEquals(listOf(0, 1, 2, 3), listOf(breakdownPod, summaryPod, pointsPod, feedbackPod))
            // firstBadgePod still has position 1 even though the pod itself maps to null below, so
            // every index field has a value whether or not its pod is present.
            assertEquals(listOf(1, 3, 5, 4), listOf(firstBadgePod, completedTrackersPod, shareSummaryPod, howToSpendPod))
        }
        assertEquals(listOf(BreakdownType.FRUIT to 2, BreakdownType.VEG to 5), summary.breakdownPod!!.portions.map { it.theme to it.count })
        // Points arrive as the text "50", not as a number.
        assertEquals("50", summary.pointsPod!!.points)
        assertNull(summary.firstBadgePod)
        assertEquals("Send", summary.feedbackPod!!.cta)
    }

    /** Feedback goes to the server under the event's name; an empty one is refused. */
    @Test
    fun feedbackIsSentAndAnEmptyOneRefused() = runBlocking {
        val useCase = CampaignFeedbackUseCase(repository)
        // Empty text comes back as an error result rather than an exception.
        assertNotNull(useCase.sendFeedback("", "TRK1").error)
        assertNull(useCase.sendFeedback("More recipes please", "TRK1").error)
        // Reads the newest entry in the customer's feedback list on the backend, so the check is
        // on what actually arrived there, including the event name and the "tracker" kind added on
        // the way.
        val sent = (StartHost.backend.state().customer("alex.morgan@example.com")["feedback"] as JsonArray).last().asJsonObject
        assertEquals("TRK1", sent["eventName"].asString)
        assertEquals("tracker", sent["kind"].asString)
    }
}

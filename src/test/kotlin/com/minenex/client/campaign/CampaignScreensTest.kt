package com.minenex.client.campaign

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.RadioButton
import android.widget.Spinner
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.campaign.presentation.ui.MarketingOptInActivity
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryTermsSheet
import alnolia.client.minenex.com.campaign.presentation.ui.TargetOverlayActivity
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.CampaignSummaryActivity
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.ChallengeCardViewHolder
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.DocumentActivity
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.FeedbackActivity
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventActivity
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.MarketingEventDetailActivity
import alnolia.client.minenex.com.campaign.presentation.ui.challenge.redemptions.RedemptionsConfirmationActivity
import com.ga.loyalty.android.nectar.activities.R
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import org.robolectric.Shadows.shadowOf
import com.minenex.client.alnolia.home.ui.HomeActivity
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.campaigncomplete.CampaignCompleteBottomSheet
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
import org.robolectric.shadows.ShadowChoreographer

/**
 * The marketing event's screens as a customer reaches them, from the home tab that the launcher opens for a logged-in
 * customer, with the backend stand-in answering: the challenge pod opens the event's opt-in link,
 * joining opens the overview with its reward options and completion sheet, a challenge's detail, the
 * how-it-works document with its terms, feedback, swapping points for a voucher and the summary link
 * of the voucher's confirmation; and the target-reached overlay that home opens for a LiveWell surprise reward.
 */
@RunWith(RobolectricTestRunner::class)
class CampaignScreensTest {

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

    /** The stand-in as seeded (opt-ins, balance, vouchers and feedback changed here go), and frames as they were. */
    @After
    fun restoreTheStandIn() {
        ShadowChoreographer.setPaused(false)
        StartHost.restoreData()
    }

    /** Every text the overview's list shows as a finger scrolls it to its end. */
    private fun scrolledThrough(overview: Activity): Set<String> {
        val list = overview.findViewById<RecyclerView>(R.id.challengeList)
        return (0 until list.adapter!!.itemCount).flatMap {
            list.scrollToPosition(it)
            StartHost.settle(200)
            StartHost.texts(overview)
        }.toSet()
    }

    /** Lets the screen work until the condition holds, or fails after 10 s. */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue(what, System.currentTimeMillis() < end)
            StartHost.settle(200)
        }
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { StartHost.settle() }

    /** Opens the screen that the link the activity starts next routes to, as the system hands a link to the app. */
    private fun linkOpened(from: Activity): Activity {
        val link = StartHost.nextStarted(from)!!
        val target = app.packageManager.resolveActivity(link, 0)!!.activityInfo.name
        @Suppress("UNCHECKED_CAST")
        return open(Class.forName(target) as Class<Activity>, link.setClassName(app, target))
    }

    /** Taps the view or Compose node that shows the text, as a finger would. */
    private fun tap(activity: Activity, text: String) {
        val views = ArrayList<View>()
        activity.window.decorView.findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT)
        val view = views.firstOrNull { it.isShown && (it as? TextView)?.text?.toString() == text }
        if (view != null) {
            generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick()
            return
        }
        ScreenSteps.tapCompose(activity, text)
    }

    /** Scrolls the screen's Compose lists down, as a finger would. */
    private fun scrollCompose(activity: Activity) {
        ScreenSteps.composeNodes(activity).mapNotNull { it.config.getOrNull(SemanticsActions.ScrollBy) }.forEach { it.action!!.invoke(0f, 2000f) }
        StartHost.settle(500)
    }

    /** A tap on the challenge pod of the home tab that the launcher opens: the event's opt-in screen. */
    private fun optInFromHome(): Activity {
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        StartHost.settle()
        while (shadowOf(home).nextStartedActivity != null) Unit
        tap(home, "Winter challenge")
        // The joining screen's animation asks for frames without end: frames come as the clock moves, as on a phone.
        ShadowChoreographer.setPaused(true)
        return linkOpened(home).also { optIn -> waitUntil("no opt-in shown") { StartHost.texts(optIn).contains("Join the winter challenge") } }
    }

    /** The event's overview as a customer reaches it: the challenge pod's opt-in, joined. */
    private fun overview(): MarketingEventActivity {
        val optIn = optInFromHome()
        tap(optIn, "Opt in")
        return open(MarketingEventActivity::class.java, StartHost.nextStarted(optIn)!!)
    }

    /** The challenge pod opens the event's opt-in, whose "How it works" opens the event's document; joining is recorded and opens the event. "Opt in" is the design system's PrimaryButton. */
    @Test
    fun challengePodJoinsTheEventAndOpensIt() {
        val optIn = optInFromHome()
        assertTrue(optIn is MarketingOptInActivity)
        val texts = StartHost.texts(optIn)
        assertTrue(texts.toString(), texts.containsAll(listOf("Join the winter challenge", "Opt in", "Not now")))
        // Its "How it works" link, under the bullets, opens this event's document.
        scrollCompose(optIn)
        tap(optIn, "How it works")
        val document = StartHost.nextStarted(optIn)!!
        assertEquals(DocumentActivity::class.java.name to "EVT1", document.component!!.className to document.getStringExtra("EventId"))
        tap(optIn, "Opt in")
        val intent = StartHost.nextStarted(optIn)!!
        assertEquals(MarketingEventActivity::class.java.name to "EVT1", intent.component!!.className to intent.getStringExtra("EVENT_ID_EXTRA"))
        assertTrue((alex["optedInEvents"] as JsonArray).contains(JsonPrimitive("EVT1")))
    }

    /** The overview shows the event's reward options; the completion sheet comes the first time only. */
    @Test
    fun overviewShowsTheOptionsAndTheCompletionSheetOnce() {
        // The event's one challenge at its target, as after the customer's third shop: the stand-in sends the completion overlay.
        (StartHost.backend.state().get("marketingEvents") as JsonObject).getAsJsonObject("EVT1").getAsJsonObject("overview")
            .getAsJsonArray("challenges")[0].asJsonObject.addProperty("progress", 3)
        val first = overview()
        val texts = scrolledThrough(first)
        assertTrue(texts.toString(), texts.containsAll(listOf("winter", "£2 off your shop", "500 points", "£10 off your shop", "4000 points", "Tell us what you think")))
        assertTrue(first.supportFragmentManager.fragments.any { it is CampaignCompleteBottomSheet })
        val again = open(MarketingEventActivity::class.java, first.intent)
        assertTrue(again.supportFragmentManager.fragments.none { it is CampaignCompleteBottomSheet })
    }

    /** An event without reward options lists its challenges; a challenge opens its detail. */
    @Test
    fun challengeOpensItsDetail() {
        val event = (StartHost.backend.state().get("marketingEvents") as JsonObject).getAsJsonObject("EVT1").getAsJsonObject("overview")
        event.remove("options")
        val from = overview()
        val list = from.findViewById<RecyclerView>(R.id.challengeList)
        val row = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }
            .filterIsInstance<ChallengeCardViewHolder>().single()
        row.itemView.performClick()
        val intent = StartHost.nextStarted(from)!!
        assertEquals(MarketingEventDetailActivity::class.java.name, intent.component!!.className)
        val detail = open(MarketingEventDetailActivity::class.java, intent)
        val texts = StartHost.texts(detail)
        assertTrue(texts.toString(), texts.contains("Shop three times before the end."))
        assertTrue(texts.toString(), texts.contains("1 of 3"))
    }

    /** "How it works" opens the event's document with its steps; the button under them shows the event's terms. */
    @Test
    fun howItWorksShowsTheStepsAndTheTerms() {
        val from = overview()
        from.findViewById<View>(R.id.howItWorksButton).performClick()
        val intent = StartHost.nextStarted(from)!!
        val document = open(DocumentActivity::class.java, intent) as FragmentActivity
        waitUntil("the document's steps") { StartHost.texts(document).containsAll(listOf("Take part", "Opt in", "Tap opt in on the home screen.", "Shop")) }
        scrollCompose(document)
        // The terms button: the one control in the document's list (an info icon).
        val list = ScreenSteps.composeNodes(document).single { it.config.getOrNull(SemanticsProperties.TestTag) == "PageList" }
        ScreenSteps.nodes(list).single { SemanticsActions.OnClick in it.config }.config[SemanticsActions.OnClick].action!!.invoke()
        StartHost.settle()
        val terms = document.supportFragmentManager.fragments.filterIsInstance<SummaryTermsSheet>().single()
        waitUntil("the terms") { terms.view?.findViewById<TextView>(R.id.termsAndConditions)?.text.toString().trim() == "Winter challenge terms: one entry per customer." }
    }

    /** The confirmation of the overview's first reward option, swapped for its points ("Redeem", then "Swap"). */
    private fun swapped(): Activity {
        val from = overview()
        tap(from, "Redeem")
        val intent = StartHost.nextStarted(from)!!
        assertEquals(RedemptionsConfirmationActivity::class.java.name, intent.component!!.className)
        val confirm = open(RedemptionsConfirmationActivity::class.java, intent)
        assertTrue(StartHost.texts(confirm).toString(), StartHost.texts(confirm).containsAll(listOf("Cost", "500 points", "Worth")))
        tap(confirm, "Swap")
        waitUntil("no voucher shown") { StartHost.texts(confirm).contains("Voucher ready") }
        return confirm
    }

    /** An option is swapped for a voucher, which takes its points off the balance and joins the customer's vouchers. */
    @Test
    fun anOptionIsSwappedForAVoucher() {
        val before = alex["balance"].asInt
        swapped()
        assertEquals(before - 500, alex["balance"].asInt)
        val voucher = StartHost.backend.state().vouchers("alex.morgan@example.com").last().asJsonObject
        assertEquals("EVT1" to "£2 off your shop", voucher["eventId"].asString to voucher["itemDescription"].asString)
    }

    /** The voucher receipt's "See your summary" opens the event's summary with its pods; its feedback link opens the feedback screen. */
    @Test
    fun summaryShowsThePodsAndLeadsToFeedback() {
        val confirm = swapped()
        scrollCompose(confirm)
        tap(confirm, "See your summary")
        val summary = linkOpened(confirm)
        assertTrue(summary is CampaignSummaryActivity)
        val texts = StartHost.texts(summary)
        assertTrue(texts.toString(), texts.containsAll(listOf("Your winter", "Challenges", "1 of 1 started")))
        tap(summary, "Tell us what you think")
        assertEquals(FeedbackActivity::class.java.name, StartHost.nextStarted(summary)!!.component!!.className)
    }

    /** Sending needs a thumb and a reason; the chosen reason then goes to the stand-in and the thanks show. */
    @Test
    fun feedbackNeedsAReasonThenSendsIt() {
        val from = overview()
        scrolledThrough(from)
        tap(from, "Tell us what you think")
        val feedback = open(FeedbackActivity::class.java, StartHost.nextStarted(from)!!)
        feedback.findViewById<RadioButton>(R.id.thumbsDown).performClick()
        feedback.findViewById<View>(R.id.sendFeedbackBtn).performClick()
        assertTrue(feedback.findViewById<View>(R.id.errorText).isShown)

        val spinner = feedback.findViewById<Spinner>(R.id.reasonSpinner)
        val reasons = (0 until spinner.count).map { spinner.getItemAtPosition(it).toString() }
        assertTrue(reasons.toString(), reasons.containsAll(listOf("Too hard", "Not for me")))
        spinner.setSelection(reasons.indexOf("Too hard"))
        StartHost.settle(300)
        feedback.findViewById<View>(R.id.sendFeedbackBtn).performClick()
        waitUntil("no thanks shown") { feedback.findViewById<View>(R.id.doneButton) != null }
        val sent = (alex["feedback"] as JsonArray).last().asJsonObject
        assertEquals("EVT1" to "Too hard", sent["marketingEventId"].asString to sent["reason"].asString)
    }

    /** A surprise reward of a LiveWell target opens the overlay over home with its texts; its close button ends it. */
    @Test
    fun liveWellSurpriseOpensTheTargetOverlay() {
        val message = StartHost.backend.state().get("surpriseMessage") as JsonObject
        message.addProperty("eventName", "LWFL-TARGET-1")
        message.addProperty("theme", "GREEN")
        message.addProperty("title", "Target reached")
        message.add("ctas", JsonArray().apply { add(JsonObject().apply { addProperty("type", "GO_TO"); addProperty("text", "See my targets") }) })
        val home = StartHost.follow(StartHost.launch(app), hops = 1)
        assertTrue(home is HomeActivity)
        val intents = generateSequence { StartHost.nextStarted(home, 5) }
        val intent = intents.first { it.component!!.className == TargetOverlayActivity::class.java.name }
        val overlay = open(TargetOverlayActivity::class.java, intent)
        val texts = StartHost.texts(overlay)
        assertTrue(texts.toString(), texts.containsAll(listOf("Target reached", "Points added", "50", "A little thank you from us.", "See my targets")))
        overlay.findViewById<View>(R.id.closeButton).performClick()
        assertTrue(overlay.isFinishing)
    }
}

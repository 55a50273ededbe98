/*
 * Drives the campaign tracker views directly, inflated from one layout binding under the app's
 * base theme, with no screen or data layer behind them. Each tracker gets a progress configuration
 * first, then a total and a current value; the tests read back text, content descriptions and tick
 * visibility, and advance the main looper to finish animations and delayed reveals. Theme lookups
 * are compared with the colours and dimensions the same context resolves. Badge, target and
 * summary tiles are bound with hand-built display models in their active, completed and locked
 * states.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.app.Application
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.test.core.app.ApplicationProvider
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.binding2.TrackerCampaignComponentsBinding
import com.minenex.client.display.AnimationType
import com.minenex.client.display.DisplayActivityPod
import com.minenex.client.display.DisplayBadge
import com.minenex.client.display.DisplayBadgeType
import com.minenex.client.display.DisplayCircle
import com.minenex.client.display.DisplayTarget
import com.minenex.client.display.TrackerImages
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.feedback.ItemStatus
import com.minenex.client.progress.createProgressConfiguration
import com.minenex.client.tracker.TrackerThemeFactory
import com.minenex.client.ui2.getThemeColor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * The campaign trackers as the HOME tab's pods and the debug gallery drive them, inflated
 * from the gallery's layout: badge and target trackers, their completion tick and animation, the
 * colour themes, the no-progress badge tile and the summary pod's circles.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackerWidgetsTest {

    /**
     * Wraps the application context in BaseTheme so the inflated layouts resolve their themed
     * attributes and colours against it.
     */
    private val context = ContextThemeWrapper(ApplicationProvider.getApplicationContext<Application>(), R.style.BaseTheme)
    private lateinit var binding: TrackerCampaignComponentsBinding

    @Before
    fun inflate() {
        // Inflated again before each test, so values set on a tracker in one test never carry into
        // another.
        binding = TrackerCampaignComponentsBinding.inflate(LayoutInflater.from(context))
    }

    /**
     * Purple colours at MEDIUM size unless another size is passed; each tracker here gets one
     * before any value is set, and the layout-built tracker test shows a tracker can't be made
     * without size and colours.
     */
    private fun purple(size: BadgeSize = BadgeSize.MEDIUM) = createProgressConfiguration(
        size, context, R.color.purple_darker_8, R.color.purple_base, R.color.purple_base,
        R.color.white, R.color.white, R.color.purple_on_white_target_text_colour
    )

    @Test
    fun badgeTrackerCountsUpToItsTotalThenShowsTheTick() {
        val tracker = binding.badgeTracker1
        tracker.setConfiguration(purple())
        // The badge tracker's total of 5; showTickIfComplete then takes the current value and the
        // total.
        tracker.setInnerValue(5)
        val count = tracker.findViewById<TextView>(R.id.progressTextView)
        val tick = TrackerView.getTickView(tracker)

        // At 2 of 5 the count reads "2/5" and its container shows, while the tick is INVISIBLE,
        // not GONE, so it keeps its space.
        tracker.showTickIfComplete(2, 5)
        assertEquals("2/5", count.text.toString())
        assertEquals(View.VISIBLE, (count.parent as View).visibility)
        assertEquals(View.INVISIBLE, tick.visibility)

        // At 5 of 5 the tick replaces the count, and the count's container goes GONE.
        tracker.showTickIfComplete(5, 5)
        assertEquals(View.VISIBLE, tick.visibility)
        assertEquals(View.GONE, (count.parent as View).visibility)
    }

    @Test
    fun targetTrackerShowsTheValueOverTheTarget() {
        val tracker = binding.targetTracker1
        tracker.setConfiguration(purple())
        // The ring's total is 500, shown as the denominator, with 350 as the numerator.
        tracker.setRingValue(500)
        tracker.showTickIfComplete(350, 500)

        assertEquals("350", tracker.findViewById<TextView>(R.id.numerator).text.toString())
        assertEquals("500", tracker.findViewById<TextView>(R.id.denominator).text.toString())
        // The numerator's parent carries the spoken form "350 of 500", and with 350 short of 500
        // no tick shows.
        assertEquals("350 of 500", (tracker.findViewById<View>(R.id.numerator).parent as View).contentDescription)
        assertEquals(View.INVISIBLE, TrackerView.getTickView(tracker).visibility)
    }

    @Test
    fun animationEndsWithTheCallbackAndTheTickOnlyWhenComplete() {
        // Counts end callbacks from both animations: the badge run stops short of its total (3
        // against 5), the target run reaches it (5 against 5).
        var ended = 0
        binding.badgeTracker2.setConfiguration(purple())
        binding.badgeTracker2.animateProgress(0, 3, 5, 0) { ended++ }
        binding.targetTracker2.setConfiguration(purple())
        binding.targetTracker2.animateProgress(0, 5, 5, 0) { ended++ }
        // Under Robolectric the main looper is paused, so animations only advance when it is
        // idled; three seconds is enough for both runs to end and call back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

        assertEquals(2, ended)
        assertEquals(View.INVISIBLE, TrackerView.getTickView(binding.badgeTracker2).visibility)
        assertEquals(View.VISIBLE, TrackerView.getTickView(binding.targetTracker2).visibility)
    }

    @Test
    fun aTrackerInALayoutNeedsItsSizeAndColours() {
        // Colours are given but no size, which is what the constructor refuses.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.trackColor, "#FF0000").addAttribute(R.attr.progressColor, "#00FF00")
            .addAttribute(R.attr.dotColor, "#FFFFFF").addAttribute(R.attr.textColor, "#000000").build()
        // runCatching keeps the thrown exception so it can be checked, instead of failing the
        // test.
        val error = runCatching { TrackerView(context, attrs) }.exceptionOrNull()
        assertTrue(error is IllegalArgumentException)
    }

    @Test
    fun themesColourTheTrackerAndPickTheWaveImage() {
        // themeFor gives MINI size with the small stroke, while forTheme with LARGE gives the
        // large stroke, so stroke width follows the size.
        val green = TrackerThemeFactory.themeFor(context, ColorTheme.GREEN)
        assertEquals(BadgeSize.MINI, green.configuration.size)
        assertEquals(context.getThemeColor(R.color.monochrome_dark), green.configuration.tickBgColor)
        assertEquals(context.getThemeColor(R.color.green_base), green.configuration.progressColor)
        // The locked configuration draws progress in grey, whatever the theme's colour.
        assertEquals(context.getThemeColor(R.color.nectar_grey), green.lockedConfiguration.progressColor)
        assertEquals(context.resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_small), green.configuration.strokeInPixels)
        assertEquals(
            context.resources.getDimensionPixelSize(R.dimen.challenge_view_stroke_large),
            TrackerThemeFactory.forTheme(context, ColorTheme.GREEN, BadgeSize.LARGE).configuration.strokeInPixels
        )
        assertTrue(TrackerThemeFactory.forTheme(context, ColorTheme.RED).waveFillImageUrl.endsWith("Red-Nectar.png"))
        // ORANGE takes the purple wave image and the red progress colour, so neither follows from
        // the theme's name, and its alternate background still differs from GREEN's.
        val orange = TrackerThemeFactory.forTheme(context, ColorTheme.ORANGE)
        assertTrue(orange.waveFillImageUrl.endsWith("Purple-Nectar.png"))
        assertEquals(context.getThemeColor(R.color.nectar_red), orange.configuration.progressColor)
        assertNotEquals(green.altBackground, orange.altBackground)
    }

    /**
     * Only the status varies between calls; the badge type is NO_PROGRESS, and the 100 is what
     * shows as the "+100" bonus text.
     */
    private fun badge(state: ItemStatus) = DisplayBadge(
        state, "1083878", DisplayBadgeType.NO_PROGRESS, 0, 0, ColorTheme.GREEN, ColorTheme.GREEN, 100,
        TrackerImages("", "", ""), "Beauty", "", "", "", "", "", null, null, "", null, false
    )

    @Test
    fun noProgressBadgeShowsItsFullTrackerOnlyWhenCompleted() {
        val tile = binding.badgeOverview1.badgeOverview
        val tracker = tile.findViewById<View>(R.id.trackerView)

        // The same tile is bound three times, so each bind must set every view it depends on:
        // completed shows the tracker with its tick, active hides the tracker as INVISIBLE with no
        // overlay, and locked shows the expired overlay.
        tile.bindActive(badge(ItemStatus.COMPLETED))
        assertEquals(View.VISIBLE, tracker.visibility)
        assertEquals(View.VISIBLE, TrackerView.getTickView(tracker as TrackerView).visibility)
        assertEquals("+100", tile.findViewById<TextView>(R.id.bonusView).text.toString())

        tile.bindActive(badge(ItemStatus.ACTIVE))
        assertEquals(View.INVISIBLE, tracker.visibility)
        assertEquals(View.GONE, tile.findViewById<View>(R.id.expiredOverlay).visibility)

        tile.showLocked(badge(ItemStatus.LOCKED))
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.expiredOverlay).visibility)
    }

    @Test
    fun summaryPodFillsItsCirclesInSlotOrder() {
        val pod = binding.activityPod
        // With two circles, circle1 stays GONE, the first circle goes into circle3 and the second
        // into circle2, so slots fill from the last one backward; label1 holds a circle's value
        // and label2 its text.
        val circles = listOf(DisplayCircle("+2621", "collected", ColorTheme.GREEN), DisplayCircle("8000", "redeemed", ColorTheme.RED))
        SummaryActivityPod.bind(pod, "Your summary", "Well done!", circles)

        assertEquals(View.GONE, pod.findViewById<View>(R.id.circle1).visibility)
        val first = pod.findViewById<View>(R.id.circle3)
        assertEquals(View.VISIBLE, first.visibility)
        assertEquals("+2621", first.findViewById<TextView>(R.id.label1).text.toString())
        assertEquals("redeemed", pod.findViewById<View>(R.id.circle2).findViewById<TextView>(R.id.label2).text.toString())
        // The description joins the title, each circle's value and text in order, and the closing
        // message, all with single spaces.
        assertEquals("Your summary +2621 collected 8000 redeemed Well done!", pod.contentDescription)

        // The same two circles twice make four, which is enough for circle1 to show as well; the
        // message here is empty.
        SummaryActivityPod.bind(pod, "Your summary", "", DisplayActivityPod(circles + circles).circles)
        assertEquals(View.VISIBLE, pod.findViewById<View>(R.id.circle1).visibility)
    }

    /**
     * A target out of 8 with a bonus of 150 and the title "Target 2"; only progress and the
     * unlocking flag vary between calls.
     */
    private fun target(progress: Int, unlocking: Boolean = false) = DisplayTarget(
        "1084307", unlocking, ItemStatus.ACTIVE, progress, 8, ColorTheme.YELLOW, 150, "Target 2", "", "", "", "", "", "",
        null, TrackerImages("", "", ""), null, AnimationType.NO
    )

    @Test
    fun targetTileShowsAFullTargetAsItsCountWithTheBonus() {
        val card = LayoutInflater.from(context).inflate(R.layout.layout_target_container, null)
        val tile = card.findViewById<TargetOverviewView>(R.id.targetOverview)
        val title = tile.findViewById<TextView>(R.id.targetTitle)
        val bonus = tile.findViewById<TextView>(R.id.bonusView)
        val ring = tile.findViewById<View>(R.id.target).findViewById<View>(R.id.numerator).parent as View

        // Part way (3 of 8) the tile keeps its title, hides the bonus and shows the ring.
        tile.bindCurrent(target(3))
        assertEquals("Target 2", title.text.toString())
        assertEquals(View.GONE, bonus.visibility)
        assertEquals(View.VISIBLE, ring.visibility)

        // At 8 of 8 the title becomes the count, the bonus "+150" appears, and the ring goes GONE.
        tile.bindCurrent(target(8))
        assertEquals("8/8", title.text.toString())
        assertEquals("+150", bonus.text.toString())
        assertEquals(View.VISIBLE, bonus.visibility)
        assertEquals(View.GONE, ring.visibility)

        // Locked shows the closed lock and the locked view, and hides the ring as INVISIBLE.
        tile.bindLocked(target(0))
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.lockClosed).visibility)
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.targetLocked).visibility)
        assertEquals(View.INVISIBLE, tile.findViewById<View>(R.id.target).visibility)

        // The reveal of a target that unlocks runs once the tile is on screen.
        Robolectric.buildActivity(android.app.Activity::class.java).setup().get().setContentView(card)
        // Kept in a variable because the reveal writes its result back onto this model.
        val unlocking = target(3, unlocking = true)
        tile.bindCurrent(unlocking)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // After the reveal, showUnlockAnimation on the model passed in is false, so the reveal is
        // marked done on the model itself.
        assertEquals(false, unlocking.showUnlockAnimation)
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.target).visibility)
        assertEquals(View.GONE, tile.findViewById<View>(R.id.lockClosed).visibility)

        // A tile bound locked before the reveal's delay is over stays locked.
        tile.bindCurrent(target(3, unlocking = true))
        // Looper time is the same three seconds as above, long enough for the reveal to have run
        // had bindLocked not come after bindCurrent.
        tile.bindLocked(target(0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(View.VISIBLE, tile.findViewById<View>(R.id.lockClosed).visibility)
    }
}

/*
 * Robolectric tests that open the debug tracker gallery, tap a badge or target view in it, and
 * take the intent the tap starts. That intent then opens BadgeDetailsActivity or TargetActivity.
 * Other cases reuse the intent: its parcelled "DATA" extra is copied with a changed state, type or
 * progress and put on a copy of the intent. Each screen is judged by the fragment in
 * R.id.container and by whether its lock and image views are visible. The backend is touched once
 * per class, and each test first sets the app up as a phone.
 */
package com.minenex.client.campaign

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import alnolia.client.minenex.com.account.presentation.ui.debug.TrackerCampaignComponentsActivity
import alnolia.client.minenex.com.campaign.presentation.ui.ActiveStickerFragment
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailsActivity
import alnolia.client.minenex.com.campaign.presentation.ui.TargetActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.alnolia.main.NectarApplication
import com.minenex.client.alnolia.main.StartHost
import com.minenex.client.badge.ActiveBadgeFragment
import com.minenex.client.badge.CompleteBadgeFragment
import com.minenex.client.badge.TargetActiveTitle
import com.minenex.client.badge.TargetCompleteTitle
import com.minenex.client.badge.TargetInactiveTitle
import com.minenex.client.display.DisplayBadge
import com.minenex.client.display.DisplayBadgeType
import com.minenex.client.display.DisplayTarget
import com.minenex.client.feedback.ItemStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Badge details and target details, opened from the debug tracker gallery by the intents
 * the gallery builds, with the real application and component: the fragment each badge state and
 * type gets, and the target's ring, lock and product image by its progress.
 */
@RunWith(RobolectricTestRunner::class)
class BadgeTargetDetailsTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // The property is read only for its side effect, and its value is discarded.
            StartHost.backend
        }
    }

    private val app: NectarApplication = ApplicationProvider.getApplicationContext()

    @Before
    fun phone() {
        // This runs before every test, so each gallery and detail screen is built after the phone
        // setup.
        StartHost.asPhone(app)
    }

    /**
     * setup() takes the gallery through create, start and resume, so its views can be found right
     * away.
     */
    private fun gallery(): Activity = Robolectric.buildActivity(TrackerCampaignComponentsActivity::class.java).setup().get()

    /** Taps the view and opens the activity it starts, as the system would. */
    private fun tap(from: Activity, view: View): Intent {
        view.performClick()
        // The !! makes a click that started nothing fail the test here.
        return StartHost.nextStarted(from)!!
    }

    /**
     * The settle runs before the activity is returned, so callers inspect fragments and views only
     * after it.
     */
    private fun <T : FragmentActivity> open(cls: Class<T>, intent: Intent): T =
        Robolectric.buildActivity(cls, intent).setup().get().also { StartHost.settle(800) }

    /**
     * A missing fragment in R.id.container fails here, before any type check.
     */
    private fun shown(activity: FragmentActivity): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!

    /**
     * Only VISIBLE counts, so both INVISIBLE and GONE read as not visible.
     */
    private fun visible(activity: Activity, id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    /** The gallery's active badge opens its details with its texts and CTAs; "Okay, Thanks" closes it. */
    @Test
    fun badgeOpensItsDetails() {
        val from = gallery()
        // R.id.badgeOverview is looked up inside the first overview card, so the tap goes to that
        // card's badge.
        val intent = tap(from, from.findViewById<View>(R.id.badgeOverview1).findViewById(R.id.badgeOverview))
        val details = open(BadgeDetailsActivity::class.java, intent)
        assertTrue(shown(details) is ActiveBadgeFragment)
        val texts = StartHost.texts(details)
        assertTrue(texts.contains("Spend £5 or more on beauty "))
        assertTrue(texts.contains("Need some inspirations?"))
        assertTrue(texts.contains("More details"))
        val goBack = ArrayList<View>()
        // FIND_VIEWS_WITH_TEXT matches case-insensitively. single() then fails when no view, or
        // more than one view, shows the text.
        details.window.decorView.findViewsWithText(goBack, "Okay, Thanks", View.FIND_VIEWS_WITH_TEXT)
        (goBack.single() as Button).performClick()
        assertTrue(details.isFinishing)
    }

    /** The details fragment follows the badge's state and then its type; a locked badge shows the lock. */
    @Test
    fun badgeStateAndTypePickTheScreen() {
        val from = gallery()
        val intent = tap(from, from.findViewById<View>(R.id.badgeOverview1).findViewById(R.id.badgeOverview))
        // The untyped getParcelableExtra is deprecated on newer APIs, and the suppression only
        // silences that warning.
        @Suppress("DEPRECATION")
        val badge = intent.getParcelableExtra<DisplayBadge>("DATA")!!
        // Each call opens a fresh screen with a copy of the gallery's badge. Only the given fields
        // change, and progress defaults to 2 of 5.
        fun screen(state: ItemStatus, type: DisplayBadgeType, progress: Int = 2, total: Int = 5): BadgeDetailsActivity =
            open(BadgeDetailsActivity::class.java, Intent(intent).putExtra("DATA", badge.copy(state = state, badgeType = type, progress = progress, total = total)))

        assertTrue(shown(screen(ItemStatus.COMPLETED, DisplayBadgeType.NORMAL, 5, 5)) is CompleteBadgeFragment)
        // These fragments are checked by simple class name rather than with is, because their
        // classes are not imported.
        assertEquals("CompleteBadgeLabel", shown(screen(ItemStatus.COMPLETED, DisplayBadgeType.NO_PROGRESS)).javaClass.simpleName)
        assertEquals("ExpiredBadgeFragment", shown(screen(ItemStatus.EXPIRED, DisplayBadgeType.STICKER_LABEL)).javaClass.simpleName)
        assertEquals("ExpiredBadgeLabel", shown(screen(ItemStatus.EXPIRED, DisplayBadgeType.NORMAL)).javaClass.simpleName)
        assertTrue(shown(screen(ItemStatus.ACTIVE, DisplayBadgeType.STICKERS)) is ActiveStickerFragment)
        // With a progress of -1, the locked badge has no progress at all.
        val locked = screen(ItemStatus.LOCKED, DisplayBadgeType.NORMAL, progress = -1)
        assertEquals("InactiveBadgeLabel", shown(locked).javaClass.simpleName)
        assertTrue(visible(locked, R.id.trackerLock))
    }

    /** A locked target opens locked; an active one shows its ring without the image; a complete one the image. */
    @Test
    fun targetShowsItsProgress() {
        val from = gallery()
        val intent = tap(from, from.findViewById(R.id.targetLockedPurple))
        val locked = open(TargetActivity::class.java, intent)
        assertTrue(shown(locked) is TargetInactiveTitle)
        assertTrue(visible(locked, R.id.trackerLock))
        assertTrue(StartHost.texts(locked).contains("Target 2"))

        @Suppress("DEPRECATION")
        val target = intent.getParcelableExtra<DisplayTarget>("DATA")!!
        // A progress of 350 of 500 steps is 70%: active but short of the target, so neither the
        // lock nor the product image should show.
        val active = open(TargetActivity::class.java, Intent(intent).putExtra("DATA", target.copy(state = ItemStatus.ACTIVE, progress = 350, steps = 500)))
        assertTrue(shown(active) is TargetActiveTitle)
        assertTrue(!visible(active, R.id.trackerLock) && !visible(active, R.id.imageView))

        // At 500 of 500 steps the target is complete, and the image appears only after the wait
        // below.
        val complete = open(TargetActivity::class.java, Intent(intent).putExtra("DATA", target.copy(state = ItemStatus.COMPLETED, progress = 500, steps = 500)))
        assertTrue(shown(complete) is TargetCompleteTitle)
        StartHost.settle(2600) // the ring fills over 2 s before the product image shows
        assertTrue(visible(complete, R.id.imageView))
    }
}

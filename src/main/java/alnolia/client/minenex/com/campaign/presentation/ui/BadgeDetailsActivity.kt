/*
 * Opens a badge's detail screen. It reads the badge and its event id from the launching intent,
 * picks a theme from the badge's colour, then chooses one detail fragment by the badge's state and
 * type and places it in the container. The theme is set before the layout is inflated so the
 * layout picks up its styles, and the tap is reported to analytics after the fragment transaction
 * is committed.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.display.DisplayBadge
import com.minenex.client.display.DisplayBadgeType
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.feedback.ItemStatus
import com.minenex.client.badge.ActiveBadgeFragment
import com.minenex.client.badge.CompleteBadgeFragment
import com.minenex.client.badge.CompleteBadgeLabel
import com.minenex.client.badge.ExpiredBadgeFragment
import com.minenex.client.badge.ExpiredBadgeLabel
import com.minenex.client.badge.InactiveBadgeLabel
import javax.inject.Inject

class BadgeDetailsActivity : BadgeDetailsBaseActivity() {

    @Inject lateinit var analytics: AnalyticsTracker

    private lateinit var displayBadge: DisplayBadge
    private lateinit var eventId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Both extras are required; a launch without "DATA" or "EVENT_ID" throws a
        // NullPointerException here, before any view is created.
        displayBadge = intent.getParcelableExtra<DisplayBadge>("DATA")!!
        eventId = intent.getStringExtra("EVENT_ID")!!

        // setTheme must run before setContentView at 124, because views that are already inflated
        // keep the styles of the previous theme.
        when (displayBadge.detailColorTheme) {
            ColorTheme.PURPLE -> setTheme(R.style.PurpleTheme)
            ColorTheme.GREEN -> setTheme(R.style.GreenTheme)
            ColorTheme.YELLOW -> setTheme(R.style.NectarYellowTheme)
            ColorTheme.RED -> setTheme(R.style.NectarRedTheme)
            else -> setTheme(R.style.PuttyTheme) // ColorTheme.PUTTY is the default
        }
        setContentView(R.layout.activity_badge_details)
        // Selection example: a COMPLETED badge of type STICKERS gets ActiveStickerFragment on its
        // COMPLETED screen, NORMAL gets CompleteBadgeFragment and any other type gets
        // CompleteBadgeLabel; states other than ACTIVE, COMPLETED and EXPIRED all fall to
        // InactiveBadgeLabel.
        val fragment: Fragment = when (displayBadge.state) {

            ItemStatus.ACTIVE -> {
                when (displayBadge.badgeType) {
                    DisplayBadgeType.STICKERS -> ActiveStickerFragment.newInstance(displayBadge, ActiveStickerFragment.Screen.ACTIVE, eventId)
                    else -> ActiveBadgeFragment.newInstance(displayBadge, eventId)
                }
            }

            ItemStatus.COMPLETED -> {

                when (displayBadge.badgeType) {
                    DisplayBadgeType.STICKERS -> ActiveStickerFragment.newInstance(displayBadge, ActiveStickerFragment.Screen.COMPLETED, eventId)
                    DisplayBadgeType.NORMAL -> CompleteBadgeFragment.newInstance(displayBadge, eventId)
                    else -> CompleteBadgeLabel.newInstance(displayBadge, eventId)
                }

            }

            ItemStatus.EXPIRED -> {
                when (displayBadge.badgeType) {
                    DisplayBadgeType.STICKERS, DisplayBadgeType.STICKER_LABEL -> ExpiredBadgeFragment.newInstance(displayBadge, eventId)
                    else -> ExpiredBadgeLabel.newInstance(displayBadge, eventId)
                }
            }

            else -> InactiveBadgeLabel.newInstance(displayBadge, eventId)
        }
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment)
            commit()
        }

        // This runs in each onCreate, so every recreation of the activity replaces the fragment
        // and reports another tap.
        analytics.trackBadgeTap(eventId, displayBadge.trackerName)
    }


    /**
     * The layout is set directly through setContentView in onCreate, not through this method.
     */
    override fun getContentView(): View? = null
}

/*
 * Shows one target in detail: it reads the target and event id from the launching intent, picks a
 * theme from the target's colour, and hosts one of three fragments chosen by the target's state.
 * The fragment gets its arguments from TrackerDetailsFragment.createArguments, and the order of
 * the values decides what each fragment shows. The view is recorded with the analytics tracker
 * after the fragment is placed.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.os.Bundle
import android.view.View
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.badge.TargetActiveTitle
import com.minenex.client.badge.TargetCompleteTitle
import com.minenex.client.badge.TargetInactiveTitle
import com.minenex.client.display.DisplayTarget
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.feedback.ItemStatus
import javax.inject.Inject

class TargetActivity : TargetBaseActivity() {

    /**
     * Supplied by injection, so it must be filled before onCreate reaches the tracking call at its
     * end.
     */
    @Inject
    lateinit var analytics: AnalyticsTracker

    private lateinit var data: DisplayTarget
    private lateinit var eventId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // get data for activity content
        data = intent.getParcelableExtra("DATA")!!
        eventId = intent.getStringExtra("EVENT_ID")!!

        // set theme
        when (data.colorTheme) {
            ColorTheme.GREEN -> setTheme(R.style.GreenTheme)
            ColorTheme.YELLOW -> setTheme(R.style.NectarYellowTheme)
            ColorTheme.RED -> setTheme(R.style.NectarRedTheme)
            ColorTheme.PUTTY -> setTheme(R.style.PuttyTheme)
            else -> setTheme(R.style.PurpleTheme)
        }

        setContentView(R.layout.activity_target)

        // declare fragment based on state value
        val fragment = when (data.state) {
            ItemStatus.ACTIVE -> {
                TargetActiveTitle().apply {
                    arguments = TrackerDetailsFragment.createArguments(
                        data.colorTheme,
                        data.pageTitle, data.titles, data.subtitle, data.description,
                        data.shoppingStats, data.portionsButton, null, data.progress, data.steps,
                        data.images.largeImageUrl,
                        data.ctaButtons, eventId
                    )
                }
            }
            ItemStatus.COMPLETED -> {
                TargetCompleteTitle().apply {
                    arguments = TrackerDetailsFragment.createArguments(
                        data.colorTheme,
                        data.pageTitle, data.titles, data.subtitle, data.description,
                        data.shoppingStats, null, null, data.steps, data.steps,
                        data.images.largeImageUrl,
                        data.ctaButtons, eventId
                    )
                }
            }
            else -> {
                TargetInactiveTitle().apply {
                    arguments = TrackerDetailsFragment.createArguments(
                        data.colorTheme,
                        data.pageTitle, data.titles, data.subtitle, data.description, "",
                        data.portionsButton, null, -1, 0, "",
                        data.ctaButtons, eventId
                    )
                }
            }
        }

        // place the fragment
        supportFragmentManager.beginTransaction().apply {
            // replace swaps out any fragment already in the container, so only one target fragment
            // is shown.
            replace(R.id.container, fragment, null)
            commit()
        }

        // track target view
        analytics.trackBrandTap(eventId, data.targetName)
    }

    /**
     * The layout is set here by resource id through setContentView, so this returns null to the
     * base class.
     */
    override fun getContentView(): View? = null
}

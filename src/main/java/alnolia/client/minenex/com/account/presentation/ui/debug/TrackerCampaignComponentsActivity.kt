/*
 * Debug screen that shows campaign tracker components filled with fixed sample data in four colour
 * themes. onCreate inflates the layout, ties the dark-mode switch to ThemeSettingsViewModel and
 * wires buttons and badge overviews so that each opens TargetActivity or BadgeDetailsActivity with
 * a Bundle holding the sample under "DATA" and the CFC style name under "EVENT_ID". Progress views
 * are bound through resolveBadgeTone, which copies the campaign tracker with new units and a theme
 * and picks a matching colour configuration. The sample properties are built at construction, so
 * they exist before onCreate reads them.
 */
package alnolia.client.minenex.com.account.presentation.ui.debug

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.ProgressConfiguration
import com.minenex.client.binding2.TrackerCampaignComponentsBinding
import com.minenex.client.display.AnimationType
import com.minenex.client.display.CampaignPodDisplayData.Companion.copy
import com.minenex.client.display.CampaignPodDisplayData.DisplayTracker.Companion.copy
import com.minenex.client.display.ButtonData
import com.minenex.client.display.CampaignPodDisplayData
import com.minenex.client.display.DisplayActivityPod
import com.minenex.client.display.DisplayBadge
import com.minenex.client.display.DisplayBadgeType
import com.minenex.client.display.DisplayCircle
import com.minenex.client.display.DisplayTarget
import com.minenex.client.display.InspirationsSection
import com.minenex.client.display.PodSelection
import com.minenex.client.display.TrackerImages
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.feedback.ItemStatus
import alnolia.client.minenex.com.campaign.domain.model.PodState
import alnolia.client.minenex.com.campaign.domain.model.TrackerStyle
import alnolia.client.minenex.com.campaign.domain.model.TrackerType
import com.minenex.client.feedbackclick.ThemeSettingsViewModel
import com.minenex.client.progress.createProgressConfiguration
import com.minenex.client.ui2.ActivityUtils
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeDetailsActivity
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeSize
import alnolia.client.minenex.com.campaign.presentation.ui.BadgeTrackerView
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryActivityPod
import alnolia.client.minenex.com.campaign.presentation.ui.TargetActivity
import alnolia.client.minenex.com.campaign.presentation.ui.TargetTrackerView

/**
 * Content comes from setContentView in onCreate, not from the base class hook, which is why
 * getContentView returns null.
 */
class TrackerCampaignComponentsActivity : TrackerCampaignActivityBase() {
    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: TrackerCampaignComponentsBinding
    /**
     * The viewModels delegate creates the view model lazily and scopes it to this activity, so it
     * is first built when onCreate reads isDarkTheme.
     */
    private val viewModel by viewModels<ThemeSettingsViewModel>()

    /**
     * Template badge for all four overviews and their detail launches; each use either passes it
     * as is or copies it with only colorTheme changed, so detailColorTheme stays COREPURPLE in
     * every copy.
     */
    private val badgeData = DisplayBadge(
        badgeType = DisplayBadgeType.NO_PROGRESS,
        state = ItemStatus.ACTIVE,
        badgeId = "1083878",
        colorTheme = ColorTheme.COREPURPLE,
        detailColorTheme = ColorTheme.COREPURPLE,
        dateText = "Ends 14th November",
        title = "Spend £5 or more on beauty ",
        subtitle = "Complete this before the 14th November and collect +100 points in time for Christmas",
        ctaButtons = listOf(
            ButtonData.GoBackButton(),
            ButtonData.TAndCButton()
        ),
        showAnimation = true,
        description = "Spend £5 or more on beauty ",
        total = 0,
        progress = 0,
        pointsOnComplete = 100,
        pageTitle = "",
        shoppingStats = "",
        trackerName = "",
        portionsButton = ButtonData.HowItWorks(
            cta = "What counts as a portion?",
            url = "/documents-api/v3/LWFL/howItWorks.json",
            selectedTab = 1
        ),
        images = TrackerImages(
            smallImageUrl = "",
            mediumImageUrl = "https://cdn.example/images/cfc/v2/badge-beauty.png",
            largeImageUrl = "https://cdn.example/images/cfc/v2/badge-beauty-large.png"
        ),
        inspirations = InspirationsSection(
            title = "Need some inspirations?",
            description = "inspiration description"
        )
    )

    /**
     * Locked target sample passed to TargetActivity by the four targetLocked buttons, each copy
     * differing only in colorTheme.
     */
    private val targetData = DisplayTarget(
        state = ItemStatus.LOCKED,
        targetId = "1084307",
        progress = 0,
        showAnimation = AnimationType.YES,
        shoppingStats = "",
        showUnlockAnimation = false,
        colorTheme = ColorTheme.YELLOW,
        steps = 1500,
        description = "Target 2\nCollect +150 points",
        subtitle = "Target 2",
        pointsOnComplete = 150,
        targetName = "Target 2",
        titles = "<span>Target 2 will unlock once you complete Target 1</span>",
        firstTitle = "",
        pageTitle = "",
        portionsButton = ButtonData.HowItWorks(
            cta = "What counts as a portion?",
            url = "/documents-api/v3/LWFL/howItWorks.json",
            selectedTab = 1
        ),
        ctaButtons = listOf(
            ButtonData.GoBackButton(),
            ButtonData.TAndCButton()
        ),
        images = TrackerImages(
            smallImageUrl = "",
            mediumImageUrl = "https://cdn.example/images/cfc/v2/target-2.png",
            largeImageUrl = "https://cdn.example/images/cfc/v2/target-2-large.png"
        )
    )

    /**
     * Used only as a template: resolveBadgeTone reads its tracker, so tracker must stay non-null
     * or the !! there throws a NullPointerException.
     */
    private val campaignData = CampaignPodDisplayData(
        podId = "collect-for-christmas",
        title = "Christmas is up for grabs",
        notificationCount = 0,
        headerSubtitle = "New Header Subtitle",
        subTitle = "See how many points you can collect in this year's Count up to Christmas challenge",
        eventId = "CFC",
        state = PodState.OPTED_IN,
        footerImageUrl = "https://cdn.example/images/homepage/logo-3x.png",
        heroImageUrl = "https://cdn.example/images/cfc/v2/cfc-opted-in-pod.png",
        heroImageAltText = "Count up to Christmas.",
        tracker = CampaignPodDisplayData.DisplayTracker(
            subtitle = "Target 1",
            description = "65 more points to collect 100 points",
            targetUnits = 300,
            completedUnits = 235,
            colorTheme = ColorTheme.COREPURPLE,
            points = 100,
            endDate = "Challenge ends 12 December",
            ctaText = "Show progress",
            type = TrackerType.TARGET,
            showAnimation = false
        )
    )

    /**
     * Badge tracker demo with 2 of 5 units done. The configuration is applied before the values,
     * then the inner value shows targetUnits (5). If the tracker asks for animation, progress runs
     * from 0 to 2 of 5 over 300 ms and hideAnimation is called when it ends; otherwise the tick
     * shows only when completed reaches the target, which 2 of 5 does not.
     */
    private fun bindBadgeTracker(view: BadgeTrackerView, colorTheme: ColorTheme) {
        val result = resolveBadgeTone(5, 2, colorTheme)
        val tracker = result.first
        view.setConfiguration(result.second)
        view.setInnerValue(tracker.targetUnits)
        if (tracker.shouldShowAnimation()) {
            view.animateProgress(0, tracker.completedUnits, tracker.targetUnits, 300L) { tracker.hideAnimation() }
        } else {
            view.showTickIfComplete(tracker.completedUnits, tracker.targetUnits)
        }
    }

    /**
     * Same flow as bindBadgeTracker for the ring view, with 350 of 500 units, so the ring value is
     * 500 and the tick stays hidden in the non-animated branch.
     */
    private fun bindTargetTracker(view: TargetTrackerView, colorTheme: ColorTheme) {
        val result = resolveBadgeTone(500, 350, colorTheme)
        val tracker = result.first
        view.setConfiguration(result.second)
        view.setRingValue(tracker.targetUnits)
        if (tracker.shouldShowAnimation()) {
            view.animateProgress(0, tracker.completedUnits, tracker.targetUnits, 300L) { tracker.hideAnimation() }
        } else {
            view.showTickIfComplete(tracker.completedUnits, tracker.targetUnits)
        }
    }

    /**
     * Builds a tracker from campaignData's tracker, keeping its other fields but replacing the
     * units and theme, and pairs it with a SMALL progress configuration. Example: (5, 2, RED)
     * gives a tracker with targetUnits 5 and completedUnits 2 plus the red palette.
     */
    private fun resolveBadgeTone(targetUnits: Int, completedUnits: Int, colorTheme: ColorTheme): Pair<CampaignPodDisplayData.DisplayTracker, ProgressConfiguration> {
        val tracker = campaignData.copy(tracker = campaignData.tracker?.copy(targetUnits = targetUnits, completedUnits = completedUnits, colorTheme = colorTheme)).tracker!!
        // tracker.colorTheme always equals the colorTheme argument here, because the copy above
        // has just set it.
        val configuration = when (tracker.colorTheme) {
            ColorTheme.GREEN -> {
                // The first colour is a dark tone, the next two a base tone, then two whites and a
                // text colour for the on-white target; every branch keeps this argument order.
                createProgressConfiguration(BadgeSize.SMALL, this, R.color.green_darker_8, R.color.green_base, R.color.green_base, R.color.white, R.color.white, R.color.green_on_white_target_text_colour)
            }
            ColorTheme.COREPURPLE -> {
                createProgressConfiguration(BadgeSize.SMALL, this, R.color.purple_darker_8, R.color.purple_base, R.color.purple_base, R.color.white, R.color.white, R.color.purple_on_white_target_text_colour)
            }
            ColorTheme.RED -> {
                // The red branch takes its base tone from its own red resource rather than a
                // red_base one.
                createProgressConfiguration(BadgeSize.SMALL, this, R.color.red_darker_8, R.color.nectar_red, R.color.nectar_red, R.color.white, R.color.white, R.color.red_on_white_target_text_colour)
            }
            else -> {
                // YELLOW and any theme not listed above get the yellow palette.
                createProgressConfiguration(BadgeSize.SMALL, this, R.color.yellow_darker_8, R.color.yellow_darker, R.color.yellow_darker, R.color.white, R.color.white, R.color.yellow_on_white_target_text_colour)
            }
        }
        return Pair(tracker, configuration)
    }

    override fun onCreate(bundle: Bundle?) {
        // super.onCreate must run first; the binding is then inflated and set as content before
        // any of its views are used.
        super.onCreate(bundle)
        binding = TrackerCampaignComponentsBinding.inflate(layoutInflater)
        val root: View = binding.root
        setContentView(root)

        val isDarkTheme = viewModel.isDarkTheme
        // The switch state is set before the listener is attached, so this programmatic change
        // cannot trigger toggleTheme.
        binding.darkModeButton.isChecked = isDarkTheme
        binding.darkModeButton.setOnCheckedChangeListener { button, _ ->
            if (button.isPressed) {
                viewModel.toggleTheme()
            }
        }

        // The four locked-target buttons build the same Bundle and differ only in the colorTheme
        // of the copied targetData.
        binding.targetLockedPurple.setOnClickListener { ActivityUtils.startActivityWithFlags(this, TargetActivity::class.java, Bundle().apply { putParcelable("DATA", targetData.copy(colorTheme = ColorTheme.COREPURPLE)); putString("EVENT_ID", TrackerStyle.CFC.name) }) }
        binding.targetLockedYellow.setOnClickListener { ActivityUtils.startActivityWithFlags(this, TargetActivity::class.java, Bundle().apply { putParcelable("DATA", targetData.copy(colorTheme = ColorTheme.YELLOW)); putString("EVENT_ID", TrackerStyle.CFC.name) }) }
        binding.targetLockedRed.setOnClickListener { ActivityUtils.startActivityWithFlags(this, TargetActivity::class.java, Bundle().apply { putParcelable("DATA", targetData.copy(colorTheme = ColorTheme.RED)); putString("EVENT_ID", TrackerStyle.CFC.name) }) }
        binding.targetLockedGreen.setOnClickListener { ActivityUtils.startActivityWithFlags(this, TargetActivity::class.java, Bundle().apply { putParcelable("DATA", targetData.copy(colorTheme = ColorTheme.GREEN)); putString("EVENT_ID", TrackerStyle.CFC.name) }) }

        // Each overview is bound with the same data its click passes on; the copies are rebuilt on
        // every click, not shared with the bound view.
        binding.badgeOverview1.badgeOverview.apply {
            bindActive(badgeData)
            setOnClickListener { ActivityUtils.startActivityWithFlags(this@TrackerCampaignComponentsActivity, BadgeDetailsActivity::class.java, Bundle().apply { putParcelable("DATA", badgeData); putString("EVENT_ID", TrackerStyle.CFC.name) }) }
        }
        binding.badgeOverview2.badgeOverview.apply {
            bindActive(badgeData.copy(colorTheme = ColorTheme.YELLOW))
            setOnClickListener { ActivityUtils.startActivityWithFlags(this@TrackerCampaignComponentsActivity, BadgeDetailsActivity::class.java, Bundle().apply { putParcelable("DATA", badgeData.copy(colorTheme = ColorTheme.YELLOW)); putString("EVENT_ID", TrackerStyle.CFC.name) }) }
        }
        binding.badgeOverview3.badgeOverview.apply {
            bindActive(badgeData.copy(colorTheme = ColorTheme.RED))
            setOnClickListener { ActivityUtils.startActivityWithFlags(this@TrackerCampaignComponentsActivity, BadgeDetailsActivity::class.java, Bundle().apply { putParcelable("DATA", badgeData.copy(colorTheme = ColorTheme.RED)); putString("EVENT_ID", TrackerStyle.CFC.name) }) }
        }
        binding.badgeOverview4.badgeOverview.apply {
            bindActive(badgeData.copy(colorTheme = ColorTheme.GREEN))
            setOnClickListener { ActivityUtils.startActivityWithFlags(this@TrackerCampaignComponentsActivity, BadgeDetailsActivity::class.java, Bundle().apply { putParcelable("DATA", badgeData.copy(colorTheme = ColorTheme.GREEN)); putString("EVENT_ID", TrackerStyle.CFC.name) }) }
        }

        // One target and one badge tracker per theme, in the order purple, red, yellow, green.
        bindTargetTracker(binding.targetTracker1, ColorTheme.COREPURPLE)
        bindBadgeTracker(binding.badgeTracker1, ColorTheme.COREPURPLE)
        bindTargetTracker(binding.targetTracker2, ColorTheme.RED)
        bindBadgeTracker(binding.badgeTracker2, ColorTheme.RED)
        bindTargetTracker(binding.targetTracker3, ColorTheme.YELLOW)
        bindBadgeTracker(binding.badgeTracker3, ColorTheme.YELLOW)
        bindTargetTracker(binding.targetTracker4, ColorTheme.GREEN)
        bindBadgeTracker(binding.badgeTracker4, ColorTheme.GREEN)

        // summaryState is declared below onCreate but is a property initializer, so it is built
        // during construction and is ready here.
        val summary = summaryState
        // activityPod is nullable on the binding, and the !! throws if the layout has no such
        // view. Title and description come from DisplayActivityPod's defaults, because
        // summaryState sets only circles.
        SummaryActivityPod.bind(binding.activityPod!!, summary.podData.title, summary.podData.description, summary.podData.circles)
    }

    /**
     * Returning null tells the base class that this activity supplies no content view; onCreate
     * sets the content itself.
     */
    override fun getContentView(): View? {
        return null
    }

    /**
     * Sample summary with five circles, the last three identical, to show how the pod lays out
     * more than three entries.
     */
    private val summaryState = PodSelection.ActivityPod(
        podData = DisplayActivityPod(
            circles = listOf(
                DisplayCircle("+2621", "collected", ColorTheme.GREEN),
                DisplayCircle("8000", "redeemed", ColorTheme.YELLOW),
                DisplayCircle("7898", "available", ColorTheme.RED),
                DisplayCircle("7898", "available", ColorTheme.RED),
                DisplayCircle("7898", "available", ColorTheme.RED),
            )
        )
    )
}

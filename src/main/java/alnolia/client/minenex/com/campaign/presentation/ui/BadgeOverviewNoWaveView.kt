/*
 * Shows one badge as a ring tracker with progress, total and bonus texts, in an active, expired or
 * locked state. The last two come through the Marker<DisplayBadge> overrides. showActive and
 * showExpired both run bindBadge, which applies the badge's colour theme, fills the texts and
 * image, and either animates the progress or sets it directly. They then move progressContainer
 * with a ConstraintSet. showLocked styles the view itself without bindBadge. colorScheme is shared
 * by all three paths and is replaced on each call through applyColorScheme.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.Marker
import com.minenex.client.badge.TargetOverviewConfig
import com.minenex.client.display.DisplayBadge
import com.minenex.client.tracker.TrackerThemeFactory
import com.minenex.client.ui2.getThemeColor
import com.minenex.client.ui2.loadImageCircled
import alnolia.client.minenex.com.base.presentation.ui.TickerTextView

class BadgeOverviewNoWaveView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Marker<DisplayBadge> {

    /**
     * This init block runs before the lateinit child fields are assigned in the init block at the
     * end of the class, so the layout's children already exist when those lookups run. No child
     * field may be read between the two blocks.
     */
    init {
        LayoutInflater.from(context).inflate(
            R.layout.layout_badge_overview_widget_no_wave,
            this,
            true
        )
    }

    private lateinit var progressContainer: View
    private lateinit var progressText: TickerTextView
    private lateinit var totalText: TextView
    private lateinit var lockIcon: ImageView
    private lateinit var trackerView: TrackerView
    private lateinit var lockedTracker: TrackerView
    private lateinit var bonusText: TextView
    private lateinit var badgeImage: ImageView
    private lateinit var expiredOverlay: View

    /**
     * Gives the delay for the progress animations in bindBadge. When it is null, 200 ms is used,
     * and clearDurationProvider sets it back to null.
     */
    private var animationDurationProvider: (() -> Long)? = null

    /**
     * Has no initializer: it is first assigned in the final init block from the tracker's own
     * configuration, and after that by each applyColorScheme call.
     */
    private var colorScheme: TargetOverviewConfig

    // Outside night mode the alternative colours are used
    private val usesAltColorScheme: Boolean
        get() = (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) !=
            Configuration.UI_MODE_NIGHT_YES

    fun clearDurationProvider() {
        animationDurationProvider = null
    }

    /**
     * Stores the scheme before pushing its normal and locked configurations to the two trackers,
     * so later reads of colorScheme in the same bind see the new theme.
     */
    fun applyColorScheme(scheme: TargetOverviewConfig) {
        colorScheme = scheme
        trackerView.setConfiguration(scheme.configuration)
        lockedTracker.setConfiguration(scheme.lockedConfiguration)
    }

    /**
     * Shared by showActive and showExpired. It shows the unlocked tracker and texts, hides the
     * lock parts and the expired overlay, and sets the accessibility text, so a view last used for
     * another state is reset.
     */
    private fun bindBadge(badge: DisplayBadge) {
        applyColorScheme(TrackerThemeFactory.themeFor(context, badge.colorTheme))

        bonusText.text = String.format("+%s", badge.pointsOnComplete)
        totalText.text = String.format("/%s", badge.total)

        setBackgroundColor(Color.TRANSPARENT)
        progressText.visibility = View.VISIBLE
        totalText.visibility = View.VISIBLE
        lockIcon.visibility = View.GONE
        lockedTracker.visibility = View.GONE
        trackerView.visibility = View.VISIBLE

        bonusText.visibility = View.VISIBLE
        // Chosen after applyColorScheme, so the colour comes from the badge's theme. The day/night
        // choice only affects the text colours here; the tracker keeps scheme.configuration.
        val foregroundColor = if (usesAltColorScheme) {
            colorScheme.altConfiguration.textColor
        } else {
            colorScheme.configuration.textColor
        }

        bonusText.setTextColor(foregroundColor)
        progressText.setTextColor(foregroundColor)
        totalText.setTextColor(foregroundColor)

        val imageUrl = badge.images.mediumImageUrl
        badgeImage.loadImageCircled(imageUrl)

        if (badge.showAnimation) {
            val finalProgress = badge.progress
            val targetTotal = badge.total

            val animDuration = animationDurationProvider?.invoke()
                ?: 200L

            // Counts the text from 0 up to the badge progress over 2000 ms. With progress 40 and
            // no provider, counting starts after 200 ms, the same value the tracker receives as
            // its duration argument.
            progressText.animateToPoints(
                startValue = 0,
                points = finalProgress,
                duration = 2000L,
                interpolator = DecelerateInterpolator(),
                type = TickerTextView.DisplayType.POINTS,
                startDelay = animDuration,
                force = true,
                onFinish = EmptyCallback
            )

            // badge::hideAnimation is passed as the tracker's callback; this path never calls it
            // directly.
            trackerView.animateProgress(0, finalProgress, targetTotal, animDuration, badge::hideAnimation)
        } else {
            val finalProgress = badge.progress
            val targetTotal = badge.total

            trackerView.showTickIfComplete(finalProgress, targetTotal)
            progressText.showPoints(finalProgress)
        }

        // Hidden here so that showExpired, which calls bindBadge first, can show it afterwards,
        // and so that showActive clears a previous expired state.
        expiredOverlay.visibility = View.GONE

        // Arguments are the tracker name, the bonus points, the progress and the total.
        // showExpired replaces this string after bindBadge returns.
        contentDescription = context.getString(
            R.string.cd_tracker_info,
            badge.trackerName,
            badge.pointsOnComplete,
            badge.progress,
            badge.total
        )
    }

    /**
     * true pins the start of progressContainer to the start of the view with this layout's id.
     * false clears the start constraint of progressContainer.
     */
    private fun setProgressConstraint(isAttachedToTheStart: Boolean) {
        // Cloning the current constraints keeps every other connection, so only the start of
        // progressContainer changes; the result is reapplied on every show call.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        if (isAttachedToTheStart) {
            constraintSet.connect(progressContainer.id, ConstraintSet.START, id, ConstraintSet.START, 0)
        } else {
            constraintSet.clear(progressContainer.id, ConstraintSet.START)
        }
        constraintSet.applyTo(this)
    }

    fun showActive(data: DisplayBadge) {
        bindBadge(data)
        setProgressConstraint(isAttachedToTheStart = false)
    }

    override fun showExpired(data: DisplayBadge) {
        bindBadge(data)
        // Pins the progress to the start and keeps the bonus text's space by using INVISIBLE
        // rather than GONE.
        setProgressConstraint(isAttachedToTheStart = true)

        bonusText.visibility = View.INVISIBLE
        expiredOverlay.visibility = View.VISIBLE

        contentDescription = context.getString(
            R.string.cd_tracker_info_expired_with_progress,
            data.trackerName,
            data.pointsOnComplete,
            data.progress,
            data.total
        )
    }

    /**
     * Sets its own theme and visibilities instead of calling bindBadge. The progress and total
     * texts and the normal tracker are removed, and the lock icon and locked tracker are shown.
     */
    override fun showLocked(data: DisplayBadge) {
        applyColorScheme(TrackerThemeFactory.themeFor(context, data.colorTheme))
        bonusText.visibility = View.INVISIBLE
        progressText.visibility = View.GONE
        totalText.visibility = View.GONE
        lockIcon.visibility = View.VISIBLE
        lockedTracker.visibility = View.VISIBLE
        trackerView.visibility = View.GONE
        expiredOverlay.visibility = View.GONE

        progressText.setTextColor(colorScheme.lockedConfiguration.textColor)
        totalText.setTextColor(colorScheme.lockedConfiguration.textColor)

        lockedTracker.showTickIfComplete(0, 100)

        val circleImageUrl = data.images.mediumImageUrl
        badgeImage.loadImageCircled(circleImageUrl)

        contentDescription = context.getString(
            R.string.cd_tracker_info_locked,
            data.trackerName,
            data.pointsOnComplete
        )
    }

    /**
     * Must stay after the lateinit declarations and the inflating init block, because the views
     * are looked up by id in the inflated layout.
     */
    init {
        progressContainer = findViewById(R.id.progressContainer)
        progressText = findViewById(R.id.progress)
        totalText = findViewById(R.id.total)
        lockIcon = findViewById(R.id.lockClosed)
        trackerView = findViewById(R.id.trackerView)
        lockedTracker = findViewById(R.id.badgeLocked)
        bonusText = findViewById(R.id.bonusView)
        badgeImage = findViewById(R.id.badgeImage)
        expiredOverlay = findViewById(R.id.expiredOverlay)

        // Seeds all three configurations with the tracker's current configuration, so before the
        // first bind the normal, alternative and locked colours are the same.
        colorScheme = TargetOverviewConfig(
            waveFillImageUrl = "",
            configuration = trackerView.getConfiguration(),
            altConfiguration = trackerView.getConfiguration(),
            lockedConfiguration = trackerView.getConfiguration(),
            altBackground = context.getThemeColor(R.color.purple_base)
        )

        applyColorScheme(colorScheme)
    }
}

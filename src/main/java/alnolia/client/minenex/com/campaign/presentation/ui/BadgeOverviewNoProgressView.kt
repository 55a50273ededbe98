/*
 * Shows one badge without a progress bar, acting as a Marker that renders a DisplayBadge in its
 * active, pending, expired or locked form. Each bind call first re-themes the view from the
 * badge's colour theme through setBadgeStyle, then sets the bonus text, tracker visibility,
 * overlay, image constraints, image and accessibility text. The stored style is shared state that
 * updateConstraints and the colour calls read, so the theme has to be applied before them. The
 * tracker is shown only for completed badges, optionally animated.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.Marker
import com.minenex.client.badge.TargetOverviewConfig
import com.minenex.client.display.DisplayBadge
import com.minenex.client.feedback.ItemStatus
import com.minenex.client.tracker.TrackerThemeFactory
import com.minenex.client.ui2.ImageUtils
import com.minenex.client.ui2.getThemeColor

/**
 * Badge component showing non-progress orientated badges
 */
class BadgeOverviewNoProgressView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), Marker<DisplayBadge> {

    private val badgeImage: ImageView
    private val bonusView: TextView
    private val expiredOverlay: View
    private val trackerView: TrackerView

    /**
     * Every bind call replaces this style; updateConstraints reads it for the image top margin,
     * and the colour setup reads it for backgrounds and text.
     */
    private var badgeStyle: TargetOverviewConfig

    /**
     * When present, this supplies the animation delay in milliseconds; when null, updateBadge
     * falls back to 200.
     */
    private var animationDelay: (() -> Long)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_badge_overview_widget_no_progress, this, true)

        trackerView = findViewById(R.id.trackerView)
        bonusView = findViewById(R.id.bonusView)
        badgeImage = findViewById(R.id.badgeImage)
        expiredOverlay = findViewById(R.id.expiredOverlay)

        // Builds an initial style from the tracker's current configuration so the view has a
        // usable style before any data is bound; each bind call replaces it with a theme from
        // TrackerThemeFactory.
        badgeStyle = TargetOverviewConfig(
                "",
                trackerView.getConfiguration(),
                trackerView.getConfiguration(),
                trackerView.getConfiguration(),
                context.getThemeColor(R.color.purple_base)
        )
        setBadgeStyle(badgeStyle)
    }

    fun clearAnimationDelay() {
        animationDelay = null
    }

    fun setBadgeStyle(config: TargetOverviewConfig) {
        badgeStyle = config

        // Only altConfiguration is pushed to the tracker here; the other configurations stay in
        // badgeStyle for later reads.
        trackerView.setConfiguration(config.altConfiguration)
    }

    override fun bindActive(data: DisplayBadge) {
        updateBadge(data)
    }

    override fun bindPending(data: DisplayBadge) {
        updateBadge(data)
    }

    override fun showExpired(data: DisplayBadge) {
        setBadgeStyle(TrackerThemeFactory.themeFor(context, data.colorTheme))
        setBackgroundColor(badgeStyle.altBackground)

        // The expired state shows the points without the plus sign that the locked and active
        // states use, e.g. 50 rather than +50.
        bonusView.text = String.format("%s", data.pointsOnComplete)
        bonusView.setTextColor(badgeStyle.altConfiguration.textColor)
        bonusView.visibility = View.VISIBLE

        trackerView.visibility = View.INVISIBLE

        expiredOverlay.visibility = View.VISIBLE

        // Unlike showLocked, which also hides the tracker, the expired state pins the image to
        // this whole view rather than to the tracker's bounds.
        updateConstraints(true)

        data.images.largeImageUrl.let { ImageUtils.loadImageCropped(badgeImage, it, 6) }

        contentDescription = context.getString(R.string.cd_tracker_info_expired_no_progress, data.trackerName, data.pointsOnComplete)
    }

    override fun showLocked(data: DisplayBadge) {
        setBadgeStyle(TrackerThemeFactory.themeFor(context, data.colorTheme))
        setBackgroundColor(badgeStyle.altBackground)

        bonusView.text = String.format("+%s", data.pointsOnComplete)
        bonusView.setTextColor(badgeStyle.altConfiguration.textColor)
        bonusView.visibility = View.VISIBLE

        trackerView.visibility = View.INVISIBLE

        expiredOverlay.visibility = View.VISIBLE

        updateConstraints(expiredLayout = false)

        data.images.largeImageUrl.let { ImageUtils.loadImageCropped(badgeImage, it, 6) }

        contentDescription = context.getString(R.string.cd_tracker_info_locked, data.trackerName, data.pointsOnComplete)
    }

    private fun updateBadge(data: DisplayBadge) {
        setBadgeStyle(TrackerThemeFactory.themeFor(context, data.colorTheme))
        setBackgroundColor(badgeStyle.altBackground)

        bonusView.text = String.format("+%s", data.pointsOnComplete)
        bonusView.setTextColor(badgeStyle.altConfiguration.textColor)
        bonusView.visibility = View.VISIBLE

        // The overlay is set to GONE rather than INVISIBLE, so a view bound earlier by showExpired
        // or showLocked drops it entirely.
        expiredOverlay.visibility = View.GONE

        updateConstraints(false)

        data.images.largeImageUrl.let { ImageUtils.loadImageCropped(badgeImage, it, 6) }

        // Only completed badges show the tracker; in any other state it stays INVISIBLE, so it
        // keeps its space for the image constraints.
        if (data.state == ItemStatus.COMPLETED) {
            trackerView.visibility = View.VISIBLE
            if (data.showAnimation) {
                // Example: with no delay supplier, the tracker animates from 0 to 100 of 100 after
                // 200 ms, with data.hideAnimation() passed as the callback.
                val animationDelay = animationDelay?.invoke() ?: 200L
                trackerView.animateProgress(0, 100, 100, animationDelay) { data.hideAnimation() }
            } else {
                // The static path draws the tick at full progress and reapplies the alternate
                // colours to the background, the tracker and the bonus text.
                trackerView.showTickIfComplete(100, 100)
                setBackgroundColor(badgeStyle.altBackground)
                trackerView.setConfiguration(badgeStyle.altConfiguration)

                bonusView.setTextColor(badgeStyle.altConfiguration.textColor)
            }
        } else {
            trackerView.visibility = View.INVISIBLE
        }

        contentDescription = context.getString(R.string.cd_tracker_info_no_progress, data.trackerName, data.pointsOnComplete)
    }

    // Expired layout pins the badge image to this view, otherwise to the tracker view
    private fun updateConstraints(expiredLayout: Boolean) {
        // Cloning copies the current constraints, so only the badge image's top and bottom links
        // change before applyTo.
        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        if (expiredLayout) {
            constraintSet.connect(badgeImage.id, ConstraintSet.TOP, id, ConstraintSet.TOP, 0)
            constraintSet.connect(badgeImage.id, ConstraintSet.BOTTOM, id, ConstraintSet.BOTTOM, 0)
        } else {
            constraintSet.connect(badgeImage.id, ConstraintSet.TOP, trackerView.id, ConstraintSet.TOP, badgeStyle.configuration.imageTopMargin)
            constraintSet.connect(badgeImage.id, ConstraintSet.BOTTOM, trackerView.id, ConstraintSet.BOTTOM, 0)
        }
        constraintSet.applyTo(this)
    }
}

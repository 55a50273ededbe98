/*
 * Renders a boost badge card in one of four states: active and pending share one binding, while
 * expired and locked each have their own. Every state call first resolves the theme from the
 * badge's colorTheme through setColorScheme. It then sets child visibility, text colors and the
 * cropped image, and ends by writing an accessibility description. When a badge asks for
 * animation, the progress text counts up while trackerView animates, and a
 * ProgressCompletionAction built with this view gets a callback that calls hideAnimation on the
 * badge.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.Marker
import com.minenex.client.badge.TargetOverviewConfig
import com.minenex.client.display.DisplayBadge
import com.minenex.client.tracker.TrackerThemeFactory
import com.minenex.client.ui2.getThemeColor
import com.minenex.client.ui2.loadImageCropped
import alnolia.client.minenex.com.base.presentation.ui.TickerTextView

internal class BoostOverviewView : ConstraintLayout, Marker<DisplayBadge> {

    companion object {

        private const val FULL_PROGRESS = 100
    }
    /**
     * The theme currently applied. It is assigned in the constructor, replaced on every
     * setColorScheme call and read later for the alt background and text colors.
     */
    internal lateinit var colorScheme: TargetOverviewConfig

    internal lateinit var progressText: TickerTextView
    internal lateinit var totalText: TextView
    private lateinit var lockImage: ImageView
    internal lateinit var trackerView: TrackerView
    private lateinit var lockedTrackerView: TrackerView

    internal lateinit var waveAnimation: WaveAnimation
    internal lateinit var bonusText: TextView
    private lateinit var boostImage: ImageView

    /**
     * Optional source for the count-up duration in milliseconds; when it is null, bindBoost uses
     * 200 ms.
     */
    private var durationProvider: (() -> Long)? = null
    private lateinit var expiredOverlay: View

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflates the layout into this view, looks up every child by id, then applies a default theme
     * whose three tracker configurations all come from the tracker view. This means colorScheme is
     * set before any bind call.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {

        LayoutInflater.from(context).inflate(R.layout.layout_boost_overview_widget, this, true)

        progressText = findViewById(R.id.progress)
        totalText = findViewById(R.id.total)
        lockImage = findViewById(R.id.lockClosed)
        trackerView = findViewById(R.id.trackerView)
        lockedTrackerView = findViewById(R.id.boostLocked)
        waveAnimation = findViewById(R.id.boostWave)
        bonusText = findViewById(R.id.bonusView)
        boostImage = findViewById(R.id.boostImage)
        expiredOverlay = findViewById(R.id.expiredOverlay)

        colorScheme = TargetOverviewConfig(
                "",
                trackerView.getConfiguration(),
                trackerView.getConfiguration(),
                trackerView.getConfiguration(),
                context.getThemeColor(R.color.purple_base))

        setColorScheme(colorScheme)
    }

    /**
     * Updates only the two tracker views. Text colors and background are set by each state method,
     * so callers must set those after calling this.
     */
    fun setColorScheme(colorScheme: TargetOverviewConfig) {
        this.colorScheme = colorScheme
        trackerView.setConfiguration(colorScheme.configuration)
        lockedTrackerView.setConfiguration(colorScheme.lockedConfiguration)
    }

    /**
     * Active and pending badges render the same way through bindBoost.
     */
    override fun bindActive(data: DisplayBadge) {
        bindBoost(data)
    }

    override fun bindPending(data: DisplayBadge) {
        bindBoost(data)
    }

    /**
     * Expired state: the alt background, the bonus in the normal text color and the overlay are
     * shown, and the progress, total and trackers are hidden.
     */
    override fun showExpired(data: DisplayBadge) {
        setColorScheme(TrackerThemeFactory.themeFor(context, data.colorTheme))
        setBackgroundColor(colorScheme.altBackground)
        setBonusPoints(data.pointsOnComplete)

        // Stops any wave animation left from an earlier bind before the wave is hidden.
        waveAnimation.resetWave()
        waveAnimation.animation?.cancel()

        // isInvisible keeps a hidden view's space in the layout, while isGone on the lock and
        // locked tracker removes them from it.
        waveAnimation.isInvisible = true
        progressText.isInvisible = true
        totalText.isInvisible = true
        lockImage.isGone = true
        lockedTrackerView.isGone = true
        bonusText.isVisible = true
        trackerView.isInvisible = true
        expiredOverlay.isVisible = true
        bonusText.setTextColor(colorScheme.configuration.textColor)


        boostImage.loadImageCropped(data.images.mediumImageUrl)

        contentDescription = context.getString(R.string.cd_tracker_info_expired_no_progress,
                data.trackerName,
                data.pointsOnComplete)
    }

    /**
     * Locked state: the lock icon and an empty locked tracker replace the normal tracker, and the
     * bonus, progress and total text use the locked text color.
     */
    override fun showLocked(data: DisplayBadge) {
        setColorScheme(TrackerThemeFactory.themeFor(context, data.colorTheme))
        setBonusPoints(data.pointsOnComplete)

        progressText.isInvisible = true
        totalText.isGone = true
        lockImage.isVisible = true
        lockedTrackerView.isVisible = true
        trackerView.isGone = true
        expiredOverlay.isInvisible = true
        setBackgroundColor(Color.TRANSPARENT)

        bonusText.setTextColor(colorScheme.lockedConfiguration.textColor)
        progressText.setTextColor(colorScheme.lockedConfiguration.textColor)
        totalText.setTextColor(colorScheme.lockedConfiguration.textColor)

        boostImage.loadImageCropped(data.images.mediumImageUrl)

        // Draws the locked tracker as 0 out of FULL_PROGRESS, which is 100.
        lockedTrackerView.showTickIfComplete(
                progress = 0,
                max = FULL_PROGRESS)

        // mutate() gives this view's drawable its own state, so the tint does not spread to other
        // uses of the same lock drawable.
        DrawableCompat.setTint(lockImage.drawable.mutate(), colorScheme.lockedConfiguration.textColor)

        contentDescription = context.getString(R.string.cd_tracker_info_locked, data.trackerName, data.pointsOnComplete)
    }

    /**
     * Shared binding for active and pending badges. It restores the normal look first: transparent
     * background, normal tracker, and progress and total shown with the wave hidden. It then
     * chooses between the animated and static progress display.
     */
    private fun bindBoost(badge: DisplayBadge) {
            setColorScheme(TrackerThemeFactory.themeFor(context, badge.colorTheme))
            setBonusPoints(badge.pointsOnComplete)

            // For example, a total of 10 is shown as "/10" next to the progress number.
            totalText.text = String.format("/%d", badge.total)
            setBackgroundColor(Color.TRANSPARENT)
            waveAnimation.resetWave()
            waveAnimation.animation?.cancel()

            waveAnimation.isInvisible = true
            progressText.isVisible = true
            totalText.isVisible = true
            lockImage.isGone = true
            lockedTrackerView.isGone = true
            trackerView.isVisible = true
            expiredOverlay.isInvisible = true


            bonusText.setTextColor(colorScheme.configuration.textColor)
            progressText.setTextColor(colorScheme.configuration.textColor)
            totalText.setTextColor(colorScheme.configuration.textColor)


            boostImage.loadImageCropped(badge.images.mediumImageUrl)

            // Animated path: after a 2000 ms delay the number ticks from 0 to progress, while
            // trackerView animates from 0 to progress over the same duration.
            if (badge.showAnimation) {
                val progress = badge.progress
                val total = badge.total

                val duration = durationProvider?.invoke() ?: 200L

                val interpolator = DecelerateInterpolator()
                progressText.animateToPoints(
                        startValue = 0,
                        points = progress,
                        startDelay = 2000,
                        interpolator = interpolator,
                        type = TickerTextView.DisplayType.POINTS,
                        duration = duration,
                        onFinish = EmptyCallback)
                // Passed through ProgressCompletionAction so the badge is told to stop animating
                // once the tracker finishes.
                val onComplete = { badge.hideAnimation() }
                trackerView.animateProgress(0, progress, total, duration, ProgressCompletionAction(progress, total, this, onComplete))
            } else {
                val progress = badge.progress
                val total = badge.total
                progressText.showPoints(progress)
                trackerView.showTickIfComplete(
                        progress = progress,
                        max = total)
                if (progress == total) {
                    setBackgroundColor(colorScheme.altBackground)
                    trackerView.setConfiguration(colorScheme.altConfiguration)
                    bonusText.setTextColor(colorScheme.altConfiguration.textColor)
                    progressText.setTextColor(colorScheme.altConfiguration.textColor)
                    totalText.setTextColor(colorScheme.altConfiguration.textColor)
                }
            }

            // Screen-reader summary built from the name, bonus points, progress and total.
            contentDescription = context.getString(R.string.cd_tracker_info,
                    badge.trackerName,
                    badge.pointsOnComplete,
                    badge.progress,
                    badge.total)

        }

    private fun setBonusPoints(bonusPoints: Int) {
        // For example, 50 bonus points are shown as "+50".
        bonusText.text = String.format("+%d", bonusPoints)
    }

    /**
     * Removes the duration source, so later animated binds use the 200 ms default.
     */
    fun clearDurationProvider() {
        durationProvider = null
    }
}

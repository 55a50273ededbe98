/*
 * Shows one badge as a ring tracker with counted progress, total and bonus. When progress equals
 * the total, it switches to a completed look with an alternative background, alternative colours
 * and a visible wave. showInProgress and showAchieved both go through bindBadge, which resets the
 * view, applies the badge's theme, and then either animates the progress (styling completion from
 * the tracker's callback) or sets it directly. showLocked builds the locked look on its own.
 * colorScheme is replaced on every call through applyColorScheme and is read by all these paths.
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
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.badge.Marker
import com.minenex.client.badge.TargetOverviewConfig
import com.minenex.client.display.DisplayBadge
import com.minenex.client.tracker.TrackerThemeFactory
import com.minenex.client.ui2.getThemeColor
import com.minenex.client.ui2.loadImageCircled
import alnolia.client.minenex.com.base.presentation.ui.TickerTextView

class BadgeOverviewView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), Marker<DisplayBadge> {

    /**
     * The larger layout is picked when the font scale is above 1.29 or the smallest width is below
     * 350 dp. A 1.3 scale or a 320 dp screen gets it; a 1.15 scale on a 360 dp screen does not.
     */
    init {
        val inflater = LayoutInflater.from(context)
        if (context.resources.configuration.fontScale > 1.29 ||
            context.resources.configuration.smallestScreenWidthDp < 350
        ) {
            inflater.inflate(R.layout.layout_badge_overview_widget_large, this, true)
        } else {
            inflater.inflate(R.layout.layout_badge_overview_widget, this, true)
        }
    }

    /**
     * Gives the delay for the progress animations. Null, as after clearDurationProvider, means 200
     * ms.
     */
    private var animationDurationProvider: (() -> Long)? = null

    fun clearDurationProvider() {
        animationDurationProvider = null
    }

    /**
     * Property initializers and init blocks run in declaration order, so these lookups see the
     * children inflated by the block above, and colorScheme below can read trackerView.
     */
    private var progressText: TickerTextView = findViewById(R.id.progress)
    private var totalText: TextView = findViewById(R.id.total)
    private var lockIcon: ImageView = findViewById(R.id.lockClosed)
    private var trackerView: TrackerView = findViewById(R.id.trackerView)
    private var lockedTracker: TrackerView = findViewById(R.id.badgeLocked)
    private var waveAnimation: WaveAnimation = findViewById(R.id.badgeWave)
    private var bonusText: TextView = findViewById(R.id.bonusView)
    private var badgeImage: ImageView = findViewById(R.id.badgeImage)

    /**
     * Seeded with the tracker's own configuration for all three slots until a theme is applied.
     */
    private var colorScheme: TargetOverviewConfig = TargetOverviewConfig(
        waveFillImageUrl = "",
        configuration = trackerView.getConfiguration(),
        altConfiguration = trackerView.getConfiguration(),
        lockedConfiguration = trackerView.getConfiguration(),
        altBackground = context.getThemeColor(R.color.purple_base)
    )

    init {
        applyColorScheme(colorScheme)
    }

    fun applyColorScheme(scheme: TargetOverviewConfig) {
        colorScheme = scheme
        trackerView.setConfiguration(scheme.configuration)
        lockedTracker.setConfiguration(scheme.lockedConfiguration)
    }

    private fun bindBadge(badge: DisplayBadge) {

        applyColorScheme(TrackerThemeFactory.themeFor(context, badge.colorTheme))

        bonusText.text = String.format("+%d", badge.pointsOnComplete)
        totalText.text = String.format("/%d", badge.total)

        // The background and the wave are reset because an earlier bind of a completed badge
        // leaves the alternative background and a visible wave behind.
        setBackgroundColor(Color.TRANSPARENT)

        waveAnimation.resetWave()
        waveAnimation.animation?.cancel()
        waveAnimation.visibility = View.INVISIBLE

        progressText.visibility = View.VISIBLE
        totalText.visibility = View.VISIBLE
        lockIcon.visibility = View.GONE
        lockedTracker.visibility = View.GONE
        trackerView.visibility = View.VISIBLE

        // Reads colorScheme after the applyColorScheme call above, so these are the theme's normal
        // text colours. Completion may later switch them to the alternative ones.
        bonusText.setTextColor(colorScheme.configuration.textColor)
        progressText.setTextColor(colorScheme.configuration.textColor)
        totalText.setTextColor(colorScheme.configuration.textColor)

        val imageUrl = badge.images.mediumImageUrl
        badgeImage.loadImageCircled(imageUrl)

        if (badge.showAnimation) {

            val finalProgress = badge.progress
            val targetTotal = badge.total

            val animDuration = animationDurationProvider?.invoke()
                ?: 200L

            // Counts from 0 to the progress over 2000 ms, starting after the same delay that is
            // passed to the tracker animation.
            progressText.animateToPoints(
                startValue = 0,
                points = finalProgress,
                duration = 2000L,
                interpolator = DecelerateInterpolator(),
                type = TickerTextView.DisplayType.POINTS_NOT_FORMATTED,
                startDelay = animDuration,
                force = true,
                onFinish = EmptyCallback
            )

            // Once the tracker has filled up, the completed colours and the wave are shown
            val updateListener: () -> Unit = {
                if (finalProgress == targetTotal) {
                    setBackgroundColor(colorScheme.altBackground)
                    waveAnimation.visibility = View.VISIBLE

                    trackerView.setConfiguration(colorScheme.altConfiguration)
                    bonusText.setTextColor(colorScheme.altConfiguration.textColor)
                    progressText.setTextColor(colorScheme.altConfiguration.textColor)
                    totalText.setTextColor(colorScheme.altConfiguration.textColor)
                }
                badge.hideAnimation()
            }
            // updateListener is the tracker's callback. With progress 10 of 10 it shows the wave
            // and the alternative styling; with 7 of 10 the normal look stays. hideAnimation runs
            // in both cases.
            trackerView.animateProgress(0, finalProgress, targetTotal, animDuration, updateListener)
        } else {
            val finalProgress = badge.progress
            val targetTotal = badge.total

            // The static path applies the same completed styling as the callback but leaves the
            // wave invisible.
            progressText.showPoints(finalProgress, formatted = false)
            trackerView.showTickIfComplete(finalProgress, targetTotal)

            if (finalProgress == targetTotal) {
                setBackgroundColor(colorScheme.altBackground)

                trackerView.setConfiguration(colorScheme.altConfiguration)
                bonusText.setTextColor(colorScheme.altConfiguration.textColor)
                progressText.setTextColor(colorScheme.altConfiguration.textColor)
                totalText.setTextColor(colorScheme.altConfiguration.textColor)
            }
        }

        // Uses the tracker name, bonus points, progress and total, whichever look was drawn.
        contentDescription = context.getString(
            R.string.cd_tracker_info,
            badge.trackerName,
            badge.pointsOnComplete,
            badge.progress,
            badge.total
        )
    }

    /**
     * showInProgress and showAchieved both delegate to bindBadge unchanged; the completed look
     * depends only on progress equalling the total.
     */
    fun showInProgress(data: DisplayBadge) {
        bindBadge(data)
    }

    fun showAchieved(data: DisplayBadge) {
        bindBadge(data)
    }

    /**
     * This does not go through bindBadge, so the background and the wave are reset here.
     */
    override fun showLocked(data: DisplayBadge) {
        applyColorScheme(TrackerThemeFactory.themeFor(context, data.colorTheme))
        setBackgroundColor(Color.TRANSPARENT)
        waveAnimation.resetWave()
        waveAnimation.animation?.cancel()
        waveAnimation.visibility = View.INVISIBLE
        // Only the bonus text is refreshed. The progress and total texts are hidden, so their old
        // values are not cleared.
        bonusText.text = String.format("+%d", data.pointsOnComplete)
        progressText.visibility = View.INVISIBLE
        totalText.visibility = View.GONE
        lockIcon.visibility = View.VISIBLE
        lockedTracker.visibility = View.VISIBLE
        trackerView.visibility = View.GONE

        // Uses the locked configuration of the theme applied at the top of this method.
        bonusText.setTextColor(colorScheme.lockedConfiguration.textColor)
        progressText.setTextColor(colorScheme.lockedConfiguration.textColor)
        totalText.setTextColor(colorScheme.lockedConfiguration.textColor)

        val circleImageUrl = data.images.mediumImageUrl
        badgeImage.loadImageCircled(circleImageUrl)

        lockedTracker.showTickIfComplete(0, 100)
        // mutate() gives this ImageView's drawable its own state, so the tint does not change
        // other users of the same drawable resource.
        DrawableCompat.setTint(
            lockIcon.drawable.mutate(),
            colorScheme.lockedConfiguration.textColor
        )

        contentDescription = context.getString(
            R.string.cd_tracker_info_locked,
            data.trackerName,
            data.pointsOnComplete
        )
    }

}

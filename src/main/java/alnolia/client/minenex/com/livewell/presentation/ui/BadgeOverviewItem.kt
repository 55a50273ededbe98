/*
 * Custom view that shows one badge in one of three looks, inactive, active or complete, each held
 * in its own container from layout_badge_overview. The constructor inflates the layout into this
 * view and caches the three containers. A caller then picks a look by calling one setState method,
 * which fills that container and makes it visible. The inactive and complete looks share
 * animateImage, which keeps a spinner up until the image loads and then pops the image in. The
 * color-theme extensions at the end pick the background and text colors for the active and
 * complete looks.
 */
package alnolia.client.minenex.com.livewell.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.livewell.R
import alnolia.client.minenex.com.livewell.presentation.model.LiveWellDisplayData

class BadgeOverviewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inactiveContainer: ConstraintLayout
    private val activeContainer: ConstraintLayout
    private val completeContainer: ConstraintLayout

    init {
        // attachToRoot is true, so the inflated children become children of this ConstraintLayout.
        // That is what lets the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.layout_badge_overview, this, true)
        inactiveContainer = findViewById(R.id.inactiveBadge)
        activeContainer = findViewById(R.id.activeBadge)
        completeContainer = findViewById(R.id.completeBadge)
        applySimplePressDownEffect()
    }

    fun setStateInactive(
        nectarImageLoader: NectarImageLoader,
        mediumImageUrl: String,
        pointsOnComplete: Int
    ) {
        inactiveContainer.findViewById<ProgressBar>(R.id.inactiveProgress)
            .apply {
                tintProgressBar(this, getCompatColor(this@BadgeOverviewItem.context, R.color.primary_text))
                inactiveContainer.findViewById<ImageView>(R.id.image)
                    .animateImage(nectarImageLoader, mediumImageUrl, this)
            }
        inactiveContainer.findViewById<TextView>(R.id.points)
            .apply {
                text = "+$pointsOnComplete"
            }

        // Only this container's visibility changes; the other two keep whatever visibility they
        // already had.
        inactiveContainer.visibility = View.VISIBLE
    }

    fun setStateActive(
        nectarImageLoader: NectarImageLoader,
        colorTheme: LiveWellDisplayData.BadgeColorTheme,
        smallImageUrl: String,
        pointsOnComplete: Int,
        progress: Int,
        total: Int
    ) {
        // Both resource ids come from the extensions at the bottom. Any theme other than GREEN,
        // RED or YELLOW gets the purple background and white text.
        val backgroundResId = colorTheme.getBackgroundResByColorTheme()
        val textColorResId = colorTheme.getTextColorResByColorTheme()
        activeContainer.background = ResourcesCompat.getDrawable(resources, backgroundResId, null)
        activeContainer.findViewById<TextView>(R.id.activePoints)
            .also {
                it.text = "+$pointsOnComplete"
                it.setTextColor(getCompatColor(it.context, textColorResId))
            }
        activeContainer.findViewById<TargetTrackerView>(R.id.activeTarget)
            .also {
                it.setConfiguration(
                    TargetTrackerConfigurations.getTrackerByBadgeColorTheme(
                        Size.MEDIUM_EXPAND,
                        colorTheme,
                        it.context
                    )
                )
                // Progress is scaled to a 0–100 percentage: 1 of 4 gives 25f, and 4 of 4 gives
                // 100f. A total of 0 makes 100f / total infinite, so the result is Infinity, or
                // NaN when progress is also 0.
                it.setProgress((100f / total) * progress)
                it.setSteps(total)
            }

        activeContainer.visibility = View.VISIBLE
    }

    fun setStateComplete(
        nectarImageLoader: NectarImageLoader,
        colorTheme: LiveWellDisplayData.BadgeColorTheme,
        mediumImageUrl: String,
        pointsOnComplete: Int
    ) {
        val backgroundResId = colorTheme.getBackgroundResByColorTheme()
        val textColorResId = colorTheme.getTextColorResByColorTheme()

        completeContainer.background = ResourcesCompat.getDrawable(resources, backgroundResId, null)
        completeContainer.findViewById<ProgressBar>(R.id.completeProgress)
            .apply {
                tintProgressBar(this, getCompatColor(this@BadgeOverviewItem.context, textColorResId))
                completeContainer.findViewById<ImageView>(R.id.completeImage)
                    .animateImage(nectarImageLoader, mediumImageUrl, this)
            }
        completeContainer.findViewById<TextView>(R.id.completePoints)
            .apply {
                text = "+$pointsOnComplete"
                setTextColor(getCompatColor(context, textColorResId))
            }

        completeContainer.visibility = View.VISIBLE
    }

    private fun tintProgressBar(progress: ProgressBar, tintColor: Int) {
        // The indeterminate drawable is tinted, so the spinner shown while the image loads takes
        // the color. mutate gives this bar its own drawable state, so the tint does not spread to
        // other views sharing the same drawable resource.
        val drawable = progress.indeterminateDrawable
        DrawableCompat.setTint(drawable.mutate(), tintColor)
    }

    private fun ImageView.animateImage(
        nectarImageLoader: NectarImageLoader,
        mediumImageUrl: String,
        progressBar: ProgressBar
    ) {
        // The image starts hidden at half size, so onLoaded can grow it to full size while fading
        // it in.
        alpha = 0f
        scaleX = 0.5f
        scaleY = 0.5f
        loadImg(
            nectarImageLoader,
            mediumImageUrl,
            R.color.transparent,
            object : NectarImageLoader.ImageLoader {
                override fun onLoaded() {
                    // The spinner is faded to transparent rather than hidden, so it stays in the
                    // layout at alpha 0.
                    progressBar.animate()
                        .apply {
                            alpha(0f)
                        }
                    animate()
                        .apply {
                            alpha(1f)
                            scaleY(1f)
                            scaleX(1f)
                            // The image waits 150 ms before popping in. The overshoot interpolator
                            // makes the scale go briefly past 1 before settling.
                            startDelay = 150
                            interpolator = OvershootInterpolator()
                        }
                }
            }
        )
    }

    /**
     * This gives the points text color for the active and complete looks. GREEN, RED and YELLOW
     * get their dark shade.
     */
    private fun LiveWellDisplayData.BadgeColorTheme.getTextColorResByColorTheme() =
        when (this) {
            LiveWellDisplayData.BadgeColorTheme.GREEN -> R.color.dark_green
            LiveWellDisplayData.BadgeColorTheme.RED -> R.color.dark_red
            LiveWellDisplayData.BadgeColorTheme.YELLOW -> R.color.dark_yellow
            else -> R.color.white
        }
    private fun LiveWellDisplayData.BadgeColorTheme.getBackgroundResByColorTheme() =
        when (this) {
            LiveWellDisplayData.BadgeColorTheme.GREEN -> R.drawable.badge_background_green
            LiveWellDisplayData.BadgeColorTheme.RED -> R.drawable.badge_background_red
            LiveWellDisplayData.BadgeColorTheme.YELLOW -> R.drawable.badge_background_yellow
            else -> R.drawable.badge_background_purple
        }
}

/*
 * A compound view that inflates one badge layout with three child containers and, on each state
 * call, fills and shows the container for an inactive, active or complete badge. Each state method
 * finds its views inside its own container, writes the points as "+N", loads an image through the
 * given loader and then sets that container to VISIBLE. The inactive and complete states hide the
 * image until loading reports success, then fade out a tinted spinner and pop the image in. The
 * active state instead shows a tracker animated to the badge's progress. Colour themes other than
 * yellow, red and green fall back to purple backgrounds and white text.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat

import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme
import alnolia.client.minenex.com.campaign.presentation.model.CampaignOverviewDisplayData

class BadgeOverviewItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), OverViewItem {

    /**
     * Init blocks and property initialisers run in declaration order, so inflation must stay above
     * the container fields; otherwise their findViewById calls would run before the layout exists
     * and find nothing.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_badge_overview, this, true)

        applySimplePressDownEffect()
    }

    /**
     * Each container is looked up once and then searched again by every state method for its own
     * child views.
     */
    private val inactiveContainer = findViewById<ConstraintLayout>(R.id.inactiveBadge)
    private val activeContainer = findViewById<ConstraintLayout>(R.id.activeBadge)
    private val completeContainer = findViewById<ConstraintLayout>(R.id.completeBadge)

    override fun setStateInactive(nectarImageLoader: NectarImageLoader, data: CampaignOverviewDisplayData.DisplayBadge) {

        val progressBar = inactiveContainer.findViewById<ProgressBar>(R.id.inactiveProgress)
        // The inactive spinner always uses the primary text colour. The other states tint from the
        // theme.
        progressBar.tintProgressBar(context.getCompatColor(R.color.primary_text))
        val imageView = inactiveContainer.findViewById<ImageView>(R.id.image)

        animateImage(imageView, nectarImageLoader, data.images.lockedMediumImageUrl, progressBar)

        val pointsText = inactiveContainer.findViewById<TextView>(R.id.points)
        pointsText.text = "+${data.pointsOnComplete}"
        inactiveContainer.visibility = View.VISIBLE
    }

    override fun setStateActive(nectarImageLoader: NectarImageLoader, data: CampaignOverviewDisplayData.DisplayBadge) {
        val color = getBackgroundResByColorTheme(data.colorTheme)
        val textColor = getTextColorResByColorTheme(data.colorTheme)
        activeContainer.background = ResourcesCompat.getDrawable(resources, color, null)

        val pointsText = activeContainer.findViewById<TextView>(R.id.activePoints)
        pointsText.apply {
            text = "+${data.pointsOnComplete}"
            setTextColor(context.getCompatColor(textColor))
        }
        val imageView = activeContainer.findViewById<ImageView>(R.id.activeImage)
        imageView.loadImg(nectarImageLoader, data.images.smallImageUrl, R.color.transparent)

        val targetTrackerView = activeContainer.findViewById<TargetTrackerView>(R.id.activeTarget)
        val configuration = TargetTrackerConfigurations.getTrackerByBadgeColorTheme(Size.MEDIUM_EXPAND, data.colorTheme, targetTrackerView.context)

        // Percentage of the tracker to fill. For example, total 4 and progress 3 give 100/4*3 =
        // 75.
        val progressEnd = ((100f / data.total) * data.progress)
        targetTrackerView.setConfiguration(configuration)
        targetTrackerView.steps = data.total
        // Animates from zero each time the state is set, so the fill replays rather than
        // continuing from any earlier value.
        targetTrackerView.animateProgressTo(0f, progressEnd, 200)

        activeContainer.visibility = View.VISIBLE
    }

    override fun setStateComplete(nectarImageLoader: NectarImageLoader, data: CampaignOverviewDisplayData.DisplayBadge) {
        val color = getBackgroundResByColorTheme(data.colorTheme)
        val textColor = getTextColorResByColorTheme(data.colorTheme)

        completeContainer.background = ResourcesCompat.getDrawable(resources, color, null)

        val progressBar = completeContainer.findViewById<ProgressBar>(R.id.completeProgress)
        progressBar.tintProgressBar(context.getCompatColor(textColor))
        val imageView = completeContainer.findViewById<ImageView>(R.id.completeImage)
        animateImage(imageView, nectarImageLoader, data.images.mediumImageUrl, progressBar)

        val pointsText = completeContainer.findViewById<TextView>(R.id.completePoints)
        pointsText.apply {
            text = "+${data.pointsOnComplete}"
            setTextColor(context.getCompatColor(textColor))
        }
        completeContainer.visibility = View.VISIBLE
    }


    /**
     * Calling mutate gives this bar its own drawable state, so the tint does not spread to other
     * views sharing the same drawable.
     */
    private fun ProgressBar.tintProgressBar(tintColor: Int) =
        DrawableCompat.setTint(indeterminateDrawable.mutate(), tintColor)

    private fun animateImage(
        imageView: ImageView,
        nectarImageLoader: NectarImageLoader,
        mediumImageUrl: String,
        progressBar: ProgressBar? = null
    ) {
        // The image starts invisible at half size and stays that way until the loader's onLoaded
        // callback runs.
        imageView.apply {
            alpha = 0f
            scaleX = 0.5f
            scaleY = 0.5f
        }
        imageView.loadImg(
            nectarImageLoader, mediumImageUrl, R.color.transparent,
            object : NectarImageLoader.ImageLoader {
                override fun onLoaded() {
                    // The progress bar is optional, so the fade-out is skipped when none is
                    // passed. Both callers here do pass one.
                    progressBar?.animate()?.apply {
                        alpha(0f)
                    }
                    // After a 150 delay the image fades in and scales to full size. The overshoot
                    // interpolator makes it briefly grow past full size before settling.
                    imageView.animate().apply {
                        alpha(1f)
                        scaleY(1f)
                        scaleX(1f)
                        startDelay = 150
                        interpolator = OvershootInterpolator()
                    }
                }
            }, false)
    }

    /**
     * Gives the colour used for points text and the complete-state spinner, with white as the
     * default.
     */
    @ColorRes
    private fun getTextColorResByColorTheme(colorTheme: DomainTheme): Int = when (colorTheme) {
        DomainTheme.YELLOW -> R.color.dark_yellow
        DomainTheme.RED -> R.color.dark_red
        DomainTheme.GREEN -> R.color.dark_green
        else -> R.color.white
    }

    /**
     * Gives the container background for the active and complete states. Any other theme gets the
     * purple drawable.
     */
    @DrawableRes
    private fun getBackgroundResByColorTheme(colorTheme: DomainTheme): Int = when (colorTheme) {
        DomainTheme.YELLOW -> R.drawable.badge_background_yellow
        DomainTheme.RED -> R.drawable.badge_background_red
        DomainTheme.GREEN -> R.drawable.badge_background_green
        else -> R.drawable.badge_background_purple
    }
}

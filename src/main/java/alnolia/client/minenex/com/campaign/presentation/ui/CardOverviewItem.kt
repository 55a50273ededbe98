/*
 * Shows one campaign badge as a card in one of three states: inactive, active or complete.
 * Construction inflates a layout that holds a container for each state and adds a press-down
 * effect. Each setState method fills only its own container, makes it visible and copies the
 * card's minimum height onto it; none of them changes the other two containers' visibility. The
 * active and complete states take their text and background colours from the badge's DomainTheme
 * through the two colour helpers. Every state loads its image through animateImage, which keeps
 * the image hidden until loading reports done.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.animation.OvershootInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.getCompatColor
import alnolia.client.minenex.com.base.extension.getCompatDrawable
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.campaign.R
import alnolia.client.minenex.com.campaign.domain.model.DomainTheme
import alnolia.client.minenex.com.campaign.presentation.model.CampaignOverviewDisplayData

class CardOverviewItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), OverViewItem {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so the layout must
     * be inflated here before the findViewById lookups below, or they would find no children.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_card_overview, this, true)
        applySimplePressDownEffect()
    }

    /**
     * Each container is looked up once after inflation; the setState methods then search for their
     * child views inside their own container only.
     */
    private val inactiveContainer: ConstraintLayout = findViewById(R.id.inactiveBadge)
    private val activeContainer: ConstraintLayout = findViewById(R.id.activeBadge)
    private val completeContainer: ConstraintLayout = findViewById(R.id.completeBadge)

    override fun setStateInactive(
        nectarImageLoader: NectarImageLoader,
        data: CampaignOverviewDisplayData.DisplayBadge
    ) {
        val progressView: ProgressBar = inactiveContainer.findViewById(R.id.inactiveProgress)
        // The inactive spinner always uses the primary text colour, whatever the badge's theme.
        tintProgressBar(progressView, context.getCompatColor(R.color.primary_text))

        val imageView = inactiveContainer.findViewById<ImageView>(R.id.image)
        // The inactive state shows the locked image, while the other two states use the normal
        // medium image.
        animateImage(imageView, nectarImageLoader, data.images.lockedMediumImageUrl, progressView)

        inactiveContainer.findViewById<TextView>(R.id.inactiveTitle).text = data.title
        inactiveContainer.findViewById<TextView>(R.id.inactiveDescription).text = data.dateText

        inactiveContainer.visibility = VISIBLE
        // This copies the card's own minimum height onto the container, so the card keeps the same
        // height whichever state is shown.
        inactiveContainer.minHeight = minHeight
    }

    override fun setStateActive(
        nectarImageLoader: NectarImageLoader,
        data: CampaignOverviewDisplayData.DisplayBadge
    ) {
        // The colour is resolved once and shared by the title, points and description.
        val textColor = context.getCompatColor(getTextColorResByColorTheme(data.colorTheme))

        val progressView: ProgressBar = activeContainer.findViewById(R.id.activeProgress)
        val imageView: ImageView = activeContainer.findViewById(R.id.activeImage)
        animateImage(imageView, nectarImageLoader, data.images.mediumImageUrl, progressView)

        val titleView: TextView = activeContainer.findViewById(R.id.activeTitle)
        titleView.text = data.title
        titleView.setTextColor(textColor)

        val pointsView: TextView = activeContainer.findViewById(R.id.activePoints)
        // For example, progress 3 and total 10 shows "3 / 10".
        val noBoughtTitle = "${data.progress} / ${data.total}"
        pointsView.text = noBoughtTitle
        pointsView.setTextColor(textColor)

        val descriptionView: TextView = activeContainer.findViewById(R.id.activeDescription)
        descriptionView.text = data.dateText
        descriptionView.setTextColor(textColor)

        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // places that use the same drawable resource. If no drawable is returned, the current
        // background stays.
        context.getCompatDrawable(R.drawable.card_background_putty_24)?.let { drawable ->
            val background = drawable.mutate()
            DrawableCompat.setTint(
                background, context.getCompatColor(
                    getBackgroundColorByColorTheme(data.colorTheme)
                )
            )
            activeContainer.background = background
        }

        activeContainer.visibility = VISIBLE
        activeContainer.minHeight = minHeight
    }

    override fun setStateComplete(
        nectarImageLoader: NectarImageLoader,
        data: CampaignOverviewDisplayData.DisplayBadge
    ) {
        val textColor = context.getCompatColor(getTextColorResByColorTheme(data.colorTheme))

        context.getCompatDrawable(R.drawable.card_background_putty_24)?.let { drawable ->
            val background = drawable.mutate()
            DrawableCompat.setTint(
                background, context.getCompatColor(
                    getBackgroundColorByColorTheme(data.colorTheme)
                )
            )
            completeContainer.background = background
        }

        val title = completeContainer.findViewById<TextView>(R.id.completeTitle)
        // The complete card's title view shows the badge's subtitle, not its title.
        title.text = data.subtitle.toString()
        title.setTextColor(textColor)

        val points = completeContainer.findViewById<TextView>(R.id.completePoints)
        // For example, pointsOnComplete 50 shows "+ 50 points".
        val noPoints = "+ ${data.pointsOnComplete} points"
        points.text = noPoints
        points.setTextColor(textColor)

        val progressView: ProgressBar = completeContainer.findViewById(R.id.completeProgress)
        // Only the inactive and complete spinners are tinted; the active spinner keeps the colour
        // from its layout.
        tintProgressBar(progressView, textColor)
        val imageView = completeContainer.findViewById<ImageView>(R.id.completeImage)
        animateImage(imageView, nectarImageLoader, data.images.mediumImageUrl, progressView)

        completeContainer.visibility = VISIBLE
        completeContainer.minHeight = minHeight
    }

    private fun tintProgressBar(progressView: ProgressBar, tintColor: Int) {
        // The drawable is mutated first so the tint affects only this progress bar.
        DrawableCompat.setTint(progressView.indeterminateDrawable.mutate(), tintColor)
    }

    private fun animateImage(
        imageView: ImageView,
        nectarImageLoader: NectarImageLoader,
        mediumImageUrl: String,
        progressView: ProgressBar? = null
    ) {
        // The image starts invisible at half size and grows to full size only after the loader
        // calls back.
        imageView.alpha = 0f
        imageView.scaleX = 0.5f
        imageView.scaleY = 0.5f

        object : NectarImageLoader.ImageLoader {
            override fun onLoaded() {
                progressView?.animate()?.alpha(0f)
                // The spinner fades out, and the image fades in and scales to 1 after a 150 ms
                // delay.
                imageView.animate().alpha(1f).scaleX(1f).scaleY(1f).startDelay = 150
                // animate() returns the same animator for a view, so this interpolator applies to
                // the animation set up on the line above.
                imageView.animate().interpolator = OvershootInterpolator()
            }
        }.let {
            // A transparent colour serves as the placeholder while the image loads.
            imageView.loadImg(
                nectarImageLoader,
                mediumImageUrl,
                R.color.transparent,
                it,
                false
            )
        }
    }

    /**
     * Yellow, red and green map to their dark shades. Any other theme, COREPURPLE included, gets
     * white text.
     */
    private fun getTextColorResByColorTheme(colorTheme: DomainTheme): Int {
        return when (colorTheme) {
            DomainTheme.YELLOW -> R.color.dark_yellow
            DomainTheme.RED -> R.color.dark_red
            DomainTheme.GREEN -> R.color.dark_green
            else -> R.color.white
        }
    }

    /**
     * Unlike the text colours, COREPURPLE has its own background here. For example, a COREPURPLE
     * badge shows white text on nectar_purple, and an unlisted theme shows white text on putty.
     */
    private fun getBackgroundColorByColorTheme(colorTheme: DomainTheme): Int {
        return when (colorTheme) {
            DomainTheme.YELLOW -> R.color.nectar_yellow
            DomainTheme.RED -> R.color.nectar_red
            DomainTheme.GREEN -> R.color.nectar_green
            DomainTheme.COREPURPLE -> R.color.nectar_purple
            else -> R.color.putty
        }
    }

}

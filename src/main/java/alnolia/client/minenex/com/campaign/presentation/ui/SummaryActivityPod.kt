/*
 * Summary card that shows a title, an HTML description and up to three progress circles, all
 * filled by the companion's bind function. bind writes straight into the pod's private views and
 * picks which circle slots to use from how many circles it gets. It styles each circle through
 * getPodColors by that circle's theme. Last, it builds one content description from the title,
 * every circle and the rendered description.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.DisplayCircle
import com.minenex.client.feedback.ColorTheme
import com.minenex.client.progress.createProgressConfiguration
import com.minenex.client.ui2.setHtmlText

class SummaryActivityPod(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {
    /**
     * Set once in init from the inflated layout; bind relies on all five being present.
     */
    private lateinit var titleView: TextView
    private lateinit var descriptionView: TextView
    private lateinit var circle1View: SummaryCircleView
    private lateinit var circle2View: SummaryCircleView
    private lateinit var circle3View: SummaryCircleView

    init {
        inflate(context, R.layout.layout_summary_activity_pod, this)
        titleView = findViewById(R.id.title)
        descriptionView = findViewById(R.id.descriptionText)
        circle1View = findViewById(R.id.circle1)
        circle3View = findViewById(R.id.circle3)
        circle2View = findViewById(R.id.circle2)
    }

    /**
     * Maps a circle theme to a small progress configuration. Purple, green and red each get their
     * own palette, and any other theme falls to the yellow one. The token and wrapping number
     * colours stay white in every case.
     */
    private fun getPodColors(theme: ColorTheme) = when (theme) {
        ColorTheme.PURPLE -> createProgressConfiguration(
            size = BadgeSize.SMALL,
            context = context,
            primaryBackgroundColorRes = R.color.purple_darker_8,
            primaryBorderColorRes = R.color.purple_base,
            primaryTextColorRes = R.color.purple_dark,
            productTokenTextColorRes = R.color.white,
            wrappingNumberColorRes = R.color.white,
            innerValueColorRes = R.color.purple_on_white_target_text_colour
        )
        ColorTheme.GREEN -> createProgressConfiguration(
            size = BadgeSize.SMALL,
            context = context,
            primaryBackgroundColorRes = R.color.green_darker_8,
            primaryBorderColorRes = R.color.green_base,
            primaryTextColorRes = R.color.green_darker,
            productTokenTextColorRes = R.color.white,
            wrappingNumberColorRes = R.color.white,
            innerValueColorRes = R.color.green_darkest
        )
        ColorTheme.RED -> createProgressConfiguration(
            size = BadgeSize.SMALL,
            context = context,
            primaryBackgroundColorRes = R.color.red_darker_8,
            primaryBorderColorRes = R.color.nectar_red,
            primaryTextColorRes = R.color.red_darker,
            productTokenTextColorRes = R.color.white,
            wrappingNumberColorRes = R.color.white,
            innerValueColorRes = R.color.red_darkest
        )
        else -> createProgressConfiguration(
            size = BadgeSize.SMALL,
            context = context,
            primaryBackgroundColorRes = R.color.yellow_darker_8,
            primaryBorderColorRes = R.color.yellow_base,
            primaryTextColorRes = R.color.yellow_darker,
            productTokenTextColorRes = R.color.white,
            wrappingNumberColorRes = R.color.white,
            innerValueColorRes = R.color.yellow_darkest
        )
    }

    companion object {
        /**
         * Declared in the companion, yet it can reach the pod's private views and getPodColors
         * because it runs inside with(summaryPod). It can be called again on the same pod, since
         * every branch sets the visibility of all three circles.
         */
        fun bind(
            summaryPod: SummaryActivityPod,
            title: String,
            description: String,
            circles: List<DisplayCircle>
        ) {
            with(summaryPod) {
                titleView.text = title
                // Reapplied on each bind, capping long titles at two lines.
                titleView.maxLines = 2
                // The content description below reads this view's text back, so it uses what
                // setHtmlText stored rather than the raw description string.
                descriptionView.setHtmlText(description)

                // Slot use by count: 0 hides all three circles, and 1 fills circle1 only. 2 hides
                // circle1 and fills circle3 then circle2. 3 or more fills circle1, circle3 and
                // circle2 in that order from the first three items.
                when (circles.count()) {
                    0 -> {
                        circle1View.visibility = View.GONE
                        circle3View.visibility = View.GONE
                        circle2View.visibility = View.GONE
                    }
                    1 -> {
                        circle1View.setConfiguration(getPodColors(circles[0].theme))
                        circle1View.setLabels(circles[0].title, circles[0].subtitle)
                        circle1View.visibility = View.VISIBLE
                        circle3View.visibility = View.GONE
                        circle2View.visibility = View.GONE
                    }
                    // For example, circles [A, B] puts A in circle3 and B in circle2, with circle1
                    // gone.
                    2 -> {
                        circle1View.visibility = View.GONE
                        circle3View.setConfiguration(getPodColors(circles[0].theme))
                        circle3View.setLabels(circles[0].title, circles[0].subtitle)
                        circle3View.visibility = View.VISIBLE
                        circle2View.setConfiguration(getPodColors(circles[1].theme))
                        circle2View.setLabels(circles[1].title, circles[1].subtitle)
                        circle2View.visibility = View.VISIBLE
                    }
                    else -> {
                        // Items past the third are not drawn here but are still joined into the
                        // content description, so with five circles it names all five.
                        circle1View.setConfiguration(getPodColors(circles[0].theme))
                        circle1View.setLabels(circles[0].title, circles[0].subtitle)
                        circle1View.visibility = View.VISIBLE
                        circle3View.setConfiguration(getPodColors(circles[1].theme))
                        circle3View.setLabels(circles[1].title, circles[1].subtitle)
                        circle3View.visibility = View.VISIBLE
                        circle2View.setConfiguration(getPodColors(circles[2].theme))
                        circle2View.setLabels(circles[2].title, circles[2].subtitle)
                        circle2View.visibility = View.VISIBLE
                    }
                }

                // Build a content description summary from the title, the circles and the description
                this.contentDescription = "$title ${
                    circles.joinToString(
                        separator = " ",
                        transform = BadgeTitleFormatter
                    )
                } ${descriptionView.text}"
            }
        }
    }
}

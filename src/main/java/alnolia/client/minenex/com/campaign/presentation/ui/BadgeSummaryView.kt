/*
 * Inflates a compact badge summary layout, choosing the larger variant under the same font-scale
 * and smallest-width rule as the overview view. It keeps references to its progress, total,
 * tracker, bonus and image children.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.presentation.ui.TickerTextView

class BadgeSummaryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        if (context.resources.configuration.fontScale > 1.29 ||
            context.resources.configuration.smallestScreenWidthDp < 350
        ) {
            inflater.inflate(R.layout.layout_badge_summary_widget_large, this, true)
        } else {
            inflater.inflate(R.layout.layout_badge_summary_widget, this, true)
        }
    }

    /**
     * These initializers run after the inflating init block above, so findViewById finds the
     * children of whichever layout was chosen.
     */
    private var progressText: TickerTextView = findViewById(R.id.progress)
    private var totalText: TextView = findViewById(R.id.total)
    private var trackerView: TrackerView = findViewById(R.id.trackerView)
    private var bonusText: TextView = findViewById(R.id.bonusView)
    private var badgeImage: ImageView = findViewById(R.id.badgeImage)
}

/*
 * Inflates the first-badge summary card layout into this CardView when the view is built from XML,
 * then looks up its description, title, product holder and badge views by id.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ga.loyalty.android.nectar.activities.R

class SummaryFirstBadgePod(context: Context, attrs: AttributeSet) : CardView(context, attrs, 0) {

    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // With this as the parent and attachToRoot true, the layout's views become direct children
        // of the card, so the findViewById lookups below can only find ids inside that inflated
        // layout.
        layoutInflater.inflate(R.layout.layout_summary_first_badge_pod, this, true)

        val description: TextView = findViewById(R.id.descriptionText)
        val title: TextView = findViewById(R.id.title)
        val productHolder: CardView = findViewById(R.id.productHolder)
        val badge: BadgeSummaryView = findViewById(R.id.badge)
    }
}

/*
 * Card view that inflates the boosts summary layout into itself at construction, looking up the
 * title, the recycler view and the description text view from that layout by id.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R

class SummaryBoostsPod(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {
    init {
        inflate(context, R.layout.layout_summary_boosts_pod, this)
        val title = findViewById<TextView>(R.id.title)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        val emptyView = findViewById<TextView>(R.id.descriptionText)
    }
}

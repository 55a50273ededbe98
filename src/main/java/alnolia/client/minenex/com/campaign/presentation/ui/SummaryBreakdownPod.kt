/*
 * Card view that inflates the breakdown summary layout into itself at construction. From that
 * layout it looks up, by id, a title, fruit and veg labels, their portion counts, a total and a
 * BreakdownView.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import com.ga.loyalty.android.nectar.activities.R

class SummaryBreakdownPod(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {
    init {
        inflate(context, R.layout.layout_summary_breakdown_pod, this)
        val title = findViewById<TextView>(R.id.title)
        val fruitLabel = findViewById<AppCompatTextView>(R.id.fruitLabel)
        val vegLabel = findViewById<AppCompatTextView>(R.id.vegLabel)
        val fruitPortions = findViewById<TextView>(R.id.fruitPortions)
        val vegPortions = findViewById<TextView>(R.id.vegPortions)
        val totalPortions = findViewById<TextView>(R.id.totalPortions)
        val breakdownView = findViewById<BreakdownView>(R.id.breakdownView)
    }
}

/*
 * Card view that, at construction, inflates the feedback summary layout into itself and looks up
 * its description text, title and tell-us button by id from that layout.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ga.loyalty.android.nectar.activities.R

class SummaryFeedbackPod(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {
    init {
        inflate(context, R.layout.layout_summary_feedback_pod, this)
        val description = findViewById<TextView>(R.id.description)
        val title = findViewById<TextView>(R.id.title)
        val tellUsButton = findViewById<Button>(R.id.tellUsBtn)
        // Only the tell-us button is wired, and its click does nothing more.
        tellUsButton.setOnClickListener { }
    }
}

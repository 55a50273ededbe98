/*
 * Card view that, on construction, inflates the spend summary layout into itself, so its title and
 * image children exist as soon as the card is built.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ga.loyalty.android.nectar.activities.R

class SpendPointsPod(context: Context, attrs: AttributeSet?) : CardView(context, attrs, 0) {
    init {
        inflate(context, R.layout.layout_summary_spend_pod, this)
        val title = findViewById<TextView>(R.id.titleTextView)
        val imageView = findViewById<ImageView>(R.id.imageView)
    }
}

/*
 * Inflates the sharing summary card layout into this CardView and looks up its title, description,
 * share image and share button by id.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ga.loyalty.android.nectar.activities.R

class SummarySharePod(context: Context, attrs: AttributeSet) : CardView(context, attrs, 0) {
    init {
        val layoutInflater: LayoutInflater = LayoutInflater.from(context)
        // Attaching to this card makes the inflated views its children, which lets findViewById
        // below resolve the four ids from the sharing layout.
        layoutInflater.inflate(R.layout.layout_summary_sharing_pod, this, true)

        val title: TextView = findViewById(R.id.title)
        val description: TextView = findViewById(R.id.description)
        val shareImg: ImageView = findViewById(R.id.shareImg)
        val shareBtn: Button = findViewById(R.id.shareBtn)
    }
}

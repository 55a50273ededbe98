/*
 * Builds the points summary card from its layout and checks at construction that the layout holds
 * both the description and the total-points text views. If either is absent, the view fails at
 * once with an error naming the missing id, rather than failing later when code uses the view.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.ga.loyalty.android.nectar.activities.R
import androidx.viewbinding.ViewBindings

class SummaryPointsPod(context: Context, attrs: AttributeSet) : CardView(context, attrs, 0) {

    init {
        // The two-argument inflate with a non-null root attaches the layout to this card, so the
        // child lookups below search the inflated views.
        LayoutInflater.from(context).inflate(R.layout.layout_summary_points_pod, this)

        // both text views are required by the inflated layout
        val missingId = if (ViewBindings.findChildViewById<TextView>(this, R.id.points_description) == null) {
            R.id.points_description
        } else if (ViewBindings.findChildViewById<TextView>(this, R.id.total_points_tv) == null) {
            R.id.total_points_tv
        } else {
            null
        }
        if (missingId != null) {
            // getResourceName turns the int id into its full "package:type/name" form, so the
            // exception text is readable.
            val resourceName = resources.getResourceName(missingId)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
    }
}

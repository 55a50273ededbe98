/*
 * Inflates the badges overview layout into this LinearLayout and gives its RecyclerView a
 * BadgeAdapter built with a LayoutCallback wrapping this layout. defStyleAttr is always 0.
 */
package alnolia.client.minenex.com.campaign.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.overview.BadgeAdapter

class BadgesOverviewLayout(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs, DEFAULT_VALUE) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        val adapter = BadgeAdapter(LayoutCallback(this))
        inflate(context, R.layout.layout_badges_overview, this)
        findViewById<RecyclerView>(R.id.badgesRecyclerView).adapter = adapter
    }
}

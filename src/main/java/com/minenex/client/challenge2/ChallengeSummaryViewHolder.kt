/*
 * Recycler view holder that fills its subtitle view with a summary's text, rendered as HTML.
 */
package com.minenex.client.challenge2

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.display.SummaryDisplayData
import com.minenex.client.ui2.setHtmlText

internal class ChallengeSummaryViewHolder(v: View) : RecyclerView.ViewHolder(v) {

    /**
     * Looked up once when the holder is built, so each rebind reuses the same view.
     */
    private val subtitle: TextView = v.findViewById(R.id.subtitle)

    fun bindSummary(data: SummaryDisplayData) {
        subtitle.setHtmlText(data.summary)
    }
}

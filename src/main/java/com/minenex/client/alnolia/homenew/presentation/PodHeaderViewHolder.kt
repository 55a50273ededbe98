/*
 * View holder for a pod header row. bind writes the item's headerText into the title view,
 * replacing any text left in a recycled view.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.TextView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType.PodHeader

class PodHeaderViewHolder(itemView: View) : HomeViewHolder(itemView) {

    private val headerTextView: TextView = itemView.findViewById(R.id.title)

    fun bind(data: PodHeader) {
        headerTextView.text = data.headerText
    }
}

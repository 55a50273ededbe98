/*
 * View holder for the no-offers message. The text does not depend on any item, so the message is
 * formatted once when the holder is created, and the savings value is emphasised inside it.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.TextView
import com.minenex.client.alnolia.R
import alnolia.client.minenex.com.base.extension.makeBoldSubString

class NoOffersViewHolder(itemView: View) : HomeViewHolder(itemView) {
    private val titleTextView: TextView = itemView.findViewById(R.id.title)
    init {
        val savingsValue = itemView.resources.getString(R.string.home_no_unsaved_offers_value_in_bold)
        titleTextView.text = itemView.resources.getString(R.string.home_no_unsaved_offers_message, savingsValue)
        titleTextView.makeBoldSubString(savingsValue, underline = false)
    }
}

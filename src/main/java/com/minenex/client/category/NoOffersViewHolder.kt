/*
 * Sets the no-offers title once at creation, formatting the bold value string into the message and
 * then highlighting that value.
 */
package com.minenex.client.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.highlightText

class NoOffersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    init {
        val title = itemView.findViewById<TextView>(R.id.title)

        val numberOfUnsavedOffers = itemView.resources.getString(R.string.home_no_unsaved_offers_value_in_bold)
        val unsavedOffersString = itemView.resources.getString(R.string.home_no_unsaved_offers_message, numberOfUnsavedOffers)
        title.text = unsavedOffersString
        // Comes after the text is assigned, so the highlighted value is already in the title.
        title.highlightText(numberOfUnsavedOffers)
    }

}

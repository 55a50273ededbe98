/*
 * View holder whose whole row calls onAllItemsClicked when tapped. The row binds no item data, so
 * the listener is set once.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import com.minenex.client.alnolia.homenew.presentation.SpendAdapter.OnItemClickListener

class SeeAllItemViewHolder(
    itemView: View,
    private val clickListener: OnItemClickListener
) : SpendViewHolders(itemView) {
    init {
        itemView.setOnClickListener {
            clickListener.onAllItemsClicked()
        }
    }
}

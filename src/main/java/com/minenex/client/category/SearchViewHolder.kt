/*
 * Makes the search row tappable and labels it for accessibility with the editImg text.
 */
package com.minenex.client.category

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.howtouse2.HowToUseTracker

open class SearchViewHolder(itemView: View, private val listener: HowToUseTracker) :
    RecyclerView.ViewHolder(itemView) {

    private val container = itemView.findViewById<View>(R.id.searchView)
    private val editImg = itemView.findViewById<TextView>(R.id.editImg)

    init {

        // A click goes to onSearchClicked, which calls listener.onOpened.
        container.setOnClickListener { onSearchClicked(this) }

        // Copied once at creation, so later editImg text changes don't update the label.
        container.contentDescription = editImg.text.toString()
    }

    companion object {
        /**
         * Lives in the companion so ClickDispatcher2 case 0 can call it with only a holder, and
         * companion code may read the private listener.
         */
        fun onSearchClicked(holder: SearchViewHolder) {
            holder.listener.onOpened()
        }
    }
}

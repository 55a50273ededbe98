/*
 * Binds a double-up pod card: it shows the title and subtitle, hides the content while loading,
 * and hides the call-to-action for states that cannot act on it.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import alnolia.client.minenex.com.doubleup.data.repository.api.model.DoubleUpState

class DoubleUpPodViewHolder(itemView: View, private val adapterListener: HomeAdapter.HomeAdapterListener) :
    HomeViewHolder(
        itemView
    ) {

    private val cardView: CardView = itemView.findViewById(R.id.doubleUpPod)
    private val dupMainView: View = itemView.findViewById(R.id.dupMainView)
    private val titleTextView: TextView = itemView.findViewById(R.id.doubleUpTitle)
    private val subTitleTextView: TextView = itemView.findViewById(R.id.doubleUpEndsDate)
    private val ctaBtn: TextView = itemView.findViewById(R.id.doubleUpCta)

    fun bind(data: HomeListDisplayType.DoubleUp) {
        // INVISIBLE rather than GONE keeps the content's space, so the card does not change size
        // while data loads.
        dupMainView.visibility = (if (data.isLoading) View.INVISIBLE else View.VISIBLE)
        titleTextView.text = data.title
        subTitleTextView.text = data.subTitle
        // The button is hidden only for NO_MORE_ALLOWANCE and ACCOUNT_STATUS_INCORRECT and is
        // shown for every other state.
        ctaBtn.visibility = (if (mutableListOf(
                DoubleUpState.NO_MORE_ALLOWANCE,
                DoubleUpState.ACCOUNT_STATUS_INCORRECT
            ).contains(data.state)
        ) View.GONE else View.VISIBLE)
        // The listener is set again on each bind so that a recycled holder reports the item it now
        // shows.
        cardView.setOnClickListener { adapterListener.onDoubleUpPodSelected(data) }
    }
}

/*
 * Home row that hosts the horizontal spend list: it hands itself to the nested SpendAdapter as
 * click listener and forwards brand taps and see-all requests to the home adapter's listener.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class SpendViewHolder(
    itemView: View,
    private val imageLoader: NectarImageLoader,
    private val adapterListener: HomeAdapter.HomeAdapterListener
) : HomeViewHolder(itemView), SpendAdapter.OnItemClickListener {
    private val recyclerView: RecyclerView = itemView.findViewById(R.id.recyclerView)
    private val seeAllButton: Button = itemView.findViewById(R.id.showAllSpendButton)

    override fun onItemClicked(itemId: String) {
        adapterListener.onSpendItemSelected(itemId)
    }

    override fun onAllItemsClicked() {
        adapterListener.onSpendAllSelected()
    }

    /**
     * Property initializers and init blocks run in declaration order, so this must stay above the
     * init block that attaches the adapter.
     */
    private val spendAdapter = SpendAdapter(this, imageLoader)

    init {
        recyclerView.adapter = spendAdapter
        recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)

        // This button and the adapter's see-all tile both end in onSpendAllSelected.
        seeAllButton.setOnClickListener {
            adapterListener.onSpendAllSelected()
        }
    }

    fun bind(data: HomeListDisplayType.Spend) {
        // update skips the redraw when the brands match what is already shown.
        spendAdapter.update(data.spendBrands)
    }
}

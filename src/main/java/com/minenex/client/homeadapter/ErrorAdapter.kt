package com.minenex.client.homeadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.category.CategoryAdapter
import com.minenex.client.category.EmptyViewHolder

/**
 * The section between the header and the pods: a spacer while there are unsaved offers.
 */
class ErrorAdapter : CategoryAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EmptyViewHolder(parent.inflate(R.layout.item_home_spacer))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}

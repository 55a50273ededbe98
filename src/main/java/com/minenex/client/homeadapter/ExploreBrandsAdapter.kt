/*
 * Adapter with a single view type: every row inflates item_home_explore_brands into a
 * CategoryViewHolder given the HowToUseTracker listener, and binding hands it the item at that
 * position as ExploreBrands.
 */
package com.minenex.client.homeadapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.category.CategoryAdapter
import com.minenex.client.category.CategoryViewHolder
import com.minenex.client.explore.ExploreBrands
import com.minenex.client.howtouse2.HowToUseTracker

/**
 * The explore section: the brand search, the category chips and the featured and popular
 * categories.
 */
class ExploreBrandsAdapter(private val listener: HowToUseTracker) : CategoryAdapter() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CategoryViewHolder(parent.inflate(R.layout.item_home_explore_brands), listener)

    /**
     * Throws ClassCastException if an item in this section is not an ExploreBrands.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CategoryViewHolder).bind(getItem(position) as ExploreBrands)
    }
}

/*
 * View holder for the partner search entry. A tap on the overlay reports onPartnerSearchSelected.
 * The visible hint and the overlay's accessibility description both use the same string, chosen by
 * a feature flag.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.TextView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.HomeAdapter.HomeAdapterListener
import alnolia.client.minenex.com.base.featureflag.NectarFeatureFlag

open class SearchBrandsViewHolder(
    itemView: View,
    private val adapterListener: HomeAdapterListener,
    private val featureFlag: NectarFeatureFlag
) : HomeViewHolder(itemView) {

    private val searchViewOverlay: View = itemView.findViewById(R.id.searchView)
    private val searchEditText: TextView = itemView.findViewById(R.id.editImg)

    init {
        searchViewOverlay.apply {
            setOnClickListener {
                adapterListener.onPartnerSearchSelected()
            }

            contentDescription = itemView.resources.getString(getSearchHintResId())

            searchEditText.setText(getSearchHintResId())
        }
    }

    /**
     * Reads enableWham on each call. It is called only from init, so the hint is fixed when the
     * holder is created and does not change on rebind.
     */
    private fun getSearchHintResId() = if (featureFlag.enableWham()) {
        R.string.explore_partners_hint_wham
    } else {
        R.string.explore_partners_hint_default
    }
}

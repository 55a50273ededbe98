/*
 * Shows one brand logo in the spend list and reports taps on it by brand id.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.ImageView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class SpendItemViewHolder(
    itemView: View,
    private val imageLoader: NectarImageLoader,
    private val clickListener: SpendAdapter.OnItemClickListener
) : SpendViewHolders(itemView) {
    private val logoView: ImageView = itemView.findViewById(R.id.spendImageView)

    fun bind(spendBrand: HomeListDisplayType.Spend.SpendBrand) {
        itemView.applySimplePressDownEffect()
        logoView.loadImg(imageLoader, spendBrand.imageUrl)
        // The brand name serves as the logo's accessibility text.
        logoView.contentDescription = spendBrand.name
        // Set anew on every bind so a recycled row reports the id of the brand it now shows, not
        // an earlier one.
        itemView.setOnClickListener {
            clickListener.onItemClicked(spendBrand.id)
        }
    }
}

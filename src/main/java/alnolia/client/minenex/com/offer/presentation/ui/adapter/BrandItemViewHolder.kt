/*
 * Binds one similar-brand cell: it loads the brand logo through the shared image loader and
 * reports taps by list position, not by brand. The listener then maps that index back to a brand.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter

import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.offer.R

class BrandItemViewHolder(itemView: View, private val imageLoader: NectarImageLoader, private val clickListener: SimilarCategoryBrandsAdapter.OnItemClickListener) :
    RecyclerView.ViewHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.similarImageView)

    fun bind(data: SimilarCategoryBrandsAdapter.Data) {
        itemView.applySimplePressDownEffect()
        imageView.loadImg(imageLoader, data.data.logoImgUrl)
        // The listener is replaced on every bind, so a recycled view reports the position it was
        // last bound to.
        itemView.setOnClickListener {
            clickListener.onItemClicked(data.position)
        }
    }
}

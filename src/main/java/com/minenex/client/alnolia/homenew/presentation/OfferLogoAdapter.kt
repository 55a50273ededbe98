/*
 * Adapter that lists partner offer images as clickable logos. update copies the items into the
 * adapter's own list and refreshes all rows. Each LogoViewHolder loads the item's sponsorImgUrl
 * into logoView and sets its accessibility label. Taps go to the OnItemClickListener given at
 * construction, together with logoView as the single shared view.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType.PartnerOffers.PartnerOfferImage
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class OfferLogoAdapter(val clickListener: OnItemClickListener, val imageLoader: NectarImageLoader) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val data: MutableList<PartnerOfferImage> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LogoViewHolder(parent.inflate(R.layout.item_logo))
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as LogoViewHolder).bind(data[position])
    }

    override fun getItemCount(): Int {
        return data.size
    }

    fun update(list: List<PartnerOfferImage>) {
        // Returns early when the new list equals the current one element by element, using
        // PartnerOfferImage's equals, so no full refresh runs.
        if (data.size == list.size && data == list) {
            return
        }
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    inner class LogoViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        internal val logoView: ImageView = view.findViewById(R.id.logoView)

        fun bind(partnerImage: PartnerOfferImage) {
            logoView.apply {
                loadImg(
                        imageLoader = imageLoader,
                        itemUrl = partnerImage.sponsorImgUrl
                )
                contentDescription = partnerImage.accessibilityLabel
            }

            // The listener is set on every bind rather than once. A recycled holder then reports
            // the item it shows now, not the one it was first bound to.
            view.setOnClickListener {
                clickListener.onItemClicked(partnerImage, arrayOf(logoView))
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(partnerImage: PartnerOfferImage, sharedViews: Array<View>)
    }
}

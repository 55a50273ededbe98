/*
 * Binds one SpendBrand to an item_spend_brand row. The four child views are looked up once when
 * the holder is built. bind then runs on every recycle: it applies the press-down effect, loads
 * the brand image and logo through the shared loader, sets title and spend-type texts, and sets a
 * click handler that reports the brand id.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.extension.loadLogo
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.brand.R
import alnolia.client.minenex.com.brand.presentation.model.SpendBrand

class SpendBrandViewHolder(itemView: View, private val nectarImageLoader: NectarImageLoader) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * These lookups run once per holder, so bind does no view searches.
     */
    private val imageView: ImageView = itemView.findViewById(R.id.brandImage)
    private val logoView: ImageView = itemView.findViewById(R.id.logoView)
    private val titleText: TextView = itemView.findViewById(R.id.titleText)
    private val categoryText: TextView = itemView.findViewById(R.id.spendCategories)

    fun bind(data: SpendBrand, clickListener: (String) -> Unit) {
        itemView.applySimplePressDownEffect()
        // The image loader receives the platform transparent color resource as its extra argument.
        imageView.loadImg(nectarImageLoader, data.imageUrl, android.R.color.transparent)
        logoView.loadLogo(nectarImageLoader, data.logoUrl)
        titleText.text = data.title
        categoryText.text = data.spendTypes
        // The listener is replaced on each bind, so a recycled row reports the id of the brand
        // last bound to it.
        itemView.setOnClickListener { clickListener.invoke(data.id) }
    }
}

/*
 * Shows one FulfilmentOption in a recycled list row. The four views are looked up once, when the
 * holder is created, and bind refills them from the given option each time the row is reused.
 */
package com.minenex.client.brands

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.fulfilment.FulfilmentOption
import com.minenex.client.ui2.loadImage

/** One row of the spend list: the brand's promotion image, logo, name and how it can be spent. */
class SpendBrandViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val imageView: ImageView = itemView.findViewById(R.id.brandImage)
    private val logoView: ImageView = itemView.findViewById(R.id.logoView)
    private val titleText: TextView = itemView.findViewById(R.id.titleText)
    private val categoryText: TextView = itemView.findViewById(R.id.spendCategories)

    fun bind(data: FulfilmentOption, clickListener: (String) -> Unit) {
        imageView.loadImage(data.promotionImageUrl)
        logoView.loadImage(data.brandImageUrl)
        titleText.text = data.brandName
        categoryText.text = data.spendType
        // Replaces the previous listener, so a reused row reports only the brand id of the option
        // last bound.
        itemView.setOnClickListener { clickListener.invoke(data.brandId) }
    }
}

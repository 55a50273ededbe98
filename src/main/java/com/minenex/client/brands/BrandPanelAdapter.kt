/*
 * Shows a row of brand panels followed by one footer row in a RecyclerView. setItems replaces the
 * brand list. getItemCount adds one for the footer, and getItemViewType marks the last position as
 * the footer. Only panel holders are bound, so binding never reads past the brand list. Tapping a
 * panel sends the brand and its image and logo views to the OnBrandClickListener.
 */
package com.minenex.client.brands

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brand.Brand
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.ui2.loadImage
import com.minenex.client.ui2.loadImageCropped

class BrandPanelAdapter(val listener: OnBrandClickListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnBrandClickListener {
        fun onBrandClicked(brand: Brand, views: Array<View>)
    }

    private val items = mutableListOf<Brand>()

    /**
     * The extra row is the footer. An empty list gives a count of 1, which is the footer alone.
     */
    override fun getItemCount(): Int = items.size + 1

    override fun getItemViewType(position: Int): Int {
        // 1 marks the footer at the last position and 0 marks a brand panel. With 3 brands,
        // position 3 is the footer.
        return if (position == itemCount - 1) 1 else 0
    }

    fun setItems(newItems: List<Brand>) {
        // A list equal to the current one is ignored.
        if (items == newItems) return
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders are skipped, and this is why items[position] stays in range: the footer
        // position equals items.size.
        if (holder is BrandPanelViewHolder) holder.bind(items[position])
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payloads are ignored, and the row is fully rebound.
        if (holder is BrandPanelViewHolder) holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> FooterViewHolder(parent.inflate(R.layout.item_footer))
            else -> BrandPanelViewHolder(parent.inflate(R.layout.item_brand_panel))
        }
    }

    inner class FooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {}

    inner class BrandPanelViewHolder(private val rootView: View) : RecyclerView.ViewHolder(rootView) {
        private val titleText: TextView = rootView.findViewById(R.id.titleText)
        private val brandImage: ImageView = rootView.findViewById(R.id.brandImage)
        private val logoView: ImageView = rootView.findViewById(R.id.logoView)

        fun bind(brand: Brand) {
            titleText.text = brand.title
            brandImage.loadImageCropped(brand.imageUrl)
            logoView.loadImage(brand.logo)
            // The listener is set again on every bind, so a recycled panel reports its current
            // brand.
            rootView.setOnClickListener { onBrandClick(this@BrandPanelAdapter, brand, this@BrandPanelViewHolder) }
        }

        private fun onBrandClick(adapter: BrandPanelAdapter, listItem: Brand, viewHolder: BrandPanelViewHolder) {
            // Passes the panel's cover image and logo, in that order.
            adapter.listener.onBrandClicked(listItem, arrayOf<View>(viewHolder.brandImage, viewHolder.logoView))
        }
    }
}

/*
 * Shows a list of brand panels followed by one fixed footer row in a RecyclerView. The footer is
 * not stored in data: getItemCount adds it, and getItemViewType gives the last position the footer
 * type. This keeps data indexes lined up with adapter positions for all brand rows. update
 * replaces the list only when it differs, and tapping a panel reports the brand with its image and
 * logo views to OnItemClickListener.
 */
package alnolia.client.minenex.com.brand.presentation.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.extension.loadLogo
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.brand.databinding.ItemBrandPanelBinding
import alnolia.client.minenex.com.brand.databinding.ItemFooterBinding
import alnolia.client.minenex.com.brand.domain.model.Brand

class CategoryAdapter @Inject constructor(
    val listener: OnItemClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val TYPE_BRAND = 0
        const val TYPE_FOOTER = 1
        /**
         * The count of rows appended after the brands; getItemCount and getItemViewType both
         * depend on it.
         */
        const val NUMBER_OF_FOOTER = 1
    }

    /**
     * Must be injected before any brand panel binds, because panel images load through it.
     */
    @Inject
    lateinit var imageLoader: NectarImageLoader

    private val data = mutableListOf<Brand>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when {
            viewType == TYPE_FOOTER -> {
                val binding = ItemFooterBinding.inflate(inflater, parent, false)
                FooterViewHolder(binding)
            }
            else -> {
                val binding = ItemBrandPanelBinding.inflate(inflater, parent, false)
                BrandViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        onBindViewHolders(viewHolder, position, payloads)
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        onBindViewHolders(viewHolder, position, mutableListOf())
    }

    private fun onBindViewHolders(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        payloads: List<Any>
    ) {
        // Only brand holders need binding; the footer sits at position data.size, so indexing data
        // for it would be out of range.
        if (viewHolder is BrandViewHolder)
            viewHolder.bind(data[position])
    }

    override fun getItemViewType(position: Int): Int {
        // With three brands, itemCount is 4, so position 3 is the footer and positions 0 to 2 are
        // brands; with an empty list, only position 0 exists, and it is the footer.
        return if (position == itemCount - NUMBER_OF_FOOTER) TYPE_FOOTER else TYPE_BRAND
    }

    override fun getItemCount(): Int = data.size + NUMBER_OF_FOOTER

    fun update(list: List<Brand>) {
        // List equality compares element by element, so an unchanged list skips the full redraw.
        if (data == list)
            return

        data.clear()
        data.addAll(list)
        // A full refresh that rebinds every visible row.
        notifyDataSetChanged()
    }

    inner class FooterViewHolder(binding: ItemFooterBinding) : RecyclerView.ViewHolder(binding.root)

    inner class BrandViewHolder(
        private val binding: ItemBrandPanelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Brand) {
            binding.item = item
            binding.root.applySimplePressDownEffect()
            binding.brandImage.loadImg(imageLoader, item.imageUrl)
            binding.logoView.loadLogo(imageLoader, item.logo)

            binding.itemLayout.setOnClickListener {
                // Both the brand image and the logo view go out in sharedViews with the tapped
                // brand.
                listener.onItemClicked(item, arrayOf(binding.brandImage, binding.logoView))
            }
        }
    }

    interface OnItemClickListener {
        fun onItemClicked(item: Brand, sharedViews: Array<View>)
    }
}

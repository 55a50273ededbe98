/*
 * Feeds a RecyclerView of similar brands. update copies each new list into the adapter's own list.
 * Each bind wraps a brand with its position in a Data value and hands it to a BrandItemViewHolder,
 * which reports taps by that position.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer

class SimilarCategoryBrandsAdapter(
    private val clickListener: OnItemClickListener,
    private val imageLoader: NectarImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This list is owned by the adapter, so callers must go through update to change what is
     * shown.
     */
    private val data = mutableListOf<Offer.SimilarBrand>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BrandItemViewHolder(
            parent.inflate(R.layout.item_similar),
            imageLoader,
            clickListener
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as BrandItemViewHolder).bind(Data(position, data[position]))
    }

    override fun getItemCount(): Int = data.size

    interface OnItemClickListener {
        fun onItemClicked(position: Int)
    }

    fun update(list: List<Offer.SimilarBrand>) {
        // A different size decides it without comparing elements. A list equal to the current one
        // skips the clear and the full rebind.
        if (data.size != list.size || data != list) {
            data.clear()
            data.addAll(list)
            notifyDataSetChanged()
        }
    }

    data class Data(val position: Int, val data: Offer.SimilarBrand)
}

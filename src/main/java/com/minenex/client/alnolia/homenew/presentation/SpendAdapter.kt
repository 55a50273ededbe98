/*
 * Feeds a horizontal list of spend brands followed by one trailing see-all tile. update stores the
 * brands plus the LastItem entry, getItemViewType tells the two kinds apart by that entry,
 * onCreateViewHolder builds the matching holder, and onBindViewHolder binds only brand rows, since
 * the see-all holder gets just the click listener.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.alnolia.R
import com.minenex.client.alnolia.homenew.presentation.model.HomeListDisplayType
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

private const val UNKNOWN_VIEW_HOLDER_EXCEPTION = "Unknown view holder type"
private const val VIEW_TYPE_ITEM = 0
private const val VIEW_TYPE_ALL = 1

class SpendAdapter(
    private val clickListener: OnItemClickListener,
    private val imageLoader: NectarImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds brands and LastItem mixed, hence Any; after any update, LastItem is the final entry.
     */
    private val data: MutableList<Any> = mutableListOf()

    interface OnItemClickListener {
        fun onItemClicked(itemId: String)
        fun onAllItemsClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> SpendItemViewHolder(parent.inflate(R.layout.item_spend), imageLoader, clickListener)
            VIEW_TYPE_ALL -> SeeAllItemViewHolder(parent.inflate(R.layout.item_spend_all), clickListener)
            else -> throw Exception(UNKNOWN_VIEW_HOLDER_EXCEPTION)
        }
    }

    override fun getItemViewType(position: Int): Int =
        if (data[position] is LastItem) VIEW_TYPE_ALL else VIEW_TYPE_ITEM

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (data[position] !is LastItem) {
            (viewHolder as SpendItemViewHolder).bind(data[position] as HomeListDisplayType.Spend.SpendBrand)
        }
    }

    override fun getItemCount(): Int = data.size

    fun update(list: List<HomeListDisplayType.Spend.SpendBrand>) {
        // Redraws only when contents differ: three brands give four entries, and if those equal
        // the new three plus LastItem under ==, nothing changes; the size check settles most
        // mismatches before elements are compared.
        if (data.size != list.size + 1 || data != list + LastItem) {
            data.clear()
            data.addAll(list)
            data.add(LastItem)
            notifyDataSetChanged()
        }
    }
}

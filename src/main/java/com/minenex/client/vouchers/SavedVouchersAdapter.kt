/*
 * Lists saved voucher entries, where each row shows a title, an expiry and a cropped sponsor logo,
 * and tapping a row passes its entry to the listener. setItems copies the given entries into the
 * adapter's own list and redraws every row, so later changes to the caller's list stay hidden
 * until setItems is called again. Every position uses the same row layout.
 */
package com.minenex.client.vouchers

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import com.minenex.client.reward.NavigationEvent
import com.minenex.client.ui2.loadImageCropped

class SavedVouchersAdapter(

    val listener: SavedVoucherListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    interface SavedVoucherListener {
        fun onVoucherClick(
            item: NavigationEvent
        )
    }


    private val items = ArrayList<NavigationEvent>()

    companion object{
        const val viewType = 0
    }

    fun setItems(
        list: List<NavigationEvent>
    ){
        // Clearing first makes the new list replace the old one instead of adding to it, and an
        // empty list leaves no rows.
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()

    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (holder) {
            is SavedVoucherViewHolder -> holder.bind(items[position])
        }
    }

    /**
     * Payloads are ignored, so this does the same full bind.
     */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        when (holder) {
            is SavedVoucherViewHolder -> holder.bind(items[position])
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return SavedVoucherViewHolder(parent.inflate(R.layout.fragment_saved_voucher_list_item))
    }

    inner class SavedVoucherViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        private val titleText: TextView = itemView.findViewById(R.id.voucherTitleText)
        private val expiryText: TextView = itemView.findViewById(R.id.expiryText)
        private val logoImageView: ImageView = itemView.findViewById(R.id.sponsorImg)

        fun bind(
            item: NavigationEvent
        ) {
            titleText.text = item.title
            expiryText.text = item.expiry
            logoImageView.loadImageCropped(item.logoUrl)
            // The click lambda captures this item, and a rebind replaces it, so a recycled row
            // reports the entry it shows now.
            itemView.setOnClickListener { listener.onVoucherClick(item) }
        }
    }

}

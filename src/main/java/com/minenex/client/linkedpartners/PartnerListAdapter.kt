/*
 * Shows brand rows and a footer row in a RecyclerView and reports brand taps to a
 * PartnerClickListener. updateItems stores the query as a regex filter and replaces the items. On
 * bind, the part of each brand's name that matches the filter is bolded, and its logo is loaded
 * through ImageUtils. A row's view type is the ordinal of its ListItem viewType, and
 * onCreateViewHolder picks the layout from that type.
 */
package com.minenex.client.linkedpartners

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.brand.Brand
import com.minenex.client.brand.ListItem
import com.minenex.client.ui2.ImageUtils
import com.minenex.client.ui2.boldMatchingText
import alnolia.client.minenex.com.base.extension.inflate
import java.util.regex.PatternSyntaxException

class PartnerListAdapter(
    val listener: PartnerClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<ListItem> = mutableListOf()
    private var filter: Regex? = null

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(query: String, list: List<ListItem>) {
        // The query's characters, joined by joinToString, become a case-insensitive
        // pattern. If that text is not valid regex, an empty pattern is used, so the list still
        // updates.
        filter = try {
            // Regex.escape quotes every character, so the pattern matches the query literally; for
            // example, "a.b" matches "a.b" or "A.B" but not "axb".
            Regex(query.toCharArray().joinToString(separator = "") { Regex.escape(it.toString()) }, RegexOption.IGNORE_CASE)
        } catch (e: PatternSyntaxException) {
            Regex("", RegexOption.IGNORE_CASE)
        }
        // The given list is shown whole, not filtered here; the query only affects which text is
        // bolded.
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
    override fun getItemViewType(position: Int): Int = items[position].viewType.ordinal

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // Payloads are ignored, so a partial update rebinds the whole row, the same as the
        // two-argument overload.
        bindItem(holder, position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType) {
            // view type 2 is shown with the footer layout
            2 -> {
                FooterViewHolder(parent.inflate(R.layout.item_footer))
            }
            else -> {
                PartnerViewHolder(parent.inflate(R.layout.item_partner))
            }
        }
    }

    interface PartnerClickListener {
        fun onPartnerClick(item: Brand)
    }

    companion object {
        const val TYPE_PARTNER = 0
    }

    private fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // Only BrandItem rows are bound, which keeps the PartnerViewHolder cast away from footer
        // rows; other items stay as inflated.
        if(item is ListItem.BrandItem) {
            (holder as PartnerViewHolder).bind(item.brand)
        }
    }

    inner class PartnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView: TextView = itemView.findViewById(R.id.title)
        private val logoImageView: ImageView = itemView.findViewById(R.id.logoImg)

        fun bind(item: Brand) {
            val title = item.name
            titleView.text = title
            // filter is null until updateItems first runs, so names stay plain before any query is
            // set.
            filter?.let { titleView.boldMatchingText(it) }
            ImageUtils.loadImage(logoImageView, item.logo)

            // The listener is set again on each bind, so a recycled row reports the brand it
            // currently shows.
            itemView.setOnClickListener {
                listener.onPartnerClick(item)
            }
        }
    }

    inner class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}

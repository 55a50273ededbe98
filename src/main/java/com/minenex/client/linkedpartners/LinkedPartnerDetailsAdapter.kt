/*
 * Shows LinkedPartnerDetailsDomain entries as label/value rows in a RecyclerView. Data enters only
 * through setPartners, which copies the list into the adapter's own storage. Each row is inflated
 * from linked_partners_details and filled by the view holder's bind.
 */
package com.minenex.client.linkedpartners

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDetailsDomain

class LinkedPartnerDetailsAdapter() :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: MutableList<LinkedPartnerDetailsDomain> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setPartners(list: List<LinkedPartnerDetailsDomain>) {
        // The list is replaced and redrawn only when the contents differ. The list != compares
        // element by element, so passing an equal list again, for example the same two entries,
        // skips notifyDataSetChanged.
        if (items.size != list.size || items != list) {
            items.clear()
            items.addAll(list)
            notifyDataSetChanged()
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * The cast holds because onCreateViewHolder creates only LinkedPartnerDetailsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LinkedPartnerDetailsViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflate(R.layout.linked_partners_details)
        return LinkedPartnerDetailsViewHolder(view)
    }

    class LinkedPartnerDetailsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val titleView: TextView = itemView.findViewById(R.id.linkedPartnerDetailsTitle)
        private val descriptionView: TextView = itemView.findViewById(R.id.linkedPartnersDetailsDescription)

        fun bind(data: LinkedPartnerDetailsDomain) {
            titleView.text = data.label
            descriptionView.text = data.value
        }
    }
}

/*
 * Backs a RecyclerView showing linked partners, with one view type. Each row is inflated from
 * account_linked_partner and bound by LinkedPartnerPodViewHolder, and all holders share the
 * injected image loader.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class LinkedPartnersAdapter @Inject constructor(
        private var data: List<LinkedPartnerDomain>,
        private val imageLoader: NectarImageLoader
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return LinkedPartnerPodViewHolder(
            parent.inflate(R.layout.account_linked_partner),
            imageLoader
        )
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        (viewHolder as LinkedPartnerPodViewHolder).bind(data[position])
    }

    /**
     * The row count follows the current list, so an empty list shows no rows.
     */
    override fun getItemCount() = data.size
}

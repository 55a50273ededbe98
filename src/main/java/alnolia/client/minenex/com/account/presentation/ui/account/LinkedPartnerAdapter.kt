/*
 * Shows linked partners in a RecyclerView. setItems replaces the whole list, and each row is bound
 * by LinkedPartnerViewHolder. Each row's two callbacks report back to one PartnerActionListener,
 * with a flag that tells which action was chosen.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.account.callbacks.LinkedPartnerViewHolder
import alnolia.client.minenex.com.base.extension.inflate
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain

class LinkedPartnerAdapter constructor(private val listener: PartnerActionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val items: ArrayList<LinkedPartnerDomain> = ArrayList()

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(list: List<LinkedPartnerDomain>) {
        // Lists are compared element by element with equals, so the same partners in the same
        // order skip the refresh. Two empty lists also count as equal.
        if (items.size == list.size && items == list) return  // not trigger update when nothing is changed
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as LinkedPartnerViewHolder).bind(items[position])
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return LinkedPartnerViewHolder(
            parent.inflate(R.layout.account_linked_partner),
            { listener.onPartnerAction(it, false) },
            { listener.onPartnerAction(it, true) }
        )
    }

    interface PartnerActionListener {
        fun onPartnerAction(partner: LinkedPartnerDomain, isManage: Boolean)
    }
}

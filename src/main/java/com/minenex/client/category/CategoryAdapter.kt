package com.minenex.client.category

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.minenex.client.explore.DividerPod
import com.minenex.client.explore.ExploreBrands
import com.minenex.client.explore.GenericPod
import com.minenex.client.explore.Header
import com.minenex.client.explore.NectarPricesOffersPod
import com.minenex.client.explore.Offers
import com.minenex.client.explore.PartnerOffers
import com.minenex.client.explore.PlaceholderPod
import com.minenex.client.explore.SpacerPod
import com.minenex.client.ui.EmptyHolder

/**
 * Adapter over mixed pod types sharing one DiffUtil callback. Subclasses supply view holders and
 * binding.
 */
abstract class CategoryAdapter : ListAdapter<EmptyHolder, RecyclerView.ViewHolder>(CategoryDiffCallback()) {
    class CategoryDiffCallback : DiffUtil.ItemCallback<EmptyHolder>() {

        /**
         * A DividerPod or SpacerPod on the old side matches any new item of the same type. A Header
         * matches any Header. Every other known type matches only an equal item. Unknown types
         * never match, so DiffUtil removes and re-inserts them.
         */
        override fun areItemsTheSame(oldItem: EmptyHolder, newItem: EmptyHolder): Boolean = when {
            oldItem is DividerPod || oldItem is SpacerPod -> oldItem::class == newItem::class
            oldItem is ExploreBrands -> newItem == oldItem
            oldItem is PartnerOffers -> newItem == oldItem
            oldItem is Offers -> newItem == oldItem
            oldItem is NectarPricesOffersPod -> newItem == oldItem
            oldItem is Header -> newItem is Header
            oldItem is GenericPod -> newItem == oldItem
            oldItem is PlaceholderPod -> newItem == oldItem
            else -> false
        }

        /**
         * Two Headers have the same content only when equal. For the other types only the types are
         * compared: any two items of the same pod type count as the same content.
         */
        override fun areContentsTheSame(oldItem: EmptyHolder, newItem: EmptyHolder): Boolean {
            return oldItem is Header && newItem == oldItem
                    || oldItem is Offers && newItem is Offers
                    || oldItem is PartnerOffers && newItem is PartnerOffers
                    || oldItem is NectarPricesOffersPod && newItem is NectarPricesOffersPod
                    || oldItem is ExploreBrands && newItem is ExploreBrands
                    || oldItem is DividerPod && newItem is DividerPod
                    || oldItem is SpacerPod && newItem is SpacerPod
                    || oldItem is PlaceholderPod && newItem is PlaceholderPod
                    || oldItem is GenericPod && newItem is GenericPod
        }

        /**
         * Only header changes carry a payload, which holds both versions so the old points value
         * is still available when animating.
         */
        override fun getChangePayload(oldItem: EmptyHolder, newItem: EmptyHolder): Any? {
            if (oldItem is Header && newItem is Header) {
                return HeaderPayload(oldItem, newItem)
            }

            return null
        }
    }

    data class HeaderPayload(val oldItem: Header, val newItem: Header)
}

/*
 * Tells the ListAdapter's DiffUtil whether two home pods are the same item and whether that item's
 * contents changed. areItemsTheSame matches pods by id, and only when both share one display pod
 * class. areContentsTheSame then compares the pair with the class's own equals. An item outside
 * the six display pod classes never matches in either check.
 */
package com.minenex.client.homepods

import androidx.recyclerview.widget.DiffUtil
import com.minenex.client.display2.DisplayImageGenericPod
import com.minenex.client.display2.DisplayMarketingEventPod
import com.minenex.client.display2.DisplayOffersGenericPod
import com.minenex.client.display2.DisplaySkinnyGenericPod
import com.minenex.client.display2.DisplayStandardGenericPod
import com.minenex.client.display2.DisplayTrackerGenericPod
import com.minenex.client.ui.EmptyHolder

class PodDiffCallback : DiffUtil.ItemCallback<EmptyHolder>() {
    /**
     * Because as binds tighter than ==, each branch reads (newItem as X) == oldItem. The cast
     * assumes newItem has oldItem's class, which holds because DiffUtil only asks for contents
     * after areItemsTheSame returned true, and that needs matching classes.
     */
    override fun areContentsTheSame(
        oldItem: EmptyHolder,
        newItem: EmptyHolder
    ) = when (oldItem) {
        is DisplayStandardGenericPod -> newItem as DisplayStandardGenericPod == oldItem
        is DisplayImageGenericPod -> newItem as DisplayImageGenericPod == oldItem
        is DisplayOffersGenericPod -> newItem as DisplayOffersGenericPod == oldItem
        is DisplaySkinnyGenericPod -> newItem as DisplaySkinnyGenericPod == oldItem
        is DisplayTrackerGenericPod -> newItem as DisplayTrackerGenericPod == oldItem
        is DisplayMarketingEventPod -> newItem as DisplayMarketingEventPod == oldItem
        else -> false
    }

    override fun areItemsTheSame(
        oldItem: EmptyHolder,
        newItem: EmptyHolder
    ): Boolean = when {
        // Identity is checked per type, so pods of different types never match even with equal
        // ids.
        oldItem is DisplayTrackerGenericPod && newItem is DisplayTrackerGenericPod -> oldItem.id == newItem.id
        // When the classes differ, DiffUtil sees a removal plus an insertion rather than a change,
        // so the row's view holder is recreated rather than rebound.
        oldItem is DisplayStandardGenericPod && newItem is DisplayStandardGenericPod -> oldItem.id == newItem.id
        oldItem is DisplayImageGenericPod && newItem is DisplayImageGenericPod -> oldItem.id == newItem.id
        oldItem is DisplayOffersGenericPod && newItem is DisplayOffersGenericPod -> oldItem.id == newItem.id
        oldItem is DisplaySkinnyGenericPod && newItem is DisplaySkinnyGenericPod -> oldItem.id == newItem.id
        oldItem is DisplayMarketingEventPod && newItem is DisplayMarketingEventPod -> oldItem.id == newItem.id
        else -> false
    }
}

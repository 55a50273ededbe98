/*
 * Renders home-screen pods in a RecyclerView list, choosing a layout and view holder from the
 * runtime class of each item. getItemViewType maps each display pod class to a constant in the
 * companion object. onCreateViewHolder turns that constant into a view holder built from an
 * inflated layout and the shared HowToUseTracker. onBindViewHolder then casts the item back to the
 * class that holder expects. The three methods must agree: a pod class missing from the first two
 * makes creation throw, and a holder missing from the third is left unbound, while list diffing is
 * delegated to PodDiffCallback.
 */
package com.minenex.client.homepods

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks2.BodyViewHolder
import com.minenex.client.clicks2.MarketingEventPodViewHolder
import com.minenex.client.clicks2.NotificationViewHolder
import com.minenex.client.clicks2.OffersViewHolder
import com.minenex.client.clicks2.PodViewHolder
import com.minenex.client.clicks2.StandardPodViewHolder
import com.minenex.client.display2.DisplayImageGenericPod
import com.minenex.client.display2.DisplayMarketingEventPod
import com.minenex.client.display2.DisplayOffersGenericPod
import com.minenex.client.display2.DisplaySkinnyGenericPod
import com.minenex.client.display2.DisplayStandardGenericPod
import com.minenex.client.display2.DisplayTrackerGenericPod
import com.minenex.client.howtouse2.HowToUseTracker
import com.minenex.client.ui.EmptyHolder
import alnolia.client.minenex.com.base.extension.inflate

/**
 * The HomePodsAdapter is responsible for rendering the content within the different
 * Pods on the home screen. It takes a list of display pods and renders it based on
 * the type of pod. The following types are currently supported PodViewHolder,
 * StandardPodViewHolder, NotificationViewHolder, OffersViewHolder, BodyViewHolder
 * and MarketingEventPodViewHolder.
 */
class HomePodsAdapter(trackerRepository: HowToUseTracker) :
    ListAdapter<EmptyHolder, RecyclerView.ViewHolder>(
        PodDiffCallback()
    ) {
    /**
     * The HowToUseTracker is shared by every view holder created below.
     */
    private val trackerRepository: HowToUseTracker = trackerRepository

    /**
     * An item whose class is none of the six display pods gets view type 0. onCreateViewHolder has
     * no branch for 0, so it throws "Unknown view holder type: 0".
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is DisplayStandardGenericPod -> HOME_STANDARD_POD_VIEW_HOLDER
            is DisplayImageGenericPod -> HOME_NOTIFICATION_POD_VIEW_HOLDER
            is DisplayOffersGenericPod -> HOME_OFFERS_POD_VIEW_HOLDER
            is DisplaySkinnyGenericPod -> HOME_BODY_POD_VIEW_HOLDER
            is DisplayMarketingEventPod -> HOME_MARKETING_EVENT_POD_VIEW_HOLDER
            is DisplayTrackerGenericPod -> HOME_TRACKER_POD_VIEW_HOLDER
            else -> 0
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Dispatch is on the holder's class, not on the item. Each cast relies on getItemViewType
        // having routed that item to this holder: for example, a DisplayOffersGenericPod gets type
        // 22, which creates an OffersViewHolder. A holder of any other class is not bound.
        when (holder) {
            is PodViewHolder -> holder.bind(getItem(position) as DisplayTrackerGenericPod)
            is StandardPodViewHolder -> holder.bind(getItem(position) as DisplayStandardGenericPod)
            is NotificationViewHolder -> holder.bind(getItem(position) as DisplayImageGenericPod)
            is OffersViewHolder -> holder.bind(getItem(position) as DisplayOffersGenericPod)
            is BodyViewHolder -> holder.bind(getItem(position) as DisplaySkinnyGenericPod)
            is MarketingEventPodViewHolder -> holder.bind(getItem(position) as DisplayMarketingEventPod)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Each branch inflates its own layout into parent and passes the same tracker, so every
        // holder this adapter creates reports through one HowToUseTracker instance.
        return when (viewType) {
            HOME_STANDARD_POD_VIEW_HOLDER -> StandardPodViewHolder(
                parent.inflate(R.layout.item_generic_pod_body_standard),
                trackerRepository
            )
            HOME_NOTIFICATION_POD_VIEW_HOLDER -> NotificationViewHolder(
                parent.inflate(R.layout.item_generic_pod_body_image),
                trackerRepository
            )
            HOME_OFFERS_POD_VIEW_HOLDER -> OffersViewHolder(
                parent.inflate(R.layout.item_generic_pod_body_offers),
                trackerRepository
            )
            HOME_BODY_POD_VIEW_HOLDER -> BodyViewHolder(
                parent.inflate(R.layout.item_generic_pod_body_skinny),
                trackerRepository
            )
            HOME_MARKETING_EVENT_POD_VIEW_HOLDER -> MarketingEventPodViewHolder(
                parent.inflate(R.layout.item_marketing_campaign_pod),
                trackerRepository
            )
            // Tracker pods get type 19 and use PodViewHolder, which onBindViewHolder binds with a
            // DisplayTrackerGenericPod.
            HOME_TRACKER_POD_VIEW_HOLDER -> PodViewHolder(
                parent.inflate(R.layout.item_tracker_campaign_target),
                trackerRepository
            )
            else -> throw Exception("Unknown view holder type: $viewType")
        }
    }

    /**
     * View type ids run from 19 to 24 and are read by both getItemViewType and onCreateViewHolder.
     * They must stay distinct from each other and from 0, which marks an unmatched item; if two
     * were equal, the first matching when branch would win in both methods.
     */
    companion object {
        const val HOME_TRACKER_POD_VIEW_HOLDER = 19
        const val HOME_STANDARD_POD_VIEW_HOLDER = 20
        const val HOME_NOTIFICATION_POD_VIEW_HOLDER = 21
        const val HOME_OFFERS_POD_VIEW_HOLDER = 22
        const val HOME_BODY_POD_VIEW_HOLDER = 23
        const val HOME_MARKETING_EVENT_POD_VIEW_HOLDER = 24
    }
}

/*
 * Reuses the tracker campaign image pod binding with no changes of its own.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class TrackerCampaignNotOptedInViewHolder(
    itemView: View,
    imageLoader: NectarImageLoader,
) : TrackerCampaignImageViewHolder(itemView, imageLoader)

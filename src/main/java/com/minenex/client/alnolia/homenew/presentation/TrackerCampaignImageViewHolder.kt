/*
 * Binds a campaign pod card with hero and footer images and routes a tap by pod state:
 * not-opted-in pods open an opt-in sheet whose callback reloads home, completed pods open the
 * tracker screen and finished pods the summary screen. The class is open so other holders can
 * reuse this layout binding.
 */
package com.minenex.client.alnolia.homenew.presentation

import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.minenex.client.alnolia.R
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.campaign.domain.model.PodState
import alnolia.client.minenex.com.campaign.presentation.model.CampaignPodDisplayData
import alnolia.client.minenex.com.campaign.presentation.ui.OptInBottomSheetDialog
import alnolia.client.minenex.com.campaign.presentation.ui.SummaryActivity
import alnolia.client.minenex.com.campaign.presentation.ui.TrackerCampaignActivity

/**
 * there are multiple view holders which need TrackerCampaignImage Pod layout.
 * To avoid duplication - the common methods should go here for different types of TrackerCampaignViewHolders.
 */
open class TrackerCampaignImageViewHolder(
    itemView: View,
    private val imageLoader: NectarImageLoader,
) : HomeViewHolder(itemView) {
    private val heroImageView: ImageView = itemView.findViewById<ImageView>(R.id.heroImageView)
    private val footerImageView: ImageView = itemView.findViewById<ImageView>(R.id.footerImageView)

    fun bind(
        podDisplayData: CampaignPodDisplayData,
        reloadHomeCallback: () -> Unit,
    ) {
        // Both images pass R.color.transparent to loadImg along with their URL.
        heroImageView.loadImg(imageLoader, podDisplayData.heroImageUrl, R.color.transparent)
        heroImageView.contentDescription = podDisplayData.heroImageAltText
        heroImageView.tag = podDisplayData.state
        footerImageView.loadImg(imageLoader, podDisplayData.footerImageUrl, R.color.transparent)
        // The listener captures this bind's data, and binding again replaces it; states other than
        // the four handled ones ignore the tap.
        itemView.setOnClickListener {
            when (podDisplayData.state) {
                PodState.NOTOPTED_IN,
                PodState.NOTOPTED_IN_DELAYED,
                -> {
                    val optInData = podDisplayData.optIn
                    // Without opt-in data a not-opted-in pod ignores the tap.
                    if (optInData != null) {
                        val dialog = OptInBottomSheetDialog.newInstance(
                            podDisplayData.eventId,
                            optInData,
                        )
                        // The callback given to bind runs here, letting the caller reload home
                        // after the user opts in.
                        dialog.addOptInCallBack {
                            reloadHomeCallback()
                        }
                        // The cast requires the item view's context to be an AppCompatActivity;
                        // any other context throws ClassCastException. The string names the sheet
                        // in the fragment manager.
                        dialog.show(
                            (itemView.context as AppCompatActivity).supportFragmentManager,
                            "OptInBottomSheetDialog",
                        )
                    }
                }
                PodState.COMPLETED -> TrackerCampaignActivity.start(itemView.context, podDisplayData.eventId)
                PodState.FINISHED -> {
                    SummaryActivity.start(itemView.context, podDisplayData.eventId)
                }

                else -> Unit
            }
        }
    }
}

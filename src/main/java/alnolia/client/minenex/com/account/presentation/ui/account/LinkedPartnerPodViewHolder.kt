/*
 * Fills one linked-partner row by loading the partner image through the shared loader and setting
 * the partner name as the image's content description. It also sets the labels of the show-details
 * and manage buttons. Views are looked up with findViewById on every bind. No click listeners are
 * attached here.
 */
package alnolia.client.minenex.com.account.presentation.ui.account

import android.view.View
import android.widget.Button
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import alnolia.client.minenex.com.account.R
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader

class LinkedPartnerPodViewHolder(itemView: View,
                                 private val imageLoader: NectarImageLoader
) : RecyclerView.ViewHolder(itemView) {

    fun bind(linkedLinkedPartner : LinkedPartnerDomain) {
        itemView.findViewById<ImageView>(R.id.linkedPartnerImage).run {
            // R.color.transparent is passed as the third argument to the image loading extension.
            loadImg(imageLoader, linkedLinkedPartner.imageUrl, R.color.transparent)
            contentDescription = linkedLinkedPartner.partnerName
        }

        itemView.findViewById<Button>(R.id.linkedPartnerShowDetailsBtn).run {
            text = linkedLinkedPartner.showDetailsButtonText
        }

        itemView.findViewById<Button>(R.id.linkedPartnerManageBtn).run {
            text = linkedLinkedPartner.manageButtonText
        }
    }
}

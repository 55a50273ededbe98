/*
 * Shows one linked partner as an image with two buttons in a RecyclerView row. Each button sends
 * the bound item to the callback passed to the constructor.
 */
package com.minenex.client.account.callbacks

import android.view.View
import android.widget.Button
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.ui2.ImageUtils
import alnolia.client.minenex.com.account.domain.model.response.LinkedPartnerDomain

class LinkedPartnerViewHolder(
    view: View,
    private val detailsCallback: (LinkedPartnerDomain) -> Unit,
    private val manageCallback: (LinkedPartnerDomain) -> Unit) : RecyclerView.ViewHolder(view) {
    /**
     * The views are looked up once per holder, not on every bind.
     */
    private val partnerImage: ImageView = view.findViewById(R.id.linkedPartnerImage)
    private val detailsButton: Button = view.findViewById(R.id.linkedPartnerShowDetailsBtn)
    private val manageButton: Button = view.findViewById(R.id.linkedPartnerManageBtn)

    /**
     * Each call replaces the image, text and both listeners, so a recycled holder passes the
     * latest item to the callbacks.
     */
    fun bind(linkedLinkedPartner: LinkedPartnerDomain) {
        ImageUtils.loadImageCropped(partnerImage, linkedLinkedPartner.imageUrl, 4)
        // The partner name becomes the image's content description for accessibility.
        partnerImage.contentDescription = linkedLinkedPartner.partnerName

        detailsButton.text = linkedLinkedPartner.showDetailsButtonText
        detailsButton.setOnClickListener {
            detailsCallback(linkedLinkedPartner)
        }

        manageButton.text = linkedLinkedPartner.manageButtonText
        manageButton.setOnClickListener {
            manageCallback(linkedLinkedPartner)
        }
    }

}

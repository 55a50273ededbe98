/*
 * Inflates a food offer card inside the given RecyclerView and fills it from an Offer on each
 * bind, sending taps back to the two handlers the caller supplies. Taps on the image area, the
 * view button or the whole card go to the image handler with the offer image in a one-element
 * array. The save button goes to the save handler alone. Views are looked up once at construction
 * and reused for every item this holder later shows.
 */
package com.minenex.client.holder2

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.offers2.Offer
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.ui2.setPressDownAnimator
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

internal class FoodOfferViewHolder(
    parent: RecyclerView,
    private val imageClickHandler: (Offer, Array<View>) -> Unit,
    private val saveClickHandler: (Offer) -> Unit
) : ImpressionViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.item_unsaved_offer_food_16_by_9, parent, false)
) {
    private val rootView: View = itemView
    private val imgView: ImageView = itemView.findViewById(R.id.offerImage)
    private val pointsText: TextView= itemView.findViewById(R.id.pointsText)
    private val expiresText: TextView= itemView.findViewById(R.id.expiresText)
    private val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)
    private val viewBtn: TextView = itemView.findViewById(R.id.viewBtn)
    private val saveBtn: ProgressButton = itemView.findViewById(R.id.saveBtn)

    init {
        // Attached once per holder rather than in bind, because the same root view is reused for
        // every item bound to it.
        rootView.setPressDownAnimator()
    }

    fun bind(item: Offer) {
        imgView.loadImageCropped(item.imgUrl)
        pointsText.text = item.title
        expiresText.text = item.expiry
        descriptionText.text = item.description

        // Runs on every bind because the holder is recycled, so state left by an earlier item's
        // save tap does not carry over to the next offer.
        saveBtn.stopLoading()
        saveBtn.setButtonText(item.saveButtonText)
        // The listeners capture this bind's item, so each rebind replaces them and a tap always
        // reports the offer currently shown.
        saveBtn.setOnClickListener { saveClickHandler(item) }
        viewBtn.setOnClickListener { imageClickHandler(item, arrayOf(imgView)) }
        rootView.setOnClickListener { imageClickHandler(item, arrayOf(imgView)) }
    }
}

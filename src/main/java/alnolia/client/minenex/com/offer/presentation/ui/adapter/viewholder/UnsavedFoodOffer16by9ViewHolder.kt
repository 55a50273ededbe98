/*
 * Shows an unsaved food offer as a 16:9 card with a save button. Bind fills the image, title,
 * expiry and description, and resets the save button's progress and label. The save button calls
 * onSavedClicked with the offer. Both the view button and the whole card call onViewClicked with
 * the offer and the image view.
 */
package alnolia.client.minenex.com.offer.presentation.ui.adapter.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import alnolia.client.minenex.com.base.extension.applySimplePressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension

class UnsavedFoodOffer16by9ViewHolder(
    private val parent: ViewGroup,
    private val root: View = LayoutInflater.from(parent.context).inflate(R.layout.item_unsaved_offer_food_16_by_9, parent, false),
    private val imageLoader: NectarImageLoader,
    private val onViewClicked: (Offer, Array<View>) -> Unit,
    private val onSavedClicked: (Offer) -> Unit
) : TrackedViewHolderExtension(root) {

    private val imgView: ImageView = root.findViewById(R.id.offerImage)
    private val titleText: TextView = root.findViewById(R.id.pointsText)
    private val expiresText: TextView = root.findViewById(R.id.expiresText)
    private val descriptionText: TextView = root.findViewById(R.id.descriptionText)
    private val viewBtn: TextView = root.findViewById(R.id.viewBtn)
    private val saveBtn: ProgressButton = root.findViewById(R.id.saveBtn)

    init {
        root.applySimplePressDownEffect()
    }

    fun bind(item: Offer) {
        imgView.loadImg(imageLoader, item.imgUrl)
        titleText.text = item.title
        expiresText.text = item.expires
        descriptionText.text = item.description

        // This is called on every bind, before the label is set, so any progress state the
        // recycled holder held is reset for the new offer.
        saveBtn.stopProgress()
        saveBtn.setText(item.saveCta)
        saveBtn.setOnClickListener {
            onSavedClicked.invoke(item)
        }

        // The view button and the card share one callback, so both open the offer the same way.
        viewBtn.setOnClickListener {
            onViewClicked.invoke(item, arrayOf(imgView))
        }
        root.setOnClickListener {
            onViewClicked.invoke(item, arrayOf(imgView))
        }
    }
}

/*
 * Shows a saved food offer as a 16:9 card. When no view is passed, the holder inflates its own
 * layout from the parent. Bind fills the image, title, expiry and description, and a tap hands the
 * offer plus the image view to the click callback.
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
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.presentation.ui.extension.TrackedViewHolderExtension

class SavedFoodOffer16by9ViewHolder(
    private val parent: ViewGroup,
    private val root: View = LayoutInflater.from(parent.context).inflate(R.layout.item_saved_offer_food_16_by_9, parent, false),
    private val imageLoader: NectarImageLoader,
    private val onViewClicked: (Offer, Array<View>) -> Unit
) : TrackedViewHolderExtension(root) {

    private val imgView: ImageView = root.findViewById(R.id.offerImage)
    private val titleText: TextView = root.findViewById(R.id.pointsText)
    private val expiresText: TextView = root.findViewById(R.id.expiresText)
    private val descriptionText: TextView = root.findViewById(R.id.descriptionText)

    init {
        // The press effect is set once per holder here, not again on every bind.
        root.applySimplePressDownEffect()
    }

    fun bind(item: Offer) {
        imgView.loadImg(imageLoader, item.imgUrl)
        titleText.text = item.title
        expiresText.text = item.expires
        descriptionText.text = item.description

        // The listener is reset on each bind so a recycled card reports its current offer, not an
        // earlier one.
        root.setOnClickListener {
            onViewClicked.invoke(item, arrayOf(imgView))
        }
    }
}

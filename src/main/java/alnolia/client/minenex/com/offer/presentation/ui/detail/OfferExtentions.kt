/*
 * Fills the common offer detail views from an Offer: title, description, expiry text, the terms
 * link and the how-to-use steps. applyAllOfferViews is the entry point for these views, and
 * applyImage is separate from it. Each view is found by id as nullable, so missing views are
 * skipped.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.minenex.client.alnolia.common.presentation.ui.TermsAndConditionsBaseActivity
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.presentation.ui.detail.view.HowToUse

fun OfferActivity.applyAllOfferViews(view: View, offer: Offer) {
    view.applyTitle(offer)
    view.applyDescription(offer)
    view.applyExpiryDate(offer)
    applyTermsAndConditions(view, offer)
    view.applyHowToUse(offer)
}

private fun View.applyTitle(offer: Offer) {
    val titleTxt: TextView? = findViewById(R.id.titleText)
    titleTxt?.apply { text = offer.title }
}

private fun View.applyDescription(offer: Offer) {
    val descTxt: TextView? = findViewById(R.id.descriptionText)
    descTxt?.apply { text = offer.description }
}

private fun View.applyExpiryDate(offer: Offer) {
    val expiryTxt: TextView? = findViewById(R.id.expiresText)
    expiryTxt?.apply { text = offer.expires }
}

fun OfferActivity.applyImage(view: View, offer: Offer) {
    val imageView: ImageView? = view.findViewById(R.id.imageView)
    imageView?.apply {
        // The offer's image URL is loaded through the activity's imageLoader.
        loadImg(imageLoader, offer.imgUrl)
    }
}

private fun OfferActivity.applyTermsAndConditions(view: View, offer: Offer) {
    val termsTxt: TextView? = view.findViewById(R.id.termsText)
    termsTxt?.apply {
        // A tap opens the terms screen, using the activity class from tAndCActivityClass and the
        // offer's termsConditions.
        setLinkTextColor(ContextCompat.getColor(view.context, R.color.primary_text))
        setOnClickListener {
            TermsAndConditionsBaseActivity.start(
                it.context,
                tAndCActivityClass,
                offer.termsConditions
            )
        }
    }
}

private fun View.applyHowToUse(offer: Offer) {
    val howToUse: HowToUse? = findViewById(R.id.howToUseView)
    howToUse?.apply {
        populate(offer.howTo)
        // The steps are always populated. The first tick animation plays only when the offer is
        // both loaded and opted in.
        if (offer.isLoaded) {
            if (offer.isOptIn) howToUse.showFirstTickAnimation()
        }
    }
}

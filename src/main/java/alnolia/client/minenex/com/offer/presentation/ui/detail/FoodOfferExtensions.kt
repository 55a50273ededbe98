/*
 * Binds an Offer to the food-offer detail layout through extension functions on OfferActivity.
 * applyAllFoodOfferViews first fills the shared views via applyAllOfferViews, then wires the
 * not-for-me, favourite, save and remove controls. Each click calls a viewModel operation and
 * reads its result through observe, tied to this activity. A result stops the button's progress
 * where there is one, and shows the error message if the result carries an error. Every view is
 * looked up as nullable, so a layout without a given id simply skips that control.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail

import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import com.minenex.client.alnolia.analytics.Analytics
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer

/**
 * Shared title, text, terms and how-to views are bound before the food-specific buttons.
 */
fun OfferActivity.applyAllFoodOfferViews(view: View, offer: Offer) {
    applyAllOfferViews(view, offer)
    applyNoBtn(view, offer)
    applyFavourite(view, offer)
    applySaveBtn(view, offer)
    applyRemoveBtn(view, offer)
}

/**
 * A tap on the image layout opens ZoomImageActivity with the layout view and the offer's image
 * URL, then logs a zoom event. Nothing happens if the layout has no imgLayout.
 */
fun OfferActivity.applyZoom(view: View, offer: Offer) {
    val imageLayout: View? = view.findViewById(R.id.imgLayout)
    imageLayout?.setOnClickListener {
        ZoomImageActivity.startActivity(
            this,
            imageLayout,
            offer.imgUrl
        )
        analytics.logOfferDetailsZoom()
    }
}

private fun OfferActivity.applySaveBtn(view: View, offer: Offer) {
    val saveBtn: ProgressButton? = view.findViewById(R.id.saveBtn)
    // Inside apply, this is the ProgressButton. It is passed to save so the result handler can
    // stop its progress.
    saveBtn?.apply {
        text = offer.saveCta
        setOnClickListener {
            // The analytics event is logged before the save request starts, so it is recorded
            // whatever the outcome.
            analytics.logSimpleEvent(Analytics.SimpleEvent.JS_SAVED_ONE)
            save(offer, this)
        }
    }
}

private fun OfferActivity.applyRemoveBtn(view: View, offer: Offer) {
    // The remove button is passed to remove, which stops its progress once a result arrives.
    val saveBtn: ProgressButton? = view.findViewById(R.id.removeBtn)
    saveBtn?.apply { setOnClickListener { remove(offer, this) } }
}

/**
 * stopProgress runs on every emitted result. Only an error produces feedback, so a successful
 * removal shows no message here.
 */
private fun OfferActivity.remove(offer: Offer, progressBtn: ProgressButton) {
    observe(this, viewModel.remove(offer)) {
        progressBtn.stopProgress()
        it.error?.let {
            showErrorMessage(it.msg)
        }
    }
}

private fun OfferActivity.applyNoBtn(view: View, offer: Offer) {
    val noBtn: ProgressButton? = view.findViewById(R.id.notBtn)
    noBtn?.apply {
        offer.showNotForMe.also {
            // GONE removes the button from the layout entirely when showNotForMe is false.
            visibility = if (it) View.VISIBLE else View.GONE
        }
        setOnClickListener { no(offer, this@apply) }
    }
}

private fun OfferActivity.save(offer: Offer, progressBtn: ProgressButton) {
    observe(this, viewModel.save(offer)) {
        progressBtn.stopProgress()
        it.error?.let {
            showErrorMessage(it.msg)
        }
    }
}

private fun OfferActivity.applyFavourite(view: View, offer: Offer) {
    val imageView: ImageView? = view.findViewById(R.id.favouriteImage)
    imageView?.apply {
        // INVISIBLE keeps the icon's space even when it is hidden.
        visibility = if (offer.showFavourite) View.VISIBLE else View.INVISIBLE
        if (offer.isFavourited) {
            setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    R.drawable.ic_favourites_enabled
                )
            )
        } else {
            setImageDrawable(
                AppCompatResources.getDrawable(
                    view.context,
                    R.drawable.ic_favourites
                )
            )
        }
        // A tap starts the favourite toggle and plays a pulse: it scales up to 1.5x, and the end
        // action scales it back to 1.0x.
        setOnClickListener {
            favourite(offer)
            it.animate().scaleX(1.5f).scaleY(1.5f)
                .withEndAction { it.animate().scaleX(1.0f).scaleY(1.0f).start() }.start()
        }
    }

}

/**
 * The progress button stops first. On an error, the message is shown. Otherwise an undo prompt
 * appears, and its callback calls undoNotForMe, showing only that call's errors.
 */
private fun OfferActivity.no(offer: Offer, progressBtn: ProgressButton) {
    observe(this, viewModel.notForMe(offer)) {
        progressBtn.stopProgress()
        it.error?.let { error ->
            showErrorMessage(error.msg)
        } ?: run {
            showUndoMessage {
                observe(this, viewModel.undoNotForMe()) {
                    it.error?.let { error ->
                        showErrorMessage(error.msg)
                    }
                }
            }
        }
    }
}

private fun OfferActivity.favourite(offer: Offer) {
    // The branch follows the isFavourited value of the offer captured when the views were bound.
    // Removal shows a yellow message, and adding shows one on the alert background with white.
    if (offer.isFavourited) {
        observe(this, viewModel.unfavourite(offer)) {
            it.error?.let { error ->
                showErrorMessage(error.msg)
            } ?: run {
                val message = getString(R.string.favouriteRemoved)
                showCustomMessage(message, R.color.nectar_yellow, R.color.dark_yellow)
            }
        }
    } else {
        observe(this, viewModel.favourite(offer)) {
            it.error?.let { error ->
                showErrorMessage(error.msg)
            } ?: run {
                val message = getString(R.string.favouriteAdded)
                showCustomMessage(message, R.color.offer_alert_background, R.color.white)
            }
        }
    }
}

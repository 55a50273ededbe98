/*
 * Data-binding adapters that let layout XML set an ImageView's favourite icon, its visibility and
 * a barcode image from plain values or an Offer. JvmStatic makes each one a static method that the
 * generated binding code can call on the object.
 */
package alnolia.client.minenex.com.offer.presentation.databinding

import android.view.View
import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter
import alnolia.client.minenex.com.base.extension.loadBitmap
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer

object BindingAdapters {
    @JvmStatic
    @BindingAdapter("fav")
    fun ImageView.fav(totalFavourites: Int) {
        // Any positive count, such as 1 or 12, shows the filled icon, while zero or a negative
        // count shows the outline icon.
        if (totalFavourites > 0) {
            setImageResource(R.drawable.ic_favourites_enabled)
        } else {
            setImageResource(R.drawable.ic_favourites)
        }
    }

    @JvmStatic
    @BindingAdapter("onFavourite")
    fun ImageView.setOnFavourite(offer: Offer) {
        // INVISIBLE rather than GONE keeps the icon's space in the layout while it is hidden.
        visibility = if (offer.showFavourite) View.VISIBLE else View.INVISIBLE
        if (offer.isFavourited) {
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_favourites_enabled))
        } else {
            setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_favourites))
        }
    }

    @JvmStatic
    @BindingAdapter("loadBitmap")
    fun ImageView.loadBitmap(offer: Offer) {
        // With no barcode or no barcode image, the ImageView keeps whatever it showed before.
        offer.barcode?.barcodeImage?.let {
            this@loadBitmap.loadBitmap(it)
        }
    }
}

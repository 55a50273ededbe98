/*
 * Shows a saved offer's barcode. bindOffer decodes the offer's Base64 barcode image into a bitmap
 * and puts the barcode number beside it. onOfferDataLoaded warns when the loaded offer is not
 * saved, then binds its actions, or shows the response's error message. The activity forces full
 * screen brightness and marks the window secure in onCreate, then restores the earlier brightness
 * in onPause once the activity is finishing.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail.save

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.callbacks.bindOfferActions
import com.minenex.client.offers2.Offer
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.tracking.ImpressionViewHolder
import alnolia.client.minenex.com.offer.presentation.ui.detail.termsandconditions.TermsAndConditionsBarcodeActivity

class SavedBarcodeOfferActivity : SavedBarcodeOfferActivityBase() {
    /**
     * Brightness read in onCreate and written back on finish. -1 is the platform's "no override"
     * value, so restoring -1 hands control back to the user's own brightness setting.
     */
    private var savedBrightness: Float = -1.0f
    override fun getOfferCategory(): ImpressionViewHolder.Placement = ImpressionViewHolder.Placement.Piano

    override fun getScreenName(): String = getString(R.string.screen_offer_detail_js)
    override fun getTermsActivityClass(): Class<out TermsAndConditionsActivity2> = TermsAndConditionsBarcodeActivity::class.java
    override fun getLayoutResId(): Int = R.layout.fragment_saved_offer_barcode

    override fun bindOffer(view: View, offer: Offer?) {
        offer ?: return
        // Bind barcode here
        val barcode = offer.barcode
        if (barcode != null) {
            val barcodeImgView = view.findViewById<ImageView>(R.id.barcodeImgView)
            val barcodeStr = barcode.barcodeImage
            // Base64.decode throws IllegalArgumentException on malformed text. decodeByteArray
            // returns null for bytes it cannot read as an image, and the let below then leaves the
            // ImageView unchanged.
            val decodedString = Base64.decode(barcodeStr, Base64.DEFAULT)
            val barcodeBitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
            barcodeBitmap?.let {
                barcodeImgView.setImageBitmap(it)
            }
            val barcodeNumberView = view.findViewById<TextView>(R.id.barcodeNumberView)
            barcodeNumberView.text = barcode.barcodeNumber
        }
    }

    /**
     * Data and error are checked separately. An unsaved offer is warned about but still gets its
     * actions bound, a response with both runs both branches, and a response with neither does
     * nothing.
     */
    override fun onOfferDataLoaded(view: View, offerData: ApiResponse<Offer>) {
        offerData.data?.let { offer: Offer ->
            if (!offer.isSaved) {
                warnOffer()
            }
            bindOfferActions(view, offer, this)
        }
        offerData.error?.let { errResult ->
            showMessage(errResult.msg)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Full brightness while shown; the previous value is restored in onPause when finishing
        savedBrightness = window.attributes.screenBrightness
        // Writing the attributes back is what applies the change to the window; changing the
        // returned object alone would not. For example, a saved -1f becomes 1f here.
        window.attributes = window.attributes.apply { screenBrightness = 1f }
        // FLAG_SECURE keeps the barcode out of screenshots and off non-secure displays.
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE)
    }

    override fun onPause() {
        super.onPause()
        // Only a finishing pause restores brightness. A pause that is not finishing keeps it at
        // 1f, because onCreate will not run again on resume to raise it back.
        if (isFinishing) {
            window.attributes = window.attributes.apply { screenBrightness = savedBrightness }
        }
    }
}

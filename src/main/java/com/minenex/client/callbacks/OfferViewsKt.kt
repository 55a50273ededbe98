package com.minenex.client.callbacks

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.changepassword.PasswordClickListener
import com.minenex.client.feedbackclick.FeedbackActionClickListener
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.Offer.ComplimentaryOffer
import com.minenex.client.offers3.SimilarOffersAdapter
import com.minenex.client.ui2.loadImageUrl
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.ui2.setPressDownAnimator
import com.minenex.client.util2.ReportingHelpers
import com.lansano.otpublishers.headless.UI.adapter.y
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackChoiceClickListener
import alnolia.client.minenex.com.account.presentation.ui.account.feedback.FeedbackRouteClickListener
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

/**
 * Binds the shared offer details, then the buttons, then the optional sections. Most lookups skip
 * quietly when the layout lacks that id; the complimentary offer views do not.
 */
internal fun bindOfferDetails(launcher: OfferDetailLauncher, container: View, offer: Offer, offerType: OfferType2) {
    bindOfferDetails(container, offer, launcher)
    container.findViewById<ProgressButton>(R.id.saveBtn)?.let { button ->
        button.visibility = View.GONE
        button.setButtonText(offer.getSaveButtonText())
        button.setOnClickListener(FeedbackChoiceClickListener(launcher, offer, button, 4))
    }
    container.findViewById<ProgressButton>(R.id.removeBtn)?.let { button ->
        button.setOnClickListener(y(launcher, offer, button, 4))

    }
    // Only Image carries data: its URL goes to the voucher click listener. Coupon also hides the
    // button when its CTA text is empty.
    when (offerType) {
        is OfferType2.Image -> {
            val imgUrl = offerType.imageUrl
            container.findViewById<ProgressButton>(R.id.ctaBtn)?.let {
                it.setButtonText(offer.getCtaText())
                it.setOnClickListener(PasswordClickListener(launcher, offer, it, imgUrl))
            }
        }
        is OfferType2.Card -> {
            container.findViewById<ProgressButton>(R.id.ctaBtn)?.let {
                it.setButtonText(offer.getCtaText())
                it.setOnClickListener(FeedbackActionClickListener(launcher, offer, it, 6))
            }
        }
        is OfferType2.Coupon -> {
            container.findViewById<ProgressButton>(R.id.ctaBtn)?.let {
                it.setButtonText(offer.getCtaText())
                // An empty CTA text hides the button, but the listener is still attached.
                it.visibility = if (offer.getCtaText().isEmpty()) View.GONE else View.VISIBLE
                it.setOnClickListener(FeedbackRouteClickListener(launcher, offer, it, 4))
            }
        }
    }

    //Similar categories
    val similarCategoriesSection = container.findViewById<View>(R.id.similarCategorySection)
    similarCategoriesSection?.let {
        // The section shows only when similar partners exist and hold at least one item. Both null
        // and an empty list hide it.
        if (offer.getSimilarPartners() != null && !offer.getSimilarPartners()?.getItems().isNullOrEmpty()) {
            container.findViewById<TextView>(R.id.similarPartnersTitle)?.apply {
                text = offer.getSimilarPartners()?.getTitle()
            }
            container.findViewById<RecyclerView>(R.id.similarPartnersRecyclerView)?.let {
                val onClick = SimilarOfferClickListener(offer, launcher)
                it.r0()
                it.layoutManager = LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)
                // A new adapter is made on every bind, so items from an earlier bind are not
                // carried over.
                val adapter = SimilarOffersAdapter(onClick)
                it.adapter = adapter
                offer.getSimilarPartners()?.let { similarPartners -> adapter.setItems(similarPartners.getItems()) }
            }
            similarCategoriesSection.visibility = View.VISIBLE
        } else {
            similarCategoriesSection.visibility = View.GONE
        }
    }

    //Complimentary offer
    val complimentaryOffer: ComplimentaryOffer? = offer.getComplimentaryOffer()
    // Inside this section the title, image, logo and tappable view are looked up without null
    // checks. A layout with the section must contain all of them.
    container.findViewById<View>(R.id.complimentaryOfferSection)?.let { section ->
        section.visibility = if (complimentaryOffer == null) View.GONE else View.VISIBLE
        // The inner views are filled only when a complimentary offer exists; otherwise the section
        // is just hidden.
        if (complimentaryOffer != null) {
            container.findViewById<TextView>(R.id.complimentarySectionTitle).apply {
                text = complimentaryOffer.getSectionTitle()
            }

            container.findViewById<View>(R.id.complimentaryOfferView)!!.apply {
                setPressDownAnimator(this)
                setOnClickListener { launcher.openOfferDetail(complimentaryOffer) }
            }
            val imageView: ImageView = container.findViewById(R.id.complimentaryOfferImage)
            imageView.loadImageUrl(complimentaryOffer.getImageUrl())

            val partnerImageView: ImageView = container.findViewById(R.id.complimentaryOfferLogo)
            partnerImageView.loadImageUrl(complimentaryOffer.getLogoUrl())
            container.findViewById<TextView>(R.id.complimentaryOfferTitle).apply {
                text = complimentaryOffer.getTitle()
            }
        }
    }

    // Data guidance is bound last, after every section above.
    bindDataGuidance(container, offer, launcher)
}

/**
 * Loads the offer image, then fills the logo from the partner looked up by the offer's partner id.
 * Skipped when the layout has no logo view.
 */
internal fun bindLogo(container: View, offer: Offer?, launcher: OfferDetailLauncher) {
    offer ?: return
    bindOfferImage(container, offer, launcher)
    val imageView = container.findViewById<ImageView>(R.id.logoView)
    imageView?.run {
        launcher.observeLiveData(launcher, launcher.viewModel.fetchSponsor(offer.sponsorId), OfferImageCallback(this))
    }
}

internal fun IsLoading.applyBookmarkBtn(offer: Offer, it: ProgressButton) {
    // The save is tracked on tap, before the request's result is known.
    getAnalytics().trackSaveOffer()
    observeLiveData(this, getViewModel().saveOffer(offer),
            RemoveErrorCallback(it, this))
}

internal fun IsLoading.applyDeleteBookmarkBtn(offer: Offer, it: ProgressButton) {
    observeLiveData(this, getViewModel().removeSavedOffer(offer), SaveErrorCallback(it, this))
}

internal fun IsLoading.applyGetVoucherCtaBtn(offer: Offer, it: ProgressButton, imgUrl: String) {
    // The voucher flow needs the partner first; the callback receives the image URL to continue
    // with.
    observeLiveData(this, getViewModel().getPartner(offer.getPartnerId()), ApplyOfferLoadCallback(this, offer, it, imgUrl))
}

internal fun IsLoading.applyLoadToCardCtaBtn(offer: Offer, it: ProgressButton) {
    observeLiveData(this, getViewModel().loadToCard(offer), ActionResultCallback(it, this))
}

internal fun IsLoading.applyCtaBtn(offer: Offer, it: ProgressButton) {
    getViewModel().trackCtaClick(offer.getCtaText())
    val phoneNumber = offer.getPhoneNumber()
    // Offers with a phone number open the dialer instead of loading a link
    if (phoneNumber != null) {
        // The dialer opens at once, so any progress shown on the button is cleared first.
        it.hideProgress()
        val dialIntent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only prefills the dialer with the number; no call is placed.
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        try {
            // With no app to handle the dial intent, the error is reported instead of crashing. An
            // exception without a message is not reported.
            startActivity(dialIntent)
        } catch (e: ActivityNotFoundException) {
            e.message?.let { message ->
                ReportingHelpers.logErrorAndReport("Nectar", message, message)
            }
        }
    } else {
        observeLiveData(this, getViewModel().getOfferLink(offer), ApplyLinkCallback(it, this))
        getViewModel().trackCtaClick(offer.getCtaText())
    }
}

/*
 * Fills an offer's detail layout and routes its buttons to OfferDetailLauncher extension
 * functions. bindOfferDetails sets up the buttons, the similar-brands list and the complimentary
 * offer section, and the OfferType2 variant picks the CTA action. Each apply function starts a
 * view-model request and observes its LiveData with the launcher as owner. The result goes to a
 * callback that is given the pressed ProgressButton. Most views are looked up with safe calls, so
 * a layout that lacks one of them skips that part.
 */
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
import com.minenex.client.offers2.Offer
import com.minenex.client.offers2.Offer.ComplimentaryOffer
import com.minenex.client.offers3.SimilarOffersAdapter
import com.minenex.client.ui2.loadImage
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.ui2.setPressDownAnimator
import com.minenex.client.util.logErrorAndReport
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.offer.presentation.ui.detail.AppLinkOfferActivity

/**
 * Calls the three-argument bindOfferDetails overload first and bindDataGuidance last. The ctaBtn
 * listener depends on offerType: for example, OfferType2.Card leads to applyLoadToCardCtaBtn.
 */
internal fun bindOfferDetails(launcher: OfferDetailLauncher, container: View, offer: Offer, offerType: OfferType2) {
    bindOfferDetails(container, offer, launcher)
    container.findViewById<ProgressButton>(R.id.saveBtn)?.let { button ->
        button.setButtonText(offer.saveButtonText)
        button.setOnClickListener { launcher.applyBookmarkBtn(offer, button) }
    }
    container.findViewById<ProgressButton>(R.id.removeBtn)?.let { button ->
        button.setOnClickListener { launcher.applyDeleteBookmarkBtn(offer, button) }

    }
    when (offerType) {
        is OfferType2.Image -> {
            // The URL is read at bind time and captured by the listener.
            val imgUrl = offerType.imageUrl
            container.findViewById<ProgressButton>(R.id.ctaBtn)?.let {
                it.setButtonText(offer.ctaText)
                it.setOnClickListener { _ -> launcher.applyGetVoucherCtaBtn(offer, it, imgUrl) }
            }
        }
        is OfferType2.Card -> {
            container.findViewById<ProgressButton>(R.id.ctaBtn)?.let {
                it.setButtonText(offer.ctaText)
                it.setOnClickListener { _ -> launcher.applyLoadToCardCtaBtn(offer, it) }
            }
        }
        is OfferType2.Coupon -> {
            container.findViewById<ProgressButton>(R.id.ctaBtn)?.let {
                it.setButtonText(offer.ctaText)
                // Only the coupon variant hides the button when ctaText is empty; the other
                // variants leave its visibility as the layout set it.
                it.visibility = if (offer.ctaText.isEmpty()) View.GONE else View.VISIBLE
                it.setOnClickListener { _ -> launcher.applyCtaBtn(offer, it) }
            }
        }
    }

    //Similar categories
    val similarCategoriesSection = container.findViewById<View>(R.id.similarCategorySection)
    similarCategoriesSection?.let {
        // The section shows only when there is at least one brand; a null similarBrands or a null
        // or empty brands list sets it GONE.
        if (offer.similarBrands != null && !offer.similarBrands?.brands.isNullOrEmpty()) {
            container.findViewById<TextView>(R.id.similarPartnersTitle)?.apply {
                text = offer.similarBrands?.sectionTitle
            }
            container.findViewById<RecyclerView>(R.id.similarPartnersRecyclerView)?.let {
                val onClick = SimilarOfferClickListener(offer, launcher)
                it.setHasFixedSize(true)
                it.layoutManager = LinearLayoutManager(container.context, LinearLayoutManager.HORIZONTAL, false)
                // A fresh adapter is created on each bind, so an earlier bind's adapter is
                // discarded.
                val adapter = SimilarOffersAdapter(onClick)
                it.adapter = adapter
                offer.similarBrands?.let { similarPartners -> adapter.setItems(similarPartners.brands) }
            }
            similarCategoriesSection.visibility = View.VISIBLE
        } else {
            similarCategoriesSection.visibility = View.GONE
        }
    }

    //Complimentary offer
    val complimentaryOffer: ComplimentaryOffer? = offer.complimentaryOffer
    container.findViewById<View>(R.id.complimentaryOfferSection)?.let { section ->
        section.visibility = if (complimentaryOffer == null) View.GONE else View.VISIBLE
        // The views below are looked up without safe calls, so a layout with this section must
        // contain all of them or binding throws.
        if (complimentaryOffer != null) {
            container.findViewById<TextView>(R.id.complimentarySectionTitle).apply {
                text = complimentaryOffer.sectionTitle
            }

            container.findViewById<View>(R.id.complimentaryOfferView)!!.apply {
                setPressDownAnimator()
                // A tap reloads the complimentary offer by id through openOfferDetail.
                setOnClickListener { launcher.openOfferDetail(complimentaryOffer) }
            }
            val imageView: ImageView = container.findViewById(R.id.complimentaryOfferImage)
            imageView.loadImage(complimentaryOffer.imgUrl)

            val partnerImageView: ImageView = container.findViewById(R.id.complimentaryOfferLogo)
            partnerImageView.loadImage(complimentaryOffer.logoImgUrl)
            container.findViewById<TextView>(R.id.complimentaryOfferTitle).apply {
                text = complimentaryOffer.title
            }
        }
    }

    bindDataGuidance(container, offer, launcher)
}

/** Opens a complimentary offer's own detail screen, chosen by the stored offer's kind. */
private fun OfferDetailLauncher.openOfferDetail(offer: ComplimentaryOffer) {
    // When the response has no data, nothing is launched.
    observeLiveData(this, viewModel.loadOffer(offer.id)) { response ->
        response.data?.let { OfferDetailLauncher.launch(it, this, AppLinkOfferActivity.detailScreen(it)) }
    }
}

internal fun bindLogo(container: View, offer: Offer?, launcher: OfferDetailLauncher) {
    // A null offer leaves every view untouched.
    offer ?: return
    bindOfferImage(container, offer, launcher)
    val imageView = container.findViewById<ImageView>(R.id.logoView)
    imageView?.run {
        // The sponsor is looked up by sponsorId and OfferImageCallback fills the logo view; with
        // no logoView, nothing is fetched.
        launcher.observeLiveData(launcher, launcher.viewModel.fetchSponsor(offer.sponsorId), OfferImageCallback(this))
    }
}

internal fun OfferDetailLauncher.applyBookmarkBtn(offer: Offer, button: ProgressButton) {
    // The save is tracked before the request starts, so it is recorded whatever the outcome.
    analytics.trackOfferSave(offer.id)
    observeLiveData(this, viewModel.bookmark(offer),
            RemoveErrorCallback(button, this))
}

internal fun OfferDetailLauncher.applyDeleteBookmarkBtn(offer: Offer, button: ProgressButton) {
    observeLiveData(this, viewModel.deleteBookmark(offer), SaveErrorCallback(button, this))
}

internal fun OfferDetailLauncher.applyGetVoucherCtaBtn(offer: Offer, button: ProgressButton, imgUrl: String) {
    // The voucher CTA first fetches the sponsor, and ApplyOfferLoadCallback receives the offer,
    // the button and the image URL.
    observeLiveData(this, viewModel.fetchSponsor(offer.sponsorId), ApplyOfferLoadCallback(this, offer, button, imgUrl))
}

internal fun OfferDetailLauncher.applyLoadToCardCtaBtn(offer: Offer, button: ProgressButton) {
    observeLiveData(this, viewModel.loadToCard(offer), ActionResultCallback(button, this))
}

internal fun OfferDetailLauncher.applyCtaBtn(offer: Offer, button: ProgressButton) {
    viewModel.handleOfferCta(offer.ctaText)
    val phoneNumber = offer.phoneNumber
    // Offers with a phone number open the dialer instead of loading a link
    if (phoneNumber != null) {
        // This path makes no request, so the button's progress is hidden right away.
        button.hideProgress()
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        // With no app for ACTION_DIAL, startActivity throws; the error is reported only if it has
        // a message, and nothing else changes on screen.
        try {
            startActivity(dialIntent)
        } catch (e: ActivityNotFoundException) {
            e.message?.let { message ->
                logErrorAndReport("Nectar", message, message)
            }
        }
    } else {
        // ApplyLinkCallback receives the resolved offerUrl together with the button.
        observeLiveData(this, viewModel.getOfferUrl(offer.offerUrl), ApplyLinkCallback(button, this))
    }
}

/*
 * Binds a partner offer's detail screen to its data, as extension functions on OfferActivity.
 * applyAllPartnerOfferViews is the entry point: it binds the shared offer views, then the save and
 * remove buttons, then one call-to-action handler chosen by the offer type, then the
 * similar-brands and complimentary sections. Click handlers start view-model requests through
 * observe. When a result arrives they stop the button's progress and show errors through
 * showErrorMessage, or move on to another screen or intent. All state comes from OfferActivity's
 * viewModel, rewardViewModel, navigator, imageLoader and analytics.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail

import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import alnolia.client.minenex.com.base.domain.model.HtmlText
import alnolia.client.minenex.com.base.extension.applyPressDownEffect
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.extension.loadLogo
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.ui.NectarProgressButton
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.offer.R
import alnolia.client.minenex.com.offer.domain.model.Offer
import alnolia.client.minenex.com.offer.presentation.ui.adapter.SimilarCategoryBrandsAdapter
import alnolia.client.minenex.com.reward.presentation.ui.zeropointredemption.dialog.ZeroPointAlreadyRedeemedDialog

/**
 * Binds only the image and logo, the views used in the screen transition, and leaves the other
 * views unbound.
 */
fun OfferActivity.applyPartnerOfferTransitionViews(view: View, offer: Offer) {
    applyImage(view, offer)
    applyLogo(view, offer)
}

fun OfferActivity.applyAllPartnerOfferViews(
    view: View,
    offer: Offer,
    offerType: PartnerOfferTypes,
    useCtaBtnAlternativeStyle: Boolean
) {
    // Shared bindings run first, and the partner-specific bindings below run after them.
    applyAllOfferViews(view, offer)

    applyBookmarkBtn(view, offer, useCtaBtnAlternativeStyle)
    applyDeleteBookmarkBtn(view, offer, useCtaBtnAlternativeStyle)

    // Each branch of the sealed type binds the same ctaBtn differently, so only one click listener
    // is ever set on it.
    when (offerType) {
        is PartnerOfferTypes.Reward -> applyGetVoucherCtaBtn(view, offer, offerType.imageUrl)
        is PartnerOfferTypes.OptIn -> applyLoadToCardCtaBtn(view, offer)
        is PartnerOfferTypes.Default -> applyCtaBtn(view, offer)
    }

    applySimilarCategorySection(view, offer)
    applyComplimentarySection(view, offer)
}

private fun OfferActivity.applyLogo(rootView: View, offer: Offer) {
    // The logo is loaded only when both the view and the sponsor are found; otherwise the view
    // keeps whatever image it already had.
    rootView.findViewById<ImageView>(R.id.logoView)?.also { logoView ->
        viewModel.getSponsor(offer.sponsorId)?.also { sponsor ->
            logoView.loadLogo(imageLoader, sponsor.sponsorImgUrl)
        }
    }
}

fun OfferActivity.applyBookmarkBtn(
    view: View,
    offer: Offer,
    useCtaBtnAlternativeStyle: Boolean
) {
    val saveBtnAlternative =
        view.findViewById<NectarProgressButton>(R.id.saveBtnAlternative)
    val saveBtn = view.findViewById<ProgressButton>(R.id.saveBtn)

    // Both variants get the save text, but only the variant chosen by the style flag stays visible
    // and receives the click listener below.
    saveBtn?.also {
        it.visibility = if (useCtaBtnAlternativeStyle) View.GONE else View.VISIBLE
        it.setText(offer.saveCta)
    }

    saveBtnAlternative?.also {
        it.visibility = if (useCtaBtnAlternativeStyle) View.VISIBLE else View.GONE
        it.setText(offer.saveCta)
    }

    // A missing view stays null and no listener is set.
    val savedButton: NectarProgressButton? =
        if (useCtaBtnAlternativeStyle) saveBtnAlternative else saveBtn

    savedButton?.setOnClickListener {
        // The save is logged before the request starts, so a failed save is still counted.
        analytics.logSavePartnerOffer()
        bookmark(offer, savedButton)
    }
}

private fun OfferActivity.applyCtaBtn(rootView: View, offer: Offer) {
    rootView.findViewById<ProgressButton>(R.id.ctaBtn)?.also { btn ->
        btn.setText(offer.ctaText)
        // An offer whose ctaText is empty gets no visible button. For example, ctaText "" gives
        // GONE, and "Shop now" gives VISIBLE.
        btn.visibility = if (offer.ctaText.isEmpty()) View.GONE else View.VISIBLE
        btn.setOnClickListener {
            viewModel.logPartnerOfferCtaIfNeeded(offer.ctaText)
            clickOnCta(offer, btn)
        }
    }
}

/**
 * Unlike applyCtaBtn, this leaves the button's visibility unchanged, even when ctaText is empty.
 */
private fun OfferActivity.applyLoadToCardCtaBtn(rootView: View, offer: Offer) {
    rootView.findViewById<ProgressButton>(R.id.ctaBtn)?.also { btn ->
        btn.setText(offer.ctaText)
        btn.setOnClickListener {
            loadToCard(offer, btn)
        }
    }
}

private fun OfferActivity.applyGetVoucherCtaBtn(rootView: View, offer: Offer, imgUrl: String) {
    rootView.findViewById<ProgressButton>(R.id.ctaBtn)?.also { btn ->
        btn.setText(offer.ctaText)
        btn.setOnClickListener {
            // The sponsor is looked up at click time, not at bind time. A missing sponsor passes
            // empty strings for the title and logo.
            val sponsor = viewModel.getSponsor(offer.sponsorId)
            redeem(
                offer,
                btn,
                sponsor?.title ?: "",
                imgUrl,
                sponsor?.sponsorImgUrl ?: ""
            )
        }
    }
}

fun OfferActivity.applyFinancialTermsAndConditions(view: View, offer: Offer) {
    view.findViewById<TextView>(R.id.financialTAndCTextView)?.also { textView ->
        HtmlText(offer.termsConditions).also {
            // The link movement method is set only for HTML text, so links in the spanned terms
            // become clickable. Plain text gets no such handling.
            if (it.isHtml())
                textView.movementMethod = LinkMovementMethod.getInstance()
            textView.text = it.getSpannedText()
        }
    }
}

fun OfferActivity.applyDeleteBookmarkBtn(
    view: View,
    offer: Offer,
    useCtaBtnAlternativeStyle: Boolean
) {
    val removeBtnAlternative =
        view.findViewById<NectarProgressButton>(R.id.removeBtnAlternative)
    val removeBtn = view.findViewById<ProgressButton>(R.id.removeBtn)

    removeBtn?.also {
        it.visibility = if (useCtaBtnAlternativeStyle) View.GONE else View.VISIBLE
    }

    removeBtnAlternative?.also {
        it.visibility = if (useCtaBtnAlternativeStyle) View.VISIBLE else View.GONE
    }

    // The same applies here: a missing removeBtn gets no listener.
    val removeButton: NectarProgressButton? =
        if (useCtaBtnAlternativeStyle) removeBtnAlternative else removeBtn

    removeButton?.setOnClickListener {
        deleteBookmark(offer, removeButton)
    }
}

private fun OfferActivity.deleteBookmark(
    offer: Offer,
    progressBtn: NectarProgressButton
) {
    // Progress stops on every result, and an error is shown only when the result carries one.
    observe(this, viewModel.deleteBookmark(offer)) { res ->
        progressBtn.stopProgress()
        res.error?.also {
            showErrorMessage(it.msg)
        }
    }
}

fun OfferActivity.applyComplimentarySection(view: View, offer: Offer) {
    val complimentaryOffer = offer.complimentaryOffer
    view.findViewById<View>(R.id.complimentaryOfferSection)?.also {
        // With no complimentary offer the section is hidden and none of its children are touched.
        it.visibility = if (complimentaryOffer != null) View.VISIBLE else View.GONE

        complimentaryOffer?.also { complimentaryOffer ->
            val sectionTitle = view.findViewById<TextView>(R.id.complimentarySectionTitle)
            sectionTitle.text = complimentaryOffer.sectionTitle

            val offerView = view.findViewById<View>(R.id.complimentaryOfferView)
            // Tapping opens that brand's detail screen with the complimentary offer's id and image
            // URL.
            offerView.applyPressDownEffect {
                navigator.startBrandDetailActivity(
                    this,
                    complimentaryOffer.id,
                    complimentaryOffer.imgUrl
                )
            }
            val offerImage = view.findViewById<ImageView>(R.id.complimentaryOfferImage)
            offerImage.loadImg(imageLoader, complimentaryOffer.imgUrl)

            val offerLogo = view.findViewById<ImageView>(R.id.complimentaryOfferLogo)
            offerLogo.loadImg(imageLoader, complimentaryOffer.logoImgUrl)

            val offerTitle = view.findViewById<TextView>(R.id.complimentaryOfferTitle)
            offerTitle.text = complimentaryOffer.title
        }
    }
}

fun OfferActivity.applySimilarCategorySection(view: View, offer: Offer) {
    view.findViewById<View>(R.id.similarCategorySection)?.also { similarCategorySection ->
        // Setup title
        if (offer.similarBrands != null
            && !offer.similarBrands!!.brands.isNullOrEmpty()
        ) {
            view.findViewById<TextView>(R.id.similarPartnersTitle)?.also { text ->
                text.text = offer.similarBrands!!.sectionTitle
            }

            // Setup recycler
            view.findViewById<RecyclerView>(R.id.similarPartnersRecyclerView)?.also {
                val listener = object : SimilarCategoryBrandsAdapter.OnItemClickListener {
                    override fun onItemClicked(position: Int) {
                        // The brand is read at click time, and getOrNull makes a position outside
                        // the list do nothing.
                        offer.similarBrands!!.brands.getOrNull(position)?.also { brand ->
                            navigator.startBrandDetailActivity(
                                this@applySimilarCategorySection,
                                brand.id,
                                brand.imgUrl
                            )
                        }
                    }
                }

                it.setHasFixedSize(true)
                it.layoutManager =
                    LinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)

                // A new adapter replaces any earlier one each time this runs, and it is given the
                // full brand list.
                val adapter = SimilarCategoryBrandsAdapter(listener, imageLoader)
                it.adapter = adapter
                adapter.update(offer.similarBrands!!.brands)
            }
            // The section becomes visible even if the RecyclerView itself is missing from the
            // layout.
            similarCategorySection.visibility = View.VISIBLE
        } else {
            similarCategorySection.visibility = View.GONE
        }
    }
}

private fun OfferActivity.bookmark(
    offer: Offer,
    progressBtn: NectarProgressButton
) {
    // Mirrors deleteBookmark: progress stops on any result, and only errors are reported.
    observe(this, viewModel.bookmark(offer)) { res ->
        progressBtn.stopProgress()
        res.error?.also {
            showErrorMessage(it.msg)
        }
    }
}

private fun OfferActivity.clickOnCta(offer: Offer, progressBtn: ProgressButton) {
    val phoneNumber = offer.phoneNumber
    // A phone number takes precedence. The app dials it right away and sends no opt-in request,
    // even if the offer also leads to a website.
    if (phoneNumber != null) {
        progressBtn.stopProgress()
        IntentUtils.callContactNumber(this, phoneNumber)
    } else {
        observe(this, viewModel.optIn(offer)) { it ->
            progressBtn.stopProgress()
            when {
                it.isError() -> showErrorMessage(it.errorMsg)
                else -> it.data?.also { url -> IntentUtils.openWebsiteInBrowser(this, url) }
            }
        }
    }
}

private fun OfferActivity.loadToCard(offer: Offer, progressBtn: ProgressButton) {
    observe(this, viewModel.loadToCard(offer)) { it ->
        progressBtn.stopProgress()
        when {
            // Only failures give feedback here; a successful load just stops the progress.
            it.isError() -> showErrorMessage(it.errorMsg)
        }
    }
}

private fun OfferActivity.redeem(
    offer: Offer,
    progressBtn: ProgressButton,
    title: String,
    imgUrl: String,
    logoImageUrl: String
) {
    val offerId = offer.id
    val rewardId = viewModel.getRewardIdForOffer(offerId)
    // Without a reward id, the request is not made and the button's progress simply stops.
    if (rewardId.isEmpty()) {
        progressBtn.stopProgress()
        return
    }

    // The opt-in result itself is never inspected; its arrival only starts the reward fetch.
    observe(this, viewModel.optIn(offer)) {
        observe(this, rewardViewModel.getReward(rewardId)) { res ->
            when {
                res.isError() -> {
                    progressBtn.stopProgress()
                    showErrorMessage(res.errorMsg)
                }
                else -> {
                    val rewardDomainData = res.data
                    // Zero-point rewards are redeemed in place. Any other reward, or missing data,
                    // opens the regular redeem screen below.
                    if (rewardDomainData != null && rewardDomainData.isZeroRedemption()) {
                        observe(
                            this,
                            rewardViewModel.redeemWithValidation(
                                rewardDomainData.redeemableId ?: "",
                                logoImageUrl
                            )
                        ) {
                            progressBtn.stopProgress()

                            val error = it.error
                            when {
                                error != null -> {
                                    when {
                                        // An already-redeemed error shows a dedicated dialog
                                        // instead of the generic error message.
                                        error.alreadyRedeemedError ->
                                            ZeroPointAlreadyRedeemedDialog.showNewInstance(this@redeem)
                                        else -> showErrorMessage(error.message)
                                    }
                                }
                                else -> {
                                    // The bookmark removal is started but not observed, so its
                                    // outcome is not reported, and navigation follows at once.
                                    viewModel.deleteBookmark(offer)
                                    navigator.startRedeemZeroPointsActivity(
                                        this@redeem,
                                        it.data?.code ?: ""
                                    )
                                }
                            }
                        }
                    } else {
                        progressBtn.stopProgress()
                        // This passes the voucher image URL from PartnerOfferTypes.Reward and the
                        // sponsor title looked up at click time.
                        navigator.startRedeemOfferActivity(
                            this,
                            rewardId,
                            imgUrl,
                            title
                        )
                    }
                }
            }
        }
    }
}

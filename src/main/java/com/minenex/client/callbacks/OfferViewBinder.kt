package com.minenex.client.callbacks

import android.content.pm.PackageManager
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.tracking2.AnalyticsTracker
import com.minenex.client.category.ActionClickListener
import com.minenex.client.category.BrandLogoClickHandler
import com.minenex.client.category.ClickDispatcher
import com.minenex.client.clicks.BaseFragment
import com.minenex.client.offers2.Offer
import com.minenex.client.alnolia.common.presentation.ui.component.HowToUse
import com.minenex.client.ui2.loadImageCropped

fun bindOfferDetails(view: View, offer: Offer, launcher: OfferDetailLauncher) {
    view.findViewById<TextView>(R.id.titleText)?.text = offer.title
    view.findViewById<TextView>(R.id.descriptionText)?.text = offer.description
    view.findViewById<TextView>(R.id.expiresText)?.let { expiresText ->
        expiresText.text = offer.expiry
        // Empty expiry text hides the view instead of leaving a blank line.
        expiresText.visibility = if (offer.expiry.isNotEmpty()) View.VISIBLE else View.GONE
    }
    view.findViewById<TextView>(R.id.appliedView)?.visibility = if (offer.isApplied()) View.VISIBLE else View.GONE
    view.findViewById<TextView>(R.id.termsText)?.apply {
        setLinkTextColor(ContextCompat.getColor(view.context, R.color.primary_text))
        setOnClickListener(ActionClickListener(7, launcher, offer))
    }
    view.findViewById<HowToUse>(R.id.howToUseView)?.let { 
        HowToUse.bindData(it, offer.howToUse) 
    }
    bindDataGuidance(view, offer, launcher)
}

/**
 * This only ever makes the guidance text visible. A view reused for an offer without guidance
 * keeps the visibility and text it already had.
 */
fun bindDataGuidance(view: View, offer: Offer, launcher: OfferDetailLauncher) {
    offer.dataGuidance.takeIf { it.text != null }?.let { dataGuide ->
        view.findViewById<TextView>(R.id.dataGuidanceText)?.let { textView ->
            textView.visibility = View.VISIBLE
            textView.text = dataGuide.text
            textView.setOnClickListener(ClickDispatcher(9, dataGuide, launcher))
        }
    }
}

/**
 * The label depends on whether the other app is installed. getPackageInfo throws
 * NameNotFoundException when that package is absent, which selects the fallback label.
 */
private fun bindGolCta(activity: FragmentActivity, view: View, analytics: AnalyticsTracker) {
    view.findViewById<Button>(R.id.golCta)?.let {
        // The label depends on whether the other app is installed
        val label = try {
            // The returned package info is discarded; the call serves only as an installed check.
            activity.packageManager.getPackageInfo(
                "com.alnolia.gol",
                PackageManager.GET_ACTIVITIES
            )
            activity.getString(R.string.offers_unsaved_gol_btn_2)
        } catch (ex: PackageManager.NameNotFoundException) {
            activity.getString(R.string.offers_unsaved_gol_btn)
        }

        it.text = label
        it.setOnClickListener(BrandLogoClickHandler(8, analytics, activity))
    }
}

/**
 * The fragment variant uses its host activity for both the package lookup and the click handler.
 */
fun BaseFragment.bindGolCtaFromFragment(view: LinearLayout) {
    bindGolCta(requireActivity(), view, getAnalytics())
}

fun bindGolCtaFromActivity(launcher: OfferDetailLauncher, view: View) {
    bindGolCta(launcher, view, launcher.analytics)
}

fun bindOfferImage(view: View, offer: Offer?, launcher: OfferDetailLauncher) {
    offer ?: return
    view.findViewById<ImageView>(R.id.imageView)?.loadImageCropped(offer.imgUrl)
}

/*
 * Fills the offer detail layout from an Offer and attaches its click actions. bindOfferDetails
 * sets texts and visibility, opens terms in a separate activity, binds the how-to-use view and
 * then the data guidance link. The companion-app button logic is shared by a fragment entry point
 * and a launcher entry point. Every view lookup uses a safe call, so a layout without a given view
 * just skips that part.
 */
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
import android.content.Intent
import android.net.Uri
import com.minenex.client.audio.LinkOpener
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.util.logErrorAndReport
import com.minenex.client.clicks.BaseFragment
import com.minenex.client.offers2.Offer
import com.minenex.client.alnolia.common.presentation.ui.component.HowToUse
import com.minenex.client.ui2.loadImageCropped

fun bindOfferDetails(view: View, offer: Offer, launcher: OfferDetailLauncher) {
    view.findViewById<TextView>(R.id.titleText)?.text = offer.title
    view.findViewById<TextView>(R.id.descriptionText)?.text = offer.description
    view.findViewById<TextView>(R.id.expiresText)?.let { expiresText ->
        expiresText.text = offer.expiry
        // An empty expiry hides the line instead of showing a blank label.
        expiresText.visibility = if (offer.expiry.isNotEmpty()) View.VISIBLE else View.GONE
    }
    view.findViewById<TextView>(R.id.appliedView)?.visibility = if (offer.isSaved) View.VISIBLE else View.GONE
    view.findViewById<TextView>(R.id.termsText)?.apply {
        setLinkTextColor(ContextCompat.getColor(view.context, R.color.primary_text))
        setOnClickListener {
            // The terms text and the activity class are read at click time from the captured offer
            // and launcher.
            TermsAndConditionsActivity2.Launcher.launch(launcher, launcher.getTermsActivityClass(), offer.termsAndConditions, R.string.terms_and_conditions_title)
        }
    }
    view.findViewById<HowToUse>(R.id.howToUseView)?.let { 
        HowToUse.bindData(it, offer.howToUse) 
    }
    bindDataGuidance(view, offer, launcher)
}

fun bindDataGuidance(view: View, offer: Offer, launcher: OfferDetailLauncher) {
    // The guidance view is made visible only when the offer has text. Otherwise it keeps the
    // visibility set in the layout.
    offer.dataGuidance.takeIf { it.text != null }?.let { dataGuide ->
        view.findViewById<TextView>(R.id.dataGuidanceText)?.let { textView ->
            textView.visibility = View.VISIBLE
            textView.text = dataGuide.text
            textView.setOnClickListener {
                // Text without a URL still shows, but clicking it does nothing. A failed launch is
                // logged and reported with the exception message, if there is one, and is never
                // shown to the user.
                dataGuide.url?.let { url ->
                    try {
                        launcher.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                    } catch (exception: Exception) {
                        exception.message?.let { logErrorAndReport("LoyaltyApp", it, it) }
                    }
                }
            }
        }
    }
}

private fun bindGolCta(activity: FragmentActivity, view: View, analytics: AnalyticsTracker) {
    view.findViewById<Button>(R.id.golCta)?.let {
        // The label depends on whether the other app is installed
        val label = try {
            // getPackageInfo throws NameNotFoundException when the package is absent, so the catch
            // picks the not-installed label.
            activity.packageManager.getPackageInfo(
                "com.alnolia.gol",
                PackageManager.GET_ACTIVITIES
            )
            activity.getString(R.string.offers_unsaved_gol_btn_2)
        } catch (ex: PackageManager.NameNotFoundException) {
            activity.getString(R.string.offers_unsaved_gol_btn)
        }

        it.text = label
        it.setOnClickListener {
            // The click is tracked before the install check, so it counts whichever link opens.
            analytics.trackWishlistView()
            // Opens the store page when the groceries app is not installed, otherwise deep links into it.
            try {
                // Installation is checked again on every click rather than reusing the result from
                // bind time, so the link opened follows the current install state.
                activity.packageManager.getPackageInfo("com.alnolia.gol", PackageManager.GET_ACTIVITIES)
                LinkOpener.openDeepLink(activity, "alnolia://deeplink/nectar-offers")
            } catch (exception: PackageManager.NameNotFoundException) {
                LinkOpener.openMarketLink(activity, "https://play.google.com/store/apps/details?id=com.alnolia.gol")
            }
        }
    }
}

fun BaseFragment.bindGolCtaFromFragment(view: LinearLayout) {
    // A fragment passes its host activity and its own analytics tracker.
    bindGolCta(requireActivity(), view, analytics)
}

fun bindGolCtaFromActivity(launcher: OfferDetailLauncher, view: View) {
    // The launcher itself serves as the FragmentActivity.
    bindGolCta(launcher, view, launcher.analytics)
}

fun bindOfferImage(view: View, offer: Offer?, launcher: OfferDetailLauncher) {
    offer ?: return
    // The image is loaded cropped. A null offer or a missing ImageView leaves it untouched.
    view.findViewById<ImageView>(R.id.imageView)?.loadImageCropped(offer.imgUrl)
}

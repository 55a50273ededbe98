/*
 * Shows terms text for one offer or the general header title, chosen by the "NP_OFFER_ID" extra.
 * launch sends an empty id and launchWithOffer a real one. onCreate picks the text from the view
 * model and passes it to showTerms.
 */
package alnolia.client.minenex.com.nectarprices.presentation.ui

import android.app.Activity
import android.os.Bundle
import androidx.activity.viewModels
import alnolia.client.minenex.com.base.extension.start
import alnolia.client.minenex.com.nectarprices.R
import alnolia.client.minenex.com.nectarprices.presentation.NectarPricesViewModel

internal class NectarPricesTermsAndConditionsActivity : NectarPricesTermsBaseActivity() {

    private val viewModel: NectarPricesViewModel by viewModels()

    companion object {

        // Used by the list screen's terms tap, which has no particular offer.
        fun launch(activity: Activity) {
            activity.start(
                NectarPricesTermsAndConditionsActivity::class.java,
                Bundle().apply {
                    putString("NP_OFFER_ID", "")
                }
            )
        }

        fun launchWithOffer(
            activity: Activity,
            offerId: String
        ) {
            activity.start(
                NectarPricesTermsAndConditionsActivity::class.java,
                Bundle().apply {
                    putString("NP_OFFER_ID", offerId)
                }
            )
        }
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_nectar_prices_offer_terms)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An empty offer id means the general terms rather than a single offer's terms
        val headerText = if (intent.getStringExtra("NP_OFFER_ID") == "") {
            viewModel.getHeaderTitle()
        } else {
            // A missing extra is null rather than empty, so it falls into this branch and the !!
            // throws here.
            val offerId = intent.getStringExtra("NP_OFFER_ID")!!
            viewModel.getOfferDetails(
                offerId
            ).terms
        }
        // In the general branch the text is the header title, and in the offer branch it is the
        // offer's terms, yet both go to showTerms the same way.
        showTerms(headerText)
    }
}

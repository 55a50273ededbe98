/*
 * Shows a price label on the terms screen, taken either from the view model or from an offer
 * loaded by id. Both start overloads put the id into the launch bundle. onCreate reads it back: an
 * empty id uses the view model's label, and any other id observes the offer load and shows its
 * label or error.
 */
package alnolia.client.minenex.com.yournectarprices.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.minenex.client.extensions.ActivityNavigator
import com.minenex.client.extensions.LiveDataBinder
import com.minenex.client.resources.R
import alnolia.client.minenex.com.yournectarprices.presentation.NectarPricesViewModel

class NectarPricesTermsAndConditionsActivity : NectarPricesBaseActivity() {

    private val viewModel: NectarPricesViewModel by viewModels()

    override fun getTermsView(): View = findViewById(R.id.nectar_prices_terms_root)

    override fun getScreenTitle(): String = getString(R.string.nectar_prices_offer_terms_title)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A null extra becomes an empty string, so an absent id and an empty one both take the
        // first branch.
        val offerId = intent.getStringExtra(INPUT_PARAM_OFFER_ID) ?: ""
        if (offerId == "") {
            showPriceLabel(viewModel.getPriceLabel())
        } else {
            // Data and error are checked separately on each resource, so one carrying both shows
            // the label and the error.
            LiveDataBinder.observe(this, this, viewModel.loadNectarPriceOffer(offerId)) { resource ->
                resource.data?.let {
                    showPriceLabel(it.priceLabel)
                }
                resource.error?.let { error ->
                    showError(error.message)
                }
            }
        }
    }

    companion object {
        private const val INPUT_PARAM_OFFER_ID = "NP_OFFER_ID"

        fun start(activity: Activity) {
            val params = Bundle()
            // This empty id sends onCreate down the no-offer branch.
            params.putString(INPUT_PARAM_OFFER_ID, "")
            ActivityNavigator.launch(activity, NectarPricesTermsAndConditionsActivity::class.java, params)
        }

        fun start(activity: Activity, offerId: String) {
            val params = Bundle()
            params.putString(INPUT_PARAM_OFFER_ID, offerId)
            ActivityNavigator.launch(activity, NectarPricesTermsAndConditionsActivity::class.java, params)
        }
    }

}

/*
 * Shows the terms for one Nectar Prices offer, whose id comes in as an intent extra. The activity
 * observes the view model's terms result for that id, puts any data into the terms text and shows
 * any error message.
 */
package alnolia.client.minenex.com.yournectarprices.terms

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.nectarprices2.YourPricesViewModel
import com.minenex.client.ui2.LiveDataUtils

/**
 * Displays the terms and conditions of a Nectar Prices offer
 */
class NectarPricesTermsAndConditionsActivity : NectarPricesTermsBaseActivity() {

    private val yourPricesViewModel: YourPricesViewModel by viewModels()

    override fun getContentView(): View {
        return findViewById(R.id.tAndCParent)
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_nectar_prices_offer_terms)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing extra becomes an empty id rather than null, so getOfferTerms is still called.
        val offerId = intent.getStringExtra("NP_OFFER_ID") ?: ""

        // A result may carry data, an error or both, and the two checks run independently of each
        // other.
        LiveDataUtils.observe(this, this, yourPricesViewModel.getOfferTerms(offerId)) {
            it.data?.let { terms ->
                setTermsText(terms)
            }

            it.error?.let { uncaughtError ->
                showMessage(uncaughtError.msg)
            }
        }
    }
}

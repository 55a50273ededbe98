/*
 * Shows the details of one offer, using the id that launch puts into the intent bundle. onCreate
 * reads that id, asks NectarPricesViewModel for the offer detail and observes the result. Data
 * fills the header views through onViewData, and an error shows a message. The activity also hosts
 * an OfferDetailFragment in the offer page container, toggles the secondary header as the page
 * scrolls, and handles terms, image and back taps.
 */
package alnolia.client.minenex.com.yournectarprices.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import com.minenex.client.databinding.DetailNectarPricesBinding
import com.minenex.client.dates.setExpiryText
import com.minenex.client.extensions.loadImage
import com.minenex.client.extensions.navigateTo
import com.minenex.client.extensions.observe
import com.minenex.client.model.Offer
import com.minenex.client.navigation.Navigator
import com.minenex.client.nectarprices.R
import com.minenex.client.offerdetail.OfferDetailFragment
import com.minenex.client.tracking.Tracker
import javax.inject.Inject
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity
import alnolia.client.minenex.com.yournectarprices.presentation.NectarPricesViewModel

class NectarPricesDetailActivity : NectarPricesDetailBaseActivity() {

    @Inject
    lateinit var tracking: Tracker

    @Inject
    lateinit var navigator: Navigator

    private lateinit var binding: DetailNectarPricesBinding

    private val viewModel by viewModels<NectarPricesViewModel>()

    /**
     * The fragment is created together with the activity, and each onCreate puts this instance
     * into the offer page container.
     */
    private val detailFragment = OfferDetailFragment()

    override val screenTitle: String
        get() = getString(R.string.screen_nectar_prices_offer_detail)

    override val rootView: View
        get() = binding.root

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailNectarPricesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The key must match the one written in launch. A missing extra gives an empty id instead
        // of null, and that id is still used for the detail request and the terms screen.
        val id = intent.getStringExtra("NP_OFFER_ID") ?: ""

        with(binding) {
            // The details stay hidden until onViewData shows them, so a result that has only an
            // error leaves them hidden.
            offerDetails.visibility = View.GONE

            // Data and error are handled separately, so a result that carries both fills the views
            // and also shows the message.
            observe(this@NectarPricesDetailActivity, viewModel.offerDetail(id)) { result ->
                result.data?.let {
                    onViewData(it)
                }

                result.error?.let {
                    showErrorMessage(it.errorMessage)
                }
            }

            offerContainer.setOnScrollChangeListener(::onNestedScrollChanged)

            // The terms screen gets this offer's id, while the list screen opens the terms without
            // one.
            offerDetailsTerms.setOnClickListener { onTermsClicked(id, it) }

            bannerBackIcon.setOnClickListener(::onBackClicked)

            offersLogo.visibility = View.VISIBLE
            offersHeader.visibility = View.GONE

            supportFragmentManager.beginTransaction()
                .replace(com.minenex.client.offerpage.R.id.offer_page_container, detailFragment)
                .commit()
        }
    }

    private fun onTermsClicked(id: String, view: View) {
        tracking.trackTermsClicked()
        NectarPricesTermsAndConditionsActivity.start(this, id)
    }

    private fun onNestedScrollChanged(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Only the very top (scrollY == 0) hides the secondary header, and any offset such as 1
        // shows it. This depends on the absolute position, while the list screen depends on the
        // scroll direction.
        if (scrollY == 0) {
            with(binding.offerHeaderSecondary) {
                visibility = View.INVISIBLE
            }
        } else {
            with(binding.offerHeaderSecondary) {
                visibility = View.VISIBLE
            }
        }
    }

    private fun onImageClicked(view: ImageView, offer: Offer) {
        ZoomImageActivity.launch(this, view, offer.imageUrl)
        analytics.trackImageZoomed()
    }

    private fun onBackClicked(view: View) {
        finish()
    }

    private fun onViewData(offer: Offer) {
        with(binding) {
            offerDetails.visibility = View.VISIBLE

            // The click listener captures this offer, so a later result replaces it with a
            // listener for the new offer.
            with(offerImage) {
                loadImage(offer.imageUrl)
                setOnClickListener {
                    onImageClicked(offerImage, offer)
                }
            }

            offerRedeemHeader.visibility = View.GONE

            offerDetailsName.text = offer.name
            offerDetailsDescription.text = offer.description
            offerDetailsValueSaved.text = offer.valueSaved

            with(offerDetailsPointsValue) {
                text = offer.points
                // The points view reads pointsDescription to accessibility services instead of the
                // raw points text.
                contentDescription = offer.pointsDescription
            }

            with(expiry) {
                setExpiryText(offer.expiry)
            }
        }
    }

    companion object {
        fun launch(
            activity: Activity,
            offerId: String,
        ) {
            // The offer id goes into the bundle under the same key that onCreate reads back.
            val payload = Bundle().apply {
                putString("NP_OFFER_ID", offerId)
            }

            activity.navigateTo(NectarPricesDetailActivity::class.java, payload)
        }
    }
}

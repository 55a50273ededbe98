/*
 * Shows one Nectar Prices offer, using the offer id read from the intent. It asks the view model
 * for that offer and either binds the detail views or shows the error message. Scrolling toggles a
 * shadow view under the panel. The terms button logs an analytics event and opens the terms screen
 * with the same id. A detail fragment is added to the container, but only on first creation.
 */
package alnolia.client.minenex.com.yournectarprices.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.flags.FeatureFlags
import com.minenex.client.detail.NectarPricesDetailFragment
import com.minenex.client.nectarprices2.YourPricesViewModel
import com.minenex.client.nectarprices3.NectarPricesAnalytics
import com.minenex.client.offers4.NectarPriceOffer
import com.minenex.client.ui2.loadImageCropped
import com.minenex.client.ui2.ActivityUtils
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.viewbinding.screens.NectarPricesOfferDetailBinding
import com.minenex.client.views.bindIfNotNull
import javax.inject.Inject
import alnolia.client.minenex.com.yournectarprices.terms.NectarPricesTermsAndConditionsActivity

class NectarPricesDetailActivity : NectarPricesDetailBaseActivity() {
    @Inject
    lateinit var factory: NectarPricesAnalytics

    @Inject
    lateinit var helper: FeatureFlags

    private lateinit var binding: NectarPricesOfferDetailBinding

    private val viewModel: YourPricesViewModel by viewModels()

    private val detailFragment = NectarPricesDetailFragment()

    override fun getScreenName(): String = getString(R.string.screen_nectar_prices_offer_detail)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = NectarPricesOfferDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra becomes an empty id, which is still passed to getOffer.
        val offerId = intent.getStringExtra("NP_OFFER_ID") ?: ""

        // Stays hidden until bindOffer runs, so no empty fields show while loading or after an
        // error.
        binding.offerDetailsLayout.isVisible = false
        // Data and error are checked separately, so a result carrying both binds the offer and
        // also shows the message.
        observeLiveData(this, viewModel.getOffer(offerId)) { result ->
            result.data?.let { bindOffer(it) }
            result.error?.let { showMessage(it.msg) }
        }

        // Only scrollY is used, so only vertical position decides the shadow.
        binding.scrollView.setOnScrollChangeListener(
            NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
                setPanelVisibility(scrollY)
            },
        )

        binding.termsButton.setOnClickListener {
            factory.trackDetailTermsClicked()
            // The id is forwarded under the same "NP_OFFER_ID" key this screen reads.
            ActivityUtils.startActivityWithFlags(
                this, NectarPricesTermsAndConditionsActivity::class.java, Bundle().apply { putString("NP_OFFER_ID", offerId) }
            )
        }

        binding.backButton.setOnClickListener { onBackPressed() }

        // Hide "How to use" views and show app fragment instead.
        binding.fragmentContainer.visibility = View.VISIBLE
        binding.howToUseView.visibility = View.GONE
        // After recreation the fragment manager restores the fragment added earlier, so adding it
        // again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, detailFragment)
                .commit()
        }
    }

    /**
     * Reads the lateinit binding, so calling this before onCreate inflates it throws.
     */
    override fun getContentView(): View = binding.root

    private fun setPanelVisibility(scrollY: Int) {
        // At the top (scrollY 0) the shadow is INVISIBLE, which keeps its layout space; any other
        // offset, such as 12, shows it.
        if (scrollY == 0) {
            binding.scrollingElevationView.setVisibility(View.INVISIBLE) // Hide shadow for elevation.
        } else {
            binding.scrollingElevationView.setVisibility(View.VISIBLE) // Show shadow for elevation.
        }
    }

    private fun bindOffer(offer: NectarPriceOffer) {
        binding.offerDetailsLayout.isVisible = true

        binding.imageView.loadImageCropped(offer.imageUrl)
        // Each bind sets a new listener that captures the current offer.
        binding.imageView.setOnClickListener {
            startWebBrowserForImageUrl(this, it, offer)
        }
        // The header text is hidden for every bound offer.
        binding.headerText.visibility = View.GONE

        binding.nectarPriceText.text = offer.nectarPrice
        binding.normalPriceText.text = offer.normalPrice

        binding.descriptionText.text = offer.description
        with(binding.skuText) {
            this.text = offer.sku
            contentDescription = offer.skuContentDescription
        }
        binding.expiryText.bindIfNotNull(offer.expiry)
    }

    /** The offer's image opens full size in the browser; a failure to open it is only shown as a message. */
    private fun startWebBrowserForImageUrl(activity: NectarPricesDetailActivity, view: View, offer: NectarPriceOffer) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(offer.imageUrl)))
        } catch (e: Exception) {
            // An exception with a null message, such as one thrown when no app can handle the URL,
            // shows nothing.
            e.message?.let { activity.showMessage(it) }
        }
    }
}

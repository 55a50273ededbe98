/*
 * Shows one offer, whose id arrives in the launch extras. The offer is read synchronously from the
 * view model, and its image, texts, expiry and save state are bound once into the layout. An image
 * tap opens a zoomed view, and the save button records tracking and hands reloading to
 * NectarPricesUtils. The terms link opens the terms screen for this same offer id.
 */
package alnolia.client.minenex.com.nectarprices.presentation.ui

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.widget.NestedScrollView
import javax.inject.Inject
import alnolia.client.minenex.com.base.extension.start
import alnolia.client.minenex.com.base.extension.loadImage
import alnolia.client.minenex.com.nectarprices.R
import alnolia.client.minenex.com.nectarprices.databinding.ActivityNectarPricesDetailBinding
import alnolia.client.minenex.com.nectarprices.presentation.NectarPricesViewModel
import alnolia.client.minenex.com.nectarprices.presentation.tracking.NectarPricesTracker
import alnolia.client.minenex.com.nectarprices.utils.NectarPricesUtils
import alnolia.client.minenex.com.offer.presentation.ui.detail.ZoomImageActivity

internal class NectarPricesDetailActivity : NectarPricesDetailBaseActivity() {
    private val viewModel: NectarPricesViewModel by viewModels()
    @Inject
    lateinit var tracking: NectarPricesTracker
    private lateinit var binding: ActivityNectarPricesDetailBinding

    companion object {

        /**
         * Stores the id under "NP_OFFER_ID", the key onCreate reads and the terms screen also
         * uses.
         */
        fun launch(
            activity: Activity,
            offerId: String
        ) {
            activity.start(
                NectarPricesDetailActivity::class.java,
                Bundle().apply {
                    putString("NP_OFFER_ID", offerId)
                }
            )
        }
    }

    override fun getContentView(): View {
        return binding.root
    }

    override fun getScreenName(): String {
        return getString(R.string.screen_nectar_prices_offer_detail)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNectarPricesDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Throws if the activity was started without the extra, for example other than through
        // launch.
        val offerId = intent.getStringExtra("NP_OFFER_ID")!!
        // The offer comes back as a value rather than a stream, so the bindings below are set once
        // and are not refreshed while the screen is open.
        val offer = viewModel.getOfferDetails(
            offerId
        )

        with(binding) {
            image.loadImage(offer.imageUrl)
            image.setOnClickListener {
                ZoomImageActivity.launch(
                    this@NectarPricesDetailActivity,
                    image,
                    offer.imageUrl
                )
                // screenTracking is not declared in this class and is a different object from the
                // injected tracking field.
                screenTracking.trackImageZoomed()
            }
            title.text = offer.title
            subtitle.text = offer.subtitle
            body.text = offer.body
            legal.text = offer.legal
            NectarPricesUtils.bindExpiry(expiry, offer.expiry)
            saveButton.bind(offer.isSaved) {
                tracking.trackSaveToggled()
                NectarPricesUtils.reloadOffer(this@NectarPricesDetailActivity)
            }
            // Here the shadow depends on position: it shows whenever the content is scrolled away
            // from its top and hides only at exactly zero.
            scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                if (scrollY == 0) {
                    binding.shadow.visibility = View.INVISIBLE
                } else {
                    binding.shadow.visibility = View.VISIBLE
                }
            })
            termsLink.setOnClickListener {
                tracking.trackTermsClicked()
                // Passes the real offer id, so the terms screen takes its offer branch and shows
                // this offer's terms.
                NectarPricesTermsAndConditionsActivity.launchWithOffer(this@NectarPricesDetailActivity, offerId)
            }
            closeButton.setOnClickListener {
                finish()
            }
        }
    }
}

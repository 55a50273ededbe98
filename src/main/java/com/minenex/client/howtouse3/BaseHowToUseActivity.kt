/*
 * Shows one how-to-use section of a brand passed in the launch intent, chosen by the details-type
 * extra as collect, redeem or shop online, and binds its text and call-to-action button. onCreate
 * reads the extras, picks the section, fills the text view and routes link taps through
 * LinkClickHandler with analytics and the category name. A button tap first lets the subclass set
 * its header title, then hands the three view models, the navigator and the button to
 * OfferActionController. navigator is lateinit, so it must be assigned before the first button tap
 * or Kotlin throws on access.
 */
package com.minenex.client.howtouse3

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.auth.session.SessionViewModel
import com.minenex.client.brand.BrandDetail
import com.minenex.client.brandexplore.LinkClickHandler
import com.minenex.client.brandexplore.OfferActionController
import com.minenex.client.clicks.DetailActivity
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.reward3.RewardViewModel
import com.minenex.client.ui2.makeLinksClickable
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

/**
 * Base screen showing a brand's how-to-use details together with a call-to-action button.
 */
abstract class BaseHowToUseActivity : DetailActivity() {

    companion object {
        private const val TITLE_EXTRA = "TITLE_EXTRA"
        private const val BRAND_EXTRA = "BRAND_EXTRA"
        private const val CATEGORY_NAME_EXTRA = "CATEGORY_NAME_EXTRA"
        private const val DETAILS_TYPE_EXTRA = "DETAILS_TYPE_EXTRA"
    }

    lateinit var navigator: Navigator
    private val detailViewModel: OfferViewModel by viewModels()
    private val brandViewModel: RewardViewModel by viewModels()
    private val cardViewModel: SessionViewModel by viewModels()
    /**
     * Falls back to an empty string both when the extras bundle is missing and when the key is
     * absent.
     */
    private val title: String by lazy {
        intent.extras?.getString(TITLE_EXTRA, "") ?: ""
    }
    /**
     * A missing extra gives null, so no section is bound; a string that matches no constant makes
     * valueOf throw.
     */
    private val detailsType: DetailNavigator.HowToUseDetailsType? by lazy {
        intent.extras?.getString(DETAILS_TYPE_EXTRA)?.let { DetailNavigator.HowToUseDetailsType.valueOf(it) }
    }
    private val categoryName by lazy {
        intent?.extras?.getString(CATEGORY_NAME_EXTRA, "") ?: ""
    }

    /**
     * Exposes the same instance held in detailViewModel, so subclasses and the controller share
     * one OfferViewModel.
     */
    val offerViewModel: OfferViewModel
        get() = detailViewModel

    final override fun getContentView(): View? = findViewById(R.id.mainLayout)

    final override fun getScreenName(): String = getString(R.string.screen_brand_how_to_use)

    abstract fun setHeaderTitle(headerTitle: String)

    final override fun getLayoutRes(): Int = R.layout.fragment_brand_how_to_use

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle(title)
        // Without a brand the screen finishes and returns before any view is touched.
        val brand = intent?.extras?.getParcelable<BrandDetail>(BRAND_EXTRA) ?: run {
            finish()
            return
        }
        // A null or unmatched type yields null, leaving the text view and button as the layout
        // defines them.
        val detail = when (detailsType) {
            DetailNavigator.HowToUseDetailsType.COLLECT -> brand.collect
            DetailNavigator.HowToUseDetailsType.REDEEM -> brand.redeem
            DetailNavigator.HowToUseDetailsType.SHOP_ONLINE -> brand.shopOnline
            else -> null
        }

        detail?.let {
            val howToUseTextView = findViewById<TextView>(R.id.howToUseTextView)
            // The link movement method is installed only when the how-to text reports markup.
            if (it.howTo.hasMarkup) {
                howToUseTextView.movementMethod = LinkMovementMethod.getInstance()
            }
            howToUseTextView.text = it.howTo.displayText

            howToUseTextView.makeLinksClickable(this) { url, text ->
                LinkClickHandler(analytics).handleLink(brand, url, categoryName, text)
            }

            findViewById<ProgressButton>(R.id.ctaBtn).run {
                setButtonText(it.ctaText)
                // Inside run, this is the ProgressButton and it is the selected detail from the
                // enclosing let.
                setOnClickListener { _ -> onCtaClicked(it, this, brand) }
            }
        }
    }

    private fun onCtaClicked(detail: BrandDetail.Detail, button: ProgressButton, brand: BrandDetail) {
        // The header title changes to the button's text before the offer action starts.
        setHeaderTitle(detail.ctaText)
        OfferActionController(
            this,
            offerViewModel,
            brandViewModel,
            cardViewModel,
            navigator,
            button
        ).handleOfferClick(brand.name, categoryName, brand, detail)
    }
}

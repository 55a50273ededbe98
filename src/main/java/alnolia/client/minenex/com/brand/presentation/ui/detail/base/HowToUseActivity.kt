/*
 * Shows the "how to use" text for one section of a brand and wires a call-to-action button under
 * it. start packs the brand id, title and section type into intent extras. onCreate sets the
 * screen title and observes the brand detail from BrandViewModel. populateViews picks the redeem,
 * collect or shop-online section, renders its text with clickable links, and hands button clicks
 * to BrandCta after notifying the subclass through onCtaClicked.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail.base

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.TextView
import com.minenex.client.alnolia.common.presentation.ui.DetailBaseActivity
import javax.inject.Inject
import alnolia.client.minenex.com.auth.presentation.SessionViewModel
import alnolia.client.minenex.com.base.extension.makeHtmlTextClickable
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.brand.R
import alnolia.client.minenex.com.brand.domain.model.BrandDetail
import alnolia.client.minenex.com.brand.presentation.BrandViewModel
import alnolia.client.minenex.com.brand.presentation.ui.detail.BrandCta
import alnolia.client.minenex.com.brand.presentation.ui.detail.BrandHtmlText
import alnolia.client.minenex.com.offer.presentation.OfferViewModel
import alnolia.client.minenex.com.reward.presentation.RewardViewModel

/**
 * Concrete subclasses are the classes passed to start as `to`, and each must implement
 * onCtaClicked.
 */
abstract class HowToUseActivity : DetailBaseActivity() {

    override fun getSnackbarView(): View? {
        return findViewById(R.id.mainLayout)
    }

    @Inject
    lateinit var viewModel: BrandViewModel

    @Inject
    lateinit var offerViewModel: OfferViewModel

    @Inject
    lateinit var rewardViewModel: RewardViewModel

    @Inject
    lateinit var sessionViewModel: SessionViewModel

    @Inject
    lateinit var navigator: ScreenNavigator

    override fun screenName(): String {
        return getString(R.string.screen_brand_how_to_use)
    }

    /**
     * A missing extras bundle or key yields an empty string instead of null.
     */
    private val sectionName by lazy {
        intent.extras?.getString(TITLE_EXTRA, "") ?: ""
    }

    /**
     * With no ID_EXTRA, getBrandDetail is called with an empty id.
     */
    private val brandId by lazy {
        intent.extras?.getString(ID_EXTRA, "") ?: ""
    }

    /**
     * This is null when the extra is absent. valueOf throws IllegalArgumentException for a name
     * that matches no SectionType; start avoids this by storing type.name.
     */
    private val type by lazy {
        intent.extras?.getString(DETAILS_TYPE_EXTRA)?.let { BrandDetailActivity.SectionType.valueOf(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = sectionName

        observe(this, viewModel.getBrandDetail(brandId)) {
            // Only the first delivery of an event fills the views. An event whose data is null
            // leaves the screen empty.
            if (!it.hasBeenHandled) {
                it.contentIfNotHandled?.data?.let { populateViews(it) }
            }
        }
    }

    private fun populateViews(brand: BrandDetail) {

        // A null type falls to else, so no text is set and the button gets no listener.
        val sectionDetails = when (type) {
            BrandDetailActivity.SectionType.REDEEM -> brand.redeem
            BrandDetailActivity.SectionType.COLLECT -> brand.collect
            BrandDetailActivity.SectionType.SHOP_ONLINE -> brand.shopOnline
            else -> null
        }

        sectionDetails?.let { detail ->
            val textView = findViewById<TextView>(R.id.howToUseTextView)
            // The link movement method is set only for HTML text, so taps on links in it are
            // handled while plain text is left alone.
            if (detail.howTo.isHtml()) {
                textView.movementMethod = LinkMovementMethod.getInstance()
            }
            textView.text = detail.howTo.getSpannedText()
            textView.makeHtmlTextClickable(context = this) { htmlText, text ->
                Logger.logD("$text url:$htmlText")
                BrandHtmlText(analytics).onHyperLinkClicked(brand, htmlText, text)
            }
            val ctaBtn = findViewById<ProgressButton>(R.id.ctaBtn)
            ctaBtn.setText(detail.ctaText)
            ctaBtn.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    // The subclass hook runs before the shared CTA action.
                    this@HowToUseActivity.onCtaClicked(detail.ctaText)
                    // A new BrandCta is built on every click from the injected view models and
                    // navigator. It gets the button itself, for example so it can show progress on
                    // it.
                    val cta = BrandCta(
                        trackingActivity = this@HowToUseActivity,
                        offerViewModel = offerViewModel,
                        rewardViewModel = rewardViewModel,
                        sessionViewModel = sessionViewModel,
                        navigator = navigator,
                        ctaBtn = ctaBtn
                    )
                    cta.onClick(title = brand.title, brand = brand, details = detail)
                }
            })
        }
    }

    abstract fun onCtaClicked(ctaText: String)

    companion object {

        // The section type travels as its enum name string and is turned back into the enum by the
        // lazy type property.
        fun start(context: Context, title: String, brandId: String, type: BrandDetailActivity.SectionType, to: Class<out Activity>) {
            val intent = Intent(context, to)
            intent.putExtras(
                Bundle().apply {
                    putString(ID_EXTRA, brandId)
                    putString(TITLE_EXTRA, title)
                    putString(DETAILS_TYPE_EXTRA, type.name)
                }
            )
            context.startActivity(intent)
        }
    }

    /**
     * This layout must contain mainLayout, howToUseTextView and ctaBtn, because they are looked up
     * by id above.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_brand_how_to_use
    }
}

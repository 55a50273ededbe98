/*
 * Shows the detail screen for one brand, opened either from inside the app with an ID and image
 * URL in the extras, or from a deep link whose last path segment is the ID. The companion start
 * methods build the launch intent, and onCreate reads the ID, asks BrandViewModel to refresh it,
 * inflates the content and observes the brand detail. Each loaded detail fills up to three
 * sections (collect, redeem, shop online) through populateSection, and onUpdated then decides
 * which of them, and which how-to control, to show. Subclasses supply the click hooks and the
 * how-to screen class.
 */
package alnolia.client.minenex.com.brand.presentation.ui.detail.base

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.alnolia.common.presentation.ui.AuthenticateBaseActivity
import com.minenex.client.alnolia.common.presentation.ui.TermsAndConditionsBaseActivity
import javax.inject.Inject
import alnolia.client.minenex.com.auth.presentation.SessionViewModel
import alnolia.client.minenex.com.base.extension.createSharedViewsBundle
import alnolia.client.minenex.com.base.extension.increaseViewHitArea
import alnolia.client.minenex.com.base.extension.loadImg
import alnolia.client.minenex.com.base.extension.loadLogo
import alnolia.client.minenex.com.base.extension.makeHtmlTextClickable
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.navigation.ScreenNavigator
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton
import alnolia.client.minenex.com.base.utils.Logger
import alnolia.client.minenex.com.brand.R
import alnolia.client.minenex.com.brand.domain.model.BrandDetail
import alnolia.client.minenex.com.brand.presentation.BrandViewModel
import alnolia.client.minenex.com.brand.presentation.ui.detail.BrandCta
import alnolia.client.minenex.com.brand.presentation.ui.detail.BrandHtmlText
import alnolia.client.minenex.com.brand.presentation.ui.detail.TermsAndConditionsActivity
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel
import alnolia.client.minenex.com.offer.presentation.OfferViewModel
import alnolia.client.minenex.com.reward.presentation.RewardViewModel

/**
 * Subclasses must implement the four abstract hooks, which run just before the matching navigation
 * in populateSection. They may also launch this screen through start.
 */
abstract class BrandDetailActivity : AuthenticateBaseActivity() {


    companion object {
        /**
         * Launches the given Activity subclass for a brand, with a shared-element transition when
         * views are given and a slide animation otherwise.
         */
        fun start(
            id: String,
            imgUrl: String,
            sharedViews: Array<View>,
            from: Activity,
            to: Class<out Activity>,
            requestCode: Int? = null
        ) {
            // With no shared views there is nothing to animate between screens, so the private
            // overload uses the slide transition instead.
            if (sharedViews.isEmpty()) {
                start(id, imgUrl, from, to, requestCode)
            } else {
                val intent = Intent(from, to).apply intent@{
                    putExtras(Bundle().apply {
                        this@intent.extras?.let { putAll(it) }
                        putString("ID_EXTRA", id)
                        putString("IMG_URL_EXTRA", imgUrl)
                    })
                }

                // With no requestCode the launch uses Activity.RESULT_OK (-1) as the request code,
                // and a negative code makes Android return no result, just as plain startActivity
                // does.
                val code = requestCode ?: Activity.RESULT_OK
                from.startActivityForResult(
                    intent,
                    code,
                    from.createSharedViewsBundle(
                        sharedViews,
                        arrayOf(
                            from.getString(R.string.offer_img_transition),
                            from.getString(R.string.offer_logo_transition)
                        )
                    )
                )
            }
        }

        /**
         * The extras keys here must match those read by brandId and brandImgUrl below.
         */
        private fun start(
            brandId: String,
            brandImgUrl: String,
            from: Activity,
            to: Class<out Activity>,
            requestCode: Int? = null
        ) {
            val intent = Intent(from, to).apply {
                putExtras(Bundle().apply {
                    putString("ID_EXTRA", brandId)
                    putString("IMG_URL_EXTRA", brandImgUrl)
                })
            }

            // A non-null requestCode launches for a result, so onActivityResult in the caller can
            // see it, while null starts normally. The slide animation is applied in both cases.
            requestCode?.let { code -> from.startActivityForResult(intent, code) }
                ?: from.startActivity(intent)
            from.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
        }
    }

    @Inject
    lateinit var viewModel: BrandViewModel

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var offerViewModel: OfferViewModel

    @Inject
    lateinit var rewardViewModel: RewardViewModel

    @Inject
    lateinit var sessionViewModel: SessionViewModel

    @Inject
    lateinit var imageLoader: NectarImageLoader

    @Inject
    lateinit var navigator: ScreenNavigator

    /**
     * This is read once, on first use, in onCreate. It is "" when there is no intent or no ID, and
     * that empty ID is still passed to the view model.
     */
    private val brandId by lazy {
        intent?.let {
            getBrandIdFromIntent(it)
        } ?: ""
    }

    /**
     * If this is empty, no placeholder image is loaded in bind, and populateSection has no
     * fallback when the brand has no image.
     */
    private val brandImgUrl by lazy {
        intent?.extras?.getString("IMG_URL_EXTRA", "") ?: ""
    }

    private val layoutId
        get() = R.layout.fragment_brand_detail

    /**
     * These view fields are assigned only in bind. onUpdated runs from an observer that is
     * registered after bind, so the fields are set by the time it uses them.
     */
    private lateinit var brandImg: ImageView

    private lateinit var logoView: ImageView

    private lateinit var collectionLayout: View

    private lateinit var redeemLayout: View

    private lateinit var shopOnlineLayout: View

    private lateinit var progressBar: ProgressBar

    private var brandName: String? = null

    /**
     * For a deep link such as a URI ending in "/brands/123", the ID is "123", and the link is also
     * logged to analytics. Any other intent takes the ID from ID_EXTRA.
     */
    private fun getBrandIdFromIntent(intent: Intent): String {
        return if (Intent.ACTION_VIEW == intent.action) {
            val data = intent.data ?: return ""
            analytics.logAppLink(data)
            data.lastPathSegment ?: ""
        } else {
            intent.extras?.getString("ID_EXTRA", "") ?: ""
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)

        // The enter transition waits until bind has started loading the shared image, so the
        // shared element does not animate into an empty view.
        supportPostponeEnterTransition()

        viewModel.refresh(brandId)

        // A deep link whose path contains "/tbird" is sent to another screen, and this activity
        // finishes before any of its layout is built.
        if (Intent.ACTION_VIEW == intent.action) {
            intent.data?.path?.let {
                if (it.contains("/tbird")) {
                    navigator.startTbirdActivity(this)
                    finish()
                    return
                }
            }
        }

        // The typed array must be recycled, and only after all three attributes have been read
        // from it.
        val themeAttributes = theme.obtainStyledAttributes(R.styleable.Theme)
        val titleColor = themeAttributes.getColor(R.styleable.Theme_titleColor, Color.WHITE)
        val backArrowBackground = themeAttributes.getDrawable(R.styleable.Theme_backArrowBg)
        val toolbarBgColor = themeAttributes.getColor(R.styleable.Theme_bgColor, Color.WHITE)
        themeAttributes.recycle()

        findViewById<ImageView>(R.id.backArrowView).apply {
            background = backArrowBackground
            increaseViewHitArea(this, resources.getDimensionPixelSize(R.dimen.icon_touchable_area))
            setOnClickListener { onBackPressed() }
        }.also {
            findViewById<TextView>(R.id.toolbarTitle).setTextColor(titleColor)
            // mutate() gives this view its own copy of the drawable, so the tint does not change
            // other users of the same drawable resource.
            DrawableCompat.setTint(it.drawable.mutate(), titleColor)
        }

        // The inflate call passes the parent so layout params resolve, but does not attach. The
        // view is added on the next line, and bind then looks up the section views inside it.
        layoutInflater.inflate(layoutId, findViewById(R.id.contentLayout), false)
            .also {
                findViewById<NestedScrollView>(R.id.contentLayout).addView(it)
            }
            .also {
                bind(findViewById<NestedScrollView>(R.id.contentLayout))
            }
            .also {
                // Each event is consumed only once, so a re-delivered value (for example after a
                // configuration change) does not refill the sections again. Data and an error are
                // each handled when present in the same emission.
                observe(this, viewModel.getBrandDetail(brandId)) { value ->
                    if (!value.hasBeenHandled) {
                        value.contentIfNotHandled?.let { model ->
                            model.data?.let { brandDetail ->
                                findViewById<TextView>(R.id.toolbarTitle).apply {
                                    text = brandDetail.name
                                }
                                onUpdated(brandDetail)
                            }
                            model.error?.let { error ->
                                showError(error, customerViewModel.collectorId)
                            }
                        }
                    }
                }
            }

        findViewById<AppBarLayout>(R.id.appBarLayout).setBackgroundColor(toolbarBgColor)
    }

    /**
     * Binding ends by resuming the postponed transition, whether or not an image URL was present.
     */
    private fun bind(content: View) {
        brandImg = content.findViewById(R.id.brandImg)
        logoView = content.findViewById(R.id.logoView)
        collectionLayout = content.findViewById(R.id.collectionLayout)
        redeemLayout = content.findViewById(R.id.redeemLayout)
        shopOnlineLayout = content.findViewById(R.id.shopOnlineLayout)
        progressBar = content.findViewById(R.id.progress)
        if (brandImgUrl.isNotEmpty()) {
            brandImg.loadImg(imageLoader, brandImgUrl)
        }
        supportStartPostponedEnterTransition()
    }

    /**
     * The detail image replaces the intent's placeholder only when non-empty, and the logo is
     * shown only when a sponsor image exists.
     */
    private fun onUpdated(brand: BrandDetail) {
        brandName = brand.name
        if (brand.img.isNotEmpty()) {
            brandImg.loadImg(imageLoader, brand.img)
        }
        if (brand.sponsorImg.isNotEmpty()) {
            logoView.loadLogo(imageLoader, brand.sponsorImg)
            logoView.visibility = View.VISIBLE
        }

        // Sections are collected in a fixed order: collect, redeem, shop online. Only those whose
        // detail is non-null are included.
        val visibleSections = mutableListOf<View>()
        brand.collect?.let { collection ->
            visibleSections.add(collectionLayout)
            populateSection(
                collectionLayout, getString(R.string.explore_brand_collect_points), brand,
                collection, getString(R.string.explore_how_to_collect), BrandDetailActivity.SectionType.COLLECT
            )
        }
        brand.redeem?.let { redeem ->
            visibleSections.add(redeemLayout)
            populateSection(
                redeemLayout, getString(R.string.explore_brand_redeem_points), brand,
                redeem, getString(R.string.explore_how_to_redeem), BrandDetailActivity.SectionType.REDEEM
            )
        }
        brand.shopOnline?.let { shopOnline ->
            visibleSections.add(shopOnlineLayout)
            populateSection(
                shopOnlineLayout, getString(R.string.explore_brand_collect_points), brand,
                shopOnline, getString(R.string.explore_how_to_collect), BrandDetailActivity.SectionType.SHOP_ONLINE
            )
        }

        // The progress bar is hidden only when at least one section exists. With exactly one
        // section, its inline how-to text is shown and onUpdated returns. With two or more, for
        // example collect and redeem, each shows its how-to button instead.
        visibleSections.forEach {
            progressBar.visibility = View.GONE
            if (visibleSections.size == 1) {
                it.findViewById<View>(R.id.howToUseTextViewLayout).visibility = View.VISIBLE
                it.visibility = View.VISIBLE
                return
            } else {
                it.findViewById<View>(R.id.howToUseBtnLayout).visibility = View.VISIBLE
                it.visibility = View.VISIBLE
            }
        }
    }

    private fun populateSection(
        section: View,
        sectionName: String,
        brandDetail: BrandDetail,
        detail: BrandDetail.Detail,
        howToBtnText: String,
        type: BrandDetailActivity.SectionType
    ) {
        // When the loaded detail has no image, a copy carrying the intent's image URL is used, so
        // link clicks and the CTA still get an image.
        val originalBrand = if (brandDetail.img.isEmpty()) {
            brandDetail.copy(img = brandImgUrl)
        } else {
            brandDetail
        }
        section.findViewById<TextView>(R.id.titleText).text = detail.title
        section.findViewById<TextView>(R.id.descriptionText).apply {
            text = detail.description.spannedText
            movementMethod = LinkMovementMethod.getInstance()
            // Links in the description are logged and then handed to BrandHtmlText together with
            // the brand, the URL and the link text.
            makeHtmlTextClickable(this, this@BrandDetailActivity) { url: String, text: String ->
                Logger.logD("$text url:$url")
                BrandHtmlText(analytics)
                    .onHyperLinkClicked(originalBrand, url, text)
            }
        }

        // Financial brands show their terms inline, and the terms button is hidden. Its click
        // listener is still set below.
        if (originalBrand.isFinancial) {
            section.findViewById<View>(R.id.financialTermsTitle).visibility = View.VISIBLE
            section.findViewById<TextView>(R.id.financialTermsText).apply {
                visibility = View.VISIBLE
                text = detail.termsAndConditions.spannedText
                movementMethod = LinkMovementMethod.getInstance()
            }
            section.findViewById<View>(R.id.termsTextBtn).visibility = View.GONE
        }

        section.findViewById<TextView>(R.id.termsTextBtn).apply {
            setLinkTextColor(ContextCompat.getColor(section.context, R.color.primary_text))
            setOnClickListener {
                onTermsAndConditionsClicked()
                TermsAndConditionsBaseActivity.start(
                    it.context,
                    TermsAndConditionsActivity::class.java,
                    detail.termsAndConditions.plainText
                )
            }
        }

        // Both how-to controls start hidden here, and onUpdated reveals one of them depending on
        // how many sections are visible.
        section.findViewById<View>(R.id.howToUseBtnLayout).visibility = View.GONE
        section.findViewById<TextView>(R.id.howToBtn).apply {
            setOnClickListener {
                onHowToUseClicked(type)
                // The subclass supplies the target Activity class. The section name, brand ID and
                // section type go with it.
                HowToUseActivity.start(it.context, sectionName, brandId, type, getHowToUseActivityClass())
            }
            text = howToBtnText
        }

        section.findViewById<View>(R.id.howToUseTextViewLayout).visibility = View.GONE
        section.findViewById<TextView>(R.id.howToUseTextView).apply {
            text = detail.howTo.spannedText
            movementMethod = LinkMovementMethod.getInstance()
        }

        section.findViewById<ProgressButton>(R.id.ctaBtn).apply {
            // INVISIBLE rather than GONE keeps the button's space in the layout when there is no
            // CTA text.
            visibility = if (detail.ctaText.isEmpty()) View.INVISIBLE else View.VISIBLE
            setOnClickListener {
                onCtaClicked(detail.ctaText)
                // The button itself is passed in as well as the activity and view models, and the
                // CTA uses the brand with the fallback image.
                BrandCta(
                    this@BrandDetailActivity, offerViewModel, rewardViewModel,
                    sessionViewModel, navigator, this
                ).onClick(originalBrand.title, originalBrand, detail)
            }
            text = detail.ctaText
        }
    }

    abstract fun onTermsAndConditionsClicked()

    abstract fun onHowToUseClicked(type: BrandDetailActivity.SectionType)

    abstract fun onCtaClicked(ctaText: String)

    abstract fun getHowToUseActivityClass(): Class<out Activity>

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only VOUCHER_SUCCESS_CODE with RESULT_OK is passed back to the caller, and this screen
        // then closes.
        if (requestCode == HomeTabActivity.VOUCHER_SUCCESS_CODE && resultCode == Activity.RESULT_OK) {
            setResult(resultCode, data)
            finish()
        }
    }

    /**
     * After the session is refreshed, the same brand is fetched again, using the ID already read
     * in onCreate.
     */
    override fun onRefreshSession() {
        viewModel.refresh(brandId)
    }

    /**
     * Snackbars are anchored to the root CoordinatorLayout of activity_detail.
     */
    override fun getSnackbarView(): View {
        return findViewById<CoordinatorLayout>(R.id.coordinatorLayout)
    }

    /**
     * The type is passed both to onHowToUseClicked and to HowToUseActivity.start, so the how-to
     * screen knows which section was chosen.
     */
    enum class SectionType {
        COLLECT, REDEEM, SHOP_ONLINE
    }
}

/**
 * These are module-internal extra keys. ID_EXTRA and IMG_URL_EXTRA hold the same strings that
 * start, brandId and brandImgUrl use as literals.
 */
internal const val ID_EXTRA = "ID_EXTRA"
internal const val TITLE_EXTRA = "TITLE_EXTRA"
internal const val IMG_URL_EXTRA = "IMG_URL_EXTRA"
internal const val DETAILS_TYPE_EXTRA = "DETAILS_TYPE_EXTRA"

package com.minenex.client.howtouse3

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import com.ga.loyalty.android.nectar.activities.R
import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.brand2.BrandViewModel
import com.minenex.client.brandexplore.BrandExploreFragment
import com.minenex.client.clicks.AnalyticsActivity
import com.minenex.client.tracking2.AnalyticsTracker

/**
 * A brand's detail screen, in its explore and spend variants: loads the brand by the id it was
 * opened with and shows its collect, spend and shop-online sections (BrandExploreFragment). The
 * variant says which how-to screen opens and what its call to action and sections track.
 */
abstract class DetailNavigator : AnalyticsActivity() {

    enum class HowToUseDetailsType { COLLECT, REDEEM, SHOP_ONLINE }

    lateinit var analyticsTracker: AnalyticsTracker

    lateinit var appBarLayout: AppBarLayout
    lateinit var toolbarTitle: TextView
    lateinit var backArrowView: ImageView

    private val brandViewModel: BrandViewModel by viewModels()

    abstract fun showCallToAction(ctaText: String)

    abstract fun onExit()

    abstract fun onActionTypeSelected(type: HowToUseDetailsType)

    abstract fun getHowToUseActivityClass(): Class<out Activity>

    override fun getContentView(): View? = findViewById(R.id.contentLayout)

    fun howToUseActivityClass(): Class<out Activity> = getHowToUseActivityClass()

    fun onHowToClicked(type: HowToUseDetailsType) = onActionTypeSelected(type)

    fun onCtaClicked(ctaText: String) = showCallToAction(ctaText)

    fun onTermsClicked() = analyticsTracker.trackScreen(getString(R.string.screen_explore_terms_and_conditions))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detail)
        appBarLayout = findViewById(R.id.appBarLayout)
        toolbarTitle = findViewById(R.id.toolbarTitle)
        backArrowView = findViewById(R.id.backArrowView)
        backArrowView.setOnClickListener {
            onExit()
            finish()
        }
        val category = intent.extras?.getString(CATEGORY_EXTRA).orEmpty()
        brandViewModel.brands.observe(this) { shot ->
            val response = shot.take() ?: return@observe
            val brand = response.data
            if (brand == null) {
                response.error?.let { showMessage(it.msg) }
                return@observe
            }
            toolbarTitle.text = brand.name
            supportFragmentManager.beginTransaction()
                .replace(R.id.contentLayout, BrandExploreFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("BRAND_EXTRA", brand)
                        putString("CATEGORY_NAME_EXTRA", category)
                    }
                })
                .commit()
        }
        brandViewModel.refresh(intent.extras?.getString(ID_EXTRA).orEmpty())
    }

    object DetailNavigatorInstance {
        /**
         * Opens a brand's detail screen of the given variant; the shared views (the brand's image)
         * carry over into it, and a given launcher gets its result back.
         */
        fun openDetail(
            id: String,
            imgUrl: String,
            category: String,
            views: Array<View>,
            activity: Activity,
            clazz: Class<out DetailNavigator>,
            launcher: ActivityResultLauncher<Intent>?
        ) {
            val intent = Intent(activity, clazz)
                .putExtra(ID_EXTRA, id)
                .putExtra(IMG_URL_EXTRA, imgUrl)
                .putExtra(CATEGORY_EXTRA, category)
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                activity, *views.map { Pair.create(it, it.transitionName ?: "") }.toTypedArray()
            )
            if (launcher != null) launcher.launch(intent, options) else activity.startActivity(intent, options.toBundle())
        }
    }

    companion object {
        const val ID_EXTRA = "ID_EXTRA"
        const val IMG_URL_EXTRA = "IMG_URL_EXTRA"
        const val CATEGORY_EXTRA = "CATEGORY_EXTRA"
    }
}

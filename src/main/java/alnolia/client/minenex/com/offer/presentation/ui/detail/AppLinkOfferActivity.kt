/*
 * Opens an offer's detail screen from an incoming link. The last path segment of the link is the
 * promo code. The activity refreshes the offers, and once a refresh result arrives it looks up the
 * offer for that code. It finishes as soon as that lookup answers. It then hands off to the
 * Navigator, which opens either the screen chosen by detailScreen or home when no offer is found.
 */
package alnolia.client.minenex.com.offer.presentation.ui.detail

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.offers2.Offer
import javax.inject.Inject
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.save.SavedRewardOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedBarcodeOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFinancialOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedFoodOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedOptInOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedPartnerOfferActivity
import alnolia.client.minenex.com.offer.presentation.ui.detail.unsave.UnsavedRewardOfferActivity

class AppLinkOfferActivity : AppLinkOfferActivityBase() {

    /**
     * Returns no screen name and no content view, since this activity only routes.
     */
    override fun getScreenName(): String = ""

    override fun getContentView(): View? = null

    /**
     * viewModels() scopes this to the activity, so it is created on first access in onCreate and
     * kept across configuration changes.
     */
    private val viewModel: OfferViewModel by viewModels()

    /**
     * Filled by injection; lateinit throws if it is read before that, and it is first read only
     * inside the offer observer.
     */
    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A launch without link data ends here, and nothing is loaded.
        val uri = intent.data ?: return
        if (uri?.path == null) return
        // Example: the link path /offer/ABC123 gives ABC123, and a path with no segments gives an
        // empty code.
        val promoCode = uri.lastPathSegment ?: ""
        // The refresh is started before its result is observed, so the observer below waits for
        // this refresh's answer.
        viewModel.refresh()
        // The stored offer is read once the refresh has stored the offers: before it, an app started on the link holds
        // none yet, and its first answer would open home. Observing with this activity as owner stops delivery once it
        // is destroyed.
        viewModel.getRefreshResult().observe(this) {
            viewModel.getOfferLiveData(promoCode).observe(this) { response ->
                finish()
                when (val offer = response.data as Offer?) {
                    else -> {
                        // Opens the detail screen matching the offer's kind and saved state, or home when there is no offer
                        offer?.let {
                            val activity = detailScreen(it)
                            navigator.openAppLinkOffer(this, activity, promoCode)
                        } ?: navigator.openHome(
                            activity = this,
                            tab = HomeTabActivity.HomeTab.HOME,
                            bundle = null,
                            resultLauncher = navigationLauncher
                        )
                    }
                }
            }
        }
        }

    companion object {
        /** The detail screen for [it]'s kind and saved state (also what a complimentary offer opens). */
        fun detailScreen(it: Offer): Class<out Activity> {
            // The checks run top to bottom, and the first match wins. Kinds rank financial,
            // barcode, opt-in, reward, coalition, then food, and each kind is split by isSaved; an
            // empty rewardId counts as no reward. Example: a saved financial offer that also has a
            // barcode opens SavedFinancialOfferActivity. An unsaved offer with none of these flags
            // opens UnsavedFoodOfferActivity.
            return when {
                it.isFinancial && it.isSaved -> SavedFinancialOfferActivity::class.java
                it.isFinancial -> UnsavedFinancialOfferActivity::class.java
                it.barcode != null && it.isSaved -> SavedBarcodeOfferActivity::class.java
                it.barcode != null -> UnsavedBarcodeOfferActivity::class.java
                it.showOptInButton && it.isSaved -> SavedOptInOfferActivity::class.java
                it.showOptInButton -> UnsavedOptInOfferActivity::class.java
                !it.rewardId.isNullOrEmpty() && it.isSaved -> SavedRewardOfferActivity::class.java
                !it.rewardId.isNullOrEmpty() -> UnsavedRewardOfferActivity::class.java
                it.isCoalition && it.isSaved -> SavedPartnerOfferActivity::class.java
                it.isCoalition -> UnsavedPartnerOfferActivity::class.java
                it.isSaved -> SavedFoodOfferActivity::class.java
                else -> UnsavedFoodOfferActivity::class.java
            }
        }
    }
}

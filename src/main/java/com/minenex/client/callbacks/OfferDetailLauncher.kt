package com.minenex.client.callbacks

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.analytics3.OfferEventViewModel
import com.minenex.client.clicks.ErrorHandlingActivity
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.navigation.Navigator
import com.minenex.client.offer2.OfferViewModel
import com.minenex.client.reward3.RewardViewModel
import com.minenex.client.offers2.Offer
import com.minenex.client.subscription.Unsubscribable.ApiResponse
import com.minenex.client.tracking.ImpressionViewHolder
import com.minenex.client.ui2.observeLiveData
import javax.inject.Inject

/**
 * The base of the offer detail screens (the Saved* and Unsaved* offer activities). It shows the offer whose id it was
 * started with in the subclass's layout, binds it again whenever the stored offer changes, and records that the offer
 * was read. Subclasses give the layout, the terms screen and how their offer is bound.
 */
abstract class OfferDetailLauncher : ErrorHandlingActivity() {

    @Inject
    lateinit var screenNavigator: Navigator

    val viewModel: OfferViewModel by viewModels()

    val rewardViewModel: RewardViewModel by viewModels()

    private val offerEventViewModel: OfferEventViewModel by viewModels()

    private lateinit var rootView: View

    private var readTracked = false

    val offerId: String
        get() = intent.getStringExtra(EXTRA_OFFER_ID).orEmpty()

    abstract fun getLayoutResId(): Int

    internal abstract fun getOfferCategory(): ImpressionViewHolder.Placement

    abstract fun getTermsActivityClass(): Class<out TermsAndConditionsActivity2>

    abstract fun bindOffer(view: View, offer: Offer?)

    abstract fun onOfferDataLoaded(view: View, offerData: ApiResponse<Offer>)

    /** The window's content frame: the layouts' roots are scroll views, which hold one child only. */
    override fun getContentView(): View? = findViewById(android.R.id.content)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        rootView = layoutInflater.inflate(getLayoutResId(), null)
        setContentView(rootView)
        initViews()
    }

    override fun initViews() {
        observeLiveData(this, viewModel.getOfferLiveData(offerId)) { response ->
            response.data?.let {
                if (!readTracked) {
                    readTracked = true
                    offerEventViewModel.trackOfferReadEvent(it.id, getOfferCategory().label)
                }
            }
            bindOffer(rootView, response.data)
            onOfferDataLoaded(rootView, response)
        }
    }

    /** The offer is saved: the save button gives way to the remove button. */
    fun showSavedState() {
        rootView.findViewById<View>(R.id.saveBtn)?.visibility = View.GONE
        rootView.findViewById<View>(R.id.removeBtn)?.visibility = View.VISIBLE
    }

    /** A saved offer's screen shows an offer that is no longer saved: the remove button gives way to the save button. */
    fun warnOffer() {
        rootView.findViewById<View>(R.id.removeBtn)?.visibility = View.GONE
        rootView.findViewById<View>(R.id.saveBtn)?.visibility = View.VISIBLE
    }

    fun showError(message: String) = showMessage(message)

    companion object {
        /** The key ActivityNavigator.openAppLinkOffer also starts these screens with. */
        const val EXTRA_OFFER_ID = "ID_EXTRA"

        /**
         * Opens the detail screen [to] for [offer]. Shared views that carry a transition name move into the new
         * screen; the screen is started through [launcher] when one is given, so its result comes back there.
         */
        fun launch(
            offer: Offer,
            from: Activity,
            to: Class<out Activity>,
            launcher: ActivityResultLauncher<Intent>? = null,
            sharedViews: Array<out View> = emptyArray(),
        ) {
            val intent = Intent(from, to).putExtra(EXTRA_OFFER_ID, offer.id)
            val pairs = sharedViews.mapNotNull { view -> ViewCompat.getTransitionName(view)?.let { Pair.create(view, it) } }
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(from, *pairs.toTypedArray())
            if (launcher != null) launcher.launch(intent, options) else from.startActivity(intent, options.toBundle())
        }
    }
}

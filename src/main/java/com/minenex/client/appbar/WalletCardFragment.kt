/*
 * Shows the customer's card number, name and barcode, and opens Google Pay with a card token
 * fetched when the button is tapped. Both view models are scoped to the host activity, so the
 * customer data and the token LiveData outlive this fragment's view. The binding exists only
 * between onCreateView and onDestroyView, and every UI step reads it through getBinding. Tab
 * changes and app bar offset changes each switch pull-to-refresh on the host activity, and the
 * most recent call wins.
 */
package com.minenex.client.appbar

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.ga.loyalty.android.nectar.activities.R
import androidx.core.view.ViewCompat
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.dialog.HomeTabActivity
import com.minenex.client.hiltbase.WalletHowToUseSheet
import com.minenex.client.tracking.WalletTracking
import com.minenex.client.ui.wallet.WalletMyCardBinding
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.util2.ReportingHelpers
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet

class WalletCardFragment : AppBarHiltFragment() {

    companion object {
        /**
         * The tab on which refresh is allowed, and also the threshold for app bar elevation.
         */
        const val DEFAULT_TAB_INDEX = 0
    }

    private val cardViewModel: CustomerViewModel by activityViewModels()
    private val jwtViewModel: CardViewModel by activityViewModels()
    /**
     * Set only between onCreateView and onDestroyView. Clearing it stops the fragment from holding
     * views after they are destroyed.
     */
    private var binding: WalletMyCardBinding? = null

    /**
     * Must be assigned before a tab change or an app bar offset change, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeTabActivity: HomeTabActivity

    /**
     * Must be assigned before the Google Pay button is tapped.
     */
    lateinit var walletTracking: WalletTracking

    override fun getScreenName(): String = getString(R.string.screen_wallet_card)

    override fun getAnchorView(): View? = null

    /**
     * Refresh is on only for index 0. Elevation is 16 only for indices below 0, so tabs 0, 1 and 2
     * all get a flat app bar.
     */
    fun onHomeTabChanged(tabIndex: Int) {
        homeTabActivity.setRefreshEnabled(tabIndex == DEFAULT_TAB_INDEX)
        if ((tabIndex < DEFAULT_TAB_INDEX)) {
            ViewCompat.setElevation(getBinding().appBarLayout, 16.0f)
        } else {
            ViewCompat.setElevation(getBinding().appBarLayout, 0.0f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalletMyCardBinding.inflate(inflater, container)
        return getBinding().root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs again on each customer update. The card view is made visible only when a barcode
        // bitmap exists, and nothing here hides it when a later customer has none.
        observeLiveData(viewLifecycleOwner, cardViewModel.customerLiveData) { customer ->
            getBinding().cardNumberText.apply {
                text = customer.getDisplayCardNumber(context)
                contentDescription = getString(R.string.cd_wallet_card_number, customer.cardNumber)
            }
            val name = view.context.getString(R.string.formatted_user_name, customer.firstName, customer.surname)
            getBinding().userNameText.text = name

            customer.barcode?.let { bitmap ->
                getBinding().barCodeImage.setImageBitmap(bitmap)
                getBinding().nectarCardView.isVisible = true
            }
        }

        getBinding().barCodeLayout.setOnClickListener {
            findNavController().navigate(R.id.show_barcode)
        }

        getBinding().howToUseButton.setOnClickListener {
            showHowToUse()
        }

        getBinding().googlePayButton.setOnClickListener {
            trackAndObserveCard()
        }

        getBinding().appBarLayout.addOnOffsetChangedListener(AppBarOffsetListener(this))
    }

    fun onAppBarOffsetChanged(offset: Int) {
        // An offset of 0 means the app bar is fully expanded, so refresh turns off as soon as it
        // starts to collapse.
        homeTabActivity.setRefreshEnabled(offset == 0)
    }

    private fun showHowToUse() {
        // The sheet is tracked and opened only once the button has a nonzero height, so taps are
        // ignored before layout.
        if (getBinding().howToUseButton.height > 0) {
            trackScreen(getString(R.string.screen_wallet_card_how_to_use))
            BaseBottomSheet.show(childFragmentManager, WalletHowToUseSheet())
        }
    }

    private fun trackAndObserveCard() {
        walletTracking.track()
        getBinding().loadingLayout.isVisible = true
        // Only this tap's answer opens Google Pay: an earlier tap's observer is dropped, and the
        // answer that the LiveData still holds from that tap is skipped.
        val jwtLiveData = jwtViewModel.getLotaltyCardJwt()
        val earlier = jwtLiveData.value
        jwtLiveData.removeObservers(viewLifecycleOwner)
        observeLiveData(viewLifecycleOwner, jwtLiveData) { response ->
            if (response === earlier) return@observeLiveData
            // Removing the observer after the first fresh answer opens Google Pay at most once per
            // tap.
            jwtLiveData.removeObservers(viewLifecycleOwner)
            // The data and error fields are checked separately, so a response carrying both opens
            // Google Pay and also shows the error.
            getBinding().loadingLayout.isVisible = false

            // Try to start GPay intent
            response.data?.let { jwt ->
                this.activity?.let { activity ->
                    try {
                        val uriStr = "https://pay.google.com/gp/v/save/$jwt"
                        // If starting the view intent fails, for example because no app can handle
                        // it, the message is reported and a generic error is shown instead.
                        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uriStr)))
                    } catch (e: Exception) {
                        e.message?.let { message ->
                            ReportingHelpers.logErrorAndReport("Pointstar", message, message)
                        }
                        showMessage(getString(R.string.error_generic))
                    }
                }
            }
            // Display error to user
            response.error?.let { error ->
                showMessage(error.msg)
            }
        }
    }

    private fun getBinding(): WalletMyCardBinding {
        // Throws NullPointerException if called outside the view's lifetime, such as from a
        // callback that arrives after onDestroyView.
        return binding!!
    }
}

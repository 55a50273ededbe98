/*
 * Shows the user's loyalty card: each customer update fills in the card number, the name and the
 * barcode image, and keeps the barcode bitmap for later taps. Tapping the barcode area opens that
 * bitmap in CardBottomSheetFragment, and the how-to-use button opens HowToUseBottomSheetFragment.
 * The wallet button requests a card JWT from CardViewModel behind a loading overlay and hands the
 * result to IntentUtils.saveCardToWallet. App bar offsets drive the motion toolbar and tell
 * HomeTabActivity whether force refresh is allowed.
 */
package alnolia.client.minenex.com.wallet.presentation

import android.app.Dialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf

import com.google.android.material.appbar.AppBarLayout
import com.minenex.client.alnolia.common.presentation.ui.TrackingFragment

import javax.inject.Inject

import alnolia.client.minenex.com.balance.presentation.BalanceViewModel
import alnolia.client.minenex.com.base.extension.observe
import alnolia.client.minenex.com.base.presentation.HomeTabActivity
import alnolia.client.minenex.com.base.presentation.ui.MainMotionLayoutToolbar
import alnolia.client.minenex.com.base.presentation.ui.NectarImageLoader
import alnolia.client.minenex.com.base.presentation.ui.RoundedBottomSheetDialogFragment
import alnolia.client.minenex.com.base.utils.IntentUtils
import alnolia.client.minenex.com.base.utils.ViewUtils
import alnolia.client.minenex.com.customer.presentation.CustomerViewModel
import alnolia.client.minenex.com.wallet.R

/**
 * Bundle key for the barcode Bitmap, written by the barcode click handler and read back by
 * CardBottomSheetFragment's lazy bitmap.
 */
const val BARCODE_EXTRA = "BARCODE_EXTRA"

class CardFragment : TrackingFragment() {

    /**
     * Null until onViewCreated runs, so getSnackBarContainer returns null before that.
     */
    private var mainLayout: View? = null
    override fun getSnackBarContainer(): View? = mainLayout

    override fun screenName(): String = getString(R.string.screen_wallet_card)

    /**
     * Holds the latest barcode from customer data; while it is null, taps on the barcode area do
     * nothing.
     */
    private var barcodeBitmap: Bitmap? = null

    @Inject
    lateinit var customerViewModel: CustomerViewModel

    @Inject
    lateinit var cardViewModel: CardViewModel

    @Inject
    lateinit var imageLoader: NectarImageLoader

    @Inject
    lateinit var homeTabActivity: HomeTabActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.wallet_my_card, container, false)
    }

    @Inject
    lateinit var balanceViewModel: BalanceViewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mainLayout = view.findViewById(R.id.snackBarContainer)

        // Runs on each customer emission while the view lifecycle is active. The visible number
        // comes from the view model's formatter, but the content description uses the raw
        // customer.cardNumber.
        observe(viewLifecycleOwner, customerViewModel.customerLiveData) { customer ->
            requireView()
                .findViewById<TextView>(R.id.cardNumberText).apply {
                    text = customerViewModel.getFormattedCardNumber(view.context)
                    contentDescription = getString(R.string.cd_wallet_card_number, customer.cardNumber)
                }
            requireView()
                .findViewById<TextView>(R.id.userNameText)
                .text = view.context.getString(R.string.formatted_user_name, customer.firstName, customer.surname)

            // The card view is shown only when a barcode is present. A customer without one leaves
            // the stored bitmap and the card's visibility as they were.
            customer.barcode?.let {
                barcodeBitmap = it
                val barcodeImageView = requireView().findViewById<ImageView>(R.id.barCodeImage)
                if (barcodeImageView != null) {
                    imageLoader.loadBitmap(barcodeImageView, it)
                }
                requireView().findViewById<ConstraintLayout>(R.id.nectarCardView)?.apply {
                    visibility = View.VISIBLE
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.barCodeLayout).setOnClickListener {
            barcodeBitmap?.let { bitmap ->
                getString(R.string.screen_wallet_card_barcode).apply { trackScreenName(this) }
                // The bitmap goes through the fragment arguments under BARCODE_EXTRA, not through
                // a field, and the sheet reads it from there.
                RoundedBottomSheetDialogFragment.show(
                    fragmentManager,
                    CardBottomSheetFragment().apply {
                        arguments = bundleOf(
                            BARCODE_EXTRA to bitmap
                        )
                    }
                )
            }
        }

        requireView().findViewById<Button>(R.id.howToUseText).setOnClickListener {
            // A button with zero height ignores taps, so the sheet opens only while the button is
            // laid out with some height.
            if (requireView().findViewById<Button>(R.id.howToUseText).height > 0) {
                getString(R.string.screen_wallet_card_how_to_use).apply { trackScreenName(this) }
                RoundedBottomSheetDialogFragment.show(fragmentManager, HowToUseBottomSheetFragment())
            }
        }

        requireView().findViewById<ImageButton>(R.id.googlePayBtn).setOnClickListener {
            requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.VISIBLE
            val jwtLiveData = cardViewModel.getLotaltyCardJwt()
            val earlier = jwtLiveData.value
            // Drops the observer left by an earlier tap, so each tap leaves at most one observer
            // on this LiveData and one result is never handled twice.
            jwtLiveData.removeObservers(viewLifecycleOwner)
            // The loading overlay shown above stays until this observer gets this tap's result; an
            // earlier tap's result is skipped. Data and error are checked separately, so both
            // branches can run for one result.
            observe(viewLifecycleOwner, jwtLiveData) {
                // This is an identity check, so a new result object passes even if it holds the
                // same content as the earlier one.
                if (it === earlier) return@observe
                // The observer detaches itself after the first fresh result, so later emissions
                // cannot start the wallet flow again.
                jwtLiveData.removeObservers(viewLifecycleOwner)
                requireView().findViewById<FrameLayout>(R.id.loadingLayout).visibility = View.GONE
                it.data?.let {
                    // If the fragment is detached, activity is null and the JWT is dropped,
                    // although the overlay has already been hidden.
                    activity?.let { activity ->
                        IntentUtils.saveCardToWallet(activity, it) {
                            // This lambda shows the generic error; IntentUtils decides when to
                            // call it.
                            showErrorMessage(getString(R.string.error_generic))
                        }
                    }
                }
                it.error?.let {
                    showErrorMessage(it.msg)
                }
            }
        }

        // Two listeners share one app bar: the motion toolbar follows every offset change.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            requireView().findViewById<MainMotionLayoutToolbar>(R.id.motionLayoutToolbar)
        )
        // Force refresh is enabled only at offset 0, when the bar is fully expanded. Any scroll,
        // such as an offset of -10, disables it.
        requireView().findViewById<AppBarLayout>(R.id.appBarLayout).addOnOffsetChangedListener(
            AppBarLayout.OnOffsetChangedListener { _, i ->
                homeTabActivity.enableForceRefresh(i == 0)
            }
        )
    }

    /**
     * Bottom sheet that shows the barcode passed in its arguments and raises the window brightness
     * while it is open.
     */
    class CardBottomSheetFragment : RoundedBottomSheetDialogFragment() {

        override fun getContentResId(): Int = R.layout.bottom_sheet_wallet_card

        /**
         * Read once, on first access. It is null when there are no arguments or no BARCODE_EXTRA
         * entry, and then the image is left unset.
         */
        private val bitmap: Bitmap? by lazy { arguments?.getParcelable<Bitmap>(BARCODE_EXTRA) }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val dialog = super.onCreateDialog(savedInstanceState)
            // If the dialog has no window, the brightness is not touched and no dismiss listener
            // is set.
            dialog.window?.also { window ->
                val initialBrightness = ViewUtils.getBrightness(window)
                ViewUtils.setBrightness(window, 1.0f)
                // Put the previous brightness back once the sheet is dismissed
                setOnDismissListener(object : RoundedBottomSheetDialogFragment.OnDismissListener {
                    override fun onDismiss() {
                        ViewUtils.setBrightness(window, initialBrightness)
                    }
                })
            }
            return dialog
        }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            bitmap?.let {
                view.findViewById<ImageView>(R.id.barcodeView)?.setImageBitmap(it)
            }
        }
    }

    /**
     * Supplies only its layout; all other sheet behaviour comes from
     * RoundedBottomSheetDialogFragment.
     */
    class HowToUseBottomSheetFragment : RoundedBottomSheetDialogFragment() {

        override fun getContentResId(): Int = R.layout.bottom_sheet_wallet_how_to_use
    }
}

/*
 * Shows the user's loyalty card in a bottom sheet, with its barcode, name and card number, plus
 * actions to copy the number and to add the card to Google Pay. When the dialog is created, the
 * window is set to full brightness, and a dismiss listener puts the earlier level back. Once the
 * content view exists, the required views are looked up and wrapped in a binding. The customer
 * LiveData from an activity-scoped view model then fills them on every emission. The binding is
 * cleared in onDestroyView.
 */
package com.minenex.client.hiltbase

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.appbar.CardViewModel
import com.minenex.client.countries.SnackbarHelper
import com.minenex.client.customer2.CustomerViewModel
import com.minenex.client.databinding.FilterRadioBinding
import com.minenex.client.tracking.WalletCardTracking
import com.minenex.client.ui2.observeLiveData
import com.minenex.client.util.logErrorAndReport
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import alnolia.client.minenex.com.base.presentation.ui.BaseBottomSheet
import alnolia.client.minenex.com.base.presentation.ui.ProgressButton

@AndroidEntryPoint
class WalletCardSheet : HiltInjectedFragment() {

    /**
     * Non-null only from onContentViewCreated until onDestroyView.
     */
    private var binding: FilterRadioBinding? = null

    @Inject
    lateinit var tracking: WalletCardTracking

    @Inject
    lateinit var alertViewUtils: SnackbarHelper
    @Inject
    lateinit var clipboardManager: ClipboardManager

    /**
     * Both view models are scoped to the activity, so they are shared with its other screens and
     * outlive this sheet.
     */
    private val barcodeViewModel: CustomerViewModel by activityViewModels()
    private val customerViewModel: CardViewModel by activityViewModels()

    override fun getTheme() = R.style.BottomSheetDialogTheme_Purple

    override fun getLayoutResId() = R.layout.bottom_sheet_wallet_card

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.let { window ->
            val old = window.attributes.screenBrightness
            val attributes = window.attributes
            attributes.screenBrightness = 1f
            // The attributes must be reassigned for the window to apply the change.
            window.attributes = attributes
            setDismissListener(object : BaseBottomSheet.DismissListener {
                override fun onDismiss() {
                    val restored = window.attributes
                    restored.screenBrightness = old
                    window.attributes = restored
                }
            })
        }
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onContentViewCreated(contentView: View) {

        // Each lookup throws with the view's resource name when the layout lacks that view, so the
        // code below never handles a null view.
        val addGPayBtn = contentView.findViewById<ProgressButton>(R.id.addGPayBtn)
            ?: throw missingViewException(contentView, R.id.addGPayBtn)
        val barCodeImage = contentView.findViewById<ImageView>(R.id.barCodeImage)
            ?: throw missingViewException(contentView, R.id.barCodeImage)
        val cardNumberText = contentView.findViewById<TextView>(R.id.cardNumberText)
            ?: throw missingViewException(contentView, R.id.cardNumberText)
        val copyBtn = contentView.findViewById<Button>(R.id.copyBtn)
            ?: throw missingViewException(contentView, R.id.copyBtn)
        val userNameText = contentView.findViewById<TextView>(R.id.userNameText)
            ?: throw missingViewException(contentView, R.id.userNameText)
        val root = contentView as FrameLayout

        binding = FilterRadioBinding(addGPayBtn, barCodeImage, cardNumberText, copyBtn, userNameText)

        setContentTitle2(getString(R.string.bottom_sheet_card_title))

        binding!!.apply {
            // The observer is tied to the view lifecycle, so it stops at onDestroyView. A null
            // barcode leaves the previous image in place.
            observeLiveData(viewLifecycleOwner, barcodeViewModel.customerLiveData) { customer ->
                customer.barcode?.let {
                    barCodeImage.setImageBitmap(it)
                }
                userNameText.text = String.format("%s %s", customer.firstName, customer.surname)
                cardNumberText.text = customer.getDisplayCardNumber(requireContext())
            }
            copyBtn.setOnClickListener {
                tracking.trackCopyCardNumber()
                // The copied text is the fixed prefix followed by the displayed number, trimmed
                // only at the ends. For example, a display of "1234 5678" copies as "982630001234
                // 5678".
                val tmpText = ("98263000" + cardNumberText.text.toString()).trim().toString()
                clipboardManager.setPrimaryClip(ClipData.newPlainText("text", tmpText))
                // The toast is skipped if the fragment is no longer attached.
                activity?.also {
                    Toast.makeText(it, getString(R.string.clip_toast), Toast.LENGTH_SHORT).show()
                }
            }
            addGPayBtn.setOnClickListener {
                tracking.trackAddToGooglePay()
                // Every click asks for a fresh token, scoped to the view lifecycle, and loading
                // stops on its result; an earlier click's observer and result are dropped.
                val jwt = customerViewModel.getLotaltyCardJwt()
                // A new observer is immediately handed the LiveData's current value, so the
                // reference captured here is how that replayed value is told apart from the new
                // result.
                val earlier = jwt.value
                jwt.removeObservers(viewLifecycleOwner)
                observeLiveData(viewLifecycleOwner, jwt) {
                    // This is an identity check, so only an object other than the replayed one
                    // counts as the answer.
                    if (it === earlier) return@observeLiveData
                    // The observer is one-shot: after the first fresh result, later emissions
                    // cannot reopen Google Pay.
                    jwt.removeObservers(viewLifecycleOwner)
                    addGPayBtn.stopLoading()
                    // Data and error are checked independently, so a result carrying both opens
                    // Google Pay and also shows the error.
                    it.data?.let { cardToken ->
                        activity?.apply {
                            val onError = {
                                alertViewUtils.showErrorSnackbar(mainBottomSheetView, getString(R.string.error_generic),null)
                            }
                            // If no app can handle the save link, startActivity throws. The
                            // message is logged when present, and a generic error snackbar is
                            // shown.
                            try {
                                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://pay.google.com/gp/v/save/$cardToken"))
                                startActivity(intent)
                            } catch (e: Exception) {
                                e.message?.also { message ->
                                    logErrorAndReport("Nectar", message, message)
                                }
                                onError()
                            }
                        }
                    }
                    it.error?.msg?.also { errorMessage ->
                        alertViewUtils.showErrorSnackbar(mainBottomSheetView,errorMessage, null)
                    }
                }
            }
        }
        // Tracked once per content-view creation, not per customer emission.
        tracking.trackCardShown()
    }

    // Raised when the layout lacks one of the views the sheet needs
    private fun missingViewException(view: View, id: Int) =
        NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))
}

/*
 * Shows one voucher's details and barcode, and handles marking the voucher as used. The code from
 * the arguments drives viewModel.getVoucher. When data arrives, bindVoucher fills the views, wires
 * the terms button, listens to the shared DialogViewModel for this screen's dialog name and sets
 * the use action. Tapping use goes back if the voucher is already used, and otherwise shows
 * VoucherUsedDialog. A positive answer calls markUsed and goes back on success, and errors from
 * either call are shown through setTermsText. Window brightness is forced to full while the screen
 * is resumed and restored on pause to the value captured in onCreate.
 */
package com.minenex.client.hilt3

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.activityViewModels
import com.ga.loyalty.android.nectar.activities.R
import com.minenex.client.clicks.TermsAndConditionsActivity2
import com.minenex.client.viewmodel.DialogViewModel
import com.minenex.client.viewmodel.DialogViewModel.DialogAction
import com.minenex.client.reward.Voucher
import com.minenex.client.ui2.observeLiveData
import alnolia.client.minenex.com.reward.presentation.ui.detail.termsandconditions.TermsAndConditionsVoucherActivity

class VoucherDetailFragment  : InjectedFragment() {
   /**
    * This is read lazily, so arguments set before the fragment is added are seen. A missing
    * argument or a null bundle yields an empty code.
    */
   private val voucherCode by lazy {
      arguments?.getString("VOUCHER_CODE_EXTRA", "") ?: ""
   }

   /**
    * This flag decides whether the use action goes straight back or asks first through the dialog.
    */
   private var isUsed = false

   /**
    * The view model is scoped to the activity, so every fragment of that activity that obtains
    * DialogViewModel the same way shares this instance.
    */
   private val dialogViewModel: DialogViewModel by activityViewModels()

   // brightness of the window before the barcode screen was shown
   private var originalBrightness = -1f

   override fun getTitle(): String = getString(R.string.screen_voucher_detail)

   override fun getLayoutId(): Int = R.layout.fragment_saved_voucher_detail

   override fun onLayoutInflated(layout: ConstraintLayout) {
      observeLiveData(viewLifecycleOwner, viewModel.getVoucher(voucherCode)) { response ->
         response.data?.also {
            bindVoucher(layout, it)
         }
         response.error?.also { setTermsText(it.msg) }
      }
   }

   private fun bindVoucher(layout: ConstraintLayout, voucher: Voucher) {
      // Only a non-null usedDate sets the flag, and nothing in this class clears it.
      if (voucher.usedDate != null) isUsed = true
      layout.findViewById<TextView>(R.id.voucherReady).text = voucher.itemDescription
      layout.findViewById<TextView>(R.id.expiryText).text = voucher.expires
      layout.findViewById<TextView>(R.id.barcodeNumberView).text = getString(R.string.voucher_detail_voucher_code, voucher.voucherCode)
      voucher.barCodeImage?.also {
         layout.findViewById<ImageView>(R.id.barcodeImage).setImageBitmap(it)
      }
      layout.findViewById<View>(R.id.termsBtn).setOnClickListener {
         TermsAndConditionsActivity2.Launcher.launch(requireActivity(), TermsAndConditionsVoucherActivity::class.java, voucher.termsConditions, R.string.terms_and_conditions_title)
      }

      // Only actions for this screen's dialog name arrive here. POSITIVE marks the voucher used,
      // NEGATIVE leaves the screen, and any other value is ignored.
      observeLiveData(viewLifecycleOwner, dialogViewModel.dialogActions(DIALOG_NAME)) {
         when (it) {
            DialogAction.POSITIVE -> refreshVoucher(voucher)
            DialogAction.NEGATIVE -> navigateBack()
            else -> Unit
         }
      }

      setUseAction {
         onUseVoucherClicked()
      }
   }

   private fun refreshVoucher(voucher: Voucher) {
      observeUsedStatus(voucher)
   }

   private fun onUseVoucherClicked() {
      if (isUsed) {
         navigateBack()
      } else {
         VoucherUsedDialog().apply {
            arguments = Bundle().apply {
               putString("DIALOG_NAME", DIALOG_NAME)
            }
         }.show(childFragmentManager, VoucherUsedDialog::class.java.name)
      }
   }

   private fun observeUsedStatus(voucher: Voucher) {
      observeLiveData(viewLifecycleOwner, viewModel.markUsed(voucher.transactionId, voucher.voucherCode)) {
         // An error keeps the user here with its message shown. A null response, or one with no
         // error, counts as success and goes back.
         it?.error?.also { setTermsText(it.msg) } ?: run {
            navigateBack()
         }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // The value is captured before onResume raises the brightness, so onPause can restore it. A
      // value of -1 means the window follows the user's preferred brightness.
      originalBrightness = requireActivity().window.attributes.screenBrightness
   }

   override fun onPause() {
      super.onPause()
      val window = requireActivity().window
      val brightness = originalBrightness
      val attributes = window.attributes
      attributes.screenBrightness = brightness
      // Assigning the attributes back to the window is what applies the change.
      window.attributes = attributes
   }

   // full brightness so the barcode can be scanned
   override fun onResume() {
      super.onResume()
      val window = requireActivity().window
      val attributes = window.attributes
      attributes.screenBrightness = 1.0f
      window.attributes = attributes
   }

   companion object {
      private const val DIALOG_NAME = "SAVED_VOUCHER_USED_DIALOG"
   }
}
